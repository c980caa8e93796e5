/*
 * Reads and writes custom extension data attached to a process instance, on the define service
 * under the define/v1/define-role prefix. Records travel as untyped maps or as RequestCondition
 * lists rather than fixed DTOs. Their field names are therefore agreed with the service and not
 * checked at compile time.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.common.RequestCondition;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1/define-role")
public interface ProcessInsCustomExtendClient {

    /**
     * Takes the process instance id in the path and returns a list in which each element is one
     * map of keys to values.
     */
    @GetMapping(value = "/processInsId-custom-extend/{id}")
    List<Map<String, Object>> getProcessInsCustomExtend(@PathVariable(value = "id") String id);

    /**
     * procInsId is not required, so the conditions can be sent without naming an instance.
     */
    @PostMapping(value = "/processInsId-custom-extend/alias")
    void saveProcessInsCustomExtend(@RequestBody List<RequestCondition> requestConditions, @RequestParam(required = false, value = "procInsId") String procInsId);

    @PostMapping(value = "/processInsId-custom-extend/column-name")
    void addProcessInsCustomExtend(@RequestBody Map<String, Object> params);

    /**
     * Unlike the add call above, the instance id goes in the query string and only the map travels
     * in the body.
     */
    @PatchMapping(value = "/processInsId-custom-extend/column-name")
    void updateProcessInsCustomExtend(@RequestParam("procInsId") String procInsId, @RequestBody Map<String, Object> params);

    /**
     * Sent as a PATCH to the instance-id path; no DELETE verb is used here.
     */
    @PatchMapping(value = "/processInsId-custom-extend/{procInsId}")
    void delProcessInsCustomExtend(@PathVariable(value = "procInsId") String procInsId);


}
