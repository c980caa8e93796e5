/*
 * Describes one form field: its id, name, type, value text and whether it is required.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 表单属性
 */
@Data
public class FormPropertyDto {

    private String id;

    private String name;

    private String type;

    private String value;

    private boolean required;

}
