package cn.syvatec.gtc.workflow.clients.statistics;

import cn.syvatec.gtc.workflow.vo.StatisticsTaskVo;
import cn.syvatec.gtc.workflow.domain.statistics.BaseTaskStatisticsInfo;
import cn.syvatec.gtc.workflow.domain.statistics.OrgTaskStatisticsInfo;
import cn.syvatec.gtc.workflow.domain.statistics.UserTaskCountDto;
import cn.syvatec.gtc.workflow.domain.statistics.UserTaskStatisticsInfo;
import cn.syvatec.gtc.workflow.domain.statistics.UserTaskStatisticsTimeDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 任务统计服务客户端
 */
@FeignClient("${app.services.bpm-statistics:bpm-statistics}")
@RequestMapping("/rest/task-statistics/v1")
public interface TaskStatisticsClient {

    /**
     * 根据userId获取用户活动任务
     *
     * @param userId 用户ID
     * @return 活动任务
     */
    @GetMapping("/users/{userId}/active-tasks")
    List<StatisticsTaskVo> getActiveByUserId(@PathVariable("userId") String userId);

    /**
     * 获取所有组织统计详细数据
     *
     * @param startTime      开始时间 (时间戳)
     * @param endTime        结束时间 (时间戳)
     * @param orgId          orgId
     * @param recursion      是否递归下级组织数据
     * @param category       流转类别
     * @param taskName       节点
     * @param statisticsType 统计数据范围
     * @return 所有组织的统计
     */
    @GetMapping("/orgs/statistics")
    List<OrgTaskStatisticsInfo> getStatisticsOfAllOrgs(
            @RequestParam(value = "startTime", required = false) Long startTime,
            @RequestParam(value = "endTime", required = false) Long endTime,
            @RequestParam(value = "orgId", required = false) String orgId,
            @RequestParam(value = "recursion", required = false) boolean recursion,
            @RequestParam(value = "category", required = false, defaultValue = "") String category,
            @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName,
            @RequestParam("statisticsType") String statisticsType
    );

    /**
     * 组织内用户统计数据
     *
     * @param startTime        开始时间 (时间戳)
     * @param endTime          结束时间 (时间戳)
     * @param orgId            组织标识
     * @param category         类别
     * @param taskName         节点
     * @param statisticsType   统计数据范围
     * @return 组织内用户统计数据
     */
    @GetMapping("/users/statistics")
    List<UserTaskStatisticsInfo> getStatisticsByOrg(
            @RequestParam(value = "startTime", required = false) Long startTime,
            @RequestParam(value = "endTime", required = false) Long endTime,
            @RequestParam(value = "orgId", required = false, defaultValue = "") String orgId,
            @RequestParam(value = "category", required = false, defaultValue = "") String category,
            @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName,
            @RequestParam("statisticsType") String statisticsType
    );

    /**
     * 自定义组织用户办件数据统计列表
     *
     * @param startTime 统计开始时间
     * @param endTime   统计结束时间
     * @param category  流程类型
     * @param taskName  节点
     * @param orgId     orgId
     * @return 用户办件统计数据
     */
    @GetMapping("/process/task/statistics/time")
    List<UserTaskStatisticsTimeDto> getUserStatisticsTime(
            @RequestParam(value = "startTime", required = false) Long startTime,
            @RequestParam(value = "endTime", required = false) Long endTime,
            @RequestParam(value = "orgId", required = false, defaultValue = "") String orgId,
            @RequestParam(value = "category", required = false, defaultValue = "") String category,
            @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName
    );

    /**
     * 根据username获取用户统计数据
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param username  用户名
     * @param category  类别
     * @param taskName  节点
     * @return 用户统计详情
     */
    @GetMapping("/users/{username}/statistics")
    List<BaseTaskStatisticsInfo> getStatisticsByUser(
            @RequestParam("startTime") Long startTime,
            @RequestParam("endTime") Long endTime,
            @PathVariable("username") String username,
            @RequestParam(value = "category", required = false, defaultValue = "") String category,
            @RequestParam(value = "taskName", required = false, defaultValue = "") String taskName
    );

    /**
     * 根据用户名从开始时间到结束时间分组查询任务数
     * @param username 查询用户名，必填
     * @param taskStatus 查询状态
     * @param startTime 查询开始时间戳(毫秒)
     * @param endTime 查询结束时间戳(毫秒)
     * @param dateType 分组类型
     * @return List<UserTaskCountDto> 统计详情
     */
    @GetMapping("/users/task/count")
    List<UserTaskCountDto> queryUserTaskCount(@RequestParam("username") String username,
                                              @RequestParam(value = "taskStatus", required = false) Integer taskStatus,
                                              @RequestParam(value = "startTime",required = false) Long startTime,
                                              @RequestParam(value = "endTime",required = false) Long endTime ,
                                              @RequestParam("dateType") String dateType);
}
