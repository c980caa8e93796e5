/*
 * Carries a model as the editor paths return it, with its version, comment, creator, last editor,
 * last update time and a latest-version flag. The tests parse lastUpdated from a timestamp string
 * with an offset.
 */
package cn.syvatec.gtc.workflow.domain.define.rest;

import lombok.Data;

import java.util.Date;

/**
 * 模型编辑器中的模型
 */
@Data
public class ModelRepresentationView {

    private String id;

    private String name;

    private String key;

    private String description;

    private Integer modelType;

    private Integer version;

    private String comment;

    private String createdBy;

    private String lastUpdatedBy;

    private Date lastUpdated;

    private boolean latestVersion;

}
