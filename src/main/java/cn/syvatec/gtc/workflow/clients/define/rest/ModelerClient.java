/*
 * Calls the "bpm-define" model-editor endpoints under "/define/rest", covering the whole life of a
 * process model. It can read a model as JSON, as BPMN 2.0 XML bytes or as a PNG thumbnail, and it
 * can create, update, clone, delete and validate models. It also saves editor JSON, imports files
 * as multipart uploads, and lists or acts on history versions. Calls that save editor JSON,
 * create, clone or import a file as a model or as text send the acting user as a userId query
 * parameter, while the history action puts userId in the path. The byte endpoints return
 * ResponseEntity, so callers get the status and headers as well as the body.
 */
package cn.syvatec.gtc.workflow.clients.define.rest;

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
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description 流程模型 Rest接口客户端
 */
@FeignClient(value = "bpm-define")
@RequestMapping(value = "/define")
public interface ModelerClient {

    /**
     * @param processModelId 流程模型id
     */
    @RequestMapping(value = "/rest/models/{processModelId}/bpmn20", method = RequestMethod.GET)
    public ResponseEntity<byte[]> getProcessModelBpmn20Xml(@PathVariable("processModelId") String processModelId);

    /**
     * @param processModelId        流程模型id
     * @param processModelHistoryId 流程模型历史id
     */
    @RequestMapping(value = "/rest/models/{processModelId}/history/{processModelHistoryId}/bpmn20", method = RequestMethod.GET)
    public ResponseEntity<byte[]> getHistoricProcessModelBpmn20Xml(@PathVariable("processModelId") String processModelId, @PathVariable("processModelHistoryId") String processModelHistoryId);

    /**
     * @param modelId
     * @return 查询流程模型
     */
    @RequestMapping(value = "/rest/models/{modelId}", method = RequestMethod.GET, produces = "application/json")
    public ModelRepresentationView getModel(@PathVariable("modelId") String modelId);

    /**
     * @param modelId
     * @return 图片
     */
    @RequestMapping(value = "/rest/models/{modelId}/thumbnail", method = RequestMethod.GET, produces = "image/png")
    ResponseEntity<byte[]> getModelThumbnail(@PathVariable("modelId") String modelId);

    /**
     * @param modelId
     * @param modelRepresentationView
     * @return 更新流程模型描述信息
     */
    @RequestMapping(value = "/rest/models/{modelId}", method = RequestMethod.PUT)
    public ModelRepresentationView updateModel(@PathVariable("modelId") String modelId, @RequestBody ModelRepresentationView modelRepresentationView);

    /**
     * @param modelId
     * @return 删除model
     */
    @ResponseStatus(value = HttpStatus.OK)
    @RequestMapping(value = "/rest/models/{modelId}", method = RequestMethod.DELETE)
    public void deleteModel(@PathVariable("modelId") String modelId);

    /**
     * @return 查询流程模型modelJson
     */
    @RequestMapping(value = "/rest/models/{modelId}/editor/json", method = RequestMethod.GET, produces = "application/json")
    public ObjectNode getModelJSON(@PathVariable("modelId") String modelId);

    /**
     * Sends the editor content as a MultiValueMap body, where one key can hold several strings,
     * and the acting user as the userId query parameter; it answers with the saved model's
     * representation. The GET mapping on the same path reads the editor JSON back as an
     * ObjectNode, so a save followed by getModelJSON is the way to see what the server actually
     * stored.
     */
    @RequestMapping(value = "/rest/models/{modelId}/editor/json", method = RequestMethod.POST)
    public ModelRepresentationView saveModel(@PathVariable("modelId") String modelId, @RequestBody MultiValueMap<String, String> values, @RequestParam("userId") String userId);

    /**
     * @param modelId 模型 Id
     * @param file    模型新版本文件
     * @return 流程实体对象
     */
    @RequestMapping(value = "/rest/models/{modelId}/newversion", method = RequestMethod.POST, consumes = "multipart/form-data")
    public ModelRepresentationView importNewVersion(@PathVariable("modelId") String modelId, @RequestPart("file") MultipartFile file);

