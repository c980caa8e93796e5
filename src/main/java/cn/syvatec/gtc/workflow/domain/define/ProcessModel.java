/*
 * Mutable model record that adds a status key and name, a category key and name, and a sort order
 * to what Model holds; every accessor reads or writes its field directly, with no checks.
 */
package cn.syvatec.gtc.workflow.domain.define;

public class ProcessModel extends Model {
    /**
     * Key and display name are set separately, and nothing here keeps the two in step.
     */
    private String modelStatusKey;
    private String modelStatusName;

    //模型类型key
    private String modelCategoryKey;
    //模型类型名称
    private String modelCategoryName;
    //模型顺序
    private Integer modelSort;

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


    public String getModelStatusKey() {
        return modelStatusKey;
    }

    public void setModelStatusKey(String modelStatusKey) {
        this.modelStatusKey = modelStatusKey;
    }

    public String getModelStatusName() {
        return modelStatusName;
    }

    public void setModelStatusName(String modelStatusName) {
        this.modelStatusName = modelStatusName;
    }

    /**
     * Boxed Integer, so it returns null until a sort order is set.
     */
    public Integer getModelSort() {
        return modelSort;
    }

    public void setModelSort(Integer modelSort) {
        this.modelSort = modelSort;
    }
}
