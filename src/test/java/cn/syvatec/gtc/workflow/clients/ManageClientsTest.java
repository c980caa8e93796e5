/*
 * Exercises each bpm-manage Feign client from the running context against a mock HTTP server.
 * Every step follows one pattern. First reply(...) is set before the client call whose response it
 * supplies, and then the call is made. After that, request(...) names the method, path and query
 * the call must have sent, or body(...) does the same and hands the sent body to json(...) or
 * assertEquals. Typed results are then asserted, which shows the JSON reply was mapped into the
 * DTO.
 */
package cn.syvatec.gtc.workflow.clients;

import cn.syvatec.gtc.sso.domain.dto.UserDto;
import cn.syvatec.gtc.workflow.clients.manage.AutoDispatchConfigClient;
import cn.syvatec.gtc.workflow.clients.manage.FlowableNodeClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInsExtendClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskTreeClient;
import cn.syvatec.gtc.workflow.clients.manage.ProjectExtendConfigClient;
import cn.syvatec.gtc.workflow.clients.manage.SimpleProcessClient;
import cn.syvatec.gtc.workflow.clients.manage.TaskHandleClient;
import cn.syvatec.gtc.workflow.clients.manage.TaskRoleClient;
import cn.syvatec.gtc.workflow.clients.manage.TaskUserClient;
import cn.syvatec.gtc.workflow.clients.manage.TestClient;
import cn.syvatec.gtc.workflow.domain.common.ProcessOptResultDto;
import cn.syvatec.gtc.workflow.domain.common.RequestCondition;
import cn.syvatec.gtc.workflow.domain.manage.ForwardTaskData;
import cn.syvatec.gtc.workflow.domain.manage.NodeVariableDTO;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInsExtendDto;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.ProcessTaskTreeDto;
import cn.syvatec.gtc.workflow.domain.manage.ProjectExtendConfigDto;
import cn.syvatec.gtc.workflow.domain.manage.TaskBackRequestDto;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;
import okhttp3.mockwebserver.MockResponse;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The calls to bpm-manage, each through the client beans of the running context.
 */
class ManageClientsTest extends ClientTestBase {

    @Autowired
    AutoDispatchConfigClient autoDispatch;
    @Autowired
    FlowableNodeClient nodes;
    @Autowired
    ProcessInstanceClient instances;
    @Autowired
    ProcessTaskClient tasks;
    @Autowired
    ProcessTaskTreeClient taskTree;
    @Autowired
    ProjectExtendConfigClient extendConfigs;
    @Autowired
    SimpleProcessClient simpleProcess;
    /**
     * Named by full path because the scheduler and statistics packages each declare a
     * StatisticsTaskClient too.
     */
    @Autowired
    cn.syvatec.gtc.workflow.clients.manage.StatisticsTaskClient statisticsTasks;
    @Autowired
    TaskHandleClient taskHandle;
    @Autowired
    TaskRoleClient taskRoles;
    @Autowired
    TaskUserClient taskUsers;
    @Autowired
    TestClient testCalls;
    @Autowired
    ProcessInsExtendClient insExtends;
    @Autowired
    cn.syvatec.gtc.workflow.clients.manage.ProcessInsCustomExtendClient customExtends;

    /**
     * Builds a back request for task t1 that targets the given activity. Both the simple-process
     * back call and the batch back call use it, so they send the same shape.
     */
    static TaskBackRequestDto back(String activityId) {
        TaskBackRequestDto back = new TaskBackRequestDto();
        back.setTaskId("t1");
        back.setBackUserActivityId(activityId);
        return back;
    }

    @Test
    void autoDispatchConfig() throws Exception {
        // The seventh argument is null and has no parameter in the expected query. The colons in
        // the definition id are percent-encoded: leave:1:5 is sent as leave%3A1%3A5.
        autoDispatch.saveUserWeightInfo("leave:1:5", "approve", "u1", "alice", "Alice", "1", null, "3");
        request("GET /manage/v1/auto-dispatch-config/saveUserWeightInfo?processDefId=leave%3A1%3A5&activityId=approve"
                + "&userId=u1&userName=alice&alias=Alice&enable=1&weight=3");

        // procDayLimit 5 in the reply must reach the DTO. The null second argument again leaves
        // its parameter out of the query.
        reply("{\"strategyType\":\"weight\",\"nodeType\":\"userTask\",\"procDayLimit\":5}");
        assertEquals(5, autoDispatch.findStragetyByKey("userTask", null, "approve").getProcDayLimit());
        request("GET /manage/v1/auto-dispatch-config/findStragetyByKey?nodeType=userTask&activityId=approve");

        reply("[{\"userName\":\"alice\",\"weight\":\"3\"}]");
        assertEquals("3", autoDispatch.getUserInfosByProcDefKeyAndActId("leave", "approve").get(0).getWeight());
        request("GET /manage/v1/auto-dispatch-config/getUserInfosByProcDefKeyAndActId?processDefKey=leave&activityId=approve");
    }

