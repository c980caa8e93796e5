/*
 * Holds a notice's id, name and content; the id stays null on insert and is set on update.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 通知
 */
@Data
public class Notice {

    private String id;

    private String name;

    private String content;

}
