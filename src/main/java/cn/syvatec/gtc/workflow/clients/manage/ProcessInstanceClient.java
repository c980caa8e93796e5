/*
 * Feign client for the bpm-manage process-instance endpoints. It starts an instance in three ways:
 * with full parameters, by a direct start that moves on to the next node, or by a start that
 * matches roles automatically. It also reads and writes execution variables, and edits names,
 * priorities and the start node time. Other calls jump to an arbitrary node, trigger the
 * after-create steps and count monthly creations. Every start method returns a TaskData decoded
 * from the server reply. The variable methods address a variable through an execution ID and a
 * variable name placed in the URL path. There is no local state, and each method is a single
 * request.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.CountersignTaskDto;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.ProcessMonthCreateFrequencyDto;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The service is named through the name attribute, which resolves the same property with the same
 * bpm-manage fallback as the sibling clients. Two methods share the name processInstanceEdit: one
 * POSTs a list of CountersignTaskDto and returns an int, the other is a GET carrying
 * processInstanceId and processInstanceName, so the overload is chosen by argument types.
 * createOrUpdateVariable writes variableValue into the URL path, so the value reaches the server
 * only in its string form. startUpProcess marks category, department, procDueLimt and isPriority
 * as required.
 */
@FeignClient(name = "${app.services.bpm-manage:bpm-manage}")
@RequestMapping({"manage/v1"})
public interface ProcessInstanceClient {

    // Issues a GET on /process-instances with no parameters and returns the decoded body as a
    // plain Object. Callers receive whatever structure the decoder builds, with no typed model,
    // and must inspect or cast it themselves. The declared Exception adds a checked exception that
    // every caller must handle, on top of the runtime exceptions the proxy raises.
    @RequestMapping(value = "/process-instances", method = RequestMethod.GET)
    Object contentpagelist() throws Exception;

    /**
     * 开始任务
     *
     * @param processDefKey
     * @param userName
     * @param workDayId
     * @param processInstanceName 流程实例名称
     * @param priority
     * @param category
     * @param regionCode
     * @param department
     * @param procDueLimt         办理期限
     * @param isPriority          是否加急
     * @param desc                流程描述
     * @return
     */
    @PostMapping(value = "/process-instances/startUp")
    TaskData startUpProcess(@RequestParam("processDefKey") String processDefKey,
                            @RequestParam("userName") String userName,
                            @RequestParam(value = "workDayId", required = false) String workDayId,
                            @RequestParam(value = "processInstanceName", required = false) String processInstanceName,
                            @RequestParam(value = "priority", required = false) Integer priority,
                            @RequestParam("category") String category,
                            @RequestParam(value = "regionCode", required = false) String regionCode,
                            @RequestParam("department") String department,
                            @RequestParam("procDueLimt") Integer procDueLimt,
                            @RequestParam("isPriority") Integer isPriority,
                            @RequestParam(value = "desc", required = false) String desc);

    /**
     * 直接启动流程进行下一节点
     *
     * @param processDefKey
     * @param userName
     * @param processInstanceName
     * @param regionCode
     * @param days
     * @return
     */
    @PostMapping(value = "/process-instances/direct-startUp")
    TaskData directStartProcessInstance(@RequestParam("processDefKey") String processDefKey,
                                        @RequestParam("userName") String userName,
                                        @RequestParam(value = "processInstanceName", required = false) String processInstanceName,
                                        @RequestParam(value = "regionCode", required = false) String regionCode,
                                        @RequestParam(value = "days", required = false) Integer days);


    /**
     * 直接启动流程自动匹配角色
     *
     * <p>如果流程只有一个节点，系统自动创建实例，并将任务分派给登录人自己
     * <p>流程实例生成后会进入第二节点，
     * 直接开启流程实例并进行下一节点
     *
     * @param processDefKey       流程部署的key
     * @param roleCodes           流程节点分配角色(当节点分配有人员的时候不生效)
     * @param regionCode          行政区划
     * @param verifyRoleDepartment 是否校验角色所属行政区划
     * @param processInstanceName  流程实例名称
     */
    @PostMapping(value = "/process-instances/role-startUp")
    TaskData directStartByRole(@RequestParam("processDefKey") String processDefKey,
                               @RequestParam(value = "roleCodes", required = false) String roleCodes,
                               @RequestParam(value = "regionCode", required = false) String regionCode,
                               @RequestParam(value = "verifyRoleDepartment", required = false) Integer verifyRoleDepartment,
                               @RequestParam(value = "processInstanceName", required = false) String processInstanceName);

    /**
     * 新建变量
     *
     * @param executionId   执行ID
     * @param variableName  变量名称
     * @param variableValue 变量值
     */
    @RequestMapping(value = "/process-instances/{executionId}/{variableName}/{variableValue}/variable", method = RequestMethod.POST)
    void createOrUpdateVariable(@PathVariable(value = "executionId") String executionId, @PathVariable(value = "variableName") String variableName, @PathVariable(value = "variableValue") Object variableValue);

