/*
 * Holds SQL text, as string constants, that callers join into queries over workflow task and
 * process tables: a SELECT column list, a FROM clause with its joins, a WHERE opener, extra AND
 * conditions and an ORDER BY column list. Each prefix names aliases and tables such as task,
 * ACT_ST_TASK and ACT_ST_PROC that only a suffix defines, so a prefix needs a suffix that supplies
 * all of them. Every column alias is double-quoted, which in standard SQL keeps the camelCase
 * result keys from being case-folded. Some suffixes contain the literal markers ${orderBy} and
 * #roleIdList, which are not SQL and must be replaced in the text before it is run. The class has
 * no state and no methods.
 */
package cn.syvatec.gtc.workflow.utils.manager;

/**
 * Describe: 工程查询所需常量对象    常量后缀 -- _BASE_SQL :拼接进where,_WHERE_SQL:完整where   _SQL完整sql
 */
public class ProjectSearchSql {
    /**
     * 待办任务扩展sql
     */
    public static final String TODO_TASK_EXTEND_PREFIX = "SELECT " +
            "  task.ID_ \"taskId\", " +
            "  task.TASK_DEF_KEY_ \"taskKey\", " +
            "  task.PROC_INST_ID_ \"processInstanceId\", " +
            "  task.PROC_DEF_ID_ \"processDefId\", " +
            "  task.NAME_ \"taskName\", " +
            "  task.ASSIGNEE_ \"taskAssigin\", " +
            "  task.CREATE_TIME_  \"startTime\", " +
            "  task.CLAIM_TIME_  \"claimTime\", " +
            "  task.FORM_KEY_ \"formKey\", " +
            "  task.CATEGORY_ \"category\", " +
            "  task.EXECUTION_ID_ \"executionId\", " +
            "  task.SUSPENSION_STATE_ \"state\", " +
            "  task.DELEGATION_ \"delegation\", " +
            "  task.PRIORITY_ \"priority\", " +
            "  ACT_ST_TASK.CLAIM_STATUS \"claimStatus\", " +
            "  ACT_ST_TASK.TASK_TIMEOUT_STATUS \"taskTimeoutStatus\", " +
            "  ACT_ST_TASK.TASK_DUE_DAYS \"taskDueDays\", " +
            "  ACT_ST_TASK.WORK_ID \"workId\", " +
            "  ACT_ST_TASK.TASK_DUE_HOURS \"taskDueHours\", " +
            "  ACT_ST_TASK.TASK_DUE_DATE \"taskDueDate\", " +
            "  ACT_ST_TASK.TASK_END_DATE \"endTime\", " +
            "  ACT_ST_TASK.TASK_TIMEOUT_DAYS \"taskTimeoutDays\", " +
            "  ACT_ST_TASK.TASK_TIMEOUT_HOURS \"taskTimeoutHours\", " +
            "  ACT_ST_TASK.PROC_START_USER_NAME \"procStartUserName\", " +
            "  ACT_ST_TASK.TASK_ASS_NAME \"taskAssName\", " +
            "  ACT_ST_TASK.BACK_STATUS \"backStatus\", " +
            "  ACT_ST_TASK.TASK_TYPE \"taskType\", " +
            "  ACT_ST_TASK.TASK_URGENT_REASON \"taskUrgentReason\", " +
            "  ACT_ST_TASK.DISPATCH_STATUS \"dispatchStatus\", " +
            "  ACT_ST_PROC.PROC_DEF_NAME \"processDefName\", " +
            "  ACT_ST_PROC.PROC_DEF_KEY \"processKey\", " +
            "  ACT_ST_PROC.START_USER_ID \"startUserId\", " +
            "  ACT_ST_PROC.PROC_URGENT_REASON \"procUrgentReason\", " +
            "  ACT_ST_PROC.START_USER_DEP \"startUserDepId\", " +
            "  ACT_ST_PRO_REL.PROJECT_ID \"project\", " +
            "  ACT_ST_PRO_REL.PROJECT_NAME \"projectName\" ";

