/*
 * Checks that RequestConditionUtils.getByKey returns the first condition in list order whose
 * request key equals the given one, a null key included, and null when nothing matches or the list
 * itself is null.
 */
package cn.syvatec.gtc.workflow.domain.common;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class RequestConditionUtilsTest {

    static RequestCondition condition(String key) {
        RequestCondition condition = new RequestCondition();
        condition.setRequestKey(key);
        return condition;
    }

    @Test
    void picksTheFirstConditionOfTheKey() {
        RequestCondition first = condition("category");
        RequestCondition unnamed = condition(null);
        List<RequestCondition> conditions = Arrays.asList(condition("taskName"), first, condition("category"), unnamed);

        // Two conditions carry "category", and assertSame shows that the earlier instance is
        // returned, not just an equal one.
        assertSame(first, RequestConditionUtils.getByKey("category", conditions));
        assertNull(RequestConditionUtils.getByKey("priority", conditions));
        assertSame(unnamed, RequestConditionUtils.getByKey(null, conditions));
        assertNull(RequestConditionUtils.getByKey("category", null));
    }
}
