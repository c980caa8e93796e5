package cn.syvatec.gtc.workflow.clients.define;

import cn.syvatec.gtc.workflow.domain.define.Model;
import cn.syvatec.gtc.workflow.domain.define.ModelStatus;
import cn.syvatec.gtc.workflow.domain.define.ProcessModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 流程模型 Rest接口客户端
 */
@FeignClient(value = "bpm-define")
@RequestMapping(value = "/define/rest/processModel")
public interface ProcessModelClient {

    /**
     * @param filter
     * @param statusKey
     * @param userName
     * @param modelType
     * @param pageable
     * @return 查询所有流程模型  modelType:0业务模型 modelType:1组件模型
     */
    @RequestMapping(value = "/Models", method = RequestMethod.GET, produces = "application/json")
    Page<ProcessModel> queryProcessModels(@RequestParam(required = false, value = "filter") String filter,
                                          @RequestParam(required = false, value = "statusKey") String statusKey,
                                          @RequestParam(required = false, value = "userName") String userName,
                                          @RequestParam(value = "modelType") Integer modelType, Pageable pageable);

    /**
     * @param model
     * @return 保存流程模型
     */
    @RequestMapping(value = "/model", method = RequestMethod.POST)
    void saveProcessModel(@RequestBody Model model);

    /**
     * 新增工作流模型时一定要保存 modelStatus
     *
     * @param processModel
     * @return 新增流程模型
     */
    @RequestMapping(value = "/model/creat", method = RequestMethod.POST)
    ProcessModel addModelAndUpdStatus(@RequestParam(value = "userId") String userId, @RequestBody ProcessModel processModel);

    /**
     * @param processModel
     * @return 更新流程模型
     */
    @RequestMapping(value = "/{modelId}", method = RequestMethod.PUT)
    ProcessModel updateProcessModel(@PathVariable("modelId") String modelId, @RequestBody ProcessModel processModel);


    /**
     * @param modelStatus ModelStatus
     *                    保存流程 可用信息
     */
    @RequestMapping(value = "/status", method = RequestMethod.POST)
    void saveModelStatus(@RequestBody ModelStatus modelStatus);

    /**
     * @param modelId
     * @return 部署流程模型
     */
    @RequestMapping(value = "/{modelId}/deploy", method = RequestMethod.GET)
    void deployModel(@PathVariable("modelId") String modelId);

    /**
     * @param modelId
     * @return 查询流程模型
     */
    @RequestMapping(value = "/model/{modelId}", method = RequestMethod.GET)
        ProcessModel getModel(@PathVariable("modelId") String modelId);

    /**
     * @param modelId
     * @return 删除流程模型
     */
    @RequestMapping(value = "/model/{modelId}", method = RequestMethod.DELETE)
    void deleteProcessModel(@PathVariable("modelId") String modelId);
}
