/*
 * Declares a Feign client for the test endpoints under manage/test on bpm-manage, covering delay,
 * request forward, request fallback, signal throw and message throw. Each call is an independent
 * remote request. sendSignal may leave out executionId because that parameter is optional, while
 * sendMessage passes messageName and businessKey as query parameters and sends its map as the
 * request body.
 */
package cn.syvatec.gtc.workflow.clients.manage;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same property and default as TaskRoleClient, so changing app.services.bpm-manage
 * redirects both clients.
 */
@FeignClient(value = "${app.services.bpm-manage:bpm-manage}")
@RequestMapping(value = "manage/test")
public interface TestClient {

    /**
     * 测试：延迟
     *
     * @param count
     * @return
     */
    @RequestMapping(value = "/time-out", method = RequestMethod.GET)
    boolean timeOut(@RequestParam(value = "count") int count);

    /**
     * 测试：请求转发
     *
     * @return
     */
    @RequestMapping(value = "/http-forward", method = RequestMethod.GET)
    String httpForward();

    /**
     * 测试：请求回退
     *
     * @return
     */
    @RequestMapping(value = "/http-back", method = RequestMethod.GET)
    String httpBack();

    /**
     * 测试：信号事件抛出
     *
     * @return
     */
    @RequestMapping(value = "/sendSignal", method = RequestMethod.GET)
    String sendSignal(@RequestParam(value = "signalName") String signalName, @RequestParam(value = "executionId",required = false) String executionId);

    /**
     * 测试：消息事件抛出
     *
     * @return
     */
    @RequestMapping(value = "/sendMessage", method = RequestMethod.POST)
    String sendMessage(@RequestParam(value = "messageName") String name, @RequestParam(value = "businessKey") String businessKey, @RequestBody Map<String, Object> body);

}
