/*
 * Declares a Feign client for the bpm-define service that pages through work types found by name
 * and through the work days of one work type, asking for JSON and mapping each page into a
 * PageResult.
 */
package cn.syvatec.gtc.workflow.clients.define.v2;

import cn.syvatec.gtc.common.http.result.PageResult;
import cn.syvatec.gtc.workflow.domain.define.Work;
import cn.syvatec.gtc.workflow.domain.define.WorkDay;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "bpm-define")
@RequestMapping(value = "define/v2")
public interface WorkDayClient {
    /**
     * Here name is bound without required = false, unlike the name filter in ProcessDefineClient,
     * and the capitalised Condition segment is sent exactly as written.
     */
    @RequestMapping(value = "/works/Condition", method = RequestMethod.GET, produces = "application/json")
    public PageResult<Work> getWorksByCondition(@RequestParam("name") String name, Pageable pageable);

    /**
     * @param workId 作业类型ID
     * @param page     分页条件
     * @return 工作日分页查询
     */
    @RequestMapping(value = "/works/{workId}/work-days/page", method = RequestMethod.GET, produces = "application/json")
    public PageResult<WorkDay> getWorkDaysByPage(@PathVariable("workId") String workId, Pageable page);
}
