/*
 * Exercises the scheduler's task-statistics client and the three statistics clients with the same
 * mock-server pattern as the manage tests. Each step sets a reply, makes the call, then checks the
 * method, path, query or body that was sent and the decoded result. Two injected types share the
 * simple name StatisticsTaskClient and are told apart by package. One record object is reused and
 * changed across the calls in statisticsTaskRecords, so the order of those steps matters.
 */
package cn.syvatec.gtc.workflow.clients;

import cn.syvatec.gtc.workflow.clients.statistics.MyProcClient;
import cn.syvatec.gtc.workflow.clients.statistics.ProcStatisticsClient;
import cn.syvatec.gtc.workflow.clients.statistics.TaskStatisticsClient;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.statistics.OrgTaskStatisticsInfo;
import cn.syvatec.gtc.workflow.domain.statistics.UserProcStatisticsData;
import cn.syvatec.gtc.workflow.vo.StatisticsTaskVo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The calls to bpm-scheduler and bpm-statistics, each through the client beans of the running context.
 */
class StatisticsClientsTest extends ClientTestBase {

    /**
     * The scheduler-side client adds, patches, batch-updates and deletes task statistics records
     * under /rest/task-statistics/v1.
     */
    @Autowired
    cn.syvatec.gtc.workflow.clients.scheduler.StatisticsTaskClient records;
    @Autowired
    MyProcClient myProcesses;
    @Autowired
    ProcStatisticsClient procStatistics;
    @Autowired
    cn.syvatec.gtc.workflow.clients.statistics.StatisticsTaskClient taskStatistics;
    @Autowired
    TaskStatisticsClient userTaskStatistics;

    @Test
    void statisticsTaskRecords() throws Exception {
        StatisticsTaskVo record = new StatisticsTaskVo();
        record.setTaskId("t1");
        record.setTaskDueDays(2);
        // Only the two fields set so far appear in the expected body.
        records.add(record);
        json("{\"taskId\":\"t1\",\"taskDueDays\":2}", body("POST /rest/task-statistics/v1/task"));

        record.setTaskTimeoutStatus(1);
        // Setting the timeout status on the same record puts it in the PATCH body. The expected
        // JSON lists taskId and the new field but not taskDueDays, which the record still holds.
        records.patchUpdate(record);
        json("{\"taskId\":\"t1\",\"taskTimeoutStatus\":1}", body("PATCH /rest/task-statistics/v1/task"));

        // The same record is passed twice, so the PUT body is a two-element array of identical
        // entries.
        records.batchUpdate(Arrays.asList(record, record));
        json("[{\"taskId\":\"t1\"},{\"taskId\":\"t1\"}]", body("PUT /rest/task-statistics/v1/tasks"));

        reply("[{\"taskId\":\"t1\",\"taskAssId\":\"u1\",\"taskStartDate\":1797494400000}]");
        List<StatisticsTaskVo> active = records.getActiveByUserId("u1");
        // The userTaskStatistics client's getActiveByUserId sends this same path.
        request("GET /rest/task-statistics/v1/users/u1/active-tasks");
        assertEquals(1797494400000L, active.get(0).getTaskStartDate().getTime());

        records.delete("t1");
        request("DELETE /rest/task-statistics/v1/tasks/t1");
    }

    @Test
    void myProcesses() throws Exception {
        reply("{\"content\":[{\"processInstanceId\":\"p1\",\"processInstanceName\":\"Leave of Alice\",\"procStatus\":2}],"
                + "\"totalElements\":4,\"number\":0,\"size\":1}");
        // An empty string is not dropped the way null is: processInstanceName is sent as a bare
        // key with no equals sign. PageRequest.of(0, 1) adds page=0&size=1.
        Page<ProcessInstanceData> started = myProcesses.queryAsStarterByPage("u1", "hr", "", PageRequest.of(0, 1));
        request("GET /rest/my-proc/v1/starter?userId=u1&category=hr&processInstanceName&page=0&size=1");
        assertEquals(4, started.getTotalElements());
        assertEquals(2, started.getContent().get(0).getProcStatus());

        // This time the empty category becomes the bare key, and processInstanceName=Leave carries
        // a value.
        myProcesses.queryAsParticipantByPage("u1", "", "Leave", PageRequest.of(1, 5));
        request("GET /rest/my-proc/v1/participant?userId=u1&category&processInstanceName=Leave&page=1&size=5");
    }

