/*
 * Holds the process-variable field configuration in public static mutable HashMaps shared across
 * the JVM. Nothing in this class fills them, so they stay empty until other code adds entries.
 * DatabaseTypeUtils reads the alias-to-type and name-to-type maps to classify columns.
 */
package cn.syvatec.gtc.workflow.utils.manager;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProjectExtendConfigUtils {

    private static final Logger logger = LoggerFactory.getLogger(ProjectExtendConfigUtils.class);

    /**
     * 自定义流程变量字段配置，changeColumn，改变的字段
     */
    public static Map<String, String> ProjectExtendConfigMap = new HashMap<>();
    /**
     * 自定义流程变量字段配置，字段别名对应的数据库字段类型
     * 主要是为了存储日期和数字字段处理，日期和数字字段需要比较转化
     */
    public static Map<String, String> ProjectExtendConfigCloumnTypeMap = new HashMap<>();

    /**
     * 自定义流程变量字段配置表字段对应类型,查询表映射，通过字段名称查找字段类型
     * 主要是为了存储日期和数字字段处理，日期和数字字段需要比较转化
     */
    public static Map<String, String> ProjectExtendConfigCloumnTypeByNameMap = new HashMap<>();
    /**
     * 自定义流程变量字段配置，别名字段
     */
    public static Map<String, String> ProjectExtendConfigAliasMap = new HashMap<>();
    /**
     * 自定义流程变量字段配置，数字字段转化方式配置
     */
    public static Map<String, String> ProjectExtendConfigReMarkMap = new HashMap<>();
}
