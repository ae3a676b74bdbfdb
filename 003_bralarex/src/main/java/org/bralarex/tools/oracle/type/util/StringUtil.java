/*
 * String helpers: bean names from classes, null-tolerant inequality tests and step-by-step regex
 * removal.
 */
package org.bralarex.tools.oracle.type.util;

import java.beans.Introspector;
import java.util.Objects;

public abstract class StringUtil {

    /**
     * 类的 bean 名：IdempotentFilter -> idempotentFilter
     */
    public static String nameVariable(final Class<?> clazz) {
        // decapitalize leaves a name unchanged when its first two letters are capitals, so
        // UUIDUtil stays UUIDUtil.
        return Introspector.decapitalize(clazz.getSimpleName());
    }

    public static boolean notEquals(final String source, final String target) {
        return !Objects.equals(source, target);
    }

    public static boolean notEqualsIgnoreCase(final String source, final String target) {
        // Two nulls count as equal, and a null against a non-null is unequal in either order.
        return source == null ? target != null : !source.equalsIgnoreCase(target);
    }

    /**
     * 按顺序把每个正则的第一个匹配替换为空串
     */
    public static String replaceRegexToEmptyForOne(String text, final String[] regexes) {
        for (final String regex : regexes) {
            // Each regex acts on the previous result: "a1b2" with the regexes \d and \d becomes
            // "ab2" and then "ab".
            text = text.replaceFirst(regex, "");
        }
        return text;
    }
}
