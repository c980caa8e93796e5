/*
 * Stores merge-time settings for process nodes on the define service, keyed by process definition
 * key and activity id. All settings of one process are listed by key, and one setting is read by
 * key and activity id. Settings are saved from a DTO body and deleted by their own id.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.ProcessNodeMergeTimeDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1")
public interface ProcessNodeMergeTimeClient {


    @GetMapping(value = "/process-node-merge-time/process-list")
    List<ProcessNodeMergeTimeDto> listProcessNodeMergeTimeDto(@RequestParam(value = "processDefKey") String processDefKey);

    /**
     * Both values are path segments in the order key, then activity id.
     */
    @GetMapping(value = "/process-node-merge-time/{processDefKey}/{activityId}")
    ProcessNodeMergeTimeDto getProcessNodeMergeTimeDto(@PathVariable(value = "processDefKey") String processDefKey, @PathVariable(value = "activityId") String activityId);

    @PostMapping(value = "/process-node-merge-time")
    void save(@RequestBody ProcessNodeMergeTimeDto processNodeMergeTimeDto);

    /**
     * Deletion uses the record id, not the key pair above, so the id must come from a prior read.
     */
    @DeleteMapping(value = "/process-node-merge-time/{id}")
    void delByMergeId(@PathVariable(value = "id") String id);

}
