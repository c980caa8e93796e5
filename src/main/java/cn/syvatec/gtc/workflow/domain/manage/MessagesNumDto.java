/*
 * Three boxed message counts, null until set, with accessors generated by Lombok's @Data.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 消息数量
 */
@Data
public class MessagesNumDto {

    private Integer todoNum;

    private Integer claimNum;

    private Integer timeOutNum;

}
