/*
 * Plain null tests on any object, handy as method references in predicates.
 */
package org.bralarex.tools.oracle.empty.util;

public abstract class NullUtil {

    public static boolean isNull(final Object object) {
        return object == null;
    }

    public static boolean isNotNull(final Object object) {
        return object != null;
    }
}