    @Test
    void nodeQueries() throws Exception {
        reply("{\"start\":true,\"end\":false}");
        // The reply object decodes straight into a Map of Booleans, so the start entry reads as
        // true.
        Map<String, Boolean> flag = nodes.getFlag("t1");
        request("GET /manage/v1/process-nodes/task-iStartOrEnd?taskId=t1");
        assertTrue(flag.get("start"));

        reply("[{\"taskId\":\"t1\",\"forwardingActivitiesId\":\"approve\",\"flag\":true}]");
        NodeVariableDTO variable = new NodeVariableDTO();
        variable.setName("days");
        variable.setValue(3);
        // The boolean false is sent as completeBack=false, and the null second argument is
        // dropped. The variable list becomes the JSON body, with value 3 kept as a number.
        List<ForwardTaskData> forward = nodes.getForwardUserTasksWithVariable("t1", null, false, Collections.singletonList(variable));
        json("[{\"name\":\"days\",\"value\":3}]",
                body("POST /manage/v1/process-nodes/forward/tasksWithVariable?taskId=t1&completeBack=false"));
        assertEquals("approve", forward.get(0).getForwardingActivitiesId());

        reply("[{\"taskId\":\"t1\",\"backUserActivityId\":\"draft\"}]");
        assertEquals("draft", nodes.getBackUserTasks("t1").get(0).getBackUserActivityId());
        request("GET /manage/v1/process-nodes/back/tasks?taskId=t1");

        reply("{\"nodeType\":\"parallel\",\"forwardTasks\":[{\"participantId\":\"u2\"}]}");
        // The nested forwardTasks list is read through getForwardTasks, which shows that inner
        // objects of the reply decode too.
        assertEquals("u2", nodes.verifyTransmitStatus("t1").getForwardTasks().get(0).getParticipantId());
        request("GET /manage/v1/process-nodes/forward/status?taskId=t1");

        reply("[{\"id\":\"approve\",\"name\":\"Approve\",\"type\":\"userTask\"}]");
        assertEquals("Approve", nodes.getAllUserTaskByProcDefKey("leave").get(0).getName());
        request("GET /manage/v1/process-nodes/definition-key/user-tasks?processDefKey=leave");
    }

    @Test
    void processInstances() throws Exception {
        reply("{\"taskId\":\"t1\",\"processInstanceId\":\"p1\",\"priority\":2,\"startTime\":\"2026-12-17T08:00:00.000+00:00\"}");
        // Three of the eleven arguments are null, and none of them appears in the expected query.
        // The zero isPriority is still sent, and the spaces in the name become plus signs, so
        // Leave of Alice is sent as Leave+of+Alice.
        TaskData started = instances.startUpProcess("leave", "alice", null, "Leave of Alice", 2, "hr", null, "d1", 3, 0, null);
        request("POST /manage/v1/process-instances/startUp?processDefKey=leave&userName=alice"
                + "&processInstanceName=Leave+of+Alice&priority=2&category=hr&department=d1&procDueLimt=3&isPriority=0");
        assertEquals("p1", started.getProcessInstanceId());
        // The ISO startTime text in the reply, with its +00:00 offset, must parse into a Date
        // whose epoch milliseconds equal the asserted value.
        assertEquals(1797494400000L, started.getStartTime().getTime());

        // All three arguments are placed in the path and none in the query; the number 3 appears
        // as path text.
        instances.createOrUpdateVariable("e1", "days", 3);
        request("POST /manage/v1/process-instances/e1/days/3/variable");

        reply("{\"days\":3,\"reason\":\"rest\"}");
        assertEquals("rest", instances.getVariables("e1").get("reason"));
        request("GET /manage/v1/process-instances/e1/variables");

        reply("{\"processInstanceId\":\"p1\",\"procStatus\":1,\"procDueTime\":\"2026-12-20T00:00:00.000+00:00\"}");
        ProcessInstanceData instance = instances.getProcessInstance("p1");
        request("GET /manage/v1/process-instances/p1/processInstance");
        assertEquals(1, instance.getProcStatus());

        instances.setProcPriority("p1", 1, "urgent");
        request("POST /manage/v1/process-instances/proc-priority?procInsId=p1&priority=1&reason=urgent");
    }

