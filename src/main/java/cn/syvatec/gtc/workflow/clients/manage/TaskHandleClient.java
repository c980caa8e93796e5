package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.common.BaseResult;
import cn.syvatec.gtc.workflow.domain.common.ProcessOptResultDto;
import cn.syvatec.gtc.workflow.domain.manage.BackNodesDto;
import cn.syvatec.gtc.workflow.domain.manage.TaskBackRequestDto;
import cn.syvatec.gtc.workflow.domain.manage.EventExtendDTO;
import cn.syvatec.gtc.workflow.domain.manage.ForwardTaskData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 任务处理汇聚层
 *
 */
@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping("manage/v1")
public interface TaskHandleClient {


    /*********************************公共操作 start*****************************************************/

    /**
     * 删除任务，任务回收站
     *
     * @param taskId 任务id
     * @return boolean
     */
    @DeleteMapping("/task-handel/{taskId}")
    boolean deleteTask(@PathVariable("taskId") String taskId);

    /**
     * 删除流程，任务回收站
     *
     * @param processInstanceId 流程实例id
     */
    @Deprecated
    @DeleteMapping("/task-handel/process/{processInstanceId}")
    boolean deleteProcess(@PathVariable("processInstanceId") String processInstanceId);


    /**
     * 删除流程，任务回收站
     *
     * @param processInsId 流程实例id,不能为空,必传
     * @param reason       删除原因
     * @param messageDto   消息及提醒内容
     * @return boolean
     */
    @PostMapping("/task-handel/process")
    boolean deleteProcessWithReason(@RequestParam("processInstanceId") String processInsId,
                                    @RequestParam(value = "reason", required = false) String reason,
                                    @RequestBody(required = false) EventExtendDTO messageDto);

    /**
     * 任务强制结束任务回收站
     *
     * @param taskId 任务id
     * @return boolean
     */
    @PostMapping("/task-handel/{taskId}/finish")
    boolean processEndOfMandatory(@PathVariable("taskId") String taskId);


    /**
     * 废弃当前事项
     *
     * @param processInstanceId 流程实例id
     * @param workflowLogInfo   废弃原因
     */
    @PostMapping("/task-handel/{processInstanceId}/task-discard")
    boolean taskAbandoned(@PathVariable("processInstanceId") String processInstanceId,
                          @RequestParam(value = "deleteReason", required = false) String workflowLogInfo);


    /**
     * 暂停任务
     *
     * @param processInstanceId 流程id/任务id
     * @param reason            悬挂原因
     * @return boolean
     */
    @PostMapping("/task-handel/{processInstanceId}/task-suspension")
    boolean taskHang(@PathVariable("processInstanceId") String processInstanceId,
                     @RequestParam(value = "reason", required = false) String reason);

    /**
     * 暂停任务
     *
     * @param taskIds taskId集合
     * @param reason  悬挂原因
     * @return 处理结果集合
     */
    @PostMapping("/task-handel/batch/task-suspension")
    List<ProcessOptResultDto> batchTaskHang(@RequestBody List<String> taskIds,
                                            @RequestParam(value = "reason", required = false) String reason);

    /**
     * 激活任务
     *
     * @param taskIds taskId集合
     * @param reason  激活原因
     * @return 处理结果集合
     */
    @PostMapping("/task-handel/batch/task-activate")
    List<ProcessOptResultDto> batchTaskActivation(@RequestBody List<String> taskIds,
                                                  @RequestParam(value = "reason", required = false) String reason);

    /**
     * 激活任务
     *
     * @param processInstanceId 流程id/任务id
     * @param reason            激活原因
     * @return boolean
     */
    @PostMapping("/task-handel/{processInstanceId}/task-activate")
    boolean taskActivation(@PathVariable("processInstanceId") String processInstanceId,
                           @RequestParam(value = "reason", required = false) String reason);

    /**
     * 将任务锁定
     *
     * @param taskId   任务id
     * @param username 锁定人
     * @return boolean
     */
    @PostMapping("/task-handel/{taskId}/locked")
    boolean taskLock(@PathVariable("taskId") String taskId,
                     @RequestParam("username") String username);

    /**
     * 将任务解锁
     *
     * @param taskId 任务id
     * @return boolean
     */
    @PostMapping("/task-handel/{taskId}/unlocked")
    boolean taskUnLock(@PathVariable("taskId") String taskId);

    /**
     * 任务转办
     *
     * @param taskId   任务id
     * @param username 转办人
     * @return boolean
     */
    @PostMapping("/task-handel/{taskId}/delegation")
    boolean taskDelegation(@PathVariable("taskId") String taskId,
                           @RequestParam("username") String username);

    /**
     * 任务领取
     *
     * @param username 领取人
     * @param taskIds  任务ids
     * @return boolean
     */
    @PostMapping("/task-handel/claim")
    boolean taskClaim(@RequestParam("username") String username,
                      @RequestBody List<String> taskIds);

    /**
     * 取消任务领取
     */
    @PostMapping("/task-handel/unclaim")
    boolean unClaimTask(@RequestParam("taskId") String taskId,
                        @RequestParam(value = "opinion", required = false) String opinion);

