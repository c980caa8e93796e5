/*
 * Remote operations on process definitions, sent to the same service and property as the other
 * define clients, with every path appended to define/v1. Reads come as plain lists or as Spring
 * Data pages. Suspend, activate and delete each act on a single definition, the first two by id
 * and deletion by key.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.common.BaseResult;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefinedDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1")
public interface ProcessDefineClient {

    /**
     * name is declared optional, so a caller may pass null to ask without a name filter. The paged
     * call below takes the same filter plus a Pageable.
     */
    @RequestMapping(value = "/process-defines" ,method = RequestMethod.GET)
    public List<ProcessDefinedDto> getProcessDefineList(@RequestParam(value = "name",required = false) String name);

    @RequestMapping(value = "/process-defines/page",method = RequestMethod.GET)
    public Page<ProcessDefinedDto> getProcessDefines(@RequestParam(value = "name",required = false) String name,Pageable pageable);

    @RequestMapping(value = "/process-defines/deplication",method = RequestMethod.GET)
    public List<ProcessDefinedDto> getProcessDefineListForSelect();

    @RequestMapping(value = "/process-defines/historys",method = RequestMethod.GET)
    public Page<ProcessDefinedDto> getHistoryProcess(@RequestParam("key") String key, Pageable pageable);

    /**
     * Suspension and activation both send PUT with the definition id and the isProcessIns flag as
     * query parameters, for example ?processDefineId=D&isProcessIns=true; only the last path
     * segment differs.
     */
    @RequestMapping(value = "/process-defines/suspended", method = RequestMethod.PUT)
    public void suspendProcessDefinitionById(@RequestParam("processDefineId") String processDefineId, @RequestParam("isProcessIns") boolean isProcessIns);

    @RequestMapping(value = "/process-defines/activity", method = RequestMethod.PUT)
    public void activateProcessDefinitionById(@RequestParam("processDefineId") String processDefineId, @RequestParam("isProcessIns") boolean isProcessIns);

    /**
     * Unlike the void state changes, deletion returns a BaseResult the caller can inspect, and it
     * targets a definition key rather than an id.
     */
    @DeleteMapping(value = "/process-defines")
    public BaseResult deleteDefineByKey(@RequestParam("processDefineKey") String processDefineKey);
}
