/*
 * Tests DatabaseTypeUtils against the static maps of ProjectExtendConfigUtils. It covers which
 * configured columns count as dates for each database, the SQL fragments that turn a date into
 * text and text into a date, the data kind an alias maps to, and the column-type set a Spring
 * context picks from mybatis.databaseType. The maps are shared static state, so the tests fill
 * them through configure and clear empties them after each test.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DatabaseTypeUtilsTest {

    /** Fills ProjectExtendConfigUtils' maps as a caller does from its extend config: alias and column to type. */
    static void configure(String alias, String column, String type) {
        // isDateOfCloumnType looks up by alias and isDateOfCloumnTypeByCloumnName looks up by
        // column, so both maps get the same type.
        ProjectExtendConfigUtils.ProjectExtendConfigAliasMap.put(alias, column);
        ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeMap.put(alias, type);
        ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeByNameMap.put(column, type);
    }

    @AfterEach
    void clear() {
        ProjectExtendConfigUtils.ProjectExtendConfigAliasMap.clear();
        ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeMap.clear();
        ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeByNameMap.clear();
    }

    @Test
    void dateChecksPerDatabase() {
        configure("dueOn", "DATE1", "datetime");
        configure("title", "TEXT1", "varchar");
        assertTrue(DatabaseTypeUtils.isDateOfCloumnType("mysql", "dueOn"));
        assertTrue(DatabaseTypeUtils.isDateOfCloumnTypeByCloumnName("mysql", "DATE1"));
        assertFalse(DatabaseTypeUtils.isDateOfCloumnType("mysql", "title"));
        assertFalse(DatabaseTypeUtils.isDateOfCloumnType("mysql", "unknown"));
        // The same datetime alias is not a date for sqlserver, so the answer depends on the
        // database as well as the type.
        assertFalse(DatabaseTypeUtils.isDateOfCloumnType("sqlserver", "dueOn"));

        // Configuring the alias again overwrites its type, and every later check sees only the
        // newest one.
        configure("dueOn", "DATE1", "TIMESTAMP WITH TIME ZONE");
        configure("span", "DATE2", "INTERVAL DAY TO SECOND");
        assertTrue(DatabaseTypeUtils.isDateOfCloumnType("oracle", "dueOn"));
        // For oracle a timestamp with a zone counts as a date and an interval type does not; the
        // oracle type is no date for mysql.
        assertFalse(DatabaseTypeUtils.isDateOfCloumnTypeByCloumnName("oracle", "DATE2"));
        assertFalse(DatabaseTypeUtils.isDateOfCloumnType("mysql", "dueOn"));

        configure("dueOn", "DATE1", "timestamptz");
        assertTrue(DatabaseTypeUtils.isDateOfCloumnTypeByCloumnName("postgresql", "DATE1"));
        // isDateOfCommonCloumnType takes neither a database nor the config: a built-in name such
        // as startTime_todo is a date, while a configured alias is not.
        assertTrue(DatabaseTypeUtils.isDateOfCommonCloumnType("startTime_todo"));
        assertFalse(DatabaseTypeUtils.isDateOfCommonCloumnType("dueOn"));
    }

    @Test
    void dateSqlFragments() {
        // Each database has its own function and pattern, and the strings are compared exactly,
        // spaces included; sqlserver has none and gives null.
        assertEquals("date_format(t.DATE1,'%Y-%m-%d')", DatabaseTypeUtils.toCharCloumnType("mysql", "t.DATE1"));
        assertEquals("to_char(t.DATE1,'yyyy-MM-dd HH24:mi:ss')", DatabaseTypeUtils.toCharCloumnType("oracle", "t.DATE1"));
        assertEquals("to_char(t.DATE1, 'YYYY-MM-DD HH24:MI:SS')", DatabaseTypeUtils.toCharCloumnType("postgresql", "t.DATE1"));
        assertNull(DatabaseTypeUtils.toCharCloumnType("sqlserver", "t.DATE1"));

        assertEquals("str_to_date( t.due ,'%Y-%m-%d')", DatabaseTypeUtils.toDateCloumnType("mysql", "t.due"));
        assertEquals("to_date( t.due ,'yyyy-MM-dd HH24:mi:ss')", DatabaseTypeUtils.toDateCloumnType("oracle", "t.due"));
        assertEquals("to_date( t.due , 'YYYY-MM-DD HH24:MI:SS')", DatabaseTypeUtils.toDateCloumnType("postgresql", "t.due"));
        // A blank or null column throws NullPointerException whose message is the value, a space
        // and a fixed text, so " " gives two leading spaces and null gives "null ".
        assertEquals("  不可以为空！",
                assertThrows(NullPointerException.class, () -> DatabaseTypeUtils.toDateCloumnType("mysql", " ")).getMessage());
        assertEquals("null 不可以为空！",
                assertThrows(NullPointerException.class, () -> DatabaseTypeUtils.toCharCloumnType("mysql", null)).getMessage());
    }

    @Test
    void dataTypeOfConfiguredAlias() {
        configure("amount", "NUM1", "decimal");
        // boolDataType reduces a configured type to number, string or date for the database, and
        // enum counts as string. A type outside its lists, or an alias never configured, gives
        // null.
        assertEquals("number", DatabaseTypeUtils.boolDataType("amount", "mysql"));
        configure("level", "ENUM1", "enum");
        assertEquals("string", DatabaseTypeUtils.boolDataType("level", "mysql"));
        configure("amount", "NUM1", "VARCHAR2");
        assertEquals("string", DatabaseTypeUtils.boolDataType("amount", "oracle"));
        configure("amount", "NUM1", "timestamp");
        assertEquals("date", DatabaseTypeUtils.boolDataType("amount", "postgresql"));
        configure("amount", "NUM1", "jsonb");
        assertEquals("string", DatabaseTypeUtils.boolDataType("amount", "postgresql"));
        configure("amount", "NUM1", "hstore");
        assertNull(DatabaseTypeUtils.boolDataType("amount", "postgresql"));
        assertNull(DatabaseTypeUtils.boolDataType("unknown", "mysql"));
    }

    @Test
    void columnTypesOfTheConfiguredDatabase() {
        // The context holds only DatabaseTypeUtils, so the property must reach it by injection;
        // postgresql yields the shared PGSQL_SET instance itself.
        new ApplicationContextRunner()
                .withPropertyValues("mybatis.databaseType=postgresql")
                .withBean(DatabaseTypeUtils.class)
                .run(context -> {
                    DatabaseTypeUtils utils = context.getBean(DatabaseTypeUtils.class);
                    assertEquals("postgresql", utils.getDataBaseType());
                    assertSame(DatabaseTypeUtils.PGSQL_SET, utils.getDataCloumnType());
                });
        // A database with no known set gives an empty collection, not null.
        new ApplicationContextRunner()
                .withPropertyValues("mybatis.databaseType=db2")
                .withBean(DatabaseTypeUtils.class)
                .run(context -> assertTrue(context.getBean(DatabaseTypeUtils.class).getDataCloumnType().isEmpty()));
    }
}
