/*
 * Pins the lookups from codes to constants or names in four enums, including what an unknown, null
 * or out-of-range code gives.
 */
package cn.syvatec.gtc.workflow.enums;

import cn.syvatec.gtc.workflow.enums.manage.TaskStatus;
import cn.syvatec.gtc.workflow.enums.task.TorsionType;
import cn.syvatec.gtc.workflow.enums.variable.CustomActivityProperty;
import cn.syvatec.gtc.workflow.utils.WorkDayUtil;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class CodeLookupTest {

    @Test
    void taskStatusNames() {
        assertEquals("挂起", TaskStatus.getStatusName(2));
        // getStatusName also takes the code as a string, and a status name passed back in is not a
        // code, so it yields null.
        assertEquals("结束", TaskStatus.getStatusName("4"));
        assertNull(TaskStatus.getStatusName(5));
        assertNull(TaskStatus.getStatusName((Integer) null));
        assertNull(TaskStatus.getStatusName("挂起"));
    }

    @Test
    void torsionTypes() {
        // Only the exact "delegation" gives DELEGATION, whose int value is 0; a different case or
        // null falls back to DELIVERY rather than null.
        assertEquals(TorsionType.DELEGATION, TorsionType.enumValue("delegation"));
        assertEquals(0, TorsionType.enumValue("delegation").intValue());
        assertEquals(TorsionType.DELIVERY, TorsionType.enumValue("Delegation"));
        assertEquals(TorsionType.DELIVERY, TorsionType.enumValue(null));
    }

    @Test
    void computeModes() {
        assertEquals(WorkDayUtil.ComputeMode.Hour, WorkDayUtil.ComputeMode.getByValue(1));
        assertEquals(WorkDayUtil.ComputeMode.None, WorkDayUtil.ComputeMode.getByValue(0));
        assertNull(WorkDayUtil.ComputeMode.getByValue(3));
    }

    @Test
    void customActivityPropertiesByPosition() {
        assertEquals(CustomActivityProperty.AFTER_CREATE_METHOD_TYPE, CustomActivityProperty.valueOf(1));
        // An index equal to values().length, one past the last constant, yields null instead of
        // throwing.
        assertNull(CustomActivityProperty.valueOf(CustomActivityProperty.values().length));
    }
}
