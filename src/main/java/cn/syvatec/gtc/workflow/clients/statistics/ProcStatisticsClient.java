package cn.syvatec.gtc.workflow.clients.statistics;

import cn.syvatec.gtc.workflow.domain.statistics.UserProcStatisticsData;
import cn.syvatec.gtc.workflow.domain.statistics.ProcessTimeOutStatistics;
import cn.syvatec.gtc.workflow.domain.statistics.UserStatisticsData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程统计
 */
@FeignClient(value = "${app.services.bpm-statistics:bpm-statistics}")
@RequestMapping(value = "/rest/proc-statistics/v1")
public interface ProcStatisticsClient {
    /**
     * 查询统计数据
     *
     * @param startDate
     * @param endDate
     * @return: List<ProcessTimeOutStatistics>
     */
    @GetMapping(value = "/normal")
    List<ProcessTimeOutStatistics> getNormalStatisticsList(@RequestParam(name = "startDate", required = false) String startDate,
                                                       @RequestParam(name = "endDate", required = false) String endDate);

    /**
     * 查询用户的统计数据
     *
     * @param userId
     * @param startDate
     * @param endDate
     * @return: List<UserStatisticsData>
     */
    @GetMapping(value = "/users/{userId}")
    List<UserStatisticsData> getPersonalStatisticsList(@PathVariable(name = "userId") String userId,
                                                           @RequestParam(name = "startDate", required = false) String startDate,
                                                           @RequestParam(name = "endDate", required = false) String endDate);

    /**
     * 根据部门id查询其部门所有用户的统计数据
     *
     * @param departmentIds
     * @param startDate
     * @param endDate
     * @return List<UserProcStatisticsData>
     */
    @GetMapping(value = "/departments")
    List<UserProcStatisticsData> getDepartmentalStatisticsList(@RequestParam(name = "departmentIds") String departmentIds,
                                                                   @RequestParam(name = "startDate", required = false) String startDate,
                                                                   @RequestParam(name = "endDate", required = false) String endDate);
}
