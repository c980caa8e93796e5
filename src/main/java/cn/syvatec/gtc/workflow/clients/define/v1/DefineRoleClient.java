/*
 * Reads and replaces the role links of a business key through a Feign proxy aimed at the service
 * named by property app.services.bpm-define, or bpm-define when the property is unset. Both calls
 * share the define/v1/define-role prefix.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.DefineRoleRelDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1/define-role")
public interface DefineRoleClient {

    @RequestMapping(value = "/list-by-key",method = RequestMethod.GET)
    public List<DefineRoleRelDto> getRoleLink(@RequestParam("businessKey") String businessKey);

    /**
     * The empty path posts to the prefix itself, with businessKey in the query string and the role
     * ids as a JSON array body.
     */
    @RequestMapping(value = "", method = RequestMethod.POST)
    public void saveRoleLink(@RequestParam("businessKey") String businessKey, @RequestBody List<String> roleIds);

}