    /**
     * includeLatestVersion is an optional Boolean rather than a primitive, so a caller can pass
     * null and leave the choice to the server. The reply is a ResultListData wrapper, not a typed
     * list, so the element type of the history entries is not fixed by this signature.
     */
    @RequestMapping(value = "/rest/models/{modelId}/history", method = RequestMethod.GET, produces = "application/json")
    public ResultListData getModelHistoryCollection(@PathVariable("modelId") String modelId, @RequestParam(value = "includeLatestVersion", required = false) Boolean includeLatestVersion);

    /**
     * Fetches one stored version in the same ModelRepresentationView shape that getModel returns;
     * both the model id and the history id go in the path. The XML of that same version comes from
     * getHistoricProcessModelBpmn20Xml, and a version can be acted on through
     * executeProcessModelHistoryAction.
     */
    @RequestMapping(value = "/rest/models/{modelId}/history/{modelHistoryId}", method = RequestMethod.GET, produces = "application/json")
    public ModelRepresentationView getProcessModelHistory(@PathVariable("modelId") String modelId, @PathVariable("modelHistoryId") String modelHistoryId);

    /**
     * @param modelId           【必须】模型id
     * @param modelHistoryId    【必须】模型版本id
     * @param userId            【必须】用户id
     * @param actionRepresentation 【必须】需要还原的版本id
     * @return 返回成功或者错误信息
     */
    @RequestMapping(value = "/rest/models/{modelId}/history/{modelHistoryId}/{userId}", method = RequestMethod.POST, produces = "application/json")
    public ReviveModelResultRepresentationView executeProcessModelHistoryAction(@PathVariable("modelId") String modelId,
                                                                                @PathVariable("modelHistoryId") String modelHistoryId,
                                                                                @PathVariable("userId") String userId,
                                                                                @RequestBody(required = true) BaseRestActionRepresentation actionRepresentation);

    /**
     * Reads the parent-relations endpoint of one model and returns each related model as a
     * ModelInformationView in a plain list. The model itself is identified only by the path id,
     * and no user id is sent.
     */
    @RequestMapping(value = "/rest/models/{modelId}/parent-relations", method = RequestMethod.GET, produces = "application/json")
    public List<ModelInformationView> getModelRelations(@PathVariable("modelId") String modelId);

    /**
     * @param modelRepresentationView
     * @return 创建流程
     */
    @RequestMapping(value = "/rest/models", method = RequestMethod.POST, produces = "application/json")
    public ModelRepresentationView createModel(@RequestParam("userId") String userId, @RequestBody ModelRepresentationView modelRepresentationView);

    /**
     * 添加项目内容进行验证
     *
     * @param modelRepresentationView 项目信息
     * @return 验证结果
     */
    @RequestMapping(value = "/rest/model/validate", method = RequestMethod.POST, consumes = "application/json")
    public List<ValidationErrorView> validate(@RequestBody JsonNode modelRepresentationView);

    /**
     * @param modelRepresentationView
     * @return 复制流程
     */
    @RequestMapping(value = "/rest/models/{modelId}/clone", method = RequestMethod.POST, produces = "application/json")
    public ModelRepresentationView duplicateModel(@PathVariable("modelId") String modelId, @RequestParam("userId") String userId, @RequestBody ModelRepresentationView modelRepresentationView);

    /**
     * @param file
     * @return 导入流程
     */
    @CrossOrigin
    @RequestMapping(value = "/rest/import-process-model", method = RequestMethod.POST, produces = "application/json;charset=UTF-8", consumes = {"multipart/form-data"})
    public ModelRepresentationView importProcessModel(@RequestParam("userId") String userId, @RequestPart("file") MultipartFile file);


    /**
     * @param file
     * @return 字符串 上传流程文件到服务端 返回字符串数组 服务端以;为间隔对数据进行处理
     */
    @RequestMapping(value = "/rest/import-process-model/text", method = RequestMethod.POST, produces = "application/json;charset=UTF-8", consumes = {"multipart/form-data"})
    public String importProcessModelText(@RequestParam("userId") String userId, @RequestPart("file") MultipartFile file);
}
