/*
 * Manages custom configuration for individual process nodes on the define service. Reads can start
 * from a task id, returning either a list or a single config, or from an activity id. Deletes work
 * either by activity id or by process definition id.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.ProcessNodeCustomConfigDto;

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
public interface ProcessNodeCustomConfigClient {


    /**
     * The /process suffix selects the list form for this task id, while /node below selects a
     * single config for the same id.
     */
    @GetMapping(value = "/process-node-custom-config/{taskId}/process")
    List<ProcessNodeCustomConfigDto> ListProcessNodeCustomConfigByTaskId(@PathVariable(value = "taskId") String taskId);

    @GetMapping(value = "/process-node-custom-config/{taskId}/node")
    ProcessNodeCustomConfigDto getProcessNodeCustomConfigByTaskId(@PathVariable(value = "taskId") String taskId);

    /**
     * Takes the activity id as a query parameter, whereas the two task-based reads above take
     * their id in the path.
     */
    @GetMapping(value = "/process-node-custom-config")
    ProcessNodeCustomConfigDto getProcessNodeCustomConfig(@RequestParam(value = "activityId") String activityId);

    @PostMapping(value = "/process-node-custom-config")
    void saveProcessNodeCustomConfigDto(@RequestBody ProcessNodeCustomConfigDto processNodeCustomConfigDto);

    /**
     * The activityId segment in the path is fixed text; the actual id travels as the activityId
     * query parameter.
     */
    @DeleteMapping(value = "/process-node-custom-config/activityId")
    void delProcessNodeCustomConfigByActivityId(@RequestParam(value = "activityId") String activityId);

    /**
     * Clears by process definition id rather than by a single activity, so one call can remove
     * several node configs.
     */
    @DeleteMapping(value = "/process-node-custom-config/process")
    void delProcessNodeCustomConfigByProcessDefId(@RequestParam(value = "processDefId") String processDefId);

}
