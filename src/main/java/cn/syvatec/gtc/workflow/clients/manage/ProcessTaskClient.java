/*
 * Feign client for bpm-manage task queries and task-side updates. It covers single task lookups
 * (with or without a username check) and the running, last or full task list of an instance. It
 * also covers category summaries, count and paged list queries for unclaimed, to-do and completed
 * work, identity links, task variables and approval opinions. All work happens on the server: each
 * method maps to one HTTP request, and the proxy decodes the reply into the declared type.
 * Pageable arguments carry no annotation, so how page number, size and sort reach the server
 * depends on the Feign encoder setup rather than on this interface.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.CategoryProcessDto;
import cn.syvatec.gtc.workflow.domain.manage.OpinionDto;
import cn.syvatec.gtc.workflow.domain.manage.RuIdentitylink;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Most paths sit under /process-tasks, but the variable, opinion and processInstanceManage
 * endpoints do not. The to-do and unclaimed list queries mark every filter optional.
 * completeTaskList marks userId, category and processInstanceName as required, so callers must
 * supply all three. The count methods return a boxed Integer, and completeTaskCount can narrow its
 * count with optional Long startTime and endTime values. addTaskVariables and getTaskVariables
 * share /task-variables/{taskId}, split by POST and GET, and both take isLocal as an Integer flag.
 */
@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping({"manage/v1"})
public interface ProcessTaskClient {

    /**
     * 根据任务ID进行任务查询
     *
     * @param taskId
     * @return
     */
    @GetMapping(path = {"/process-tasks/{taskId}"})
    TaskData getTaskById(@PathVariable("taskId") String taskId);

    /**
     * 校验用户权限后根据任务ID进行任务查询
     *
     * @param taskId
     * @return
     */
    @GetMapping(path = {"/process-tasks/user/{taskId}"})
    TaskData getTaskByIdAuthUser(@PathVariable("taskId") String taskId, @RequestParam("username") String username);

    /**
     * 获取流程实例当前运行中的任务
     *
     * @param processInsId 流程实例ID
     * @return
     */
    @GetMapping(path = "/process-tasks/process-ins/current")
    List<TaskData> processRunningTasks(@RequestParam("processInsId") String processInsId);

    /**
     * 根据实例获取最后任务
     *
     * @param processInsId 流程实例ID
     * @return
     */
    @GetMapping(path = "/process-tasks/process-ins/last")
    List<TaskData> processLastTasks(@RequestParam("processInsId") String processInsId);

    /**
     * 根据流程实例id,获取运行中的所有任务和历史任务
     *
     * @param processInsId
     * @return
     */
    @GetMapping(path = "/process-tasks/process-ins/all")
    List<TaskData> listProcessTask(@RequestParam("processInsId") String processInsId);

    /**
     * 附加类目查询 待办已办已签收 运行中的流程列表
     *
     * @param username 用户名
     * @return List<CategoryProcessDto>
     */
    @GetMapping(path = "/process-tasks/category-process")
    List<CategoryProcessDto> listCategoryProcess(@RequestParam("username") String username);

    /**
     * 附加类目查询 待办已办已签收 运行中的流程列表
     *
     * @return List<CategoryProcessDto>
     */
    @GetMapping(path = "/process-tasks/all-category-process")
    List<CategoryProcessDto> listAllCategoryProcess();

    /**
     * 获取收藏的待办已办已签收 运行中的流程列表
     *
     * @param username 用户名
     * @return Map<String, Object>
     */
    @GetMapping(path = "/process-tasks/category-process-collection")
    Map<String, Object> listCollentionCategoryProcess(@RequestParam("username") String username, @RequestParam(value = "processDefName", required = false) String processDefName, @RequestParam("collectionType") String collectionType);

    // Returns the task-list additions for the user whose ID is written into the path, unlike the
    // neighbouring count methods, which take a username as a query parameter. The result is typed
    // as a concrete HashMap rather than Map, so the decoder must build that exact class. Callers
    // get no guarantee about which keys are present.
    @GetMapping(path = "/process-tasks/{userId}/task-list-addition")
    HashMap<String, Object> taskCreateList(@PathVariable(value = "userId") String userId);

    /**
     * 获取认领任务数量
     *
     * @return Integer
     */
    @GetMapping(path = "/process-tasks/claim/count")
    Integer claimTaskCount(@RequestParam("username") String username);

    /**
     * 获取待办任务数量
     *
     * @return Integer
     */
    @GetMapping(path = "/process-tasks/todo/count")
    Integer todoTaskCount(@RequestParam("username") String username);

    /**
     * 获取已办任务数量
     *
     * @return Integer
     */
    @GetMapping(path = "/process-tasks/complete/count")
    Integer completeTaskCount(@RequestParam("username") String username, @RequestParam(value = "startTime", required = false) Long startTime, @RequestParam(value = "endTime", required = false) Long endTime);