    /**
     * 待办转派任务扩展sql
     */
    public static final String TODO_TASK_DiISPATCH_EXTEND_PREFIX = "SELECT " +
            "  task.ID_ \"taskId\", " +
            "  task.TASK_DEF_KEY_ \"taskKey\", " +
            "  task.PROC_INST_ID_ \"processInstanceId\", " +
            "  task.PROC_DEF_ID_ \"processDefId\", " +
            "  task.NAME_ \"taskName\", " +
            "  task.ASSIGNEE_ \"taskAssigin\", " +
            "  task.CREATE_TIME_  \"startTime\", " +
            "  task.CLAIM_TIME_  \"claimTime\", " +
            "  task.FORM_KEY_ \"formKey\", " +
            "  task.CATEGORY_ \"category\", " +
            "  task.EXECUTION_ID_ \"executionId\", " +
            "  task.SUSPENSION_STATE_ \"state\", " +
            "  task.DELEGATION_ \"delegation\", " +
            "  task.PRIORITY_ \"priority\", " +
            "  ACT_ST_TASK.CLAIM_STATUS \"claimStatus\", " +
            "  ACT_ST_TASK.TASK_TIMEOUT_STATUS \"taskTimeoutStatus\", " +
            "  ACT_ST_TASK.TASK_DUE_DAYS \"taskDueDays\", " +
            "  ACT_ST_TASK.WORK_ID \"workId\", " +
            "  ACT_ST_TASK.TASK_DUE_HOURS \"taskDueHours\", " +
            "  ACT_ST_TASK.TASK_DUE_DATE \"taskDueDate\", " +
            "  ACT_ST_TASK.TASK_END_DATE \"endTime\", " +
            "  ACT_ST_TASK.TASK_TIMEOUT_DAYS \"taskTimeoutDays\", " +
            "  ACT_ST_TASK.TASK_TIMEOUT_HOURS \"taskTimeoutHours\", " +
            "  ACT_ST_TASK.PROC_START_USER_NAME \"procStartUserName\", " +
            "  ACT_ST_TASK.TASK_ASS_NAME \"taskAssName\", " +
            "  ACT_ST_TASK.BACK_STATUS \"backStatus\", " +
            "  ACT_ST_TASK.TASK_TYPE \"taskType\", " +
            "  ACT_ST_TASK.TASK_URGENT_REASON \"taskUrgentReason\", " +
            "  ACT_ST_TASK.DISPATCH_STATUS \"dispatchStatus\", " +
            "  ACT_ST_PROC.PROC_DEF_NAME \"processDefName\", " +
            "  ACT_ST_PROC.PROC_DEF_KEY \"processKey\", " +
            "  ACT_ST_PROC.START_USER_ID \"startUserId\", " +
            "  ACT_ST_PROC.PROC_URGENT_REASON \"procUrgentReason\", " +
            "  ACT_ST_PROC.START_USER_DEP \"startUserDepId\", " +
            "  ACT_ST_PRO_REL.PROJECT_ID \"project\", " +
            "  ACT_ST_PRO_REL.PROJECT_NAME \"projectName\" , " +
            "  ACT_ST_TASK.FORCE_OPT_ASS_ID \"forceOptAssId\", " +
            "   ACT_ST_TASK.FORCE_OPT_ASS_NAME \"forceOptAssName\", " +
            "   ACT_ST_TASK.FORCE_OPT_DATE \"forceOptDate\", " +
            "   ACT_ST_TASK.BEFORE_TASK_ASS_ID \"beforeTaskAssId\", " +
            "   ACT_ST_TASK.BEFORE_TASK_ASS_NAME \"beforeTaskAssName\" ";

    /**
     * 待办
     */
    public static final String TODO_TASK_MIN_TABLE = " ACT_RU_TASK task";

