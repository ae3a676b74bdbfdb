/*
 * A string of only spaces counts as present here, and the string isNotNull is the exact negation
 * of isNull.
 */
package org.bralarex.tools.oracle.empty.util;

import java.util.Collection;

/**
 * 空判断：字符串为 null 或空串，集合为 null 或无元素
 */
public abstract class EmptyUtil {

    public static boolean isNull(final String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotNull(final String text) {
        return !isNull(text);
    }

    public static boolean isNotNull(final Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
