/*
 * Declares a Spring Cloud OpenFeign client for the "bpm-define" service: Feign builds the
 * implementation at runtime, and each method call becomes an HTTP request under the define/v1
 * prefix. The methods cover case models: fetching a model's or a history entry's CMMN XML as raw
 * bytes, uploading a model file as multipart form data, triggering deployment with a GET, and
 * listing case models with optional filter and excludeId query parameters. The interface has no
 * fields, so calls share no client-side state and need no fixed order.
 */
package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.rest.ModelRepresentationView;
import cn.syvatec.gtc.workflow.domain.rso.CaseModel;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * 案例模型接口
 */
@FeignClient(value = "bpm-define")
@RequestMapping("define/v1")
public interface CmmnModelClient {

    /**
     * Returns the XML representation of the case model of the model with the given modelId.
     */
    @RequestMapping(value = "/case-models/{modelId}/cmmn", method = RequestMethod.GET)
    ResponseEntity<byte[]> getProcessModelBpmn20Xml(@PathVariable("modelId") String modelId);

    /**
     * Returns the XML representation of the case model of the model history with the given modelId.
     */
    @RequestMapping(value = "/case-models/{modelId}/history/{modelHistoryId}/cmmn", method = RequestMethod.GET)
    ResponseEntity<byte[]> getHistoricProcessModelBpmn20Xml(@PathVariable("modelId") String modelId,
                                                            @PathVariable("modelHistoryId") String modelHistoryId);
    /**
     * Imports a case model from an uploaded file.
     */
    @RequestMapping(value = "/case-models/upload", method = RequestMethod.POST, produces = "application/json;charset=UTF-8", consumes = "multipart/form-data")
    ModelRepresentationView importCaseModel(@RequestParam("userId") String userId,
                                      @RequestPart(value = "file") MultipartFile file);


    /**
     * Sends the same upload as importCaseModel, but to the /text path, and returns the response
     * body as a raw String instead of mapping it to a ModelRepresentationView. Unlike that method,
     * it declares no produces type. The userId goes as a query parameter and the file as the
     * multipart part named "file".
     */
    @RequestMapping(value = "/case-models/upload/text", method = RequestMethod.POST, consumes = "multipart/form-data")
    String importCaseModelText(@RequestParam("userId") String userId,
                                   @RequestPart("file") MultipartFile file);


    /**
     * 部署模型
     *
     * @param modelId: 模型id
     */
    @RequestMapping(value = "/case-models/{modelId}/deployment", method = RequestMethod.GET)
    void deploymentCmmn(@PathVariable("modelId") String modelId);

    /**
     * 获取案例模型
     * @param filter
     * @param excludeId
     */
    @RequestMapping(value = "/case-models", produces = APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    List<CaseModel> getDecisionTables(@RequestParam(value = "filter", required = false) String filter,
                                        @RequestParam(value = "excludeId", required = false) String excludeId);


}
