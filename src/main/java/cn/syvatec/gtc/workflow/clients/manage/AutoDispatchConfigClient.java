package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.StrategyInfoDTO;
import cn.syvatec.gtc.workflow.entity.UserWeightInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("${app.services.bpm-manage:bpm-manage}")
@RequestMapping({"manage/v1"})
public interface AutoDispatchConfigClient {
    /**
     * 保存用户权重
     * @param processDefId 流程ID
     * @param activityId 节点ID
     * @param userId 用户ID
     * @param userName 用户名
     * @param alias 用户别名
     * @param enable 是否启用
     * @param sort 空闲操作序号
     * @param weight 任务量，（手动修改）
     */
    @GetMapping("/auto-dispatch-config/saveUserWeightInfo")
    void saveUserWeightInfo(@RequestParam("processDefId") String processDefId, @RequestParam("activityId") String activityId, @RequestParam("userId") String userId, @RequestParam("userName") String userName, @RequestParam("alias") String alias, @RequestParam("enable") String enable, @RequestParam(name = "sort", required = false) String sort, @RequestParam(name = "weight", required = false) String weight);

    /**
     * 保存调度策略配置
     *
     * @param processDefId 流程ID
     * @param activityId 节点ID
     * @param strategyType 策略类型
     * @param url 接口
     * @param appName 服务名称
     * @param enable 是否启用策略
     */
    @GetMapping("/auto-dispatch-config/saveStrategyInfo")
    void saveStrategyInfo(@RequestParam(name = "processDefId", required = false) String processDefId, @RequestParam(name = "activityId", required = false) String activityId, @RequestParam("strategyType") String strategyType, @RequestParam("url") String url, @RequestParam("appName") String appName, @RequestParam("nodeType") String nodeType, @RequestParam(name = "enabled", required = false) String enable);

    /**
     * 获取所有配置的用户权重信息列表
     * @return List<UserWeightInfo>
     */
    @GetMapping("/auto-dispatch-config/getAllUserWeightInfo")
    List<UserWeightInfo> getAllUserInfos();

    /**
     * 获取用户权重配置最低一级的配置信息策略
     * @param processDefId 流程ID
     * @param activityId 节点ID
     * @return StrategyInfo
     */
    @GetMapping("/auto-dispatch-config/findStragetyByKey")
    StrategyInfoDTO findStragetyByKey(@RequestParam(name = "nodeType", required = false) String nodeType, @RequestParam(name = "processDefId", required = false) String processDefId, @RequestParam(name = "activityId", required = false) String activityId);

    /**
     * 是否部门过滤节点
     * @param processDefKey
     * @param activityId
     * @return
     */
    @GetMapping("/auto-dispatch-config/isDepartmentFilterNode")
    boolean isDepartmentFilterNode(@RequestParam("processDefKey") String processDefKey, @RequestParam("activityId") String activityId);

    /**
     * 是否启用自动分派
     *
     * @return
     */
    @GetMapping("/auto-dispatch-config/isDispatchEnable")
    boolean isDispatchEnable();

    // Looks up by process definition key, not by the definition ID that saveUserWeightInfo takes,
    // so callers must pass the key here. Both parameters are required, and delUserWeightInfo below
    // is keyed the same way.
    @GetMapping("/auto-dispatch-config/getUserInfosByProcDefKeyAndActId")
    List<UserWeightInfo> getUserInfosByProcDefKeyAndActId(@RequestParam("processDefKey")String processDefKey, @RequestParam("activityId")String activityId);

    /**
     * 删除用户权重配置信息
     * @param processDefKey 流程部署key
     * @param activityId 节点ID
     * @param username 用户名
     */
    @GetMapping("/auto-dispatch-config/delUserWeightInfo")
    void delUserWeightInfo(@RequestParam("processDefKey")String processDefKey, @RequestParam("activityId")String activityId, @RequestParam("userName")String username);
}