    @Test
    void taskQueries() throws Exception {
        reply("{\"taskId\":\"t1\",\"taskName\":\"Approve\",\"taskDueDays\":2,\"taskDueDate\":1797494400000}");
        TaskData task = tasks.getTaskById("t1");
        request("GET /manage/v1/process-tasks/t1");
        assertEquals(2, task.getTaskDueDays());
        // Here taskDueDate arrives as epoch milliseconds rather than ISO text, so both forms of
        // date must decode.
        assertEquals(1797494400000L, task.getTaskDueDate().getTime());

        reply("{\"content\":[{\"taskId\":\"t1\"},{\"taskId\":\"t2\"}],\"totalElements\":7,\"number\":0,\"size\":2}");
        // The PageRequest expands into page and size parameters, and the two nulls are dropped.
        // The paged reply, with content and totalElements, must decode into a Page.
        Page<TaskData> todo = tasks.todoTaskList("u1", "hr", null, null, PageRequest.of(0, 2));
        request("GET /manage/v1/process-tasks/task-list-undoned?userId=u1&category=hr&page=0&size=2");
        assertEquals(7, todo.getTotalElements());
        assertEquals("t2", todo.getContent().get(1).getTaskId());

        reply("4");
        // The Long 1 is sent as startTime=1, while the null third argument is left out. The bare
        // number 4 in the reply decodes as the count.
        assertEquals(4, tasks.completeTaskCount("alice", 1L, null));
        request("GET /manage/v1/process-tasks/complete/count?username=alice&startTime=1");

        reply("[{\"id\":\"l1\",\"groupId\":\"clerk\",\"type\":\"candidate\"}]");
        assertEquals("clerk", tasks.getIdentityByTaskId("t1").get(0).getGroupId());
        request("GET /manage/v1/process-tasks/t1/task-idm");

        // The integer 1 goes to the query as isLocal=1 and the map becomes the body. The path is
        // task-variables, not process-tasks, even though the call is made on the tasks client.
        tasks.addTaskVariables("t1", 1, Collections.singletonMap("days", 3));
        json("{\"days\":3}", body("POST /manage/v1/task-variables/t1?isLocal=1"));

        reply("[{\"id\":\"o1\",\"opinion\":\"agreed\",\"type\":\"approve\"}]");
        // The comma in approve,back is percent-encoded to %2C, and the null middle argument is
        // dropped.
        assertEquals("agreed", tasks.queryProcessOpinions("p1", null, "approve,back").get(0).getOpinion());
        request("GET /manage/v1/opinions?processInsId=p1&types=approve%2Cback");
    }

    @Test
    void taskTree() throws Exception {
        reply("[{\"id\":\"hr\",\"count\":3,\"children\":[{\"id\":\"leave\",\"name\":\"Leave\",\"count\":3}]}]");
        List<ProcessTaskTreeDto> tree = taskTree.listTodoAllTaskTree("alice", 1);
        request("GET /manage/v1/task-tree/todo?userCode=alice&taskType=1");
        assertEquals("Leave", tree.get(0).getChildren().get(0).getName());

        // With both arguments null, the expected request carries no query string at all.
        taskTree.listCompletedAllTaskTree(null, null);
        request("GET /manage/v1/task-tree/completed");
    }

    @Test
    void projectExtendConfig() throws Exception {
        reply("{\"content\":[{\"id\":\"c1\",\"columnName\":\"DATE1\",\"alias\":\"dueOn\",\"columnType\":\"date\"}],"
                + "\"totalElements\":1,\"number\":0,\"size\":10}");
        Page<ProjectExtendConfigDto> page = extendConfigs.pageProjectExtendConfig("due", PageRequest.of(0, 10));
        request("GET /manage/v1/project-extend-config/page?remark=due&page=0&size=10");
        assertEquals("dueOn", page.getContent().get(0).getAlias());

        ProjectExtendConfigDto config = new ProjectExtendConfigDto();
        config.setId("c1");
        config.setColumnType("datetime");
        extendConfigs.updateProjectExtendConfig(config);
        json("{\"id\":\"c1\",\"columnType\":\"datetime\"}", body("PUT /manage/v1/project-extend-config"));

        reply("[\"varchar\",\"datetime\"]");
        assertTrue(extendConfigs.getDataCloumnType().contains("datetime"));
        request("GET /manage/v1/project-extend-config/database-type");
    }

