/*
 * Provides create, read, update, delete and paged search of project extension configuration on the
 * manage service. It also offers a lookup of supported column types. Adding uses POST and changing
 * an existing entry uses PUT, both with the full DTO as the body.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProjectExtendConfigDto;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-manage:bpm-manage}")
@RequestMapping(value = "manage/v1")
public interface ProjectExtendConfigClient {


    /**
     * remark is an optional filter, and the Pageable argument selects the page, size and sort.
     */
    @GetMapping(value = "/project-extend-config/page")
    Page<ProjectExtendConfigDto> pageProjectExtendConfig(@RequestParam(required = false, value = "remark") String remark, Pageable pageable);


    @GetMapping(value = "/project-extend-config/{id}")
    ProjectExtendConfigDto getProjectExtendConfig(@PathVariable(value = "id") String id);

    /**
     * Creates a new entry; updateProjectExtendConfig below sends the same DTO shape with PUT to
     * change an existing one.
     */
    @PostMapping(value = "/project-extend-config")
    void addProjectExtendConfig(@RequestBody ProjectExtendConfigDto projectExtendConfigDto);

    @PutMapping(value = "/project-extend-config")
    void updateProjectExtendConfig(@RequestBody ProjectExtendConfigDto projectExtendConfigDto);

    /**
     * Reads and deletes both address one entry by the id in the path.
     */
    @DeleteMapping(value = "/project-extend-config/{id}")
    void delProjectExtendConfig(@PathVariable(value = "id") String id);

    /**
     * Returned as a Set, so duplicate type names in the response collapse into one entry.
     */
    @GetMapping(value = "/project-extend-config/database-type")
    Set<String> getDataCloumnType();

}
