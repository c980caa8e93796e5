/*
 * Turns a list of RequestCondition filters into an Elasticsearch bool query held as fastjson
 * objects. For each condition, handleValueAndKey first rewrites its key and value in place to
 * match the index field type. The condition's judge then picks a clause builder, and the clause
 * lands in the must, must_not or sort list. spliceBoolCommomJson assembles these lists under
 * query.bool, with an optional caller-supplied filter. spliceDefalutOrderJson can add a two-key
 * descending sort afterwards, but only if the query has no sort yet.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import cn.syvatec.gtc.workflow.domain.common.RequestCondition;
import cn.syvatec.gtc.workflow.enums.manage.QueryJudge;
import cn.syvatec.gtc.workflow.enums.manage.TaskQueryKey;
import cn.syvatec.gtc.workflow.enums.manage.TaskStatus;
import cn.syvatec.gtc.workflow.enums.manage.TaskStatusQueryEqEnum;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 管理端-任务-待办查询动态Json拼接工具类
 *
 */
public class EsSearchJsonUtils {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. Date values must
     * match this exact pattern, seconds included, or parsing fails.
     */
    private static ThreadLocal<SimpleDateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    private static final Logger logger = LoggerFactory.getLogger(EsSearchJsonUtils.class);

    /**
     * 动态查询拼接
     * {
     * "query": {
     * "bool": {
     * "must_not": [
     * {
     * "exists": {
     *        "field": "backStatus"
     * }
     * }
     * ],
     * "must": [
     * {
     * "term": {
     * "bizKey.keyword": "3927"
     * }
     * },
     * {
     * "term": {
     * "priority": "high"
     * }
     * }
     * ],
     * "filter": [
     * <p>
     * ]
     * }
     * },
     * "sort": [
     * {
     * "taskInTime": {
     * "order": "desc"
     * }
     * },
     * {
     * "procBusinessKey.keyword": {
     * "order": "desc"
     * }
     * }
     * ]
     * }
     *
     * @param requestConditions
     * @return
     */
    public static JSONObject spliceBoolCommomJson(List<RequestCondition> requestConditions, JSONObject whereJson,String databaseType) {
        // must clauses, must_not clauses and sort entries are collected separately here, then
        // placed into the query body at the end.
        JSONObject queryJson = new JSONObject();
        JSONArray andJson = new JSONArray();
        JSONArray notJson = new JSONArray();
        JSONArray orderJson = new JSONArray();
        // A null or empty list still yields a query, whose bool object is empty apart from any
        // filter.
        if (!CollectionUtils.isEmpty(requestConditions)) {
            requestConditions.forEach(requestCondition -> {
                // A condition with an empty judge is skipped whole, so its key and value are left
                // unchanged.
                if (!StringUtils.isEmpty(requestCondition.getRequestJudge())) {
                    // The condition is changed in place before any clause is built, for example
                    // "bizKey" becoming "bizKey.keyword". Passing the same list objects to a
                    // second call would append the suffix again.
                    handleValueAndKey(requestCondition, databaseType);
                    if (QueryJudge.EQUALS.value().equals(requestCondition.getRequestJudge())) {
                        // If the value is null, spliceCommomJson returns an empty object, and that
                        // empty object is still added to must.
                        andJson.add(spliceCommomJson(requestCondition, "term"));

                    } else if (QueryJudge.LIKE.value().equals(requestCondition.getRequestJudge())) {
                        andJson.add(spliceLikeJson(requestCondition));
                    } else if (QueryJudge.IN.value().equals(requestCondition.getRequestJudge())) {
                        andJson.add(spliceCommomJson(requestCondition, "terms"));
                    } else if (QueryJudge.DATE_LT.value().equals(requestCondition.getRequestJudge())) {
                        // Here the enum's own value string is used as the range operator key,
                        // while the two cases below pass the literals "lte" and "gte".
                        andJson.add(spliceRanageJson(requestCondition, QueryJudge.DATE_LT.value()));
                    } else if (QueryJudge.DATE_ELT.value().equals(requestCondition.getRequestJudge())) {
                        andJson.add(spliceRanageJson(requestCondition, "lte"));
                    } else if (QueryJudge.DATE_EGT.value().equals(requestCondition.getRequestJudge())) {
                        andJson.add(spliceRanageJson(requestCondition, "gte"));
                    } else if (QueryJudge.DATE_GT.value().equals(requestCondition.getRequestJudge())) {
                        andJson.add(spliceRanageJson(requestCondition, QueryJudge.DATE_GT.value()));
                    } else if (QueryJudge.ORDER.value().equals(requestCondition.getRequestJudge())) {
                        // Sort entries keep the order of the condition list, so an earlier ORDER
                        // condition takes precedence.
                        orderJson.add(spliceOrderJson(requestCondition));
                    } else if (QueryJudge.NOT_EQUALS.value().equals(requestCondition.getRequestJudge())) {
                        notJson.add(spliceCommomJson(requestCondition, "term"));
                    } else if (QueryJudge.NOT_IN.value().equals(requestCondition.getRequestJudge())) {
                        // NOT_IN reuses the terms shape, so the value should be a collection of
                        // values to exclude.
                        notJson.add(spliceInJson(requestCondition));
                    } else if (QueryJudge.SPECIAL.value().equals(requestCondition.getRequestJudge())) {

                        // SPECIAL can add fixed clauses to both must and must_not. A judge
                        // matching none of these branches adds nothing, although its key was
                        // already rewritten.
                        spliceSpecialCommomJSON(requestCondition, andJson, notJson);
                    }
                }
            });
        }
        // The double-brace anonymous subclasses build the nested objects inline. They can read
        // andJson, notJson and whereJson because these are effectively final.
        queryJson.put("query", new JSONObject() {
            {
                put("bool", new JSONObject() {
                    {
                        // Empty lists are left out rather than sent as empty arrays.
                        if (andJson.size() > 0) {
                            put("must", andJson);
                        }
                        if (notJson.size() > 0) {
                            put("must_not", notJson);
                        }

                        // The whole whereJson object becomes the single filter clause, unchanged.
                        if (whereJson != null && !whereJson.isEmpty()) {
                            put("filter", whereJson);
                        }
                    }
                });
            }
        });

        // A sort key appears only when at least one ORDER condition was given.
        if (orderJson.size() > 0) {
            queryJson.put("sort", orderJson);
        }


        return queryJson;
    }

