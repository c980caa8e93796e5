/*
 * Feign client for bpm-manage that reads, saves, partly updates, batch-saves and deletes the
 * extension records of a process instance, each as one HTTP request. Each write reports its
 * outcome only as the boolean the server returns, and the whole interface is marked deprecated.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProcessInsExtendDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Reads and deletes use the same path /processIns-extend/{processInsId}, separated only by GET and
 * DELETE. On /processIns-extend, a full save is a POST and a partial save is a PUT. The batch save
 * sits under a /batch prefix instead of extending that path.
 */
@Deprecated
@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping({"manage/v1"})
public interface ProcessInsExtendClient {

    /**
     * 获取流程实例扩展
     *
     * @param processInsId
     * @return
     */
    @GetMapping(path = "/processIns-extend/{processInsId}")
    List<ProcessInsExtendDto> getProcessInsExtendList(@PathVariable(value = "processInsId") String processInsId);

    /**
     * 保存流程实例扩展
     *
     * @param processInsExtendDto
     * @return
     */
    @PostMapping("/processIns-extend")
    boolean saveProcessInsExtend(@RequestBody ProcessInsExtendDto processInsExtendDto);

    /**
     * 保存流程实例部分支持更新的扩展
     *
     * @param processInsExtendDto
     * @return
     */
    @PutMapping("/processIns-extend")
    boolean savePartProcessInsExtend(@RequestBody ProcessInsExtendDto processInsExtendDto);

    /**
     * 批量保存流程实例扩展
     *
     * @param processInsExtendDtos
     * @return
     */
    @PostMapping(path = "/batch/processIns-extend")
    boolean saveProcessInsExtends(@RequestBody List<ProcessInsExtendDto> processInsExtendDtos);

    /**
     * 删除流程实例扩展
     *
     * @param processInsId 流程实例ID
     * @return
     */
    @DeleteMapping(path = "/processIns-extend/{processInsId}")
    boolean deleteProcessInsExtend(@PathVariable(value = "processInsId") String processInsId);
}
