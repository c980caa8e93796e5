/*
 * Remote access to work calendars on the define service, covering Work records, the WorkDay
 * entries kept under a work id, and WorkDayRelation records found by a relation id and an Integer
 * type. Reads return lists or pages, and writes post single objects or whole lists as JSON bodies.
 * Date bounds travel as plain Strings, passed through unchanged, so their format is whatever the
 * service accepts.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.Work;
import cn.syvatec.gtc.workflow.domain.define.WorkDay;
import cn.syvatec.gtc.workflow.domain.define.WorkDayRelation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1")
public interface WorkDayClient {
    //工作日
    @RequestMapping(value = "/works", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public List<Work> getWorks();

    /**
     * This is the paged, name-filtered form of the work list. The produces value is sent as the
     * Accept header, asking for application/json.
     */
    @RequestMapping(value = "/works/Condition", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public Page<Work> getWorksByCondition(@RequestParam("name") String name, Pageable pageRequest);

    @RequestMapping(value = "/works", method = RequestMethod.POST)
    public Work saveWork(@RequestBody Work work);

    /**
     * There are two deletes for one work: this one hits /works/{id}, while delWorkAndSub below
     * adds /sub to the same path.
     */
    @RequestMapping(value = "/works/{id}", method = RequestMethod.DELETE)
    public void delWork(@PathVariable("id") String id);

    @RequestMapping(value = "/works/{id}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public Work getWork(@PathVariable("id") String id);

    @RequestMapping(value = "/works/{id}/sub", method = RequestMethod.DELETE)
    public void delWorkAndSub(@PathVariable("id") String id);

    //工作日历
    @RequestMapping(value = "/works/{workId}/work-days", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public List<WorkDay> getWorkDays(@PathVariable("workId") String workId,
                                     @RequestParam("startDate") String startDate,
                                     @RequestParam("endDate") String endDate);

    /**
     * Pages through the days of one work with no date range, unlike getWorkDays above, which needs
     * both startDate and endDate.
     */
    @RequestMapping(value = "/works/{workId}/work-days/page", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public Page<WorkDay> getWorkDaysByPage(@PathVariable("workId") String workId, Pageable pageable);

    @RequestMapping(value = "/work-days/only", method = RequestMethod.POST)
    public void saveWorkDay(@RequestBody WorkDay workDay);

    /**
     * Sends DELETE with a JSON array body listing the ids.
     */
    @RequestMapping(value = "/work-days", method = RequestMethod.DELETE)
    public void delWorkDay(@RequestBody List<String> ids);

    @RequestMapping(value = "/work-days/{id}", method = RequestMethod.GET)
    public WorkDay getWorkDay(@PathVariable("id") String id);

    /**
     * This has the same /work-days/{...} shape as getWorkDay but uses DELETE, and the segment is
     * bound from a work id rather than a day id.
     */
    @RequestMapping(value = "/work-days/{workId}", method = RequestMethod.DELETE)
    public void delWorkDayByWorkId(@PathVariable("workId") String workId);

    /**
     * relationId and the Integer type are both required query parameters. findWorkDayRelation
     * below takes the same pair to fetch the relation record itself.
     */
    @RequestMapping(value = "/work-days/workDays", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public List<WorkDay> findWorkDaysByRelationId(@RequestParam("relationId") String relationId, @RequestParam("type") Integer type);

    @RequestMapping(value = "/works/relation", method = RequestMethod.POST)
    public void saveWorkRelation(@RequestBody WorkDayRelation workDayRelation);

    @RequestMapping(value = "/workday-relation/workDayRelation", method = RequestMethod.GET)
    public WorkDayRelation findWorkDayRelation(@RequestParam("relationId") String relationId,@RequestParam("type") Integer type);

    @RequestMapping(value = "/work_relation/{id}", method = RequestMethod.DELETE)
    public void delWorkRelation(@PathVariable("id") String id);

    /**
     * The two batch saves post the same List<WorkDay> body and differ only in path, batch versus
     * batch-not-filter.
     */
    @RequestMapping(value = "/work-days/batch", method = RequestMethod.POST)
    public void batchSaveWorkdays(@RequestBody List<WorkDay> workDays);

    @RequestMapping(value = "/work-days/batch-not-filter", method = RequestMethod.POST)
    public void batchSaveWorkdaysAndNotFilter(@RequestBody List<WorkDay> workDays);

    /**
     * The Java parameter now is sent under the query name sDay, so the request carries workId,
     * sDay and eDay. batchDelWorkDay below sends the same three parameters with DELETE on
     * /work-days/batch.
     */
    @RequestMapping(value = "/work-days/workday-count", method = RequestMethod.GET)
    public Integer getWorkDayCount(@RequestParam("workId") String workId,@RequestParam("sDay") String now,@RequestParam("eDay") String eDay);

    @RequestMapping(value = "/work-days/batch", method = RequestMethod.DELETE)
    public void batchDelWorkDay(@RequestParam("workId") String workId,@RequestParam("sDay")  String now,@RequestParam("eDay") String eDay);

    /**
     * This is the unpaged counterpart of getWorkDaysByPage, returning every entry the service
     * lists for the work.
     */
    @RequestMapping(value = "/works/{workId}/work-days/list", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public List<WorkDay> listWorkDays(@PathVariable("workId") String workId);

}
