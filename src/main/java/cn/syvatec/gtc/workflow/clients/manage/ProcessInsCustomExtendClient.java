/*
 * Wraps the bpm-manage endpoints that read, create, update, batch-save and remove the custom
 * extension field values of a process instance, plus one call that stores the condition links for
 * an instance. Each method is one HTTP request through a Feign proxy. Field values travel as
 * loosely typed maps, so keys and value types are not checked on this side and any mismatch only
 * shows up at the server.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.common.RequestCondition;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * getProcessInsCustomExtend and delProcessInsCustomExtend share the path
 * /processInsId-custom-extend/{procInsId} and are told apart only by GET versus PATCH.
 * addProcessInsCustomExtend (POST) and updateProcessInsCustomExtend (PATCH) likewise share
 * /column-name. Changing an HTTP method here can therefore route a call to a different operation.
 */
@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping({"manage/v1"})
public interface ProcessInsCustomExtendClient {

    /**
     * 获取扩展字段数据
     *
     * @param procInsId
     * @return
     */
    @GetMapping("/processInsId-custom-extend/{procInsId}")
    List<Map<String, Object>> getProcessInsCustomExtend(@PathVariable(value = "procInsId") String procInsId);

    /**
     * 设置前置条件
     *
     * @param requestCondition 前置查询条件关联关系
     * @param procInsId 流程实例
     */
    @PostMapping("/processInsId-custom-extend/alias")
    void saveProcessInsCustomExtend(@RequestBody List<RequestCondition> requestCondition, @RequestParam(required = false, value = "procInsId") String procInsId);

    /**
     * 保存扩展字段数据
     *
     * @param conditionValue
     */
    @PostMapping("/processInsId-custom-extend/column-name")
    void addProcessInsCustomExtend(@RequestBody Map<String, Object> conditionValue);

    /**
     * 更新扩展字段数据
     *
     * @param conditionValue
     */
    @PatchMapping("/processInsId-custom-extend/column-name")
    void updateProcessInsCustomExtend(@RequestParam("procInsId") String procInsId, @RequestBody Map<String, Object> conditionValue);

    /**
     * 批量保存扩展字段数据
     * @param batchExtendValue 扩展字段集合
     */
    @PostMapping("/processInsId-custom-extend/batch-column-name")
    void batchSaveProcessInsCustomExtend(@RequestBody List<Map<String, Object>> batchExtendValue);

    /**
     * 删除扩展字段数据
     *
     * @param procInsId
     */
    @PatchMapping("/processInsId-custom-extend/{procInsId}")
    void delProcessInsCustomExtend(@PathVariable("procInsId") String procInsId);

}
