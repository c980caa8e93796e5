/*
 * Tests how EsSearchJsonUtils turns request conditions into Elasticsearch query JSON. Each judge
 * becomes a clause under bool must, must_not or sort, date strings become epoch milliseconds on a
 * field with an InLong suffix, and the caller's filter goes under bool.filter. It also checks date
 * conversion under concurrent calls, the special task-status words, and that a default order is
 * added only when no sort exists.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import cn.syvatec.gtc.workflow.domain.common.RequestCondition;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.skyscreamer.jsonassert.JSONAssert;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EsSearchJsonUtilsTest {

    static RequestCondition condition(String key, String judge, Object value) {
        RequestCondition condition = new RequestCondition();
        condition.setRequestKey(key);
        condition.setRequestJudge(judge);
        condition.setRequestValue(value);
        return condition;
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into epoch milliseconds in the default zone, which is the value
     * the query is expected to carry.
     */
    static long millis(String dateTime) {
        return LocalDateTime.parse(dateTime.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @AfterEach
    void clear() {
        // Clearing the type map keeps the dueOn entry from leaking into other tests.
        ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeMap.clear();
    }

    @Test
    void boolQueryFromConditions() throws Exception {
        // startTime, procDueTime and claimTime get no entry here yet still become InLong ranges,
        // while dueOn is given a datetime type through this entry.
        ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeMap.put("dueOn", "datetime");
        RequestCondition unjudged = condition("taskName", null, "Approve");
        List<RequestCondition> conditions = Arrays.asList(
                condition("taskName", "eq", "Approve"),
                condition("processInstanceId", "in", Arrays.asList("p1", "p2")),
                condition("processDefName", "like", "Leave"),
                condition("startTime", "egt", "2026-12-01 00:00:00"),
                condition("procDueTime", "lt", "2026-12-31 00:00:00"),
                condition("claimTime", "elt", "2026-12-20 12:00:00"),
                condition("dueOn", "gt", "2026-12-05 08:30:00"),
                condition("priority", "notEq", 50),
                condition("taskType", "notIn", Arrays.asList(1, 2)),
                condition("priority", "order", "desc"),
                unjudged);
        JSONObject filter = JSONObject.parseObject("{\"term\":{\"tenant\":\"t1\"}}");

        JSONObject query = EsSearchJsonUtils.spliceBoolCommomJson(conditions, filter, "mysql");

        // eq maps to term and in maps to terms on the .keyword subfield, and like maps to a
        // wildcard wrapped in *. egt, lt, elt and gt map to gte, lt, lte and gt ranges. notEq and
        // notIn go to must_not on the bare field, order goes to sort, and a condition without a
        // judge adds nothing. Strict mode allows no extra keys.
        JSONAssert.assertEquals("{\"query\":{\"bool\":{"
                + "\"must\":["
                + "{\"term\":{\"taskName.keyword\":\"Approve\"}},"
                + "{\"terms\":{\"processInstanceId.keyword\":[\"p1\",\"p2\"]}},"
                + "{\"wildcard\":{\"processDefName.keyword\":\"*Leave*\"}},"
                + "{\"range\":{\"startTimeInLong\":{\"gte\":" + millis("2026-12-01 00:00:00") + "}}},"
                + "{\"range\":{\"procDueTimeInLong\":{\"lt\":" + millis("2026-12-31 00:00:00") + "}}},"
                + "{\"range\":{\"claimTimeInLong\":{\"lte\":" + millis("2026-12-20 12:00:00") + "}}},"
                + "{\"range\":{\"dueOnInLong\":{\"gt\":" + millis("2026-12-05 08:30:00") + "}}}],"
                + "\"must_not\":[{\"term\":{\"priority\":50}},{\"terms\":{\"taskType\":[1,2]}}],"
                + "\"filter\":{\"term\":{\"tenant\":\"t1\"}}}},"
                + "\"sort\":[{\"priority\":{\"order\":\"desc\"}}]}", query.toJSONString(), true);
        // The builder rewrites conditions in place, as the next test shows through requestValue,
        // so this checks that the skipped condition keeps its key.
        assertEquals("taskName", unjudged.getRequestKey());
    }

    @Test
    void datesOfQueriesBuiltOnSeveralThreadsAtOnce() throws Exception {
        // Runs 2000 conversions on 4 threads; each one checks its own condition, which fails if
        // date parsing shares state between threads.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        try {
            List<Future<Boolean>> results = new ArrayList<>();
            for (int i = 0; i < 2000; i++) {
                // For example, i = 13 gives "2026-02-14 13:15:00"; days stop at 28, so every month
                // yields a valid date.
                String dateTime = String.format("2026-%02d-%02d %02d:15:00", i % 12 + 1, i % 28 + 1, i % 24);
                results.add(pool.submit(() -> {
                    RequestCondition start = condition("startTime", "egt", dateTime);
                    EsSearchJsonUtils.spliceBoolCommomJson(Collections.singletonList(start), null, "mysql");
                    // The call stores the converted milliseconds back into the condition's
                    // requestValue, which is the value compared here.
                    return start.getRequestValue().equals(millis(dateTime));
                }));
            }
            for (Future<Boolean> result : results) {
                assertTrue(result.get());
            }
        } finally {
            pool.shutdown();
        }
    }

    @Test
    void specialTaskStatuses() throws Exception {
        // The special judge on task_status_query swaps a status word for fixed clauses: normal
        // needs taskStatus 1, procStartTimeInLong 0 and no backStatus field. An unknown or blank
        // word adds nothing and leaves an empty bool.
        String[][] expected = {
                {"normal", "{\"must\":[{\"term\":{\"taskStatus\":1}},{\"term\":{\"procStartTimeInLong\":0}}],"
                        + "\"must_not\":[{\"exists\":{\"field\":\"backStatus\"}}]}"},
                {"back", "{\"must\":[{\"term\":{\"backStatus\":1}}]}"},
                {"backed", "{\"must\":[{\"term\":{\"backStatus\":2}}]}"},
                {"hang", "{\"must\":[{\"term\":{\"taskStatus\":2}}]}"},
                {"timeout", "{\"must\":[{\"term\":{\"taskTimeoutStatus\":1}}]}"},
                {"archived", "{}"},
                {" ", "{}"}};
        for (String[] status : expected) {
            JSONObject query = EsSearchJsonUtils.spliceBoolCommomJson(
                    Collections.singletonList(condition("task_status_query", "special", status[0])), null, "mysql");
            JSONAssert.assertEquals("{\"query\":{\"bool\":" + status[1] + "}}", query.toJSONString(), true);
        }
    }

    @Test
    void defaultOrderOnlyWithoutSort() {
        // With no sort yet, both fields are added under a sort object in the given order, and
        // taskInTime is sorted desc.
        JSONObject query = EsSearchJsonUtils.spliceDefalutOrderJson(new JSONObject(), "priority", "taskInTime");
        assertEquals(Arrays.asList("priority", "taskInTime"), new ArrayList<>(query.getJSONObject("sort").keySet()));
        assertEquals("desc", query.getJSONObject("sort").getJSONObject("taskInTime").getString("order"));

        JSONObject sorted = JSONObject.parseObject("{\"sort\":[{\"startTimeInLong\":{\"order\":\"asc\"}}]}");
        // An existing sort array is left untouched, and the same object is returned.
        assertSame(sorted, EsSearchJsonUtils.spliceDefalutOrderJson(sorted, "priority", "taskInTime"));
        assertEquals("{\"sort\":[{\"startTimeInLong\":{\"order\":\"asc\"}}]}", sorted.toJSONString());
    }
}
