package cn.syvatec.gtc.workflow.clients.define.v1;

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

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * 流程模型管理接口
 */
@FeignClient(value = "bpm-define")
@RequestMapping("define/v1")
public interface ProcessModelClient {

    /**
     * 流程模型列表
     * @param modelType :0-流程模型,1-案例模型
     * @param statusKey:  流程模型状态
     * @return: Page<ProcessModel>
     */
    @RequestMapping(value = "/process-models", method = RequestMethod.GET, produces = APPLICATION_JSON_VALUE)
    Page<ProcessModel> queryProcessModels(@RequestParam(required = false, value = "filter") String filter,
                                          @RequestParam(required = false, value = "statusKey") String statusKey,
                                          @RequestParam(required = false, value = "userName") String userName,
                                          @RequestParam(value = "modelType") Integer modelType,
                                          Pageable page);


    /**
     * 新增流程模型及状态维护
     *
     * @param ProcessModel: 流程模型信息
     * @return ProcessModel
     */
    @RequestMapping(value = "/process-models", method = RequestMethod.POST)
    ProcessModel addModelAndUpdStatus(@RequestParam("userId") String userId, @RequestBody ProcessModel ProcessModel);


    /**
     * 更新流程模型
     *
     * @param modelId:        modelId
     * @param processModel: 待更新内容
     * @return: ProcessModel
     */
    @RequestMapping(value = "/process-models/{modelId}", method = RequestMethod.PATCH)
    ProcessModel updateProcessModel(@PathVariable("modelId") String modelId, @RequestBody ProcessModel processModel);


    /**
     * 更新流程模型状态
     *
     * @param modelStatus: 外部模型id/模型状态
     */
    @RequestMapping(value = "/process-models/status", method = RequestMethod.POST)
    void saveModelStatus(@RequestBody ModelStatus modelStatus);


    /**
     * 部署流程模型
     *
     * @param modelId: 模型id
     */
    @RequestMapping(value = "/process-models/{modelId}/deployment", method = RequestMethod.GET)
    void deployModel(@PathVariable("modelId") String modelId);

    /**
     * 获取流程信息
     *
     * @param modelId: id
     * @return: ProcessModel
     */
    @RequestMapping(value = "/process-models/{modelId}", method = RequestMethod.GET)
    ProcessModel getModel(@PathVariable("modelId") String modelId);

    /**
     * 删除流程
     *
     * @param modelId: 模型id
     */
    @RequestMapping(value = "/process-models/{modelId}", method = RequestMethod.DELETE)
    void deleteProcessModel(@PathVariable("modelId") String modelId);
}