    /**
     * 待办任务拓展尾部
     */
    public static final String TODO_TASK_EXTEND_SUFFIX = " FROM " +
            "  (SELECT * FROM ACT_RU_TASK WHERE ASSIGNEE_ IS NOT NULL ${orderBy}) task " +
            "  LEFT JOIN ACT_ST_TASK ON task.ID_ = ACT_ST_TASK.TASK_ID " +
            "  LEFT JOIN ACT_ST_PROC ON task.PROC_INST_ID_ = ACT_ST_PROC.PROC_INS_ID " +
            "  LEFT JOIN ACT_ST_PRO_REL ON ACT_ST_PROC.PROC_INS_ID = ACT_ST_PRO_REL.PROC_INS_ID";
    /**
     * 已办任务拓展
     */
    public static final String COMPLETE_TASK_EXTEND_PREFIX = " SELECT " +
            "   task.ID_ \"taskId\", " +
            "   task.TASK_DEF_KEY_ \"taskKey\", " +
            "   task.PROC_INST_ID_ \"processInstanceId\", " +
            "   task.PROC_DEF_ID_ \"processDefId\", " +
            "   task.NAME_ \"taskName\", " +
            "   task.ASSIGNEE_ \"taskAssigin\", " +
            "   task.DESCRIPTION_ \"delegation\", " +
            "   task.PRIORITY_ \"priority\", " +
            "   task.START_TIME_  \"startTime\", " +
            "   task.END_TIME_  \"endTime\", " +
            "   task.CLAIM_TIME_ \"claimTime\", " +
            "   task.FORM_KEY_ \"formKey\", " +
            "   task.CATEGORY_ \"category\", " +
            "   task.EXECUTION_ID_ \"executionId\", " +
            "   ACT_ST_PROC.START_USER_DEP \"startUserDepId\", " +
            "   ACT_ST_TASK.TASK_DUE_DAYS \"taskDueDays\", " +
            "   ACT_ST_TASK.TASK_DUE_HOURS \"taskDueHours\", " +
            "   ACT_ST_TASK.TASK_DUE_DATE  \"taskDueDate\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_DAYS \"taskTimeoutDays\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_HOURS \"taskTimeoutHours\", " +
            "   ACT_ST_TASK.CLAIM_STATUS \"claimStatus\", " +
            "   ACT_ST_TASK.TASK_ASS_NAME \"taskAssName\", " +
            "   ACT_ST_TASK.BACK_STATUS \"backStatus\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_STATUS \"taskTimeoutStatus\", " +
            "   ACT_ST_TASK.PROC_START_USER_NAME \"procStartUserName\", " +
            "   ACT_ST_TASK.TASK_TYPE \"taskType\", " +
            "   ACT_ST_TASK.DISPATCH_STATUS \"dispatchStatus\", " +
            "   ACT_ST_PROC.PROC_DEF_NAME \"processDefName\", " +
            "   ACT_ST_PROC.PROC_DEF_KEY \"processKey\", " +
            "   ACT_HI_PROCINST.START_USER_ID_ \"startUserId\", " +
            "   ACT_HI_PROCINST.NAME_ \"processInstanceName\", " +
            "   ACT_ST_PRO_REL.PROJECT_ID \"project\", " +
            "   ACT_ST_PRO_REL.PROJECT_NAME \"projectName\" ";

    /**
     * FROM clause for finished tasks, read from the history task table. It adds no filter and no
     * ${orderBy} marker, so callers must supply both a WHERE and an ORDER BY. Every join is LEFT,
     * so a history task with no extension, project or process row is still returned, with those
     * columns null. In the completed-task column list, startUserId comes from ACT_HI_PROCINST
     * rather than ACT_ST_PROC.
     */
    public static final String COMPLETE_TASK_EXTEND_SUFFIX = " FROM " +
            "   ACT_HI_TASKINST task " +
            "   LEFT JOIN ACT_ST_TASK ON task.ID_ = ACT_ST_TASK.TASK_ID " +
            "   LEFT JOIN ACT_ST_PRO_REL ON task.PROC_INST_ID_ = ACT_ST_PRO_REL.PROC_INS_ID " +
            "   LEFT JOIN ACT_RE_PROCDEF ON task.PROC_DEF_ID_ = ACT_RE_PROCDEF.ID_ " +
            "   LEFT JOIN ACT_HI_PROCINST ON task.PROC_INST_ID_ = ACT_HI_PROCINST.ID_ " +
            "   LEFT JOIN ACT_ST_PROC ON task.PROC_INST_ID_ = ACT_ST_PROC.PROC_INS_ID";

