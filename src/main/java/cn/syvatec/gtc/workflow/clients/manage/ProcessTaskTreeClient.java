/*
 * Fetches task trees from the manage service under manage/v1, either the open to-do tasks or the
 * completed ones.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProcessTaskTreeDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-manage:bpm-manage}")
@RequestMapping(value = "manage/v1")
public interface ProcessTaskTreeClient {

    /**
     * Both filters are optional and may be null. The completed variant below takes the same pair
     * with the same names.
     */
    @GetMapping(value = "/task-tree/todo")
    List<ProcessTaskTreeDto> listTodoAllTaskTree(@RequestParam(value = "userCode", required = false) String userCode, @RequestParam(value = "taskType", required = false) Integer taskType);

    @GetMapping(value = "/task-tree/completed")
    List<ProcessTaskTreeDto> listCompletedAllTaskTree(@RequestParam(value = "userCode", required = false) String userCode, @RequestParam(value = "taskType", required = false) Integer taskType);
}