    /**
     * key和value的处理
     *
     * @param requestCondition
     */
    private static void handleValueAndKey(RequestCondition requestCondition,String databaseType) {
        // The string test runs before the number test, and number before date. Within each test,
        // the task map is checked first, then the process map, then DatabaseTypeUtils. A key none
        // of them knows gets null from each lookup, equalsIgnoreCase(null) is false, and the key
        // is left as is. String fields get ".keyword" so term and wildcard clauses match the whole
        // stored value.
        if ("string".equalsIgnoreCase(RequestKeyUtils.getTaskKeyType.get(requestCondition.getRequestKey())) || "string".equalsIgnoreCase(RequestKeyUtils.getProcKeyType.get(requestCondition.getRequestKey()))|| "string".equalsIgnoreCase(DatabaseTypeUtils.boolDataType(requestCondition.getRequestKey(),databaseType))) {
            requestCondition.setRequestKey(requestCondition.getRequestKey() + ".keyword");
        } else if ("number".equalsIgnoreCase(RequestKeyUtils.getTaskKeyType.get(requestCondition.getRequestKey())) || "number".equalsIgnoreCase(RequestKeyUtils.getProcKeyType.get(requestCondition.getRequestKey())) || "number".equalsIgnoreCase(DatabaseTypeUtils.boolDataType(requestCondition.getRequestKey(),databaseType))) {
            // 数值类型的key和value保持原样
        }else if("date".equalsIgnoreCase(RequestKeyUtils.getTaskKeyType.get(requestCondition.getRequestKey())) || "date".equalsIgnoreCase(RequestKeyUtils.getProcKeyType.get(requestCondition.getRequestKey()))|| "date".equalsIgnoreCase(DatabaseTypeUtils.boolDataType(requestCondition.getRequestKey(),databaseType))){
            // Date fields are queried through their "InLong" counterpart holding epoch
            // milliseconds. Keys in QUERY_DATE_SET are first mapped to another base name through
            // QUERY_DATE_MAP_COMMOM.
            try {
                if (DatabaseTypeUtils.QUERY_DATE_SET.contains(requestCondition.getRequestKey())){
                    requestCondition.setRequestKey(DatabaseTypeUtils.QUERY_DATE_MAP_COMMOM.get(requestCondition.getRequestKey()) + "InLong");
                }else {
                    requestCondition.setRequestKey(requestCondition.getRequestKey() + "InLong");
                }
                // The key is renamed before parsing. If parsing fails, or the value is null and
                // toString throws, the error is only logged. The query then compares the renamed
                // key with the original unparsed value.
                Date date = sdf.get().parse(requestCondition.getRequestValue().toString());
                requestCondition.setRequestValue(date.getTime());
            } catch (Exception e) {
                logger.error("时间转换异常 :{}",e.getMessage());

            }
        }
    }

