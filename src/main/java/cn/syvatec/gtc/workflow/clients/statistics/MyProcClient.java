package cn.syvatec.gtc.workflow.clients.statistics;

import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 我发起的流程&我参与的流程
 */
@FeignClient(value = "${app.services.bpm-statistics:bpm-statistics}")
@RequestMapping(value = "/rest/my-proc/v1")
public interface MyProcClient {
    /**
     * 根据用户信息查询其作为发起人参与的所有流程并分页
     *
     * @param userId
     * @param category
     * @param processInstanceName
     * @param pageable
     * @return: Page<ProcessInstanceData>
     */
    @GetMapping(value = "/starter")
    Page<ProcessInstanceData> queryAsStarterByPage(@RequestParam(name = "userId") String userId,
                                          @RequestParam(name = "category", required = false, defaultValue = "") String category,
                                          @RequestParam(name = "processInstanceName", required = false, defaultValue = "") String processInstanceName,
                                          Pageable pageable);

    /**
     * 根据用户信息查询其作为办理人参与的所有流程并分页
     *
     * @param userId
     * @param category
     * @param processInstanceName
     * @param pageable
     * @return: Page<ProcessInstanceData>
     */
    @GetMapping(value = "/participant")
    Page<ProcessInstanceData> queryAsParticipantByPage(@RequestParam(name = "userId") String userId,
                                              @RequestParam(name = "category", required = false, defaultValue = "") String category,
                                              @RequestParam(name = "processInstanceName", required = false, defaultValue = "") String processInstanceName,
                                              Pageable pageable);
}
