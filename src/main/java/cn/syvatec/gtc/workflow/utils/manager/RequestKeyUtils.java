/*
 * Maps each queryable field name to the kind of its values, string, number or date, with one map
 * for task queries and one for process queries. A caller looks up a query key to learn how to
 * treat its value, and get returns null for a key that is absent. Both maps are public static
 * HashMaps filled by double-brace initialisation, so each is an anonymous HashMap subclass whose
 * entries are put once when the class loads.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询key对应的数据类别（string、number、date）
 */
public class RequestKeyUtils {

    /**
     * 任务查询key，与 TaskData 的字段一致
     */
    public static Map<String, String> getTaskKeyType = new HashMap<String, String>() {{
        // Each String field of TaskData maps to string, so the map mirrors the Java field types.
        put("taskId", "string");
        put("taskKey", "string");
        put("processInstanceId", "string");
        put("processInstanceName", "string");
        put("processDefId", "string");
        put("taskName", "string");
        put("taskAssigin", "string");
        // The four Date fields of TaskData, the start, claim, end and due times, map to date.
        put("startTime", "date");
        put("claimTime", "date");
        put("endTime", "date");
        put("taskDueDate", "date");
        put("formKey", "string");
        put("category", "string");
        put("executionId", "string");
        put("delegation", "string");
        put("workId", "string");
        put("procStartUserName", "string");
        put("taskAssName", "string");
        put("taskUrgentReason", "string");
        put("processDefName", "string");
        put("processKey", "string");
        put("startUserId", "string");
        put("procUrgentReason", "string");
        put("startUserDepId", "string");
        put("project", "string");
        put("projectName", "string");
        // Each Integer field of TaskData maps to number, from state down to dispatchStatus.
        put("state", "number");
        put("priority", "number");
        put("claimStatus", "number");
        put("taskTimeoutStatus", "number");
        put("taskDueDays", "number");
        put("taskDueHours", "number");
        put("taskTimeoutDays", "number");
        put("taskTimeoutHours", "number");
        put("backStatus", "number");
        put("taskType", "number");
        put("dispatchStatus", "number");
    }};

    /**
     * 流程查询key，与 ProcQuerykey 的取值一致（特殊查询的 proc_all_status 与 pageCount 除外）
     */
    public static Map<String, String> getProcKeyType = new HashMap<String, String>() {{
        // Keys follow process query names rather than ProcessInstanceData: taskAssigin and
        // taskAssRoleId are not fields there, and the instance id is procInsId instead of
        // processInstanceId.
        put("startUserDepId", "string");
        put("taskAssigin", "string");
        put("taskAssRoleId", "string");
        put("procInsId", "string");
        put("processInstanceName", "string");
        put("startActivityId", "string");
        put("startUserId", "string");
        put("startTime", "date");
        put("endTime", "date");
        put("deleteReason", "string");
        put("procDefId", "string");
        put("processKey", "string");
        // procDueType and procDueLimit are Integer in ProcessInstanceData, hence number;
        // procDueTime just below is a Date, hence date.
        put("procDueType", "number");
        put("procDueLimit", "number");
        put("procDueTime", "date");
        put("startUserName", "string");
        put("procTimeoutCount", "number");
        put("procTimeoutStatus", "number");
        put("procStatus", "number");
        put("category", "string");
        put("priority", "number");
        put("projectId", "string");
        put("projectName", "string");
        put("procUrgentReason", "string");
    }};
}