    /**
     * 通用json拼接
     * {
     * "term": {
     * "procInstId.keyword": "d42432cffcc449db90fc26f27650fe4c"
     * }
     * }
     *
     * @param requestCondition
     * @param queryType
     * @return
     */
    private static JSONObject spliceCommomJson(RequestCondition requestCondition, String queryType) {
        // A null value gives an empty object rather than null, so callers can always add the
        // result.
        JSONObject json = new JSONObject();
        if (requestCondition.getRequestValue() != null) {
            json.put(queryType, new JSONObject() {{
                put(requestCondition.getRequestKey(), requestCondition.getRequestValue());
            }});

        }
        return json;
    }

    /**
     * Ranage类型拼接
     * {
     * "range": {
     * "taskInTime": {
     * "gte": 12321241324
     * }
     * }
     * }
     *
     * @param requestCondition
     * @return
     */
    private static JSONObject spliceRanageJson(RequestCondition requestCondition, String rangeType) {
        // After date handling, a typical output is range.taskInTimeInLong.gte with a millisecond
        // number, as in the sample above.
        JSONObject rangeJson = new JSONObject();
        if (requestCondition.getRequestValue() != null) {
            rangeJson.put("range", new JSONObject() {{
                put(requestCondition.getRequestKey(), new JSONObject() {{
                    put(rangeType, requestCondition.getRequestValue());
                }});
            }});
        }

        return rangeJson;
    }

    /**
     * like拼接
     * "wildcard": {
     * "urlforpage": "*d64e8a8b434e0*"
     * }
     *
     * @param requestCondition
     * @return
     */
    private static JSONObject spliceLikeJson(RequestCondition requestCondition) {
        JSONObject likeJson = new JSONObject();
        if (requestCondition.getRequestValue() != null) {
            // The condition's own value is overwritten. "abc" becomes "*abc*", a contains-match,
            // and any * or ? already in the value keeps its wildcard meaning.
            requestCondition.setRequestValue("*" + requestCondition.getRequestValue() + "*");

            likeJson.put("wildcard", new JSONObject() {{
                put(requestCondition.getRequestKey(), requestCondition.getRequestValue());
            }});
        }
        return likeJson;

    }


    /**
     * in拼接
     * "terms": {
     * "procInstId.keyword": [
     * "d42432cffcc449db90fc26f27650fe4c"
     * ]
     * }
     *
     * @param requestCondition
     * @return
     */
    private static JSONObject spliceInJson(RequestCondition requestCondition) {
        // The value is passed through as-is, so it should already be an array or collection for
        // terms.
        JSONObject json = new JSONObject();
        if (requestCondition.getRequestValue() != null) {
            json.put("terms", new JSONObject() {
                {
                    put(requestCondition.getRequestKey(), requestCondition.getRequestValue());
                }
            });

        }
        return json;
    }

