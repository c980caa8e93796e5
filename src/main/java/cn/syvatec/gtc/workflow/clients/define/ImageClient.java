package cn.syvatec.gtc.workflow.clients.define;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description IMAGE
 */
@FeignClient(value = "bpm-define")
@RequestMapping(value = "/define/rest/image")
public interface ImageClient {

    /**
     * 返回BPM组装后的图
     *
     * @param processId 流程id
     * @return 返回图像字节数组
     */
    @RequestMapping(value = "/BPM/{processId}/byte", method = RequestMethod.GET)
    public ResponseEntity<byte[]> getBPMImageByte(@PathVariable("processId") String processId);

    /**
     * @param taskId
     * @return 高亮图
     */
    @RequestMapping(value = "/highLighted/{taskId}/byte", method = RequestMethod.GET)
    public ResponseEntity<byte[]> imageHighLightedByte(@PathVariable("taskId") String taskId);

    /**
     * @param processInsId
     * @return 返回图像字节数组
     */
    @RequestMapping(value = "/processIns/{ProcessInsId}/byte", method = RequestMethod.GET)
    public ResponseEntity<byte[]> imageProcessInsByte(@PathVariable("ProcessInsId") String processInsId);

    /**
     * 通过模型id查询内容
     *
     * @param modelId
     * @return 返回图像字节数组
     */
    @ResponseBody
    @RequestMapping(value = "/model/{ModelId}/byte", method = RequestMethod.GET)
    public ResponseEntity<byte[]> getImageByteByModelId(@PathVariable("ModelId") String modelId);
}
