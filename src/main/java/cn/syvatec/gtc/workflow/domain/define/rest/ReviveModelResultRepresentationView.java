/*
 * Lists the models that stay unresolved after a model history action.
 */
package cn.syvatec.gtc.workflow.domain.define.rest;

import lombok.Data;

import java.util.List;

/**
 * 模型历史恢复结果
 */
@Data
public class ReviveModelResultRepresentationView {

    private List<ModelInformationView> unresolvedModels;

}
