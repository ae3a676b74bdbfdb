/*
 * Parses with a fresh SimpleDateFormat on every call; only ParseException becomes null, so an
 * invalid pattern still throws IllegalArgumentException.
 */
package org.bralarex.tools.oracle.date.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateParseUtil {

    /**
     * 按格式解析日期；无法解析时返回 null
     */
    public static Date parse(final String text, final String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (final ParseException e) {
            return null;
        }
    }
}
