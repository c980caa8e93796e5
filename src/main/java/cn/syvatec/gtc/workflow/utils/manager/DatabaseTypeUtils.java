/*
 * Translates database column types into the categories the query layer needs, for MySQL, Oracle
 * and PostgreSQL chosen by a type name string. Static sets list each database's known column types
 * and its date types, and static maps give each type a category of number, string or date. The
 * classifying helpers first look up a column's configured type in the maps of
 * ProjectExtendConfigUtils, then test it against the set or map of the given database. The to-char
 * and to-date helpers wrap a column expression in that database's date function. Only
 * getDataBaseType and getDataCloumnType use the injected instance field; every other member is
 * static.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;

public class DatabaseTypeUtils {

    /**
     * These names are compared with equals against the databaseType arguments, so matching is
     * case-sensitive: a capitalized MySQL or Oracle matches no branch.
     */
    final public static String DATABASE_TYPE_MYSQL = "mysql";

    final public static String DATABASE_TYPE_ORACLE = "oracle";

    final public static String DATABASE_TYPE_PGSQL = "postgresql";
    /**
     * mysql 数据库字段类型
     */
    final public static Set<String> MYSQL_SET = new HashSet<String>() {{

        add("bigint");
        add("binary");
        add("bit");
        add("blob");
        add("char");
        add("date");
        add("datetime");
        add("decimal");
        add("double");
        add("enum");
        add("float");
        add("geometry");
        add("geometrycollection");
        add("int");
        add("integer");
        add("longtext");
        add("linestring");
        add("longblob");
        add("json");
        add("mediumblob");
        add("mediumblob");
        add("mediumint");
        add("mediumtext");
        add("multilinestring");
        add("multipoint");
        add("multipolygon");
        add("numeric");
        add("point");
        add("polygon");
        add("real");
        add("set");
        add("smallint");
        add("text");
        add("time");
        add("timestamp");
        add("tinyblob");
        add("tinyint");
        add("tinytext");
        add("varbinary");
        add("varchar");
        add("year");
    }};
    /**
     * mysql 数据库日期字段类型
     */
    final public static Set<String> MYSQL_DATE_SET = new HashSet<String>() {{

        add("date");
        add("datetime");
        add("time");
        add("timestamp");
        add("year");

    }};
    /**
     * mysql 数据库字段类型与数据类别（number、string、date）的映射
     */
    final public static Map<String, String> MYSQL_DATA_TYPE_MAP = new HashMap<String, String>() {{
        put("bigint", "number");
        put("binary", "number");
        put("bit", "number");
        put("blob", "string");
        put("char", "string");
        put("date", "date");
        put("datetime", "date");
        put("decimal", "number");
        put("double", "number");
        put("enum", "string");
        put("float", "number");
        put("geometry", "string");
        put("geometrycollection", "string");
        put("int", "number");
        put("integer", "number");
        put("longtext", "string");
        put("linestring", "string");
        put("longblob", "string");
        put("json", "string");
        put("mediumblob", "string");
        put("mediumblob", "string");
        put("mediumint", "number");
        put("mediumtext", "string");
        put("multilinestring", "string");
        put("multipoint", "number");
        put("multipolygon", "string");
        put("numeric", "number");
        put("point", "number");
        put("polygon", "string");
        put("real", "number");
        put("set", "string");
        put("smallint", "number");
        put("text", "string");
        put("time", "date");
        put("timestamp", "date");
        put("tinyblob", "string");
        put("tinyint", "number");
        put("tinytext", "string");
        put("varbinary", "string");
        put("varchar", "string");
        put("year", "date");

    }};
    /**
     * oracle 数据库字段类型
     */
    final public static Set<String> ORACLE_SET = new HashSet<String>() {{

        add("BFILE");
        add("BINARY_DOUBLE");
        add("BINARY_FLOAT");
        add("BLOB");
        add("CHAR");
        add("CHAR VARYING");
        add("CHARACTER");
        add("CHARACTER VARYING");
        add("CLOB");

        add("DATE");
        add("DECIMAL");
        add("DOUBLE PRECISION");
        add("FLOAT");

        add("INT");
        add("INTEGER");

        add("INTERVAL DAY TO SECOND");
        add("INTERVAL YEAR TO MONTH");

        add("LONG");
        add("LONG RAW");
        add("LONG VARCHAR");

        add("NATIONAL CHAR");
        add("NATIONAL CHAR VARYING");
        add("NATIONAL CHARACTER");
        add("NATIONAL CHARACTER VARYING");
        add("NCHAR");
        add("NCHAR VARYING");
        add("NCLOB");
        add("NUMBER");
        add("NUMERIC");
        add("NVARCHAR2");

        add("RAW");
        add("REAL");
        add("ROWID");

        add("SMALLINT");

        add("TIMESTAMP");
        add("TIMESTAMP WITH LOCAL TIME ZONE");
        add("TIMESTAMP WITH TIME ZONE");

        add("UROWID");
        add("VARCHAR");
        add("VARCHAR2");


    }};
    /**
     * oracle 数据库日期字段类型
     */
    final public static Set<String> ORACLE_DATE_SET = new HashSet<String>() {{

        add("DATE");

        add("TIMESTAMP");
        add("TIMESTAMP WITH LOCAL TIME ZONE");
        add("TIMESTAMP WITH TIME ZONE");

    }};
    /**
     * Its keys are exactly the entries of ORACLE_SET, so every Oracle type listed there has a
     * category for boolDataType.
     */
    final public static Map<String, String> ORACLE_DATA_TYPE_MAP = new HashMap<String, String>() {{

        put("BFILE", "number");
        put("BINARY_DOUBLE", "number");
        put("BINARY_FLOAT", "number");
        put("BLOB", "string");
        put("CHAR", "string");
        put("CHAR VARYING", "string");
        put("CHARACTER", "string");
        put("CHARACTER VARYING", "string");
        put("CLOB", "string");

        put("DATE", "date");
        put("DECIMAL", "number");
        put("DOUBLE PRECISION", "number");
        put("FLOAT", "number");

        put("INT", "number");
        put("INTEGER", "number");

        put("INTERVAL DAY TO SECOND", "date");
        put("INTERVAL YEAR TO MONTH", "date");

        put("LONG", "string");
        put("LONG RAW", "string");
        put("LONG VARCHAR", "string");

        put("NATIONAL CHAR", "string");
        put("NATIONAL CHAR VARYING", "string");
        put("NATIONAL CHARACTER", "string");
        put("NATIONAL CHARACTER VARYING", "string");
        put("NCHAR", "string");
        put("NCHAR VARYING", "string");
        put("NCLOB", "string");
        put("NUMBER", "number");
        put("NUMERIC", "number");
        put("NVARCHAR2", "string");

        put("RAW", "string");
        put("REAL", "number");
        put("ROWID", "string");

        put("SMALLINT", "number");

        put("TIMESTAMP", "date");
        put("TIMESTAMP WITH LOCAL TIME ZONE", "date");
        put("TIMESTAMP WITH TIME ZONE", "date");

        put("UROWID", "string");
        put("VARCHAR", "string");
        put("VARCHAR2", "string");

    }};
    /**
     * postgresql 数据库字段类型
     */
    final public static Set<String> PGSQL_SET = new HashSet<String>() {{

        add("bit");
        add("bool");
        add("box");
        add("bytea");

        add("char");
        add("cidr");
        add("circle");

        add("date");
        add("decimal");

        add("float4");
        add("float8");

        add("inet");

        add("int2");
        add("int4");
        add("int8");
        add("interval");

        add("json");
        add("jsonb");

        add("line");
        add("lseg");

        add("macaddr");
        add("money");

        add("path");
        add("point");
        add("polygon");

        add("serial2");
        add("serial4");
        add("serial8");

        add("text");
        add("time");
        add("set");

        add("smallint");
        add("text");

        add("time");
        add("timestamp");
        add("timestamptz");
        add("timetz");

        add("tsquery");
        add("tsvector");
        add("txid_snapshot");

        add("uuid");
    }};
    /**
     * pgsql 数据库日期字段类型
     */
    final public static Set<String> PGSQL_DATE_SET = new HashSet<String>() {{

        add("date");
        add("time");
        add("timestamp");
        add("timestamptz");
        add("timetz");

    }};
    /**
     * Gives each type in PGSQL_SET a category for boolDataType; for example, int4 maps to number
     * and timestamptz to date.
     */
    final public static Map<String, String> PGSQL_DATA_TYPE_MAP = new HashMap<String, String>() {{

        put("bit", "number");
        put("bool", "number");
        put("box", "number");
        put("bytea", "string");

        put("char", "string");
        put("cidr", "number");
        put("circle", "number");

        put("date", "date");
        put("decimal", "number");

        put("float4", "number");
        put("float8", "number");

        put("inet", "number");

        put("int2", "number");
        put("int4", "number");
        put("int8", "number");
        put("interval", "date");

        put("json", "string");
        put("jsonb", "string");

        put("line", "number");
        put("lseg", "number");

        put("macaddr", "number");
        put("money", "number");

        put("path", "number");
        put("point", "number");
        put("polygon", "number");

        put("serial2", "number");
        put("serial4", "number");
        put("serial8", "number");

        put("text", "string");
        put("time", "date");
        put("set", "number");

        put("smallint", "number");


        put("timestamp", "date");
        put("timestamptz", "date");
        put("timetz", "date");

        put("tsquery", "string");
        put("tsvector", "string");
        put("txid_snapshot", "string");

        put("uuid", "string");

    }};


    /**
     * Aliases of the built-in query fields that count as dates on every database;
     * isDateOfCommonCloumnType checks only this set and ignores the configured type maps.
     */
    final public static Set<String> QUERY_DATE_SET = new HashSet<String>() {{

        add("startTime");
        add("endTime");
        add("taskClaimTime");
        add("procDueTime");
        add("startTime_todo");
        add("startTime_complete");

    }};
    /**
     * 本地表和字段类型对应处理，转化成临时表和日期相关的
     */

    final public static Map<String, String> QUERY_DATE_MAP_COMMOM = new HashMap<String, String>() {{
        put("startTime", "startTime");
        put("endTime", "endTime");
        put("procDueTime", "procDueTime");
        put("startTime_todo", "startTime");
        put("startTime_complete", "startTime");
    }};

    /**
     * Spells the claim and due fields as claimTime and taskDueDate, which QUERY_DATE_SET does not
     * contain, so the two sets cannot stand in for each other.
     */
    final public static Set<String> COLUMN_ALIAS_DATE_SET = new HashSet<String>() {{

        add("startTime");
        add("endTime");
        add("claimTime");
        add("procDueTime");
        add("taskDueDate");
    }};

    /**
     * Spring fills this from the mybatis.databaseType property only when the class is a
     * Spring-managed bean; an instance made with new leaves it null.
     */
    @Value("${mybatis.databaseType}")
    private String databaseType;

    /**
     * 返回系统所使用的数据库名称
     *
     * @return databaseType
     */
    public String getDataBaseType() {
        return databaseType;
    }

    /**
     * 返回系统所使用的数据库对应的所有字段类型
     */
    public Set<String> getDataCloumnType() {

        // A null databaseType throws NullPointerException here; an unrecognized name falls through
        // to a new empty set rather than null, so callers can iterate the result without a null
        // check.
        if (databaseType.equals(DATABASE_TYPE_MYSQL)) {
            return MYSQL_SET;
        } else if (databaseType.equals(DATABASE_TYPE_ORACLE)) {
            return ORACLE_SET;
        } else if (databaseType.equals(DATABASE_TYPE_PGSQL)) {
            return PGSQL_SET;
        }
        return new HashSet<String>();
    }

    /**
     * 根据字段别名判断是否为配置的日期字段
     */
    public static boolean isDateOfCloumnType(String databaseType, String CloumnAllas) {
        // Resolves the alias to its configured column type, then tests that type against the date
        // set of the given database. With MySQL and an alias configured as datetime, the result is
        // true. A missing or blank type, or an unknown database name, gives false, and
        // databaseType is dereferenced only once the type is non-blank.
        String ColumnType = ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeMap.get(CloumnAllas);
        if (StringUtils.isNotBlank(ColumnType)) {
            if (databaseType.equals(DATABASE_TYPE_MYSQL)) {
                return MYSQL_DATE_SET.contains(ColumnType);
            } else if (databaseType.equals(DATABASE_TYPE_ORACLE)) {
                return ORACLE_DATE_SET.contains(ColumnType);
            } else if (databaseType.equals(DATABASE_TYPE_PGSQL)) {
                return PGSQL_DATE_SET.contains(ColumnType);
            }
        }
        return false;
    }

    /**
     * 字段名称判断是否为配置的日期字段，这个方法用来判断本地表字段
     */
    public static boolean isDateOfCloumnTypeByCloumnName(String databaseType, String CloumnName) {
        // Same test as isDateOfCloumnType, but keyed by the physical column name through
        // ProjectExtendConfigCloumnTypeByNameMap, so the two give different answers if the alias
        // and name maps are filled differently.
        String ColumnType = ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeByNameMap.get(CloumnName);
        if (StringUtils.isNotBlank(ColumnType)) {
            if (databaseType.equals(DATABASE_TYPE_MYSQL)) {
                return MYSQL_DATE_SET.contains(ColumnType);
            } else if (databaseType.equals(DATABASE_TYPE_ORACLE)) {
                return ORACLE_DATE_SET.contains(ColumnType);
            } else if (databaseType.equals(DATABASE_TYPE_PGSQL)) {
                return PGSQL_DATE_SET.contains(ColumnType);
            }
        }
        return false;
    }

    public static boolean isDateOfCommonCloumnType(String CloumnAllas) {
        // Exact, case-sensitive match against the fixed set only, so configured extension fields
        // never count here; a null alias returns false.
        return QUERY_DATE_SET.contains(CloumnAllas);
    }

    /**
     * Builds a SQL fragment by concatenation, so cloumnName is inserted verbatim and must already
     * be a valid column expression. For MySQL, start_time gives
     * date_format(start_time,'%Y-%m-%d'). An unknown database returns null, and a blank name
     * throws.
     */
    public static String toCharCloumnType(String databaseType, String cloumnName) {
        if (StringUtils.isNotBlank(cloumnName)) {
            if (databaseType.equals(DATABASE_TYPE_MYSQL)) {
                // The MySQL pattern keeps only year, month and day, while the Oracle and
                // PostgreSQL patterns also keep hours, minutes and seconds, so results compared as
                // strings differ by database.
                return "date_format(" + cloumnName + ",'%Y-%m-%d')";
            } else if (databaseType.equals(DATABASE_TYPE_ORACLE)) {
                return "to_char(" + cloumnName + ",'yyyy-MM-dd HH24:mi:ss')";
            } else if (databaseType.equals(DATABASE_TYPE_PGSQL)) {
                return "to_char(" + cloumnName + ", 'YYYY-MM-DD HH24:MI:SS')";
            }
            return null;
        }
        throw new NullPointerException(cloumnName + " 不可以为空！");
    }

    /**
     * Parses a string expression into a date; for MySQL, start_time gives str_to_date( start_time
     * ,'%Y-%m-%d'). The Oracle and PostgreSQL patterns also read a time part, though PostgreSQL's
     * to_date returns a plain date. An unknown database returns null, and a blank name throws
     * NullPointerException.
     */
    public static String toDateCloumnType(String databaseType, String cloumnName) {
        if (StringUtils.isNotBlank(cloumnName)) {
            if (databaseType.equals(DATABASE_TYPE_MYSQL)) {
                return "str_to_date( " + cloumnName + " ,'%Y-%m-%d')";
            } else if (databaseType.equals(DATABASE_TYPE_ORACLE)) {
                return "to_date( " + cloumnName + " ,'yyyy-MM-dd HH24:mi:ss')";
            } else if (databaseType.equals(DATABASE_TYPE_PGSQL)) {
                return "to_date( " + cloumnName + " , 'YYYY-MM-DD HH24:MI:SS')";
            }
            return null;
        }
        throw new NullPointerException(cloumnName + " 不可以为空！");
    }

    /**
     * 根据字段名称 和数据库类型
     * 补充数字和字符串类型
     */
    public static String boolDataType(String queryKey, String databaseType) {
        // Returns number, string or date for the alias's configured type; under MySQL, an alias
        // configured as int yields number. The result is null when the alias has no configured
        // type, when the type is not a key of that database's map, or when the database name is
        // unknown.
        String ColumnType = ProjectExtendConfigUtils.ProjectExtendConfigCloumnTypeMap.get(queryKey);
        if (StringUtils.isNotBlank(ColumnType)) {
            if (databaseType.equals(DATABASE_TYPE_MYSQL)) {
                return MYSQL_DATA_TYPE_MAP.get(ColumnType);
            } else if (databaseType.equals(DATABASE_TYPE_ORACLE)) {
                return ORACLE_DATA_TYPE_MAP.get(ColumnType);
            } else if (databaseType.equals(DATABASE_TYPE_PGSQL)) {
                return PGSQL_DATA_TYPE_MAP.get(ColumnType);
            }
        }
        return null;
    }
}
