/*
 * Exercises the bpm-define clients against the recording server of ClientTestBase. Each step sets
 * the reply, makes one client call, takes the recorded request to check its method and its full
 * path with the query, and then checks the parsed result. A reply stays in force for every later
 * call until it is replaced. Requests are taken one at a time in the order they were sent, so a
 * call whose request is not taken would make the next check see the wrong one.
 */
package cn.syvatec.gtc.workflow.clients;

import cn.syvatec.gtc.common.http.result.PageResult;
import cn.syvatec.gtc.workflow.clients.define.ImageClient;
import cn.syvatec.gtc.workflow.clients.define.v1.CmmnModelClient;
import cn.syvatec.gtc.workflow.clients.define.v1.DefineRoleClient;
import cn.syvatec.gtc.workflow.clients.define.v1.NoticeClient;
import cn.syvatec.gtc.workflow.clients.define.v1.ProcessDefineConfigClient;
import cn.syvatec.gtc.workflow.clients.define.v1.ProcessDefineRoleClient;
import cn.syvatec.gtc.workflow.clients.define.v1.ProcessNodeCustomConfigClient;
import cn.syvatec.gtc.workflow.clients.define.v1.ProcessNodeMergeTimeClient;
import cn.syvatec.gtc.workflow.clients.define.v1.StartUpSettingClient;
import cn.syvatec.gtc.workflow.domain.common.BaseRestActionRepresentation;
import cn.syvatec.gtc.workflow.domain.define.Notice;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefineInfoAndConfig;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefineRoleDto;
import cn.syvatec.gtc.workflow.domain.define.ProcessDefinedDto;
import cn.syvatec.gtc.workflow.domain.define.ProcessModel;
import cn.syvatec.gtc.workflow.domain.define.ProcessNodeCustomConfigDto;
import cn.syvatec.gtc.workflow.domain.define.ProcessNodeMergeTimeDto;
import cn.syvatec.gtc.workflow.domain.define.StartConfigDto;
import cn.syvatec.gtc.workflow.domain.define.StartSettingDto;
import cn.syvatec.gtc.workflow.domain.define.Work;
import cn.syvatec.gtc.workflow.domain.define.WorkDay;
import cn.syvatec.gtc.workflow.domain.define.rest.ModelRepresentationView;
import com.fasterxml.jackson.databind.ObjectMapper;
import feign.FeignException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.LinkedMultiValueMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The calls to bpm-define, each through the client beans of the running context.
 */
class DefineClientsTest extends ClientTestBase {

    /**
     * The rest, v1 and v2 WorkDayClient types share one simple name, so each field names its
     * package; the define, model and modeler clients below are handled the same way.
     */
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.WorkDayClient restWorkDays;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v1.WorkDayClient workDays;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v2.WorkDayClient pagedWorkDays;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.ProcessDefineClient restDefines;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v1.ProcessDefineClient defines;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v2.ProcessDefineClient pagedDefines;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.ProcessModelClient restModels;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v1.ProcessModelClient models;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v2.ProcessModelClient pagedModels;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.rest.ModelerClient restModeler;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v1.ModelerClient modeler;
    @Autowired
    CmmnModelClient cmmnModels;
    @Autowired
    ImageClient images;
    @Autowired
    NoticeClient notices;
    @Autowired
    StartUpSettingClient startUpSettings;
    @Autowired
    DefineRoleClient defineRoles;
    @Autowired
    ProcessDefineConfigClient defineConfigs;
    @Autowired
    ProcessDefineRoleClient defineKeyRoles;
    @Autowired
    ProcessNodeCustomConfigClient nodeCustomConfigs;
    @Autowired
    ProcessNodeMergeTimeClient nodeMergeTimes;
    @Autowired
    cn.syvatec.gtc.workflow.clients.define.v1.ProcessInsCustomExtendClient customExtends;