    /**
     * Column list for tasks waiting to be claimed, meant to be followed by
     * CLAIM_TASK_EXTEND_SUFFIX, which defines the task alias. Unlike the to-do list it has no
     * backStatus, dispatchStatus, workId or procUrgentReason keys. Both "processDefName" and
     * "processInstanceName" are read from ACT_ST_PROC.PROC_DEF_NAME, so the two keys always hold
     * the same value.
     */
    public static final String CLAIM_TASK_EXTEND_PREFIX = " SELECT " +
            "   task.ID_ \"taskId\", " +
            "   task.TASK_DEF_KEY_  \"taskKey\", " +
            "   task.PROC_INST_ID_ \"processInstanceId\", " +
            "   task.PROC_DEF_ID_ \"processDefId\", " +
            "   task.NAME_ \"taskName\", " +
            "   task.ASSIGNEE_ \"taskAssigin\", " +
            "   task.CREATE_TIME_  \"startTime\", " +
            "   task.CLAIM_TIME_  \"claimTime\", " +
            "   task.FORM_KEY_ \"formKey\", " +
            "   task.CATEGORY_ \"category\", " +
            "   task.EXECUTION_ID_ \"executionId\", " +
            "   task.SUSPENSION_STATE_ \"state\", " +
            "   task.DELEGATION_ \"delegation\", " +
            "   task.PRIORITY_ \"priority\", " +
            "   ACT_ST_TASK.CLAIM_STATUS \"claimStatus\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_STATUS \"taskTimeoutStatus\", " +
            "   ACT_ST_TASK.TASK_DUE_DAYS \"taskDueDays\", " +
            "   ACT_ST_TASK.TASK_DUE_HOURS \"taskDueHours\", " +
            "   ACT_ST_TASK.TASK_DUE_DATE \"taskDueDate\", " +
            "   ACT_ST_TASK.TASK_END_DATE  \"endTime\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_DAYS \"taskTimeoutDays\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_HOURS \"taskTimeoutHours\", " +
            "   ACT_ST_TASK.TASK_ASS_NAME \"taskAssName\", " +
            "   ACT_ST_TASK.PROC_START_USER_NAME \"procStartUserName\", " +
            "   ACT_ST_TASK.TASK_TYPE \"taskType\", " +
            "   ACT_ST_TASK.TASK_URGENT_REASON \"taskUrgentReason\", " +
            "   ACT_ST_PROC.PROC_DEF_NAME \"processDefName\", " +
            "   ACT_ST_PROC.PROC_DEF_KEY \"processKey\", " +
            "   ACT_ST_PROC.START_USER_ID \"startUserId\", " +
            "   ACT_ST_PROC.START_USER_DEP \"startUserDepId\", " +
            "   ACT_ST_PROC.PROC_DEF_NAME \"processInstanceName\", " +
            "  ACT_ST_PRO_REL.PROJECT_ID \"project\", " +
            "  ACT_ST_PRO_REL.PROJECT_NAME \"projectName\" ";

    /**
     * Restricts runtime tasks to those with no assignee, then inner-joins them to their
     * 'candidate' identity links. GROUP BY TASK_ID_ collapses several candidate links to one row
     * per task, so a task with three candidate links still appears once. #roleIdList sits right
     * after TYPE_ = 'candidate' inside that subquery's WHERE, so its replacement must be text that
     * can continue that condition, such as an AND clause. ${orderBy} sits after the inner WHERE of
     * the task subquery, where the task alias is not yet defined.
     */
    public static final String CLAIM_TASK_EXTEND_SUFFIX = " FROM " +
            "   (SELECT * FROM ACT_RU_TASK WHERE ASSIGNEE_ IS NULL ${orderBy}) task " +
            "   INNER JOIN (SELECT TASK_ID_ FROM ACT_RU_IDENTITYLINK WHERE TYPE_ = 'candidate' #roleIdList GROUP BY TASK_ID_) b on task.ID_ = b.TASK_ID_  " +
            "   LEFT JOIN ACT_ST_TASK ON task.ID_ = ACT_ST_TASK.TASK_ID " +
            "   LEFT JOIN ACT_ST_PROC ON task.PROC_INST_ID_ = ACT_ST_PROC.PROC_INS_ID " +
            "   LEFT JOIN ACT_ST_PRO_REL ON ACT_ST_PROC.PROC_INS_ID = ACT_ST_PRO_REL.PROC_INS_ID";

