/*
 * Declares the remote HTTP interface for reading and changing per-process-definition
 * configuration. The service name comes from the property app.services.bpm-define and falls back
 * to bpm-define when that property is unset. Spring Cloud OpenFeign builds the implementation at
 * runtime, so each method call becomes one request under the define/v1 prefix. The response body
 * is then mapped onto the method's return type.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.ProcessDefineConfigDto;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefineInfoAndConfig;
import cn.syvatec.gtc.workflow.domain.define.StartSettingDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1")
public interface ProcessDefineConfigClient {


    /**
     * Filters by name and category. The unannotated Pageable argument carries the page number,
     * size and sort, and the result is one page of definitions joined with their configuration.
     */
    @GetMapping(value = "/ProcessDefineInfoAndConfig/page")
    Page<ProcessDefineInfoAndConfig> listProcessDefineInfoAndConfigPage(@RequestParam(value = "name") String name,
                                                                        @RequestParam(value = "category") String category, Pageable pageable);

    /**
     * Looks up by process definition key, sent as a query parameter rather than a path segment,
     * unlike the id lookup below.
     */
    @GetMapping(value = "/processDefineConfig/processDefKey")
    ProcessDefineConfigDto getProcessDefineConfigByProcessDefKey(@RequestParam(name = "processDefKey") String processDefKey);


    @GetMapping(value = "/StartSetting/processDefKey")
    StartSettingDto getStartSettingByProcessDefKey(@RequestParam(name = "processDefKey") String processDefKey);


    @GetMapping(value = "/processDefineConfig/{id}")
    ProcessDefineConfigDto getProcessDefineConfig(@PathVariable(value = "id") String id);

    /**
     * Sends the whole DTO as the JSON body. This client has no separate update call, so changes
     * also go through this POST.
     */
    @PostMapping(value = "/processDefineConfig")
    void saveProcessDefineConfig(@RequestBody ProcessDefineConfigDto processDefineConfigDto);

    /**
     * Deletes by configuration record id, the same id that getProcessDefineConfig takes in its
     * path.
     */
    @DeleteMapping(value = "/processDefineConfig/{id}")
    void delProcessDefineConfig(@PathVariable(value = "id") String id);
}
