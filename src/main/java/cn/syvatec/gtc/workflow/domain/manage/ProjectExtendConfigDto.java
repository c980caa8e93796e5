/*
 * Configures one custom process variable column: its column name, alias, change column, column
 * type and remark.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 自定义流程变量字段配置
 */
@Data
public class ProjectExtendConfigDto {

    private String id;

    private String columnName;

    private String alias;

    private String changeColumn;

    private String columnType;

    private String remark;

}