    /**
     * Builds the upload that every import test sends, with form field file, file name leave.bpmn,
     * an XML type and a one-element definitions document; assertFilePart looks for exactly these
     * values.
     */
    static MockMultipartFile file() {
        return new MockMultipartFile("file", "leave.bpmn", "text/xml", "<definitions id=\"leave\"/>".getBytes());
    }

    /**
     * Checks a multipart upload by content: the header must begin with multipart/form-data,
     * because the boundary follows it, and the raw body must hold the part's name, its file name
     * and the file text.
     */
    static void assertFilePart(RecordedRequest request) {
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        // readUtf8 drains the recorded body, so it can be read only once; the text is passed to
        // each assertion as its failure message.
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"file\"; filename=\"leave.bpmn\""), body);
        assertTrue(body.contains("<definitions id=\"leave\"/>"), body);
    }

    @Test
    void workDayCalendars() throws Exception {
        // type is the numeric code 0, which is read into the Integer field.
        reply("[{\"id\":\"d1\",\"workId\":\"w1\",\"day\":\"2026-12-17\",\"type\":0}]");
        List<WorkDay> days = restWorkDays.getWorkDays("w1");
        // Only the path is checked here, because a GET carries no body.
        request("GET /define/rest/workdays/w1");
        assertEquals("2026-12-17", days.get(0).getDay());
        assertEquals(0, days.get(0).getType());

        // No new reply is set, so the list reply above still answers; the check is on the JSON
        // array of ids sent with the DELETE.
        restWorkDays.delWorkDay(Arrays.asList(3, 4));
        assertEquals("[3,4]", body("DELETE /define/rest/workday"));

        reply("{\"id\":\"w1\",\"name\":\"Main\"}");
        Work work = new Work();
        work.setName("Main");
        Work saved = workDays.saveWork(work);
        // Lenient compare, yet the expected null id must appear in the sent JSON, which shows that
        // the client writes null fields instead of dropping them.
        json("{\"id\":null,\"name\":\"Main\"}", body("POST /define/v1/works"));
        assertEquals("w1", saved.getId());

        // A bare number body is read as the returned count.
        reply("21");
        assertEquals(21, workDays.getWorkDayCount("w1", "2026-12-01", "2026-12-31"));
        // The full-path check fixes the query order as workId, sDay, eDay.
        request("GET /define/v1/work-days/workday-count?workId=w1&sDay=2026-12-01&eDay=2026-12-31");

        // The v2 client returns the plain PageResult DTO instead of Spring's Page;
        // PageRequest.of(1, 10) becomes page=1&size=10.
        reply("{\"content\":[{\"id\":\"d1\",\"day\":\"2026-12-17\"}],\"totalElements\":11,\"number\":1,\"size\":10}");
        PageResult<WorkDay> page = pagedWorkDays.getWorkDaysByPage("w1", PageRequest.of(1, 10));
        request("GET /define/v2/works/w1/work-days/page?page=1&size=10");
        // totalElements is 11 because it is taken straight from the reply, not counted from the
        // single item.
        assertEquals(11, page.getTotalElements());
        assertEquals("2026-12-17", page.getContent().get(0).getDay());
    }

    @Test
    void processDefinitions() throws Exception {
        reply("{\"content\":[{\"id\":\"leave:1:5\",\"key\":\"leave\",\"version\":1}],\"totalElements\":6,\"number\":0,\"size\":5}");
        // The rest client builds a Spring Page from the content and totalElements fields of the
        // reply.
        Page<ProcessDefinedDto> page = restDefines.getProcessDefines("leave", PageRequest.of(0, 5));
        request("GET /define/rest/processDefines?name=leave&page=0&size=5");
        assertEquals(6, page.getTotalElements());
        assertEquals("leave", page.getContent().get(0).getKey());

        restDefines.suspendProcessDefinitionById("leave:1:5", true);
        // The colons in the definition id are percent-encoded as %3A in the query, and this rest
        // suspend call uses GET.
        request("GET /define/rest/processDefine/suspend?processDefineId=leave%3A1%3A5&isProcessIns=true");

        defines.activateProcessDefinitionById("pd1", false);
        // The v1 activation uses PUT and sends the boolean false as text.
        request("PUT /define/v1/process-defines/activity?processDefineId=pd1&isProcessIns=false");

        reply("{\"flag\":true,\"message\":\"deleted\"}");
        // The flag is read from the BaseResult reply.
        assertTrue(defines.deleteDefineByKey("leave").isFlag());
        request("DELETE /define/v1/process-defines?processDefineKey=leave");

        // A page of size 1 with a total of 2 holds only the version 2 definition.
        reply("{\"content\":[{\"id\":\"leave:2:9\",\"version\":2}],\"totalElements\":2,\"number\":0,\"size\":1}");
        PageResult<ProcessDefinedDto> history = pagedDefines.getHistoryProcess("leave", PageRequest.of(0, 1));
        request("GET /define/v2/process-defines/historys?key=leave&page=0&size=1");
        assertEquals(2, history.getContent().get(0).getVersion());
    }

    @Test
    void processModels() throws Exception {
        reply("{\"id\":\"m1\",\"name\":\"Leave\",\"modelStatusKey\":\"draft\"}");
        ProcessModel model = new ProcessModel();
        model.setName("Leave");
        // userId goes into the query and the model into the JSON body; modelStatusKey comes only
        // from the reply, since the request set just the name.
        ProcessModel created = restModels.addModelAndUpdStatus("u1", model);
        json("{\"name\":\"Leave\"}", body("POST /define/rest/processModel/model/creat?userId=u1"));
        assertEquals("draft", created.getModelStatusKey());

        reply("{\"id\":\"m1\",\"name\":\"Leave v2\"}");
        model.setName("Leave v2");
        // The PATCH puts the model id into the path and sends the changed name.
        assertEquals("Leave v2", models.updateProcessModel("m1", model).getName());
        json("{\"name\":\"Leave v2\"}", body("PATCH /define/v1/process-models/m1"));

        models.deployModel("m1");
        request("GET /define/v1/process-models/m1/deployment");

        reply("{\"content\":[{\"id\":\"m1\",\"modelType\":0}],\"totalElements\":1,\"number\":0,\"size\":20}");
        // The two null filters add no query parameters, while modelType 0 is sent, which gives
        // filter=lea&modelType=0.
        PageResult<ProcessModel> page = pagedModels.queryProcessModels("lea", null, null, 0, PageRequest.of(0, 20));
        request("GET /define/v2/process-models?filter=lea&modelType=0&page=0&size=20");
        assertEquals("m1", page.getContent().get(0).getId());

        restModels.deleteProcessModel("m1");
        request("DELETE /define/rest/processModel/model/m1");
    }

    @Test
    void modelEditor() throws Exception {
        // Without a JSON content type, the body comes back as raw bytes in the ResponseEntity.
        reply(new MockResponse().setBody("<definitions/>"));
        ResponseEntity<byte[]> xml = restModeler.getProcessModelBpmn20Xml("m1");
        request("GET /define/rest/models/m1/bpmn20");
        assertArrayEquals("<definitions/>".getBytes(), xml.getBody());

        reply("{\"id\":\"m1\",\"name\":\"Leave\",\"lastUpdated\":\"2026-12-17T08:00:00.000+00:00\"}");
        // A form map is sent url-encoded, so the space in Leave form becomes a plus sign, as
        // checked below.
        ModelRepresentationView saved = restModeler.saveModel("m1",
                new LinkedMultiValueMap<>(Collections.singletonMap("name", Collections.singletonList("Leave form"))), "u1");
        RecordedRequest form = request("POST /define/rest/models/m1/editor/json?userId=u1");
        assertTrue(form.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("name=Leave+form", form.getBody().readUtf8());
        // The reply's timestamp with an offset must parse to exactly this millisecond value, so
        // the Date decoding must keep the offset.
        assertEquals(1797494400000L, saved.getLastUpdated().getTime());

        reply("{\"id\":\"m2\"}");
        assertEquals("m2", restModeler.importNewVersion("m1", file()).getId());
        assertFilePart(request("POST /define/rest/models/m1/newversion"));

        // A plain-text reply is returned as a String unchanged.
        reply(new MockResponse().setBody("leave;1"));
        assertEquals("leave;1", restModeler.importProcessModelText("u1", file()));
        assertFilePart(request("POST /define/rest/import-process-model/text?userId=u1"));

        // The m2 reply also serves the v1 import calls after it; the v1 paths are newversion and
        // upload/text, where rest uses import-process-model/text.
        reply("{\"id\":\"m2\"}");
        modeler.importNewVersion("m1", file());
        assertFilePart(request("POST /define/v1/models/m1/newversion"));

        modeler.importProcessModelText("u1", file());
        assertFilePart(request("POST /define/v1/models/upload/text?userId=u1"));

        reply("[{\"activityId\":\"task1\",\"problem\":\"no assignee\",\"warning\":true}]");
        // The JsonNode is posted as the body, and the reply list parses to ValidationErrorView
        // items.
        assertTrue(modeler.validate(new ObjectMapper().readTree("{\"id\":\"leave\"}")).get(0).isWarning());
        json("{\"id\":\"leave\"}", body("POST /define/v1/models/validate"));

        reply("{\"unresolvedModels\":[{\"id\":\"m3\",\"name\":\"Sub\"}]}");
        BaseRestActionRepresentation revive = new BaseRestActionRepresentation();
        revive.setAction("useAsNewVersion");
        // The model id, history id and user id all go into the path, while the action goes into
        // the body.
        assertEquals("Sub", modeler.executeProcessModelHistoryAction("m1", "h1", "u1", revive)
                .getUnresolvedModels().get(0).getName());
        json("{\"action\":\"useAsNewVersion\"}", body("POST /define/v1/models/m1/history/h1/u1"));

        // A 404 reply makes the client throw FeignException carrying the status instead of
        // returning a model; the request still reaches the server and is checked after the
        // assertion.
        reply(new MockResponse().setResponseCode(404).setBody("{\"message\":\"model m9 not found\"}"));
        FeignException error = assertThrows(FeignException.class, () -> modeler.getModel("m9"));
        assertEquals(404, error.status());
        request("GET /define/v1/models/m9");
    }

    @Test
    void caseModels() throws Exception {
        reply(new MockResponse().setBody("case;1"));
        assertEquals("case;1", cmmnModels.importCaseModelText("u1", file()));
        assertFilePart(request("POST /define/v1/case-models/upload/text?userId=u1"));

        reply("[{\"id\":\"c1\",\"key\":\"claim\",\"version\":3}]");
        // The null second argument adds no query parameter, so only filter=cla is sent.
        assertEquals(3, cmmnModels.getDecisionTables("cla", null).get(0).getVersion());
        request("GET /define/v1/case-models?filter=cla");

        cmmnModels.deploymentCmmn("c1");
        request("GET /define/v1/case-models/c1/deployment");
    }

    @Test
    void processDiagrams() throws Exception {
        // A PNG reply comes back as bytes with status 200 in the ResponseEntity.
        reply(new MockResponse().setHeader("Content-Type", "image/png").setBody("PNG-bytes"));
        ResponseEntity<byte[]> image = images.imageHighLightedByte("t1");
        request("GET /define/rest/image/highLighted/t1/byte");
        assertEquals(200, image.getStatusCodeValue());
        assertArrayEquals("PNG-bytes".getBytes(), image.getBody());

        // The PNG reply stays in force; only the path is checked.
        images.imageProcessInsByte("p1");
        request("GET /define/rest/image/processIns/p1/byte");
    }

    @Test
    void notices() throws Exception {
        Notice notice = new Notice();
        notice.setName("Holiday");
        notice.setContent("Closed on Friday");
        // No reply is set, so the empty response that drain left answers; only the posted name and
        // content are checked.
        notices.InsertNotice(notice);
        json("{\"name\":\"Holiday\",\"content\":\"Closed on Friday\"}", body("POST /define/v1/notice"));

        notice.setId("n1");
        notices.updateNotice(notice);
        // With the id now set, the update is sent as a PATCH carrying it.
        json("{\"id\":\"n1\",\"name\":\"Holiday\"}", body("PATCH /define/v1/notice"));

        reply("{\"content\":[{\"id\":\"n1\",\"name\":\"Holiday\"}],\"totalElements\":1,\"number\":0,\"size\":10}");
        // The name filter comes before the pageable parameters in the query.
        Page<Notice> page = notices.queryNoticesPage("Holi", PageRequest.of(0, 10));
        request("GET /define/v1/notice/page?name=Holi&page=0&size=10");
        assertEquals("Holiday", page.getContent().get(0).getName());
    }

    @Test
    void startUpSettingsAndRoleLinks() throws Exception {
        // A plain-text body is read as the new setting's id s1.
        reply(new MockResponse().setBody("s1"));
        StartSettingDto setting = new StartSettingDto();
        setting.setName("Default");
        assertEquals("s1", startUpSettings.addStartSetting(setting));
        json("{\"name\":\"Default\"}", body("POST /define/v1/startUp-config"));

        StartConfigDto config = new StartConfigDto();
        config.setStartSettingId("s1");
        startUpSettings.saveStartConfig("leave", config);
        // The business key goes into the query and the config into the JSON body.
        json("{\"startSettingId\":\"s1\"}", body("POST /define/v1/startUp-config/start-config?businessKey=leave"));

        reply("[{\"id\":\"r1\",\"roleCode\":\"clerk\"}]");
        assertEquals("clerk", startUpSettings.getProcessStartRoleInfoFroUser("leave", "alice").get(0).getRoleCode());
        // The path keeps its trailing slash before the query, and the full-path check requires
        // exactly that.
        request("GET /define/v1/startUp-role/user/?processDefKey=leave&userName=alice");

        defineRoles.saveRoleLink("leave", Arrays.asList("r1", "r2"));
        // The role ids are sent as a JSON array body, with the business key in the query.
        assertEquals("[\"r1\",\"r2\"]", body("POST /define/v1/define-role?businessKey=leave"));

        reply("[{\"id\":\"l1\",\"businessKey\":\"leave\",\"roleId\":\"r1\"}]");
        assertEquals("r1", defineRoles.getRoleLink("leave").get(0).getRoleId());
        request("GET /define/v1/define-role/list-by-key?businessKey=leave");
    }

    @Test
    void processDefinitionConfig() throws Exception {
        reply("{\"content\":[{\"id\":\"leave:1:5\",\"configId\":\"c1\",\"sort\":2}],\"totalElements\":1,\"number\":0,\"size\":10}");
        // The name and category come before page and size in the query.
        Page<ProcessDefineInfoAndConfig> page =
                defineConfigs.listProcessDefineInfoAndConfigPage("Leave", "hr", PageRequest.of(0, 10));
        request("GET /define/v1/ProcessDefineInfoAndConfig/page?name=Leave&category=hr&page=0&size=10");
        assertEquals("c1", page.getContent().get(0).getConfigId());

        reply("{\"id\":\"c1\",\"processDefKey\":\"leave\",\"bgColor\":\"#fff\"}");
        assertEquals("#fff", defineConfigs.getProcessDefineConfigByProcessDefKey("leave").getBgColor());
        request("GET /define/v1/processDefineConfig/processDefKey?processDefKey=leave");

        // The config id goes into the DELETE path.
        defineConfigs.delProcessDefineConfig("c1");
        request("DELETE /define/v1/processDefineConfig/c1");
    }

    @Test
    void processDefinitionRoles() throws Exception {
        reply("[{\"id\":\"k1\",\"processDefKey\":\"leave\",\"type\":1,\"roleId\":\"r1\"}]");
        assertEquals("r1", defineKeyRoles.listProcessDefineRole("leave", 1).get(0).getRoleId());
        // The query name is processDefkey with a lower-case k; the full-path check would catch any
        // change to it.
        request("GET /define/v1/process-define-key-role/list?processDefkey=leave&type=1");

        ProcessDefineRoleDto role = new ProcessDefineRoleDto();
        role.setRoleId("r2");
        // A one-element list is posted as a JSON array, in which only roleId is compared.
        defineKeyRoles.batchAddProcessDefineRole(Collections.singletonList(role));
        json("[{\"roleId\":\"r2\"}]", body("POST /define/v1/process-define-key-role/batch-save"));

        // The batch delete selects by key and type in the query, not by ids.
        defineKeyRoles.batchDelProcessDefineRole("leave", 1);
        request("DELETE /define/v1/process-define-key-role?processDefkey=leave&type=1");
    }

    @Test
    void nodeCustomConfig() throws Exception {
        reply("[{\"id\":\"n1\",\"activityId\":\"approve\",\"customizeProperty\":\"{}\"}]");
        // The task id goes into the path before /process.
        assertEquals("approve", nodeCustomConfigs.ListProcessNodeCustomConfigByTaskId("t1").get(0).getActivityId());
        request("GET /define/v1/process-node-custom-config/t1/process");

        ProcessNodeCustomConfigDto config = new ProcessNodeCustomConfigDto();
        config.setActivityId("approve");
        nodeCustomConfigs.saveProcessNodeCustomConfigDto(config);
        json("{\"activityId\":\"approve\"}", body("POST /define/v1/process-node-custom-config"));

        // The colons of the definition id are encoded as %3A in the query, as in
        // processDefinitions.
        nodeCustomConfigs.delProcessNodeCustomConfigByProcessDefId("leave:1:5");
        request("DELETE /define/v1/process-node-custom-config/process?processDefId=leave%3A1%3A5");
    }

    @Test
    void nodeMergeTime() throws Exception {
        reply("{\"id\":\"mt1\",\"mergeTime\":30}");
        // The key and the activity become two path segments.
        assertEquals(30, nodeMergeTimes.getProcessNodeMergeTimeDto("leave", "approve").getMergeTime());
        request("GET /define/v1/process-node-merge-time/leave/approve");

        ProcessNodeMergeTimeDto mergeTime = new ProcessNodeMergeTimeDto();
        mergeTime.setMergeTime(45);
        nodeMergeTimes.save(mergeTime);
        json("{\"mergeTime\":45}", body("POST /define/v1/process-node-merge-time"));

        nodeMergeTimes.delByMergeId("mt1");
        request("DELETE /define/v1/process-node-merge-time/mt1");
    }

    @Test
    void processInstanceCustomExtendFields() throws Exception {
        Map<String, Object> values = new HashMap<>();
        values.put("text1", "urgent");
        // The map is sent as a JSON body with a PATCH, and the instance id goes into the query as
        // procInsId.
        customExtends.updateProcessInsCustomExtend("p1", values);
        json("{\"text1\":\"urgent\"}", body("PATCH /define/v1/define-role/processInsId-custom-extend/column-name?procInsId=p1"));

        customExtends.addProcessInsCustomExtend(values);
        json("{\"text1\":\"urgent\"}", body("POST /define/v1/define-role/processInsId-custom-extend/column-name"));

        reply("[{\"text1\":\"urgent\",\"num1\":3}]");
        // The untyped map value num1 parses to the Integer 3, so assertEquals compares Integer
        // with the boxed 3.
        assertEquals(3, customExtends.getProcessInsCustomExtend("p1").get(0).get("num1"));
        request("GET /define/v1/define-role/processInsId-custom-extend/p1");
    }
}
