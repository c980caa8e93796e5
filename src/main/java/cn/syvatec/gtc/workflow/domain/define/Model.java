/*
 * Describes a process model by id, name, key, description, integer type and version, and records
 * who created it, when it was created and when it was last updated.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

import java.util.Date;

/**
 * 流程模型
 */
@Data
public class Model {

    private String id;

    private String name;

    private String key;

    private String description;

    private Integer modelType;

    private Integer version;

    private String createdBy;

    private Date created;

    private Date lastUpdated;

}
