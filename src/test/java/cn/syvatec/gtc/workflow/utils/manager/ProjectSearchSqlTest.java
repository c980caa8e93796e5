/*
 * Runs the SQL text constants of ProjectSearchSql on an in-memory H2 database in PostgreSQL mode,
 * seeded by project-search.sql from the classpath. Each test joins a prefix, a suffix with its
 * ${orderBy} or #roleIdList placeholder replaced, the where fragments, one bound filter and a
 * default order. It then checks the row order, the column labels and the joined values.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static cn.syvatec.gtc.workflow.utils.manager.ProjectSearchSql.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The list queries composed as their comments say a caller does, run on H2 in PostgreSQL mode.
 */
class ProjectSearchSqlTest {

    /**
     * One connection is shared by every test; the named in-memory database lives while it is open,
     * and it is closed once after all tests.
     */
    static Connection connection;

    @BeforeAll
    static void open() throws SQLException {
        connection = DriverManager.getConnection(
                "jdbc:h2:mem:search;MODE=PostgreSQL;INIT=RUNSCRIPT FROM 'classpath:project-search.sql'");
    }

    @AfterAll
    static void close() throws SQLException {
        connection.close();
    }

    /** Runs the query with its values as parameters; each row maps the column labels to the values. */
    static List<Map<String, Object>> query(String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            try (ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    // Labels are used rather than column names, so select aliases such as taskId
                    // become the map keys, and LinkedHashMap keeps them in select order.
                    for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
                        row.put(result.getMetaData().getColumnLabel(column), result.getObject(column));
                    }
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    static List<Object> column(List<Map<String, Object>> rows, String label) {
        return rows.stream().map(row -> row.get(label)).collect(Collectors.toList());
    }

    @Test
    void todoList() throws SQLException {
        // The pieces are plain string concatenation, so each fragment must bring its own leading
        // space or keyword; the assignee is the only bound value.
        List<Map<String, Object>> rows = query(TODO_TASK_EXTEND_PREFIX + TODO_TASK_EXTEND_SUFFIX.replace("${orderBy}", "")
                + TODO_TASK_WHERE_SQL + TODO_TASK_BASE_WHERE_SQL + " and task.ASSIGNEE_ = ?"
                + " ORDER BY" + DAFAULT_TODO_TASK_ORDER_SQL, "alice");
        assertEquals(Arrays.asList("t2", "t1"), column(rows, "taskId"));
        assertEquals(Arrays.asList("taskId", "taskKey", "processInstanceId"), new ArrayList<>(rows.get(0).keySet()).subList(0, 3));
        assertEquals(Arrays.asList("Fair", "Office move"), column(rows, "projectName"));
        assertEquals("leave", rows.get(1).get("processKey"));
        // taskDueDays comes back as the integer 2 for t1, so its expression yields a number, not
        // text.
        assertEquals(2, rows.get(1).get("taskDueDays"));
        assertEquals("d1", rows.get(1).get("startUserDepId"));
    }

    @Test
    void dispatchTodoList() throws SQLException {
        List<Map<String, Object>> rows = query(TODO_TASK_DiISPATCH_EXTEND_PREFIX
                + TODO_TASK_EXTEND_SUFFIX.replace("${orderBy}", " ORDER BY CREATE_TIME_ DESC")
                + TODO_DISPATCH_TASK_WHERE_SQL + " and task.ASSIGNEE_ = ?" + " ORDER BY" + DAFAULT_TODO_TASK_ORDER_SQL, "alice");
        assertEquals(Arrays.asList("t1"), column(rows, "taskId"));
        assertEquals(1, rows.get(0).get("dispatchStatus"));
        assertEquals("Carol", rows.get(0).get("forceOptAssName"));
    }

    @Test
    void claimList() throws SQLException {
        List<Map<String, Object>> rows = query(CLAIM_TASK_EXTEND_PREFIX + CLAIM_TASK_EXTEND_SUFFIX.replace("${orderBy}", "")
                        .replace("#roleIdList", "AND GROUP_ID_ IN (?, ?)")
                + COMMON_WHERE_SQL + " and task.CATEGORY_ = ?" + " ORDER BY" + DAFAULT_CHAIM_TASK_ORDER_SQL,
                "clerk", "hr-team", "hr");
        assertEquals(Arrays.asList("t3"), column(rows, "taskId"));
        assertNull(rows.get(0).get("taskAssigin"));
        assertEquals("Leave", rows.get(0).get("processInstanceName"));
        assertEquals(1, rows.get(0).get("taskTimeoutStatus"));
    }

    @Test
    void completeList() throws SQLException {
        // The complete-task suffix has no ${orderBy} to replace and is used as it is.
        List<Map<String, Object>> rows = query(COMPLETE_TASK_EXTEND_PREFIX + COMPLETE_TASK_EXTEND_SUFFIX
                + COMMON_WHERE_SQL + COMPLETE_TASK_BASE_WHERE_SQL + " and task.ASSIGNEE_ = ?"
                + " ORDER BY" + DAFAULT_COMPLETE_TASK_ORDER_SQL, "alice");
        assertEquals(Arrays.asList("h2", "h1"), column(rows, "taskId"));
        assertEquals(Arrays.asList("Trip of Alice", "Leave of Alice"), column(rows, "processInstanceName"));
        // endTime only needs to be a selected column; its value is not checked.
        assertTrue(rows.get(0).containsKey("endTime"));
    }

    @Test
    void receiptList() throws SQLException {
        List<Map<String, Object>> rows = query(RECEIPT_TASK_EXTEND_PREFIX + RECEIPT_TASK_EXTEND_SUFFIX.replace("${orderBy}", "")
                + TASK_RECEIPT_WHERE_SQL + " and task.ASSIGNEE_ = ?" + " ORDER BY" + DAFAULT_RECEIPT_TASK_ORDER_SQL, "alice");
        assertEquals(Arrays.asList("h1"), column(rows, "taskId"));
        assertEquals("PRJ-1", rows.get(0).get("projectId"));
        assertEquals("Leave", rows.get(0).get("processDefName"));
    }

    @Test
    void processList() throws SQLException {
        // Processes are filtered by the role ids bound into the IN list, and
        // ACT_CF_DEFINE_ROLE_REL is named in full, so the prefix or suffix must join that table
        // under that name.
        List<Map<String, Object>> rows = query(PROJECT_TASK_EXTEND_PREFIX + PROJECT_TASK_EXTEND_SUFFIX
                + PROJECT_FINISH_WHERE_SQL + " and ACT_CF_DEFINE_ROLE_REL.ROLE_ID IN (?, ?)"
                + " ORDER BY" + DAFAULT_PROCESS_TASK_ORDER_SQL, "r1", "r2");
        assertEquals(Arrays.asList("p3", "p1"), column(rows, "processInstanceId"));
        assertEquals(Arrays.asList("Leave", "Leave"), column(rows, "procDefName"));
        assertEquals(Arrays.asList(null, "Office move"), column(rows, "projectName"));
        assertEquals("Leave of Bob", rows.get(0).get("processInstanceName"));
    }
}
