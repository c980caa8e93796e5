/*
 * Declares an OpenFeign client that resolves candidate users for task handling on the bpm-manage
 * service under /manage/v1, returning UserDto objects from the SSO domain. Two methods take a task
 * id and return the users of its current or next node. A third posts an existing user id list with
 * an optional forward node, task id and enabled flag. A last method pages through all users. The
 * mappings use RequestMapping with an explicit method instead of GetMapping or PostMapping.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.sso.domain.dto.UserDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 任务用户汇聚层
 *
 */
@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping("manage/v1")
public interface TaskUserClient {

    /**
     * 获取指定任务ID的下一流程节点所有处理人
     *
     * @param taskId 任务ID
     * @return 返回处理人集合
     */
    @RequestMapping(value = "/task-users/{taskId}/next-node-users", method = RequestMethod.GET)
    List<UserDto> getNextNodeUsers(@PathVariable("taskId") String taskId);

    /**
     * 获取指定任务ID的当前流程节点所有处理人
     *
     * @param taskId 任务ID
     * @return 返回处理人集合
     */
    @RequestMapping(value = "/task-users/{taskId}/current-node-users", method = RequestMethod.GET)
    List<UserDto> getCurrentNodeUsers(@PathVariable("taskId") String taskId);


    /**
     * 获取流转指定流程节点的处理人
     *
     * @param forwardActivityId 正向流转 指定节点id
     * @param taskId            当前任务ID
     * @param enabled           可选 是否过滤禁用用户
     * @param userIds           原本处理人列表
     * @return 返回处理人集合
     */
    @RequestMapping(value = "/task-users/users", method = RequestMethod.POST)
    List<UserDto> getAllUsersByRoleId(@RequestParam(value = "forwardActivityId", required = false) String forwardActivityId,
                                      @RequestParam(value = "taskId", required = false) String taskId,
                                      @RequestParam(value = "enabled", required = false) Integer enabled,
                                      @RequestBody List<String> userIds);

    /**
     * This is the only route outside /task-users, reaching manage/v1/users/all-list. It returns
     * one Page of users chosen by the Pageable's page, size and sort rather than a whole list.
     */
    @RequestMapping(value = "/users/all-list", method = RequestMethod.GET)
    Page<UserDto> getAllUsersList(Pageable pageable);
}
