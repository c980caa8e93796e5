/*
 * Declares a Spring Cloud OpenFeign client for the bpm-manage service that answers questions about
 * process nodes. It reports whether a task sits at a start or end node and which forward and back
 * nodes a task can reach. It also reports how a node completes and which user-task nodes a
 * definition, instance or task holds. No logic runs locally: Spring builds a proxy at runtime, and
 * each method becomes one synchronous HTTP request whose reply is decoded into the declared return
 * type. Lookups are keyed either by a task ID or by a process instance ID, definition ID or
 * definition key, so a caller picks the method that matches the identifier it holds; the methods
 * share no state and need no call order.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.common.BaseResult;
import cn.syvatec.gtc.workflow.domain.manage.BackNodesDto;
import cn.syvatec.gtc.workflow.domain.manage.TaskBackRequestDto;
import cn.syvatec.gtc.workflow.domain.manage.FormPropertyDto;
import cn.syvatec.gtc.workflow.domain.manage.ForwardTaskData;
import cn.syvatec.gtc.workflow.domain.manage.NodeVariableDTO;
import cn.syvatec.gtc.workflow.domain.manage.TransmitStatusDto;
import cn.syvatec.gtc.workflow.domain.manage.UserTaskDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from the property app.services.bpm-manage and falls back to bpm-manage
 * when the property is absent, the same resolution the sibling manage clients use; manage/v1 is
 * declared as the shared prefix. Identifiers travel in two ways. Most methods send taskId or an
 * instance or definition ID as a query parameter. getCompleteMode, isPlatformVerify, isAllowBack,
 * isAllowFetchBack and getLocalvariableBpmnModel put taskId into the URL path, where it is encoded
 * as a path segment. Boolean and Map results are whatever the remote side returns; nothing is
 * checked on this side.
 */
@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping({"manage/v1"})
public interface FlowableNodeClient {
    /**
     * 是该环节的开始或者结束
     *
     * @param taskId
     * @return flag:true,开始环节或结束环节,false,其他环节
     */
    @GetMapping(path = "/process-nodes/task-iStartOrEnd")
    Map<String, Boolean> getFlag(@RequestParam("taskId") String taskId);


    /**
     * 验证流程是否是开始节点进行中
     *
     * @param processInsId
     * @return true,是开始环节,false,不是
     */
    @GetMapping(value = "/process-nodes/is-start-task-running")
    boolean isStartUserTaskRunning(@RequestParam("processInsId") String processInsId);

    /**
     * 验证是否是开始节点
     *
     * @param taskId
     * @return true,是开始环节,false,不是
     */
    @GetMapping(value = "/process-nodes/is-start-task")
    boolean isStartUserTask(@RequestParam("taskId") String taskId);

    /**
     * 是否转发结束节点
     *
     * @param taskId
     * @return true,是结束，false,不是
     */
    @GetMapping(path = "/process-nodes/forward/is-end-task")
    boolean isForwardEndEvent(@RequestParam("taskId") String taskId);

    /**
     * 判断流程是否end节点，或者forceClosEnd结束节点
     *
     * @param taskId
     * @reurn key=flag:true（已结束），key=nodeType：forceClosEnd（被强制终止的流程）,end(正常正办终止的流程)
     */
    @GetMapping("/process-nodes/forward/is-end-or-force-task")
    Map<String, Boolean> isForwardEndOrForceClosedEvent(@RequestParam("taskId") String taskId);

    /**
     * 查询转发节点类型
     *
     * @param taskId
     * @return
     */
    @GetMapping(path = "/process-nodes/forward/type")
    String getForwardNodeType(@RequestParam("taskId") String taskId);

    /**
     * 检验转发节点,并返回转发路由信息以及节点类型
     *
     * @param taskId
     * @return 转发流程图
     */
    @GetMapping(path = "/process-nodes/forward/status")
    TransmitStatusDto verifyTransmitStatus(@RequestParam(name = "taskId") String taskId);

    /**
     * 获取节点审批模式
     *
     * @param taskId
     * @return noEnough
     */
    @GetMapping(path = "/process-nodes/forward/{taskId}/complete-mode")
    String getCompleteMode(@PathVariable("taskId") String taskId);

    /**
     * 验证转发节点是否启用平台校验功能
     *
     * @param taskId
     * @return true:启用平台校验，false：不启用平台校验
     */
    @GetMapping(path = "/process-nodes/forward/{taskId}/verify")
    boolean isPlatformVerify(@PathVariable("taskId") String taskId);

    /**
     * 指定taskId获取转发节点
     *
     * @param taskId
     * @param group
     * @return List<ForwardTaskData>
     */
    @GetMapping(path = "/process-nodes/forward/tasks")
    List<ForwardTaskData> getForwardUserTasks(@RequestParam("taskId") String taskId, @RequestParam(value = "group", required = false) String group);

    /**
     * 根据taskId和变量获取转发节点
     *
     * @param taskId
     * @param variables map
     * @param completeBack
     * @return List<ForwardTaskData>
     */
    @PostMapping(path = "/process-nodes/forward/tasksWithVariable")
    List<ForwardTaskData> getForwardUserTasksWithVariable(@RequestParam("taskId") String taskId, @RequestParam(value = "group", required = false) String group,@RequestParam(value = "completeBack", required = false) boolean completeBack, @RequestBody(required = false) List<NodeVariableDTO> variables) throws Exception;
    // Sends the same kind of request as getForwardUserTasksWithVariable, a POST with taskId and an
    // optional group as query parameters and the node variables as the body, but to a separate
    // endpoint and without the completeBack flag. On the other method that flag is a primitive
    // boolean, so a value is always sent there even though it is marked optional; here it cannot
    // be sent at all. The variable list body is declared as not required. The declared Exception
    // forces every caller to catch or rethrow, on top of the runtime exceptions the Feign proxy
    // raises for failed calls.
    @PostMapping(path = "/process-nodes/forward/tasksWithVariableWithNull")
    List<ForwardTaskData> getForwardUserTasksWithVariableWithNull(@RequestParam("taskId") String taskId, @RequestParam(value = "group", required = false) String group,  @RequestBody(required = false) List<NodeVariableDTO> variables) throws Exception;



