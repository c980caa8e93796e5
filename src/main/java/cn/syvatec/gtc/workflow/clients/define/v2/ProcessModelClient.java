/*
 * Queries process models from the define service under the define/v2 prefix, using the same
 * service property as the v1 clients. One call returns a PageResult selected by filter, status
 * key, user name and model type. The other returns a plain list and filters on name and category
 * in place of filter.
 */
package cn.syvatec.gtc.workflow.clients.define.v2;

import cn.syvatec.gtc.common.http.result.PageResult;
import cn.syvatec.gtc.workflow.domain.define.ProcessModel;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${app.services.bpm-define:bpm-define}")
@RequestMapping(value = "define/v2")
public interface ProcessModelClient {

    /**
     * modelType is the only required parameter here, while filter, statusKey and userName may be
     * null. The paging comes from the Pageable argument.
     */
    @RequestMapping(value = "/process-models", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    PageResult<ProcessModel> queryProcessModels(@RequestParam(value = "filter", required = false) String filter,
                                                @RequestParam(value = "statusKey", required = false) String statusKey,
                                                @RequestParam(value = "userName", required = false) String userName,
                                                @RequestParam(value = "modelType") Integer modelType, Pageable pageable);

    /**
     * Every parameter is optional in this unpaged variant, modelType included, so a call with all
     * nulls sends no query parameters at all.
     */
    @RequestMapping(value = "/list/process-model", method = RequestMethod.GET)
    List<ProcessModel> queryProcessModelsByCondition(@RequestParam(value = "name", required = false) String name,
                                                     @RequestParam(value = "category", required = false) String category,
                                                     @RequestParam(value = "statusKey", required = false) String statusKey,
                                                     @RequestParam(value = "userName", required = false) String userName,
                                                     @RequestParam(value = "modelType", required = false) Integer modelType);
}
