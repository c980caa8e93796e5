/*
 * Declares an OpenFeign client for the statistics-task endpoints of the bpm-manage service under
 * /manage/v1. It fetches one task's statistics by id, counts a user's active tasks, and lists the
 * statistics of one process instance.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.MessagesNumDto;
import cn.syvatec.gtc.workflow.vo.StatisticsTaskVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * statistics 任务管理
 *
 */
@FeignClient(name = "${app.services.bpm-manage:bpm-manage}")
@RequestMapping("/manage/v1")
public interface StatisticsTaskClient {

    /**
     * This path has two segments after statistics-task, so it never overlaps the one-segment
     * process-instance route below.
     */
    @GetMapping("/statistics-task/tasks/{id}")
    StatisticsTaskVo getById(@PathVariable("id") String id);

    /**
     * 返回 用户useName 的活动任务数量
     *
     * @param useName 用户名
     * @return MessagesNumDto 活动任务数量
     */
    @GetMapping("/statistics-task/task-message/count")
    MessagesNumDto getActiveByUserId(@RequestParam("useName") String useName);


    /**
     * The single segment is a process instance id, and the result is a list rather than one item.
     */
    @GetMapping("/statistics-task/{procInsId}")
    List<StatisticsTaskVo> queryStatisticsTaskInfoByProcessInsId(@PathVariable("procInsId") String procInsId);
}
