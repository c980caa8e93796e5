/*
 * Names a model briefly by its id, its name and its integer model type.
 */
package cn.syvatec.gtc.workflow.domain.define.rest;

import lombok.Data;

/**
 * 模型简要信息
 */
@Data
public class ModelInformationView {

    private String id;

    private String name;

    private Integer modelType;

}