    @Test
    void processStatistics() throws Exception {
        reply("[{\"processDefKey\":\"leave\",\"processCount\":9,\"processTimeOutCount\":2}]");
        // The null end date is dropped, which leaves only startDate in the query.
        assertEquals(2, procStatistics.getNormalStatisticsList("2026-12-01", null).get(0).getProcessTimeOutCount());
        request("GET /rest/proc-statistics/v1/normal?startDate=2026-12-01");

        reply("[{\"userName\":\"alice\",\"doneTaskNum\":5,\"pendingNum\":1}]");
        assertEquals(1, procStatistics.getPersonalStatisticsList("u1", null, "2026-12-31").get(0).getPendingNum());
        request("GET /rest/proc-statistics/v1/users/u1?endDate=2026-12-31");

        reply("[{\"userName\":\"alice\",\"statisticsInfo\":{\"doneTaskNum\":5,\"pandingNum\":2}}]");
        // The comma in d1,d2 is percent-encoded to %2C. The nested statisticsInfo object, with its
        // pandingNum spelling, must decode into the inner DTO.
        UserProcStatisticsData departmental = procStatistics.getDepartmentalStatisticsList("d1,d2", null, null).get(0);
        request("GET /rest/proc-statistics/v1/departments?departmentIds=d1%2Cd2");
        assertEquals(2, departmental.getStatisticsInfo().getPandingNum());
    }

    @Test
    void taskStatistics() throws Exception {
        reply("[{\"orgId\":\"d1\",\"orgName\":\"HR\",\"doneTaskNum\":7,\"timeOutProcessNum\":1}]");
        // The Long arguments 1L and 2L are sent as startTime=1 and endTime=2, and the empty task
        // name becomes a bare taskName key.
        List<OrgTaskStatisticsInfo> orgs = taskStatistics.getStatisticsOfAllOrgs(1L, 2L, "hr", "");
        request("GET /rest/task-statistics/v1/orgs/statistics?startTime=1&endTime=2&category=hr&taskName");
        assertEquals("HR", orgs.get(0).getOrgName());
        assertEquals(7, orgs.get(0).getDoneTaskNum());

        reply("[{\"userName\":\"alice\",\"pendingNum\":3}]");
        assertEquals("alice", taskStatistics.getStatisticsByOrg(1L, 2L, "d1", "", "").get(0).getUserName());
        request("GET /rest/task-statistics/v1/orgs/d1/users/statistics?startTime=1&endTime=2&category&taskName");

        reply("[{\"userName\":\"alice\",\"doneTaskNum\":4,\"statisticsTime\":1797494400000}]");
        // The nulls drop startTime and endTime entirely, while the two empty strings still show up
        // as bare keys.
        assertEquals(4, userTaskStatistics.getUserStatisticsTime(null, null, "d1", "", "").get(0).getDoneTaskNum());
        request("GET /rest/task-statistics/v1/process/task/statistics/time?orgId=d1&category&taskName");

        reply("[{\"date\":\"2026-12\",\"count\":12}]");
        // Three null arguments are dropped and dateType=month is kept; the reply's count of 12 is
        // read from the first element.
        assertEquals(12, userTaskStatistics.queryUserTaskCount("alice", null, null, null, "month").get(0).getCount());
        request("GET /rest/task-statistics/v1/users/task/count?username=alice&dateType=month");

        reply("[{\"taskId\":\"t1\"}]");
        assertEquals("t1", userTaskStatistics.getActiveByUserId("u1").get(0).getTaskId());
        request("GET /rest/task-statistics/v1/users/u1/active-tasks");
    }
}