    /*********************************公共操作 end*****************************************************/

    /*********************************前进操作 start*****************************************************/

    /**
     * 前进任务校验
     *
     * @param taskId 任务id
     * @return 校验结果
     */
    @PostMapping("/task-handel/forward/verify")
    BaseResult completeVerify(@RequestParam("taskId") String taskId);


    /**
     * 任务前进
     *
     * @param forwardTasks 前进参数
     * @return boolean
     */
    @PostMapping("/task-handel/forward/complete")
    boolean complete(@RequestBody List<ForwardTaskData> forwardTasks);


    /**
     * 任务自动前进
     *
     * @param processInstanceId 流程实例id
     * @param username          处理人Code
     * @return boolean
     */
    @PostMapping("/task-handel/forward/auto-complete")
    boolean autoComplete(@RequestParam("processInstanceId") String processInstanceId,
                         @RequestParam("username") String username);

    /**
     * 流程结束
     *
     * @param forwardTask 任务前进参数
     * @return boolean
     */
    @PostMapping("/task-handel/forward/end")
    boolean processEnd(@RequestBody ForwardTaskData forwardTask);

    /*********************************前进操作 end*****************************************************/

    /*********************************回退操作 start*****************************************************/

    /**
     * 任务回退
     *
     * @param backTasks 回退参数
     * @return boolean
     */
    @PostMapping("/task-handel/back/complete")
    boolean back(List<TaskBackRequestDto> backTasks);

    /**
     * 任务回退到第一个节点
     *
     * @param backTask 回退参数
     * @return boolean
     */
    @PostMapping("/task-handel/back/to-first")
    boolean backToFirst(@RequestBody TaskBackRequestDto backTask);


    /**
     * 任务回退指定节点
     *
     * @param backNodes 回退节点参数
     * @return boolean
     */
    @PostMapping("/task-handel/back/general")
    boolean backForGeneral(@RequestBody BackNodesDto backNodes);

    /*********************************回退操作 end*****************************************************/


    /**
     * 实现节点批量前进方法（相同下一节点）
     *
     * @param taskIds       任务ids
     * @param forwardTasks  任务前进参数
     * @return 返回处理结果集合
     */
    @PostMapping("/task-handel/batch-forward-same-node/complete")
    List<ProcessOptResultDto> batchCompleteSameNode(@RequestParam("taskIds") String taskIds,
                                                    @RequestBody(required = false) List<ForwardTaskData> forwardTasks);

    /**
     * 实现节点批量前进方法
     *
     * @param taskIds 任务ids
     * @return 返回处理结果集合
     */
    @PostMapping("/task-handel/batch/forward/complete")
    List<ProcessOptResultDto> batchComplete(@RequestParam("taskIds") String taskIds,
                                            @RequestParam(value = "opinion",required = false) String opinion,
                                            @RequestParam(value = "group",required = false) String group);

    /**********************************************取回操作 start*********************************************************************/

    /**
     * 取回操作
     *
     * @param taskId 任务id
     * @return 取回成功boolean值
     */
    @PostMapping("/task-handel/fetchBack/complete/{taskId}")
    boolean fetchBack(@PathVariable(name = "taskId") String taskId);

    /**
     * 强制办结流程接口（后门接口）
     *
     * @param processInsId 流程实例id
     * @return 办结成功boolean值
     */
    @PostMapping("/task-handel/process/finish")
    boolean mandatoryFinishProcess(@RequestParam("processInsId") String processInsId,
                                    @RequestParam(value = "username",required = false) String username);

    /**
     * 批量取回 （后门接口）
     *
     * @param taskIds 任务ids
     * @return 处理结果集合
     */
    @PostMapping("/task-handel/batch/fetch-back")
    List<ProcessOptResultDto> batchFetchBack(@RequestBody List<String> taskIds);

    /**
     * 批量退回 （后门接口）
     *
     * @param taskIds 任务ids
     * @return 处理结果集合
     */
    @PostMapping("/task-handel/batch/back")
    List<ProcessOptResultDto> batchBack(@RequestBody List<String> taskIds,
                                        @RequestParam(value = "opinion",required = false) String opinion);

    /**
     * 批量取消领取
     */
    @PostMapping("/task-handel/batch/unclaim")
    List<ProcessOptResultDto> batchUnClaimTasks(@RequestBody List<String> taskIds,
                                    @RequestParam(value="opinion", required = false) String opinion);


    /**
     * 刷新待办缓存
     */
    @GetMapping("/task-handel/update/refreshRedis")
    void refreshRedis(@RequestParam(value="processDefKey", required = false) String processDefKey,
                           @RequestParam(value="activityId", required = false) String activityId,
                           @RequestParam(value="processDefId", required = false) String processDefId,
                           @RequestParam(value="username", required = false) String username);

    /**
     * 判断任务是否可回退
     */
    @GetMapping("/task-handel/isBackTask")
    boolean isBackTask(@RequestParam("taskId") String taskId);



    /**
     * 强制任务改派
     */
    @PostMapping("/task-handel/task-force-assignee")
    boolean forceTaskAssignee(@RequestParam("taskId") String taskId,
                              @RequestParam("userName") String userName);

}