    /**
     * Column list for one row per process instance, read from the history process table. DISTINCT
     * is needed because PROJECT_TASK_EXTEND_SUFFIX joins ACT_CF_DEFINE_ROLE_REL, which can match
     * several rows per process key. None of those rows' columns are selected, so the copies are
     * identical and fold back into one. The project id key here is "projectId", whereas the to-do,
     * completed and claim lists use "project".
     */
    public static final String PROJECT_TASK_EXTEND_PREFIX = " SELECT DISTINCT " +
            "   ACT_HI_PROCINST.PROC_INST_ID_ \"processInstanceId\", " +
            "   ACT_HI_PROCINST.PROC_DEF_ID_ \"procDefId\", " +
            "   ACT_HI_PROCINST.START_TIME_  \"startTime\", " +
            "   ACT_HI_PROCINST.END_TIME_  \"endTime\", " +
            "   ACT_HI_PROCINST.START_USER_ID_ \"startUserId\", " +
            "   ACT_HI_PROCINST.START_ACT_ID_ \"startActivityId\", " +
            "   ACT_HI_PROCINST.NAME_ \"processInstanceName\", " +
            "   ACT_HI_PROCINST.DELETE_REASON_ \"deleteReason\", " +
            "   ACT_RE_PROCDEF.NAME_ \"procDefName\", " +
            "   ACT_ST_PROC.START_USER_DEP \"startUserDepId\", " +
            "   ACT_ST_PROC.PROC_DEF_KEY \"processKey\", " +
            "   ACT_ST_PROC.PROC_DUE_TYPE \"procDueType\", " +
            "   ACT_ST_PROC.PROC_DUE_LIMIT \"procDueLimit\", " +
            "   ACT_ST_PROC.PROC_DUE_TIME  \"procDueTime\", " +
            "   ACT_ST_PROC.PRIORITY  \"priority\", " +
            "   ACT_ST_PROC.START_USER_NAME \"startUserName\", " +
            "   ACT_ST_PROC.PROC_TIMEOUT_COUNT \"procTimeoutCount\", " +
            "   ACT_ST_PROC.PROC_TIMEOUT_STATUS \"procTimeoutStatus\", " +
            "   ACT_ST_PROC.PROC_STATUS \"procStatus\", " +
            "   ACT_ST_PROC.PROC_URGENT_REASON \"procUrgentReason\", " +
            "   ACT_ST_PROC.CATEGORY \"category\", " +
            "   ACT_ST_PRO_REL.PROJECT_ID \"projectId\", " +
            "   ACT_ST_PRO_REL.PROJECT_NAME \"projectName\" ";

    /**
     * Each fragment starts with spaces, so joining them keeps FROM and the table names apart.
     * ACT_CF_DEFINE_ROLE_REL is matched on BUSINESS_KEY = PROC_DEF_KEY and adds no selected
     * column; any filter on it must come from conditions appended after this text. Because it
     * joins through ACT_ST_PROC, a process with no ACT_ST_PROC row also gets no role rows.
     */
    public static final String PROJECT_TASK_EXTEND_SUFFIX =
            "    FROM" +
                    "    ACT_HI_PROCINST" +
                    "    LEFT JOIN ACT_ST_PROC ON ACT_HI_PROCINST.PROC_INST_ID_ = ACT_ST_PROC.PROC_INS_ID" +
                    "    LEFT JOIN ACT_ST_PRO_REL ON ACT_HI_PROCINST.PROC_INST_ID_ = ACT_ST_PRO_REL.PROC_INS_ID" +
                    "    LEFT JOIN ACT_RE_PROCDEF ON ACT_RE_PROCDEF.ID_ = ACT_HI_PROCINST.PROC_DEF_ID_" +
                    "    LEFT JOIN ACT_CF_DEFINE_ROLE_REL ON ACT_ST_PROC.PROC_DEF_KEY = ACT_CF_DEFINE_ROLE_REL.BUSINESS_KEY";