    /**
     * 获取超时任务数量
     *
     * @return Integer
     */
    @GetMapping(path = "/process-tasks/time-out/count")
    Integer timeOutTaskCount(@RequestParam("username") String username);

    /**
     * 获取认领列表 待签收
     *
     * @param category
     * @param processInstanceName
     * @param pageable
     * @return
     */
    @GetMapping(path = "/process-tasks/task-list-unclaimed")
    Page<TaskData> claimTaskList(@RequestParam(value = "username", required = false) String username,
                                 @RequestParam(value = "category", required = false) String category,
                                 @RequestParam(value = "processInstanceName", required = false) String processInstanceName,
                                 Pageable pageable);

    /**
     * 获取待办列表 待处理
     *
     * @param userId
     * @param category
     * @param processInstanceName
     * @param pageable
     * @return
     */
    @GetMapping(path = "/process-tasks/task-list-undoned")
    Page<TaskData> todoTaskList(
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "category", required = false) String category,
            @RequestParam(value = "processInstanceName", required = false) String processInstanceName,
            @RequestParam(value = "processInstanceId", required = false) String processInstanceId,
            Pageable pageable);

    /**
     * 获取已办列表 已处理
     *
     * @param userId
     * @param category
     * @param processInstanceName
     * @param pageable
     * @return
     */
    @GetMapping(path = "/process-tasks/task-list-finished")
    Page<TaskData> completeTaskList(@RequestParam(value = "userId") String userId,
                                    @RequestParam(value = "category") String category,
                                    @RequestParam(value = "processInstanceName") String processInstanceName,
                                    Pageable pageable);

    /**
     * 根据任务id获取任务用户或组
     *
     * @param taskId 任务ID
     * @return 任务项目组
     */
    @GetMapping(path = {"/process-tasks/{taskId}/task-idm"})
    List<RuIdentitylink> getIdentityByTaskId(@PathVariable("taskId") String taskId) throws Exception;

    /**关闭任务的签收功能
     * @Param taskId 任务ID
     * @return 是否成功
     */
    @GetMapping(path = {"/process-tasks/{taskId}/cancel-claim"})
    boolean cancelTaskClaimBack(@PathVariable("taskId") String taskId);

    /**
     * 撤回任务补录
     * @param taskId
     * @return
     */
    @Deprecated
    @GetMapping(path = {"/process-tasks/{taskId}/fallback"})
    String taskRecaption(@PathVariable("taskId") String taskId);

    // Sends a parameterless GET to /processInstanceManage, a path outside the /process-tasks
    // group, and returns the decoded body as a plain Object that callers must inspect or cast.
    // Despite its name it builds nothing locally; whatever query it stands for is run on the
    // server.
    @GetMapping("/processInstanceManage")
    Object createNativeProcessInstanceQuery();

    /**
     * 设置任务中的流程变量.
     * @param taskId 任务ID
     * @param isLocal 是否任务节点本身的变量.
     * @param variables 参数集合.
     */
    @PostMapping("/task-variables/{taskId}")
    void addTaskVariables(@PathVariable("taskId") String taskId, @RequestParam("isLocal")Integer isLocal, @RequestBody Map<String, Object> variables);

    /**
     * 根据任务ID获取流程变量
     * @param taskId 任务ID
     * @param isLocal 是否任务节点本身的变量.
     */
    @GetMapping("/task-variables/{taskId}")
    Map<String, Object> getTaskVariables(@PathVariable("taskId") String taskId,@RequestParam("isLocal") Integer isLocal);

    /**
     * 获取流程意见信息
     * @param type 0代表意见框
     */
    @GetMapping("/opinion")
    OpinionDto queryProcessOpinion(@RequestParam("processInsId") String processInsId, @RequestParam(value = "taskId", required = false) String taskId, @RequestParam("type") String type);

    /**
     * 获取流程意见信息list（包含已审批过的节点上存在的多条意见）
     * @param processInsId
     * @param types
     * @return
     */
    @GetMapping("/opinions")
    List<OpinionDto> queryProcessOpinions(@RequestParam("processInsId") String processInsId, @RequestParam(value = "taskId", required = false) String taskId, @RequestParam("types") String types);


    /**
     * 获取流程意见信息（非本环节意见）
     *
     * @param processInsId
     * @param taskId
     * @param types
     * @return
     */
    @GetMapping("/range/opinions")
    List<OpinionDto> queryNodeHistoryOpinions(@RequestParam("processInsId") String processInsId,
                                              @RequestParam("taskId") String taskId,
                                              @RequestParam("types") String types,
                                              @RequestParam("rangeType") Integer rangeType);

}