    @Test
    void simpleProcess() throws Exception {
        // The response is built directly as a MockResponse with the plain text p1, which the
        // client returns as the String result.
        reply(new MockResponse().setBody("p1"));
        assertEquals("p1", simpleProcess.createProcess("leave", "B-7", Collections.singletonMap("days", 3)));
        json("{\"days\":3}", body("POST /manage/v1/simple-process/create-process?processKey=leave&businessKey=B-7"));

        reply("[{\"id\":\"t1\",\"taskDefKey\":\"approve\",\"createTime\":1797494400000}]");
        assertEquals("approve", simpleProcess.getTaskList("p1", "approve").get(0).getTaskDefKey());
        request("GET /manage/v1/simple-process/process-instances/p1/tasks?taskKey=approve");

        ForwardTaskData transfer = new ForwardTaskData();
        transfer.setParticipantId("u2");
        simpleProcess.transferProcess("t1", transfer);
        json("{\"participantId\":\"u2\"}", body("POST /manage/v1/simple-process/tasks/t1/transfer"));

        // back() sets taskId t1 as well as the activity, and both fields show up in the expected
        // body, while t1 also fills the path.
        simpleProcess.backProcess("t1", back("draft"));
        json("{\"taskId\":\"t1\",\"backUserActivityId\":\"draft\"}", body("POST /manage/v1/simple-process/tasks/t1/back"));

        reply("{\"content\":[{\"processInstanceId\":\"p1\",\"startUserName\":\"Alice\"}],\"totalElements\":3,\"number\":1,\"size\":1}");
        // Here page and size are plain int arguments rather than a PageRequest, yet they still
        // become page and size query parameters next to the JSON body.
        Page<ProcessInstanceData> history = simpleProcess.queryHisProcessByVarsAndPage(Collections.singletonMap("days", 3), 1, 1);
        json("{\"days\":3}", body("POST /manage/v1/simple-process/his-process-instances/by-vars/page?page=1&size=1"));
        assertEquals(3, history.getTotalElements());
        assertEquals("Alice", history.getContent().get(0).getStartUserName());
    }

    @Test
    void statisticsTasksOfManage() throws Exception {
        reply("{\"todoNum\":4,\"claimNum\":2,\"timeOutNum\":1}");
        assertEquals(2, statisticsTasks.getActiveByUserId("alice").getClaimNum());
        // The expected parameter name is useName, not userName, so renaming it on either side
        // breaks this check.
        request("GET /manage/v1/statistics-task/task-message/count?useName=alice");

        reply("[{\"taskId\":\"t1\",\"taskAssName\":\"Alice\",\"statisticsTime\":1797494400000}]");
        assertEquals("Alice", statisticsTasks.queryStatisticsTaskInfoByProcessInsId("p1").get(0).getTaskAssName());
        request("GET /manage/v1/statistics-task/p1");
    }

    @Test
    void taskHandling() throws Exception {
        reply("true");
        // The two back requests go as a JSON array. The expected elements list only
        // backUserActivityId, although back() also sets taskId t1 in each one.
        assertTrue(taskHandle.back(Arrays.asList(back("draft"), back("review"))));
        json("[{\"backUserActivityId\":\"draft\"},{\"backUserActivityId\":\"review\"}]",
                body("POST /manage/v1/task-handel/back/complete"));

        assertTrue(taskHandle.taskClaim("alice", Arrays.asList("t1", "t2")));
        // The id list is the raw body, compared as exact text with no spaces, and username goes to
        // the query.
        assertEquals("[\"t1\",\"t2\"]", body("POST /manage/v1/task-handel/claim?username=alice"));

        assertTrue(taskHandle.deleteTask("t1"));
        request("DELETE /manage/v1/task-handel/t1");

        reply("[{\"taskId\":\"t1\",\"flag\":true},{\"taskId\":\"t2\",\"flag\":false,\"message\":\"locked\"}]");
        // The id list goes in the body and the reason in the query. The reply mixes a success with
        // a failure, so flag false and its message are shown to decode per element.
        List<ProcessOptResultDto> results = taskHandle.batchTaskHang(Arrays.asList("t1", "t2"), "holiday");
        assertEquals("[\"t1\",\"t2\"]", body("POST /manage/v1/task-handel/batch/task-suspension?reason=holiday"));
        assertFalse(results.get(1).isFlag());
        assertEquals("locked", results.get(1).getMessage());

        reply("{\"flag\":false,\"message\":\"no next node\"}");
        // completeVerify is a POST that carries only a query parameter; the check reads the
        // message of a failed result.
        assertEquals("no next node", taskHandle.completeVerify("t1").getMessage());
        request("POST /manage/v1/task-handel/forward/verify?taskId=t1");
    }

