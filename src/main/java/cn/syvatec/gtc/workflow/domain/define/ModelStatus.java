/*
 * Holds one model status record: an id, a status key and name, a model category key and name, and
 * the role key of whoever starts the flow, each read and written through plain accessors. The
 * setters for id, status key and status name trim surrounding whitespace and keep null as null.
 * The category and starter role setters store values unchanged.
 */
package cn.syvatec.gtc.workflow.domain.define;

import java.io.Serializable;

/**
 * @see cn.syvatec.gtc.workflow.domain.define.ModelStatus
 * modelStatus
 *
 */
public class ModelStatus implements Serializable {
    /**
     * id: id
     */
    private String id;

    /**
     * model_status_key: 模型状态键
     */
    private String modelStatusKey;

    /**
     * model_status_name: 模型状态名
     */
    private String modelStatusName;

    /**
     * 模型分类键
     */
    private String modelCategoryKey;

    /**
     * 模型分类名
     */
    private String modelCategoryName;
    /**
     * 流程启动者角色KEY
     */
    private String modelStarterRole;


    public String getModelStarterRole() {
        return modelStarterRole;
    }

    public void setModelStarterRole(String modelStarterRole) {
        this.modelStarterRole = modelStarterRole;
    }

    public String getModelCategoryKey() {
        return modelCategoryKey;
    }

    public void setModelCategoryKey(String modelCategoryKey) {
        this.modelCategoryKey = modelCategoryKey;
    }

    public String getModelCategoryName() {
        return modelCategoryName;
    }

    public void setModelCategoryName(String modelCategoryName) {
        this.modelCategoryName = modelCategoryName;
    }

    private static final long serialVersionUID = 1L;

    public ModelStatus() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Trims both ends, so "  s1 " is kept as "s1". A null argument stays null instead of
        // failing on trim.
        this.id = id == null ? null : id.trim();
    }

    public String getModelStatusKey() {
        return modelStatusKey;
    }

    public void setModelStatusKey(String modelStatusKey) {
        this.modelStatusKey = modelStatusKey == null ? null : modelStatusKey.trim();
    }

    public String getModelStatusName() {
        return modelStatusName;
    }

    public void setModelStatusName(String modelStatusName) {
        this.modelStatusName = modelStatusName == null ? null : modelStatusName.trim();
    }

    /**
     * Stores the three values exactly as given, with none of the trimming done by setId,
     * setModelStatusKey and setModelStatusName, so a key passed as " A " stays " A ".
     */
    public ModelStatus(String id, String modelStatusKey, String modelStatusName) {
        this.id = id;
        this.modelStatusKey = modelStatusKey;
        this.modelStatusName = modelStatusName;
    }
}
