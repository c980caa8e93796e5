/*
 * Declares a Spring Cloud OpenFeign client through which callers read task statistics from a
 * separate statistics service over HTTP. Feign builds the implementation at runtime, so each
 * method becomes a GET request and the reply body is decoded into the declared list type. One
 * method fetches a single user's active tasks. The other three return statistics over the window
 * bounded by startTime and endTime: organization-level figures, per-user figures within the
 * organization given by orgId, or one user's figures. In those three methods, startTime and
 * endTime are required query parameters, the identifier goes into the path, and category and
 * taskName are optional filters that callers may leave out. The interface holds no state, so its
 * calls need no particular order.
 */
package cn.syvatec.gtc.workflow.clients.statistics;

import cn.syvatec.gtc.workflow.vo.StatisticsTaskVo;
import cn.syvatec.gtc.workflow.domain.statistics.BaseTaskStatisticsInfo;
import cn.syvatec.gtc.workflow.domain.statistics.OrgTaskStatisticsInfo;
import cn.syvatec.gtc.workflow.domain.statistics.UserTaskStatisticsInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target service name is read from the app.services.bpm-statistics property and falls back to
 * bpm-statistics when that property is unset. The class-level mapping prefixes every path below
 * with /rest/task-statistics/v1.
 */
@FeignClient(value = "${app.services.bpm-statistics:bpm-statistics}")
@RequestMapping(value = "/rest/task-statistics/v1")
public interface StatisticsTaskClient {

    /**
     * 获取用户活动中流程
     *
     * @param userId 用户名称
     * @return list 任务详情
     */
    @GetMapping(value = "/users/{userId}/active-tasks")
    List<StatisticsTaskVo> getActiveByUserId(@PathVariable(value = "userId")String userId);

    /**
     * 获取所有部门的任务统计
     *
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @return list 组织任务统计信息
     */
    @GetMapping(value = "/orgs/statistics")
    List<OrgTaskStatisticsInfo> getStatisticsOfAllOrgs(@RequestParam(value = "startTime")long startTime,
                                                       @RequestParam(value = "endTime")long endTime,
                                                       @RequestParam(value = "category",required = false, defaultValue = "") String category,
                                                       @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName);

    /**
     * 获取部门下用户的任务统计
     *
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param orgId 组织Id
     * @return list 用户任务统计信息
     */
    @GetMapping(value = "/orgs/{orgId}/users/statistics")
    List<UserTaskStatisticsInfo> getStatisticsByOrg(@RequestParam(value = "startTime")long startTime,
                                                    @RequestParam(value = "endTime")long endTime,
                                                    @PathVariable(value = "orgId") String orgId,
                                                    @RequestParam(value = "category", required = false, defaultValue = "") String category,
                                                    @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName);

    /**
     * 获取用户任务统计
     *
     * @param startTime 起始时间
     * @param endTime 终止时间
     * @param username 用户名称
     * @return list 用户任务统计信息
     */
    @GetMapping(value = "/users/{username}/statistics")
    List<BaseTaskStatisticsInfo> getStatisticsByUser(@RequestParam(value = "startTime")long startTime,
                                                     @RequestParam(value = "endTime")long endTime,
                                                     @PathVariable(value = "username")String username,
                                                     @RequestParam(value = "category", required = false, defaultValue = "") String category,
                                                     @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName);
}
