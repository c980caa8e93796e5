/*
 * Manages start-up settings on the define service under define/v1. It offers paged queries,
 * lookups by id or business key, and create, update and delete of a StartSettingDto. Further calls
 * read and write the start roles and start config of one business key, and a last call asks which
 * roles a user holds for a process key.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.sso.domain.dto.RoleDto;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefLInkConfigDto;
import cn.syvatec.gtc.workflow.domain.define.StartConfigDto;
import cn.syvatec.gtc.workflow.domain.define.StartKeyDto;
import cn.syvatec.gtc.workflow.domain.define.StartRoleDto;
import cn.syvatec.gtc.workflow.domain.define.StartSettingDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1")
public interface StartUpSettingClient {

    /**
     * name and category are both optional filters, and the Pageable argument carries the paging
     * for the same GET.
     */
    @RequestMapping(value = "/startUp-config/processDef-list", method = RequestMethod.GET)
    public Page<ProcessDefLInkConfigDto> queryProcessDefLinkConfig(@RequestParam(value = "name", required = false) String name,
                                                                   @RequestParam(value = "category", required = false) String category,
                                                                   Pageable page);

    /**
     * Here name is declared without required=false, unlike the two filters of the query above.
     */
    @RequestMapping(value = "/startUp-config/list", method = RequestMethod.GET)
    public Page<StartSettingDto> listStartUpSetting(@RequestParam("name") String name,
                                                    Pageable page);

    @RequestMapping(value = "/startUp-config/condition", method = RequestMethod.GET)
    public StartSettingDto getStartSettingByBusinessKey(@RequestParam("businessKey") String businessKey);

    /**
     * The id is expanded into the path, so getStartSetting("42") requests
     * define/v1/startUp-config/42. deleteStartSetting below uses the same path with DELETE.
     */
    @RequestMapping(value = "/startUp-config/{id}", method = RequestMethod.GET)
    public StartSettingDto getStartSetting(@PathVariable("id") String id);


    /**
     * Create and update share the /startUp-config path and differ only in POST versus PUT. Both
     * send the DTO as a JSON body, and only create returns a value, a String.
     */
    @RequestMapping(value = "/startUp-config", method = RequestMethod.POST)
    public String addStartSetting(@RequestBody StartSettingDto startSettingDto);


    @RequestMapping(value = "/startUp-config", method = RequestMethod.PUT)
    public void updateStartSetting(@RequestBody StartSettingDto config);


    @RequestMapping(value = "/startUp-config/{id}", method = RequestMethod.DELETE)
    public void deleteStartSetting(@PathVariable("id") String id);

    /*****************************************************************start-up-link***********************************************************************/

    @RequestMapping(value = "/startUp-config/config-link", method = RequestMethod.POST)
    public void saveStartUpLink(@RequestBody StartKeyDto startKeyDto);

    @RequestMapping(value = "/startUp-config/role-link", method = RequestMethod.GET)
    public List<StartRoleDto> getRoleLink(@RequestParam("businessKey") String businessKey);

    @RequestMapping(value = "/startUp-config/start-config", method = RequestMethod.GET)
    public StartConfigDto getStartConfig(@RequestParam("businessKey") String businessKey);

    /**
     * Role links are written per business key, with the key in the query string and the whole
     * StartRoleDto list in the body. getRoleLink reads the same path with GET.
     */
    @RequestMapping(value = "/startUp-config/role-link", method = RequestMethod.POST)
    public void saveRoleLink(@RequestParam("businessKey") String businessKey, @RequestBody List<StartRoleDto> startRoles);

    /**
     * Pairs with getStartConfig on the same path and business key, posting the StartConfigDto as
     * the body.
     */
    @RequestMapping(value = "/startUp-config/start-config", method = RequestMethod.POST)
    public void saveStartConfig( @RequestParam("businessKey") String businessKey,  @RequestBody StartConfigDto startConfig);

    /**
     * The path keeps its trailing slash, so the request goes to define/v1/startUp-role/user/ with
     * processDefKey and userName as query parameters. The reply maps to RoleDto objects.
     */
    @RequestMapping(value = "/startUp-role/user/", method = RequestMethod.GET)
    public List<RoleDto> getProcessStartRoleInfoFroUser(@RequestParam("processDefKey") String processDefKey, @RequestParam("userName") String userName);

}
