/*
 * Calls a remote task-statistics REST service through a proxy that Spring Cloud OpenFeign
 * generates from this interface; each method becomes one HTTP request under the shared path
 * prefix, with path variables filled from arguments and request bodies serialized from the value
 * objects.
 */
package cn.syvatec.gtc.workflow.clients.scheduler;

import cn.syvatec.gtc.workflow.vo.StatisticsTaskVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The value is a service id rather than a host, so requests go to whichever instance of that
 * service the client resolves.
 */
@FeignClient("bpm-scheduler")
@RequestMapping("/rest/task-statistics/v1")
public interface StatisticsTaskClient {

    @RequestMapping(value = "/users/{userId}/active-tasks", method = RequestMethod.GET)
    List<StatisticsTaskVo> getActiveByUserId(@PathVariable("userId") String userId);

    @RequestMapping(value = "/tasks/{id}", method = RequestMethod.GET)
    StatisticsTaskVo getById(@PathVariable("id") String id);

    /**
     * Single-task writes use the singular path, while the batch methods send a list to the plural
     * path.
     */
    @RequestMapping(value = "/task", method = RequestMethod.POST)
    void add(@RequestBody StatisticsTaskVo statisticsTask);

    @RequestMapping(value = "/tasks", method = RequestMethod.POST)
    void batchAdd(@RequestBody List<StatisticsTaskVo> statisticsTasks);

    @RequestMapping(value = "/task", method = RequestMethod.PUT)
    void update(@RequestBody StatisticsTaskVo statisticsTask);

    @RequestMapping(value = "/tasks", method = RequestMethod.PUT)
    void batchUpdate(@RequestBody List<StatisticsTaskVo> statisticsTasks);

    /**
     * Uses the same path as update and differs from it only by HTTP method.
     */
    @RequestMapping(value = "/task", method = RequestMethod.PATCH)
    void patchUpdate(@RequestBody StatisticsTaskVo statisticsTask);

    @RequestMapping(value = "/tasks/{id}", method = RequestMethod.DELETE)
    void delete(@PathVariable("id") String id);

}
