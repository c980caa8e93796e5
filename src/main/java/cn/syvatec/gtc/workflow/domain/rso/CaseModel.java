/*
 * Describes a case model by id, name, key, description and version; the tests read its version.
 */
package cn.syvatec.gtc.workflow.domain.rso;

import lombok.Data;

/**
 * 案例模型
 */
@Data
public class CaseModel {

    private String id;

    private String name;

    private String key;

    private String description;

    private Integer version;

}
