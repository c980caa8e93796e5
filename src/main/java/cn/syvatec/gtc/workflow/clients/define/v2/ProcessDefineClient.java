/*
 * Declares a Feign client for the bpm-define service that reads published process definitions one
 * page at a time, either filtered by an optional name or as the version history of a single
 * definition key.
 */
package cn.syvatec.gtc.workflow.clients.define.v2;

import cn.syvatec.gtc.common.http.result.PageResult;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefinedDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring Cloud OpenFeign builds the implementation at runtime, so each method becomes an HTTP GET
 * to bpm-define with define/v2 placed before the method's own path.
 */
@FeignClient(value = "bpm-define")
@RequestMapping(value = "define/v2")
public interface ProcessDefineClient {

    /**
     * @return 查询已发布流程
     */
    @RequestMapping(value = "/process-defines/page", method = RequestMethod.GET)
    public PageResult<ProcessDefinedDto> getProcessDefines(@RequestParam(required = false, value = "name") String name, Pageable pageable);

    /**
     * @param key 流程定义key
     * @return 流程定义历史版本分页查询
     */
    @RequestMapping(value = "/process-defines/historys", method = RequestMethod.GET)
    public PageResult<ProcessDefinedDto> getHistoryProcess(@RequestParam("key") String key, Pageable pageable);
}