    @Test
    void taskRoles() throws Exception {
        reply("[{\"id\":\"r1\",\"roleCode\":\"clerk\",\"roleName\":\"Clerk\"}]");
        assertEquals("Clerk", taskRoles.getNextNodeRoles("t1").get(0).getRoleName());
        request("GET /manage/v1/task-roles/t1/next-node-roles");

        // The path prefix switches from task-roles to node-roles within the same client.
        taskRoles.getAllRolesByroleId(Collections.singletonList("r1"));
        assertEquals("[\"r1\"]", body("POST /manage/v1/node-roles/roleId-roles"));
    }

    @Test
    void taskUsers() throws Exception {
        reply("[{\"id\":\"u1\",\"username\":\"alice\",\"enabled\":1}]");
        // The null first argument is dropped, taskId and enabled go to the query, and the id list
        // is the body.
        List<UserDto> users = taskUsers.getAllUsersByRoleId(null, "t1", 1, Collections.singletonList("u1"));
        assertEquals("[\"u1\"]", body("POST /manage/v1/task-users/users?taskId=t1&enabled=1"));
        assertEquals("alice", users.get(0).getUsername());

        reply("{\"content\":[{\"id\":\"u1\",\"name\":\"Alice\"}],\"totalElements\":30,\"number\":2,\"size\":10}");
        // PageRequest.of(2, 10) is sent as page=2&size=10, and the reply's totalElements of 30
        // must carry into the Page.
        Page<UserDto> page = taskUsers.getAllUsersList(PageRequest.of(2, 10));
        request("GET /manage/v1/users/all-list?page=2&size=10");
        assertEquals(30, page.getTotalElements());
    }

    @Test
    void testCalls() throws Exception {
        reply("true");
        // Calls on the test client go under /manage/test with no v1 segment, and the count 3 is
        // sent as count=3.
        assertTrue(testCalls.timeOut(3));
        request("GET /manage/test/time-out?count=3");

        reply(new MockResponse().setBody("sent"));
        assertEquals("sent", testCalls.sendMessage("paid", "B-7", Collections.singletonMap("amount", 10)));
        json("{\"amount\":10}", body("POST /manage/test/sendMessage?messageName=paid&businessKey=B-7"));

        // The null second argument leaves only signalName in the query of this GET.
        testCalls.sendSignal("alarm", null);
        request("GET /manage/test/sendSignal?signalName=alarm");
    }

    @Test
    void processInstanceExtend() throws Exception {
        ProcessInsExtendDto extend = new ProcessInsExtendDto();
        extend.setExtendKey("source");
        extend.setExtendValue("mail");
        reply("true");
        // The Boolean result comes from the reply text true, and the single DTO is sent wrapped in
        // a JSON array.
        assertTrue(insExtends.saveProcessInsExtends(Collections.singletonList(extend)));
        json("[{\"extendKey\":\"source\",\"extendValue\":\"mail\"}]", body("POST /manage/v1/batch/processIns-extend"));

        reply("[{\"id\":\"x1\",\"processInsId\":\"p1\",\"extendKey\":\"source\"}]");
        assertEquals("source", insExtends.getProcessInsExtendList("p1").get(0).getExtendKey());
        request("GET /manage/v1/processIns-extend/p1");
    }

    @Test
    void processInstanceCustomExtendFieldsOfManage() throws Exception {
        RequestCondition condition = new RequestCondition();
        condition.setRequestKey("dueOn");
        condition.setRequestValue("2026-12-20");
        // The conditions go as the body, and the instance id goes as procInsId in the query.
        customExtends.saveProcessInsCustomExtend(Collections.singletonList(condition), "p1");
        json("[{\"requestKey\":\"dueOn\",\"requestValue\":\"2026-12-20\"}]",
                body("POST /manage/v1/processInsId-custom-extend/alias?procInsId=p1"));

        // The update is a PATCH whose body is keyed by the column name DATE1, not by the alias
        // dueOn saved just before.
        customExtends.updateProcessInsCustomExtend("p1", Collections.singletonMap("DATE1", "2026-12-21"));
        json("{\"DATE1\":\"2026-12-21\"}", body("PATCH /manage/v1/processInsId-custom-extend/column-name?procInsId=p1"));

        customExtends.delProcessInsCustomExtend("p1");
        // Deleting the custom fields is also a PATCH, with the instance id in the path instead of
        // the query.
        request("PATCH /manage/v1/processInsId-custom-extend/p1");
    }
}