    /**
     * 校验不同流程下任务时否是网上流程，batch接口
     *
     * @param taskIds
     * @return true:都是网上流程，false:存在不是网上流程
     */
    @PostMapping(path = "/process-nodes/batch/forward/tasks")
    BaseResult checkTasksForward(@RequestBody List<String> taskIds);


    /**
     * 获取当前任务节点
     *
     * @param taskId 当前节点taskID
     * @return ForwardTaskData 当前节点信息
     */
    @GetMapping(path = "/process-nodes/current/tasks")
    ForwardTaskData getCurrentTask(@RequestParam(value = "taskId") String taskId);

    /**
     * 指定taskId获取逆向节点,所有属于userTask类型的后置节点,包括userTask、campnTask、participantTask、childprocessTask
     *
     * @param taskId
     * @return List<BackNodeDto>
     */
    @GetMapping(path = "/process-nodes/back/tasks")
    List<TaskBackRequestDto> getBackUserTasks(@RequestParam("taskId") String taskId);

    /**
     * 指定taskId获取逆向节点,包括一票否决、多人会签、单人会签、公开会办、协同会办以及所有属于userTask类型的后置节点,包括userTask、campnTask、participantTask、childprocessTask
     *
     * @param taskId
     * @return List<BackNodeDto>
     */
    @GetMapping(path = "/process-nodes/back/tasksWithFirstNode")
    BackNodesDto getBackUserTasksWithFirstNode(@RequestParam("taskId") String taskId);

    /**
     * 指定taskId获取逆向节点
     *
     * @param taskId
     * @return
     */
    @GetMapping("/process-nodes/back/isAllow/{taskId}")
    BaseResult isAllowBack(@PathVariable(name = "taskId") String taskId);

    /**
     * 根据流程定义的Key获取所有的节点信息
     *
     * @param processDefinitionKey
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/definition-key/user-tasks")
    List<UserTaskDto> getAllUserTaskByProcDefKey(@RequestParam("processDefKey") String processDefinitionKey);

    /**
     * 根据流程定义的ID获取所有的节点信息
     *
     * @param processDefinitionId
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/definition-id/user-tasks")
    List<UserTaskDto> getAllUserTaskByProcDefId(@RequestParam("processDefinitionId") String processDefinitionId);

    /**
     * 根据流程实例的ID获取所有的节点信息
     *
     * @param processInstanceId
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/process-ins-id/user-tasks")
    List<UserTaskDto> getAllUserTaskByProcInsId(@RequestParam("processInstanceId") String processInstanceId);

    /**
     * 根据流程实例的ID获取当前所在的节点信息
     *
     * @param processInstanceId
     * @return List<UserTaskDto>
     */

    @GetMapping(value = "/process-nodes/process-ins-id/current-user-tasks")
    List<UserTaskDto> getCurrentUserTaskByProcInsId(@RequestParam("processInstanceId") String processInstanceId);

    /**
     * 根据流程实例的ID获取前置节点信息，和getBackUserTasks一样的思路，也是使用BpmnModel获取
     *
     * @param processInstanceId
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/process-ins-id/before-user-tasks")
    List<UserTaskDto> getBeforeUserTaskByProcInsId(@RequestParam("processInstanceId") String processInstanceId);

    /**
     * 根据流程实例的ID获取后置节点信息，要求在流程图上调用流程端口，通过流程端口定义的网关以及网关处的表达式，来确定流程走向
     *
     * @param processInstanceId
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/process-ins-id/next-user-tasks")
    List<UserTaskDto> getNextUserTaskByProcInsId(@RequestParam("processInstanceId") String processInstanceId);

    /**
     * 根据实例的ID获取当前所在的节点信息
     *
     * @param taskId
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/task/user-tasks")
    List<UserTaskDto> getAllUserTaskByTaskId(@RequestParam("taskId") String taskId);

    /**
     * 根据实例的ID获取后置节点，集合，并且以相应的顺序排列
     *
     * @param taskId
     * @return List<UserTaskDto>
     */
    @GetMapping(value = "/process-nodes/task/next-user-tasks")
    List<UserTaskDto> getNextUserTaskByTaskId(@RequestParam("taskId") String taskId);

    // Runs the fetchBack permission check on bpm-manage for the task whose ID is placed in the URL
    // path. Like isAllowBack, it returns a BaseResult instead of a plain boolean, so the allow or
    // deny outcome has to be read from that wrapper. The two checks hit separate endpoints whose
    // paths differ only in the back versus fetchBack segment, so editing one path string can
    // silently point a call at the other check.
    @GetMapping("/process-nodes/fetchBack/isAllow/{taskId}")
    BaseResult isAllowFetchBack(@PathVariable("taskId") String taskId);
    /**
     * 获取节点审批意见框配置
     *
     * @param taskId
     * @return
     */
    @RequestMapping(value = "/process-nodes/{taskId}/local-variable",method = RequestMethod.GET)
    List<FormPropertyDto> getLocalvariableBpmnModel(@PathVariable("taskId") String taskId);

    /**
     * 查询全部环节名称
     * @return
     */
    @GetMapping(path = "/process-nodes/task/name")
    Collection<String> listAllTaskNames();
}
