package cn.syvatec.gtc.workflow.clients.define;

import cn.syvatec.gtc.workflow.domain.define.Work;
import cn.syvatec.gtc.workflow.domain.define.WorkDay;
import cn.syvatec.gtc.workflow.domain.define.WorkDayRelation;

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
 * @Description 工作日客户端
 */
@FeignClient(value = "bpm-define")
@RequestMapping(value = "/define/rest")
public interface WorkDayClient {

    /**
     * 获取所有work
     */
    @RequestMapping(value = "/works", method = RequestMethod.GET, produces = "application/json")
    List<Work> getWorks();

    /**
     * 分页模糊查询 根据工作日名称
     *
     * @param name     名称
     * @param pageable 分页
     */
    @RequestMapping(value = "/works/Condition", method = RequestMethod.GET, produces = "application/json")
    Page<Work> getWorksByCondition(@RequestParam(value = "name") String name, Pageable pageable);

    /**
     * 保存工作日
     *
     * @param work
     */
    @RequestMapping(value = "/work", method = RequestMethod.POST)
    void saveWork(@RequestBody Work work);

    /**
     * 删除工作日
     *
     * @param id
     */
    @RequestMapping(value = "/work/{id}", method = RequestMethod.DELETE)
    void delWork(@PathVariable(value = "id") String id);

    /**
     * 根据工作日id获取work
     *
     * @param id
     */
    @RequestMapping(value = "/work/{id}", method = RequestMethod.GET, produces = "application/json")
    Work getWork(@PathVariable(value = "id") String id);

    /**
     * 删除工作日以及子集
     *
     * @param id
     */
    @RequestMapping(value = "/work/{id}/sub", method = RequestMethod.DELETE)
    void delWorkAndSub(@PathVariable(value = "id") String id);


    /**
     * 根据工作日id获取所有子工作日（不分页）
     *
     * @param workId 工作日主键Id
     */
    @RequestMapping(value = "/workdays/{workId}", method = RequestMethod.GET, produces = "application/json")
    List<WorkDay> getWorkDays(@PathVariable(value = "workId") String workId);

    /**
     * 根据工作日id分页获取所有子工作日
     *
     * @param workId 工作日主键Id
     */
    @RequestMapping(value = "/workdays/{workId}/page", method = RequestMethod.GET, produces = "application/json")
    Page<WorkDay> getWorkDaysByPage(@PathVariable(value = "workId") String workId, Pageable pageable);

    /**
     * 保存子工作日
     *
     * @param workday
     */
    @RequestMapping(value = "/workdays/save", method = RequestMethod.POST)
    void saveWorkDay(@RequestBody WorkDay workday);

    /**
     * 删除子工作日
     *
     * @param ids
     */
    @RequestMapping(value = "/workday", method = RequestMethod.DELETE)
    void delWorkDay(@RequestBody List<Integer> ids);

    /**
     * 根据id获取子工作日
     *
     * @param id 子工作日主键Id
     */
    @RequestMapping(value = "/workday/{id}", method = RequestMethod.GET)
    WorkDay getWorkDay(@PathVariable(value = "id") Integer id);

    /**
     * 删除子工作日
     *
     * @param workId
     */
    @RequestMapping(value = "/workday/{workId}", method = RequestMethod.DELETE)
    void delWorkDayByWorkId(@PathVariable(value = "workId") String workId);

    /**
     * 根据工作流实例id查询对应的子工作日
     *
     * @param processInsId
     */
    @RequestMapping(value = "/workdays/{processInsId}/processIns", method = RequestMethod.GET, produces = "application/json")
    List<WorkDay> findWorkDaysByProcessInsId(@PathVariable(value = "processInsId") String processInsId);

    /**
     * 保存工作日关联
     *
     * @param workDayRelation
     */
    @RequestMapping(value = "/work/relation", method = RequestMethod.POST)
    void saveWorkRelation(@RequestBody WorkDayRelation workDayRelation);

    /**
     * 删除工作日关联
     *
     * @param id
     */
    @RequestMapping(value = "/WorkRelation/{id}", method = RequestMethod.DELETE)
    void delWorkRelation(@PathVariable(value = "id") Integer id);

    /**
     * 同时批量保存工作日
     *
     * @param days
     */
    @RequestMapping(value = "/workday/batch", method = RequestMethod.POST)
    void batchSaveWorkdays(@RequestBody List<WorkDay> days);
}
