/*
 * Looks up a query condition by its key in a list of conditions.
 */
package cn.syvatec.gtc.workflow.domain.common;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

public class RequestConditionUtils implements Serializable {

    /**
     * Scans in list order and returns the first match, so with duplicate keys the later entries
     * are never returned. Returns null for a null or empty list, or when no key matches.
     * StringUtils.equals treats two nulls as equal, so a null key matches a condition whose key is
     * null.
     */
    public static RequestCondition getByKey(String key, List<RequestCondition> requestConditionList) {
        if (!CollectionUtils.isEmpty(requestConditionList)) {
            for (RequestCondition requestCondition : requestConditionList) {
                if (StringUtils.equals(key, requestCondition.getRequestKey())) {
                    return requestCondition;
                }
            }
        }
        return null;
    }
}
