/*
 * Forwards process-definition queries and state changes to the service registered as "bpm-define",
 * with every path below "/define/rest". All five calls are HTTP GETs. Two lookups take an optional
 * name filter, one returning a plain list and one a page. A paged history lookup requires a key.
 * Suspend and activate take a definition id and a boolean that decides whether that definition's
 * process instances are suspended or activated along with it.
 */
package cn.syvatec.gtc.workflow.clients.define;

import cn.syvatec.gtc.workflow.domain.define.ProcessDefinedDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Other clients in this package share the "bpm-define" service name but carry their own path
 * prefix, so changing the prefix here moves every URL in this interface only.
 */
@FeignClient(value = "bpm-define")
@RequestMapping(value = "/define/rest")
public interface ProcessDefineClient {

    /**
     * @param key
     * @return 流程定义查询
     */
    @RequestMapping(value = "/processDefines/list", method = RequestMethod.GET)
    List<ProcessDefinedDto> getProcessDefineList(@RequestParam(value = "name", required = false) String key);

    /**
     * @param key
     * @param pageable
     * @return 流程定义分页查询
     */
    @RequestMapping(value = "/processDefines", method = RequestMethod.GET)
    Page<ProcessDefinedDto> getProcessDefines(@RequestParam(value = "name", required = false) String key, Pageable pageable);

    /**
     * @param key
     * @param pageable
     * @return 历史流程定义分页查询
     */
    @RequestMapping(value = "/processDefine/historys", method = RequestMethod.GET)
    Page<ProcessDefinedDto> getHistoryProcess(@RequestParam(value = "key") String key, Pageable pageable);

    /**
     * @param processDefineId 流程定义id
     * @param isProcessIns    是否级联挂起流程实例
     *                        流程定义挂起 挂起后的流程不可以创建流程实例和用户任务
     */
    @RequestMapping(value = "/processDefine/suspend", method = RequestMethod.GET)
    void suspendProcessDefinitionById(@RequestParam(value = "processDefineId") String processDefineId, @RequestParam(value = "isProcessIns") boolean isProcessIns);


    /**
     * @param processDefineId 流程定义id
     * @param isProcessIns    是否级联激活流程实例
     *                        流程定义挂起 将挂起流程激活
     */
    @RequestMapping(value = "/processDefine/active", method = RequestMethod.GET)
    void activateProcessDefinitionById(@RequestParam(value = "processDefineId") String processDefineId, @RequestParam(value = "isProcessIns") boolean isProcessIns);
}
