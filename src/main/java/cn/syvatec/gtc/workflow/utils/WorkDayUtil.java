/*
 * Shifts yyyy-MM-dd date strings by whole days, and decodes a due date into a compute mode plus a
 * day count using two fixed base dates as markers. Due dates after 2100-01-01 give Hour mode and
 * the others give Day mode, each with the number of whole days past its own base date. The string
 * overload of getDueDateNum parses the text and then delegates to the Date overload.
 */
package cn.syvatec.gtc.workflow.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class WorkDayUtil {
    /**
     * 计算模式 枚举
     */
    public enum ComputeMode {
        /**
         * 按天计算
         */
        Day(2, "按天计算"),
        /**
         * 按小时计算
         */
        Hour(1, "按小时计算"),
        /**
         * 不计算
         */
        None(0, "不计算");

        private int value;
        private String remark;

        ComputeMode(int value, String remark) {
            this.value = value;
            this.remark = remark;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changes the shared enum constant for all callers, and getByValue then matches the new
         * value.
         */
        public void setValue(int value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Scans the constants for a matching value and returns null when none matches, so
         * getByValue(3) gives null.
         */
        public static ComputeMode getByValue(int cm) {

            for (ComputeMode computeMode : ComputeMode.values()) {
                if (computeMode.value == cm) {
                    return computeMode;
                }
            }
            return null;
        }
    }

    /**
     * 天时间加减
     *
     * @param day
     * @param num
     * @return
     */
    public static String getDateByAddDays(String day, int num) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // In UTC every day has 24 hours, so the day steps below never meet a clock change.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date nowDate = null;
        try {
            nowDate = df.parse(day);//现在日期

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Casting num to long before multiplying keeps large shifts from overflowing int: 30 days
        // is 2,592,000,000 ms, above the int limit. An unparsable day leaves nowDate null, so this
        // line throws NullPointerException.
        Date newDate = new Date(nowDate.getTime() + (long) num * 24 * 60 * 60 * 1000);
        return df.format(newDate);
    }

    /**
     * 天时间加减
     *
     * @param day
     * @param num
     * @return
     */
    public static String getDateByDelDays(String day, int num) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date nowDate = null;
        try {
            nowDate = df.parse(day);//现在日期

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same as getDateByAddDays but subtracting, so a negative num moves the date forward.
        Date newDate = new Date(nowDate.getTime() - (long) num * 24 * 60 * 60 * 1000);
        return df.format(newDate);
    }

    /**
     * 根据辅助时间计算模式
     *
     * @param dueDate
     * @return
     */
    public static Map<String, Object> getDueDateNum(Date dueDate) {
        // Unlike the day-shift methods, this formatter uses the default time zone, so both base
        // dates are local midnights.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Object> result = new HashMap<>(2);
        Date dayDate = null;
        Date hourDate = null;
        try {
            dayDate = df.parse("2000-01-01");
            hourDate = df.parse("2100-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // A date exactly at 2100-01-01 is not greater, so it falls to Day mode. A date at
        // 2100-01-04 gives Hour with num 3.
        if (dueDate.getTime() > hourDate.getTime()) {
            result.put("type", ComputeMode.Hour);
            int num = (int) ((dueDate.getTime() - hourDate.getTime()) / (24 * 60 * 60 * 1000));
            result.put("num", num);
        } else {
            result.put("type", ComputeMode.Day);
            // Integer division truncates partial days, so 2000-01-03 12:00 gives Day mode with num
            // 2.
            int num = (int) ((dueDate.getTime() - dayDate.getTime()) / (24 * 60 * 60 * 1000));
            result.put("num", num);
        }
        return result;
    }

    /**
     * 根据辅助时间计算模式
     *
     * @param dueDate
     * @return
     */
    public static Map<String, Object> getDueDateNum(String dueDate) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(dueDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns null on an unparsable string, whereas the day-shift methods carry on and
            // fail on the null date.
            return null;
        }
        return getDueDateNum(date);
    }
}
