/*
 * Declares a Spring Cloud OpenFeign client that calls the bpm-manage service to look up the roles
 * tied to workflow tasks and users. Each method maps to one request under manage/v1. Most are GET
 * lookups keyed by a task id, a user id or a task definition key. One is a POST that sends a list
 * of role ids in the body. The interface holds no state, so each call is an independent remote
 * request whose reply is decoded into RoleDto lists, a raw List or a HashMap.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.sso.domain.dto.RoleDto;

import java.util.HashMap;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The target service name is read from app.services.bpm-manage and falls back to bpm-manage when
 * that property is unset, the same lookup TestClient uses.
 */
@FeignClient(value = "${app.services.bpm-manage:bpm-manage}" )
@RequestMapping(value = "manage/v1")
public interface TaskRoleClient {

    /**
     * 根据任务Id获取下一节点角色信息
     *
     * @return
     */
    @RequestMapping(value = "/task-roles/{taskId}/next-node-roles", method = RequestMethod.GET)
    List<RoleDto> getNextNodeRoles(@PathVariable(value = "taskId") String taskId);

    /**
     * 登陆用户获取角色信息
     *
     * @return
     */
    @RequestMapping(value = "/task-roles/{userId}/login-roles", method = RequestMethod.GET)
    List getLoginRoles(@PathVariable(value = "userId") String userId);

    /**
     * 根据任务key获取角色信息
     *
     * @return
     */
    @RequestMapping(value = "/node-roles/{taskDefKey}/all-roles", method = RequestMethod.GET)
    List<RoleDto> getAllRolesByTaskDefKey(@PathVariable(value = "taskDefKey") String taskDefKey);

    /**
     * 根据角色id获取角色信息
     *
     * @return
     */
    @RequestMapping(value = "/node-roles/roleId-roles", method = RequestMethod.POST)
    List<RoleDto> getAllRolesByroleId(@RequestBody List<String> roles);

    /**
     * 根据任务Id获取 角色 用户
     * @param taskId
     * @return
     */
    @RequestMapping(value = "/node-roles/{taskId}/task-roles-users", method = RequestMethod.GET)
    HashMap<String, Object>  getRoleUsers(@PathVariable(value = "taskId") String taskId);

}