    /**
     * 获取变量
     *
     * @param executionId  执行ID
     * @param variableName 变量名称
     * @return Object variableValue 变量值
     */
    @RequestMapping(value = "/process-instances/{executionId}/{variableName}/variable", method = RequestMethod.GET)
    Object getVariable(@PathVariable(value = "executionId") String executionId, @PathVariable(value = "variableName") String variableName);

    /**
     * 获得该流程实例生成的所有自定义变量
     *
     * @param executionId 执行ID
     */
    @RequestMapping(value = "/process-instances/{executionId}/variables", method = RequestMethod.GET)
    Map getVariables(@PathVariable(value = "executionId") String executionId);

    /**
     * 删除变量
     *
     * @param executionId  执行ID
     * @param variableName 变量名称
     */
    @RequestMapping(value = "/process-instances/{executionId}/{variableName}", method = RequestMethod.DELETE)
    void deleteVariable(@PathVariable(value = "executionId") String executionId, @PathVariable(value = "variableName") String variableName);


    /**
     * 编辑流程实例
     * <p>编辑流程实例名称, 办理期限, 优先级, 流程描述
     */
    @RequestMapping(value = "/process-instances/proInsEdit", method = RequestMethod.POST)
    @ResponseBody
    int processInstanceEdit(@RequestBody List<CountersignTaskDto> counterTaskDto);

    /**
     * 流程实例任意节点跳转
     *
     * @param taskId       任务节点
     * @param targetNodeId 目标节点
     */
    @RequestMapping(value = "/process-instances/{taskId}/{targetNodeId}/arbitrary-node-jump", method = RequestMethod.POST)
    void arbitraryNodeJump(@PathVariable(value = "taskId") String taskId, @PathVariable(value = "targetNodeId") String targetNodeId);

    /**
     * 修改流程优先级
     *
     * @param taskId   流程任务id
     * @param priority 优先级
     * @deprecated 废弃，使用 /process-instances/proc-priority接口
     */
    @Deprecated
    @RequestMapping(value = "/process-instances/{taskId}/{priority}/priority-set", method = RequestMethod.POST)
    String setProcessPriority(@PathVariable(value = "taskId") String taskId, @PathVariable(value = "priority") int priority, @RequestParam(value = "reason", required = false) String reason);

    // Fetches one process instance by ID and decodes the reply into ProcessInstanceData; the ID is
    // placed in the path between /process-instances/ and /processInstance. The instance ID appears
    // as processInsId, procInsId or processInstanceId across this interface. It is always sent as
    // a query parameter except in this method, where it is a path segment.
    @RequestMapping(value = "/process-instances/{processInstanceId}/processInstance", method = RequestMethod.GET)
    ProcessInstanceData getProcessInstance(@PathVariable(value = "processInstanceId") String processInstanceId);

    /**
     * 編輯流程实例名称
     *
     * @param processInstanceId   流程实例ID
     * @param processInstanceName 修改后流程实例名称
     */
    @RequestMapping(value = "/process-instances/name", method = RequestMethod.GET)
    void processInstanceEdit(@RequestParam(value = "processInstanceId") String processInstanceId, @RequestParam(value = "processInstanceName") String processInstanceName);

    /**
     * 设置任务优先级 仅影响待办列表排序
     * @param taskId
     * @param priority
     * @param reason
     */
    @RequestMapping(value = "/process-instances/task-priority", method = RequestMethod.POST)
    void setTaskPriority(@RequestParam(value = "taskId") String taskId, @RequestParam(value = "priority") int priority, @RequestParam(value = "reason", required = false) String reason);

    /**
     * 设置流程优先级（影响任务列表排序，以及任务列表是否紧急）
     *
     * @param procInsId
     * @param priority
     * @param reason
     */
    @RequestMapping(value = "/process-instances/proc-priority", method = RequestMethod.POST)
    void setProcPriority(@RequestParam(value = "procInsId") String procInsId, @RequestParam(value = "priority") Integer priority, @RequestParam(value = "reason", required = false) String reason);


    /**
     * 立即执行创建流程后的后置逻辑
     * @param processInsId 流程实例
     */
    @RequestMapping(value = "/process-instances/exe/AfterCreate", method = RequestMethod.GET)
    void exeAfterCreateForProcessStart(@RequestParam("processInsId")String processInsId);

    /**
     * 根据流程定义key统计当月的流程创建频率
     */
    @RequestMapping(value = "/process-instances/createProcess/frequency", method = RequestMethod.GET)
    ProcessMonthCreateFrequencyDto countCreateProcessFrequencyForMonth(@RequestParam(name = "processDefKey") String processDefKey);

    /**
     * 更新流程实例开始节点时间
     * @param processInsId
     * @param newTime
     * @return
     */
    @RequestMapping(value = "/process-instances/update/startNodeTime", method = RequestMethod.GET)
    boolean updateStartNodeTime(@RequestParam("processInsId")String processInsId,@RequestParam("newTime")String newTime);

}
