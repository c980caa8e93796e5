/*
 * Declares a Spring Cloud OpenFeign client whose methods become HTTP calls to the service named by
 * the app.services.bpm-manage property, falling back to bpm-manage, with every path under
 * /manage/v1/simple-process. The methods start a process instance, list and look up its tasks,
 * move a task on by transfer, end or back, read process variables, and query finished instances by
 * their variables. Calls share no state and link only through ids: the instance id that
 * createProcess returns is what the process-instance paths take, and the task ids those calls
 * yield feed the task-scoped paths.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.TaskBackRequestDto;
import cn.syvatec.gtc.workflow.domain.manage.HiTaskInstDetail;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.RuTask;
import cn.syvatec.gtc.workflow.domain.manage.ForwardTaskData;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 简单流程操作接口
 */
@FeignClient(name = "${app.services.bpm-manage:bpm-manage}")
@RequestMapping("/manage/v1")
public interface SimpleProcessClient {

    /**
     * 创建实例
     *
     * @param processDefKey 流程模板
     * @param businessKey   业务关联ID
     * @param variables     流程参数
     * @return 实例ID
     */
    @PostMapping("/simple-process/create-process")
    String createProcess(@RequestParam("processKey") String processDefKey,
                         @RequestParam("businessKey") String businessKey,
                         @RequestBody Map variables);

    /**
     * Lists the tasks of one process instance, optionally narrowed by taskKey; the parameter is
     * not required, so null may be passed and Feign then leaves it out of the query string.
     */
    @GetMapping("/simple-process/process-instances/{id}/tasks")
    List<RuTask> getTaskList(@PathVariable("id") String processInstanceId,
                                @RequestParam(value = "taskKey", required = false, defaultValue = "") String taskKey);

    /**
     * Transfers the task with this id; the transfer details travel in the ForwardTaskData body.
     */
    @PostMapping("/simple-process/tasks/{id}/transfer")
    void transferProcess(@PathVariable("id") String taskId,
                         @RequestBody ForwardTaskData transferData);

    /**
     * Ends the process the given task belongs to, reusing the ForwardTaskData body that transfer
     * takes.
     */
    @PostMapping("/simple-process/tasks/{id}/end")
    void endProcessByTaskId(@PathVariable("id") String taskId,
                            @RequestBody ForwardTaskData taskForwardParam);

    /**
     * Returns the business key as a bare string body; the id segment here is a task id, not a
     * process instance id as on the instance-scoped paths.
     */
    @GetMapping("/simple-process/tasks/{id}/business-key")
    String findBusinessKeyByTaskId(@PathVariable(name = "id") String taskId);

    /**
     * Sends the task identified by id back, as described by the TaskBackRequestDto body.
     */
    @PostMapping("/simple-process/tasks/{id}/back")
    void backProcess(@PathVariable("id") String id, @RequestBody TaskBackRequestDto backData);

    /**
     * 获取 指定任务所属流程 所有任务 所设置的变量值
     */
    @GetMapping("/simple-process/tasks/{taskId}/task-vars")
    Object getProcessVarsByTaskIdAndVarkey(@PathVariable("taskId") String taskId,
                                           @RequestParam("varKey") String varKey);


    /**
     * 获取指定流程中指定节点的任务ID
     */
    @GetMapping("/simple-process/process-instances/{id}/task-keys/{key}/id")
    String getTaskId(@PathVariable("id") String processInstanceId,
                     @PathVariable("key") String taskKey);


    /**
     * 获取历史实例节点信息  流程操作用
     */
    @GetMapping("/simple-process/process-instances/{id}/history-tasks")
    List<HiTaskInstDetail> getProcessHistory(@PathVariable("id") String processInstanceId);

    /**
     * Searches finished process instances by the variable map sent as the JSON body, one page at a
     * time; page and size travel as query parameters, so page 2 with size 10 sends ?page=2&size=10
     * alongside the same body.
     */
    @PostMapping("/simple-process/his-process-instances/by-vars/page")
    Page<ProcessInstanceData> queryHisProcessByVarsAndPage(@RequestBody Map variables,
                                                               @RequestParam("page") int page,
                                                               @RequestParam("size") int size);

    /**
     * Same variable search as the paged form, but with no page or size parameters and a plain List
     * result.
     */
    @PostMapping("/simple-process/his-process-instances/by-vars")
    List<ProcessInstanceData> queryHisProcessByVars(@RequestBody Map variables);

}
