package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.Notice;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 通知接口
 */
@FeignClient(value = "bpm-define")
@RequestMapping("define/v1")
public interface NoticeClient {
    /**
     * @param name
     * @param page
     */
    @RequestMapping(value = "/notice/page", method = RequestMethod.GET)
    Page<Notice> queryNoticesPage(@RequestParam(required = false, value = "name") String name, Pageable page);

    /**
     * @param id
     */
    @RequestMapping(value = "/notice/{Id}", method = RequestMethod.GET)
    Notice getNotice(@PathVariable("Id") String id);

    /**
     * @param notice
     */
    @RequestMapping(value = "/notice", method = RequestMethod.POST)
    void InsertNotice(@RequestBody Notice notice);

    /**
     * @param notice
     */
    @RequestMapping(value = "/notice", method = RequestMethod.PATCH)
    void updateNotice(@RequestBody Notice notice);

    /**
     * @param id
     */
    @RequestMapping(value = "/notice/{Id}", method = RequestMethod.DELETE)
    void delNotice(@PathVariable("Id") String id);

}