    /***回执相关***/
    public static final String RECEIPT_TASK_EXTEND_PREFIX = " SELECT " +
            "   task.ID_  \"taskId\", " +
            "   task.TASK_DEF_KEY_   \"taskKey\", " +
            "   task.PROC_INST_ID_  \"processInstanceId\", " +
            "   task.PROC_DEF_ID_  \"processDefId\", " +
            "   task.NAME_  \"taskName\", " +
            "   task.ASSIGNEE_  \"taskAssigin\", " +
            "   task.DESCRIPTION_  \"delegation\", " +
            "   task.PRIORITY_  \"priority\", " +
            "   task.START_TIME_  \"startTime\", " +
            "   task.END_TIME_  \"endTime\", " +
            "   task.CLAIM_TIME_ \"claimTime\", " +
            "   task.FORM_KEY_  \"formKey\", " +
            "   task.CATEGORY_  \"category\", " +
            "   ACT_ST_TASK.TASK_DUE_DAYS  \"taskDueDays\", " +
            "   ACT_ST_TASK.TASK_DUE_HOURS  \"taskDueHours\", " +
            "   ACT_ST_TASK.TASK_DUE_DATE  \"taskDueDate\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_DAYS  \"taskTimeoutDays\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_HOURS  \"taskTimeoutHours\", " +
            "   ACT_ST_TASK.CLAIM_STATUS  \"claimStatus\", " +
            "   ACT_ST_TASK.TASK_ASS_NAME  \"taskAssName\", " +
            "   ACT_ST_TASK.BACK_STATUS  \"backStatus\", " +
            "   ACT_ST_TASK.TASK_TIMEOUT_STATUS  \"taskTimeoutStatus\", " +
            "   ACT_ST_TASK.PROC_START_USER_NAME  \"procStartUserName\", " +
            "   ACT_ST_PROC.PROC_DEF_NAME \"processDefName\", " +
            "   ACT_ST_PROC.PROC_DEF_KEY \"processKey\", " +
            "   ACT_ST_PROC.START_USER_ID  \"startUserId\", " +
            "   ACT_ST_PRO_REL.PROJECT_ID \"projectId\", " +
            "   ACT_ST_PRO_REL.PROJECT_NAME \"projectName\" ";

    /**
     * FROM clause for receipt queries over every history task, with ${orderBy} inside the derived
     * table. ACT_ST_PROC is joined through ACT_ST_PRO_REL.PROC_INS_ID rather than the task. When a
     * task has no project-relation row, that key is null, the join cannot match, and the process
     * columns come back null as well.
     */
    public static final String RECEIPT_TASK_EXTEND_SUFFIX = " FROM " +
            "   (SELECT * FROM ACT_HI_TASKINST ${orderBy}) task " +
            "   LEFT JOIN ACT_ST_TASK ON task.ID_ = ACT_ST_TASK.TASK_ID " +
            "   LEFT JOIN ACT_ST_PRO_REL ON task.PROC_INST_ID_ = ACT_ST_PRO_REL.PROC_INS_ID " +
            "   LEFT JOIN ACT_ST_PROC ON ACT_ST_PRO_REL.PROC_INS_ID = ACT_ST_PROC.PROC_INS_ID";

    /**
     * The 1=1 condition is always true, so callers can append any number of " and ..." fragments
     * without checking whether a condition came first; with no fragments it filters nothing.
     */
    public static final String COMMON_WHERE_SQL = " where  1=1 ";

    /**
     * Same always-true opener as COMMON_WHERE_SQL, kept as a separate constant for to-do queries.
     */
    public static final String TODO_TASK_WHERE_SQL = " where 1=1 ";

