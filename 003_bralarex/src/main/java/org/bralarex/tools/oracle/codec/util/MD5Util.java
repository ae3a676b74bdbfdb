/*
 * Hashes the text's UTF-8 bytes with MD5 and returns the hex digest; a null text throws
 * NullPointerException.
 */
package org.bralarex.tools.oracle.codec.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public abstract class MD5Util {

    /**
     * 32 位小写十六进制 MD5
     */
    public static String encrypt(final String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
