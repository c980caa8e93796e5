/*
 * Wraps the role bindings of a process definition, kept on the define service under
 * define/v1/process-define-key-role. Lists and bulk deletes select by process definition key plus
 * an integer type, while single reads and deletes select by record id.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.ProcessDefineRoleDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v1")
public interface ProcessDefineRoleClient {

    /**
     * The query parameter is spelled processDefkey with a lower-case k, and type narrows the list.
     * Both names must match what the service expects.
     */
    @GetMapping("/process-define-key-role/list")
    public List<ProcessDefineRoleDto> listProcessDefineRole(@RequestParam(name = "processDefkey") String processDefKey, @RequestParam(name = "type") Integer type);

    @GetMapping("/process-define-key-role/{Id}")
    public ProcessDefineRoleDto getProcessDefineRole(@PathVariable(name = "Id") String id);

    @PostMapping("/process-define-key-role/save")
    void saveProcessDefineRole(@RequestBody ProcessDefineRoleDto processDefineRoleDto);

    /**
     * Sends the whole list in one request body, where saveProcessDefineRole above sends one
     * record.
     */
    @PostMapping("/process-define-key-role/batch-save")
    void batchAddProcessDefineRole(@RequestBody List<ProcessDefineRoleDto> processDefineRoleDtoList);

    /**
     * Removes every binding that matches the key and type together, using the same processDefkey
     * spelling as the list call. A caller can clear one key and type this way before batch-saving
     * a new set.
     */
    @DeleteMapping("/process-define-key-role")
    void batchDelProcessDefineRole(@RequestParam(name = "processDefkey") String processDefKey, @RequestParam(name = "type") Integer type);

    @DeleteMapping("/process-define-key-role/{Id}")
    void delProcessDefineRole(@PathVariable(name = "Id") String id);


}