    /**
     * The only WHERE opener here with a real condition. DISPATCH_STATUS is unqualified; among the
     * tables in these suffixes it belongs to ACT_ST_TASK, and a task with no ACT_ST_TASK row has
     * it null and is excluded. Further conditions are appended with " and ".
     */
    public static final String TODO_DISPATCH_TASK_WHERE_SQL = " where DISPATCH_STATUS=1 ";

    public static final String TODO_TASK_BASE_WHERE_SQL = " and  task.ASSIGNEE_ IS NOT NULL ";

    /**
     * COMPLETE_TASK_EXTEND_SUFFIX reads every history task, including open ones. A null END_TIME_
     * marks an unfinished task, so this condition keeps only finished ones; it must follow a WHERE
     * opener.
     */
    public static final String COMPLETE_TASK_BASE_WHERE_SQL = " and  task.END_TIME_ is not null ";

    /**
     * Opens a WHERE that keeps only ended process instances; for example, COMMON_WHERE_SQL +
     * PROJECT_FINISH_WHERE_BASE_SQL filters the same rows. It needs a suffix that names
     * ACT_HI_PROCINST, such as PROJECT_TASK_EXTEND_SUFFIX.
     */
    public static final String PROJECT_FINISH_WHERE_SQL = " where  ACT_HI_PROCINST.END_TIME_ is not null ";

    /**
     * AND form of the ended-process test, for a query whose WHERE has already been opened.
     */
    public static final String PROJECT_FINISH_WHERE_BASE_SQL = " and  ACT_HI_PROCINST.END_TIME_ is not null ";

    /**
     * Keeps finished tasks whose BACK_STATUS is null. Since ACT_ST_TASK is LEFT JOINed, a finished
     * task with no ACT_ST_TASK row at all also has a null BACK_STATUS and is included.
     */
    public static final String TASK_RECEIPT_WHERE_SQL = " where  task.END_TIME_ is not null and ACT_ST_TASK.BACK_STATUS is null  ";

    /**
     * AND form of TASK_RECEIPT_WHERE_SQL, for appending after another WHERE opener such as
     * COMMON_WHERE_SQL.
     */
    public static final String TASK_RECEIPT_WHERE_BASE_SQL = " and  task.END_TIME_ is not null and ACT_ST_TASK.BACK_STATUS is null  ";

    /**
     * Column list only, without the ORDER BY keyword, so the caller adds it. It refers to the task
     * alias. Example: tasks with priority 80 come before those with 50, and among equal priorities
     * the newest CREATE_TIME_ comes first.
     */
    public static final String DAFAULT_TODO_TASK_ORDER_SQL = " task.PRIORITY_ DESC, task.CREATE_TIME_ DESC ";

    /**
     * Ordering for history tasks, using START_TIME_ because history rows have no CREATE_TIME_
     * column in the completed-task list; priority first, then latest start first.
     */
    public static final String DAFAULT_COMPLETE_TASK_ORDER_SQL = " task.PRIORITY_ DESC, task.START_TIME_ DESC";

    /**
     * Ordering for claimable tasks: priority, then TASK_TIMEOUT_STATUS descending, then newest
     * first. Tasks with no ACT_ST_TASK row have a null status, and where they land depends on the
     * database's null ordering for DESC.
     */
    public static final String DAFAULT_CHAIM_TASK_ORDER_SQL = " task.PRIORITY_ DESC, ACT_ST_TASK.TASK_TIMEOUT_STATUS DESC, task.CREATE_TIME_ DESC ";

    /**
     * Same sort keys as DAFAULT_COMPLETE_TASK_ORDER_SQL, kept as its own constant for receipt
     * queries; it needs the task alias in scope.
     */
    public static final String DAFAULT_RECEIPT_TASK_ORDER_SQL = " task.PRIORITY_ DESC, task.START_TIME_ DESC ";

    /**
     * Orders process-instance rows by the ACT_ST_PROC priority, then latest start first. It refers
     * to tables rather than the task alias, so it fits the project suffix, which names
     * ACT_HI_PROCINST and ACT_ST_PROC directly.
     */
    public static final String DAFAULT_PROCESS_TASK_ORDER_SQL = " ACT_ST_PROC.PRIORITY DESC, ACT_HI_PROCINST.START_TIME_ DESC ";


}
