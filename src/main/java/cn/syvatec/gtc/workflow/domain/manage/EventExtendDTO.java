/*
 * Attaches a title and a content text to an event message.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 事件扩展消息
 */
@Data
public class EventExtendDTO {

    private String title;

    private String content;

}
