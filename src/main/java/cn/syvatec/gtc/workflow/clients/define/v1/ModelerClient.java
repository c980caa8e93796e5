package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.common.BaseRestActionRepresentation;
import cn.syvatec.gtc.workflow.domain.common.ResultListData;
import cn.syvatec.gtc.workflow.domain.define.rest.ModelInformationView;
import cn.syvatec.gtc.workflow.domain.define.rest.ModelRepresentationView;
import cn.syvatec.gtc.workflow.domain.define.rest.ReviveModelResultRepresentationView;
import cn.syvatec.gtc.workflow.domain.define.rest.ValidationErrorView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.multipart.MultipartFile;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * 流程模型rest接口
 */
@FeignClient(value = "bpm-define")
@RequestMapping("/define/v1")
public interface ModelerClient {

    /**
     * Returns the XML representation of the process model of the model with the given modelId.
     */
    @RequestMapping(value = "/models/{processModelId}/bpmn20", method = RequestMethod.GET)
    ResponseEntity<byte[]> getProcessModelBpmn20Xml(@PathVariable("processModelId") String processModelId);

    /**
     * Returns the XML representation of the process model of the model history with the given modelId.
     */
    @RequestMapping(value = "/models/{processModelId}/history/{processModelHistoryId}/bpmn20", method = RequestMethod.GET)
    ResponseEntity<byte[]> getHistoricProcessModelBpmn20Xml(@PathVariable("processModelId") String processModelId,
                                                            @PathVariable("processModelHistoryId") String processModelHistoryId);
    /**
     * Returns the model with the requested id.
     */
    @RequestMapping(value = "/models/{modelId}", method = RequestMethod.GET, produces = APPLICATION_JSON_VALUE)
    ModelRepresentationView getModel(@PathVariable("modelId") String modelId);

    /**
     * Returns the thumbnail image for the requested model.
     */
    @RequestMapping(value = "/models/{modelId}/thumbnail", method = RequestMethod.GET, produces = "image/png")
    ResponseEntity<byte[]> getModelThumbnail(@PathVariable("modelId") String modelId);

    /**
     * Updates the given properties of the model specified with the modelId.
     */
    @RequestMapping(value = "/models/{modelId}", method = RequestMethod.PUT)
    ModelRepresentationView updateModel(@PathVariable("modelId") String modelId, @RequestBody ModelRepresentationView model);

    /**
     * Deletes the model with the given modelId.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/models/{modelId}", method = RequestMethod.DELETE)
    void deleteModel(@PathVariable("modelId") String modelId);

    /**
     * Returns the JSON model for the model with the given modelId.
     */
    @RequestMapping(value = "/models/{modelId}/json", method = RequestMethod.GET, produces = APPLICATION_JSON_VALUE)
    ObjectNode getModelJSON(@PathVariable("modelId") String modelId);

    /**
     * Saves the JSON of the model specified by the given modelId.
     */
    @RequestMapping(value = "/models/{modelId}/json", method = RequestMethod.POST)
    ModelRepresentationView saveModel(@PathVariable("modelId") String modelId,
                                      @RequestBody MultiValueMap<String, String> values,
                                      @RequestParam("userId") String userId);
    /**
     * Imports a process model from an uploaded file and creates a model with it.
     */
    @RequestMapping(value = "/models/upload", method = RequestMethod.POST, produces = "application/json;charset=UTF-8", consumes = "multipart/form-data")
    ModelRepresentationView importProcessModel(@RequestParam("userId") String userId,
                                               @RequestPart(value = "file") MultipartFile file);


    @RequestMapping(value = "/models/upload/text", method = RequestMethod.POST, produces = "application/json", consumes = "multipart/form-data")
    String importProcessModelText(@RequestParam("userId") String userId,
                                  @RequestPart(value = "file") MultipartFile file);


    /**
     * 新建流程模型
     *
     * @param userId: 创建用户
     * @param model:  模型
     * @return: ModelRepresentationView
     */
    @RequestMapping(value = "/models", method = RequestMethod.POST,produces = APPLICATION_JSON_VALUE)
    ModelRepresentationView createModel(@RequestParam("userId") String userId, @RequestBody ModelRepresentationView model);

    /**
     * Validates a process model in the editor.
     */
    @RequestMapping(value = "/models/validate", method = RequestMethod.POST, consumes = APPLICATION_JSON_VALUE)
    List<ValidationErrorView> validate(@RequestBody JsonNode model);

    /**
     * Returns a collection of parent models related to the model specified with the modelId.
     */
    @RequestMapping(value = "/models/{modelId}/parent-relations", method = RequestMethod.GET, produces = APPLICATION_JSON_VALUE)
    List<ModelInformationView> getModelRelations(@PathVariable("modelId") String modelId);

    /**
     * Duplicates the model specified by the given modelId.
     */
    @RequestMapping(value = "/models/{modelId}/duplicates", method = RequestMethod.POST, produces = APPLICATION_JSON_VALUE)
    ModelRepresentationView duplicateModel(@PathVariable("modelId") String modelId,
                                           @RequestParam("userId") String userId,
                                           @RequestBody ModelRepresentationView model);

    /**
     * Replaces the given modelId's model by the content in the given file.
     */
    @RequestMapping(value = "/models/{modelId}/newversion", method = RequestMethod.POST, consumes = "multipart/form-data")
    ModelRepresentationView importNewVersion(@PathVariable("modelId") String modelId, @RequestPart("file") MultipartFile file);

    /**
     * Get process model history objects for a given model.
     */
    @RequestMapping(value = "/models/{modelId}/history", method = RequestMethod.GET, produces = APPLICATION_JSON_VALUE)
    ResultListData getModelHistoryCollection(@PathVariable("modelId") String modelId,
                                             @RequestParam(value = "includeLatestVersion", required = false) Boolean includeLatestVersion);

    /**
     * Returns a single process model history.
     */
    @RequestMapping(value = "/models/{modelId}/history/{modelHistoryId}", method = RequestMethod.GET, produces = APPLICATION_JSON_VALUE)
    ModelRepresentationView getProcessModelHistory(@PathVariable("modelId") String modelId,
                                                   @PathVariable("modelHistoryId") String modelHistoryId);

    /**
     * Actions for a single process model history.
     */
    @RequestMapping(value = "/models/{modelId}/history/{modelHistoryId}/{userId}", method = RequestMethod.POST, produces = APPLICATION_JSON_VALUE)
    ReviveModelResultRepresentationView executeProcessModelHistoryAction(@PathVariable("modelId") String modelId,
                                                                         @PathVariable("modelHistoryId") String modelHistoryId,
                                                                         @PathVariable("userId") String userId,
                                                                         @RequestBody(required = true) BaseRestActionRepresentation action);
}