    /**
     * 排序拼接
     * {
     * "taskInTime": {
     * "order": "desc"
     * }
     * }
     *
     * @param requestCondition
     * @return
     */
    private static JSONObject spliceOrderJson(RequestCondition requestCondition) {
        JSONObject orderJson = new JSONObject();
        if (requestCondition.getRequestValue() != null) {
            // The condition key names the field and its value is the direction, for example "asc"
            // or "desc".
            orderJson.put(requestCondition.getRequestKey(), new JSONObject() {{
                put("order", requestCondition.getRequestValue());
            }});
        }
        return orderJson;
    }


    /**
     * 默认排序拼接
     *
     * @param whereJson
     * @return
     */
    public static JSONObject spliceDefalutOrderJson(JSONObject whereJson, String priorityKey, String timeKey) {
        // whereJson must not be null. An existing sort, even an empty one, is never replaced.
        if (!whereJson.containsKey("sort")) {
            // A LinkedHashMap backs this sort object so priorityKey stays ahead of timeKey in the
            // output. Unlike spliceBoolCommomJson, the sort here is an object, not an array.
            whereJson.put("sort", new JSONObject(new LinkedHashMap<String, Object>()) {{
                put(priorityKey, new JSONObject() {{
                    put("order", "desc");
                }});

                put(timeKey, new JSONObject() {{
                    put("order", "desc");
                }});
            }});
        }
        return whereJson;
    }

    /**
     * 特殊处理类型
     *
     * @param requestCondition
     * @param andJson
     * @param notJson
     */
    private static void spliceSpecialCommomJSON(RequestCondition requestCondition, JSONArray andJson, JSONArray notJson) {
        // Only the task-status key is handled, and any other SPECIAL key adds no clause.
        if (!StringUtils.isEmpty(requestCondition.getRequestKey())) {
            //任务查询-状态拼接
            if (requestCondition.getRequestKey().equals(TaskQueryKey.TASK_STATUS.value())) {
                if (requestCondition.getRequestValue() != null) {
                    // A blank status string, or one matching none of the branches below, adds
                    // nothing.
                    String type = requestCondition.getRequestValue().toString();
                    if (org.apache.commons.lang3.StringUtils.isNotBlank(type)) {
                        if (type.equals(TaskStatusQueryEqEnum.NORMAL.getValue())) {
                            //正常任务
                            andJson.add(new JSONObject() {{
                                put("term", new JSONObject() {{
                                    put("taskStatus", TaskStatus.RUNNING.getValue());
                                }});
                            }});
                            andJson.add(new JSONObject() {{
                                put("term", new JSONObject() {{
                                    put("procStartTimeInLong", 0);
                                }});
                            }});
                            notJson.add(new JSONObject() {{
                                put("exists", new JSONObject() {{
                                    put("field", "backStatus");
                                }});
                            }});
                        } else if (type.equals(TaskStatusQueryEqEnum.BACK.getValue())) {
                            //退回任务
                            andJson.add(new JSONObject() {{
                                put("term", new JSONObject() {{
                                    // Returned tasks are matched by backStatus 1, and tasks that
                                    // were returned to by backStatus 2 in the next branch.
                                    put("backStatus", 1);
                                }});
                            }});
                        } else if (type.equals(TaskStatusQueryEqEnum.BACKED.getValue())) {
                            //被退回任务
                            andJson.add(new JSONObject() {{
                                put("term", new JSONObject() {{
                                    put("backStatus", 2);
                                }});
                            }});
                        } else if (type.equals(TaskStatusQueryEqEnum.HANG.getValue())) {
                            //挂起任务
                            andJson.add(new JSONObject() {{
                                put("term", new JSONObject() {{
                                    // Suspended tasks are told apart only by taskStatus, with no
                                    // backStatus check.
                                    put("taskStatus", TaskStatus.SUSPEND.getValue());
                                }});
                            }});
                        } else if (type.equals(TaskStatusQueryEqEnum.TIMEOUT.getValue())) {
                            //超时任务
                            andJson.add(new JSONObject() {{
                                put("term", new JSONObject() {{
                                    // Timed-out tasks are matched by taskTimeoutStatus 1,
                                    // independent of taskStatus.
                                    put("taskTimeoutStatus", 1);
                                }});
                            }});

                        }
                    }
                }


            }
        }
    }
}
