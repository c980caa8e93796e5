/*
 * Checks WorkDayUtil's day arithmetic on yyyy-MM-dd strings across month and year ends, a non-leap
 * February and clock changes. It also checks getDueDateNum, which turns a Date or a date string
 * into a map holding a ComputeMode under "type" and a count under "num".
 */
package cn.syvatec.gtc.workflow.utils;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class WorkDayUtilTest {

    static Date day(int year, int month, int dayOfMonth) {
        return Date.from(LocalDate.of(year, month, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Test
    void addsAndTakesDaysAcrossMonthAndYearEnds() {
        assertEquals("2027-01-02", WorkDayUtil.getDateByAddDays("2026-12-30", 3));
        assertEquals("2026-02-01", WorkDayUtil.getDateByAddDays("2026-01-31", 1));
        assertEquals("2026-02-28", WorkDayUtil.getDateByDelDays("2026-03-01", 1));
        assertEquals("2025-12-31", WorkDayUtil.getDateByDelDays("2026-01-01", 1));
        assertEquals("2026-01-26", WorkDayUtil.getDateByAddDays("2026-01-01", 25));
    }

    @Test
    void addsAndTakesCalendarDaysAcrossClockChanges() {
        TimeZone zone = TimeZone.getDefault();
        // Both spans cross a Berlin clock change, where one day lasts 23 or 25 hours, so the
        // expected dates hold only if whole calendar days are added rather than fixed 24-hour
        // blocks.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            assertEquals("2026-10-27", WorkDayUtil.getDateByAddDays("2026-10-24", 3));
            assertEquals("2026-03-28", WorkDayUtil.getDateByDelDays("2026-03-30", 2));
        } finally {
            // The default zone is JVM-wide and day() builds dates from it, so it is restored even
            // when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void dueDateModes() {
        Map<String, Object> dayMode = WorkDayUtil.getDueDateNum(day(2000, 1, 11));
        assertEquals(WorkDayUtil.ComputeMode.Day, dayMode.get("type"));
        assertEquals(10, dayMode.get("num"));

        Map<String, Object> hourMode = WorkDayUtil.getDueDateNum("2100-01-04");
        assertEquals(WorkDayUtil.ComputeMode.Hour, hourMode.get("type"));
        assertEquals(3, hourMode.get("num"));

        Map<String, Object> marker = WorkDayUtil.getDueDateNum(day(2100, 1, 1));
        assertEquals(WorkDayUtil.ComputeMode.Day, marker.get("type"));
        assertEquals(36525, marker.get("num"));

        // Text that is not a yyyy-MM-dd date gives null rather than an exception.
        assertNull(WorkDayUtil.getDueDateNum("next friday"));
    }
}
