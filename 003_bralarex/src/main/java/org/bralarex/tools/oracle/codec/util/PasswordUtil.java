/*
 * Hashes passwords with one shared BCrypt encoder and checks a password against either kind of
 * stored hash.
 */
package org.bralarex.tools.oracle.codec.util;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * 密码：加盐的 BCrypt 存储；早先存下的 32 位 MD5 仍可校验
 */
public abstract class PasswordUtil {

    private static final BCryptPasswordEncoder ENCODER = new BCryptPasswordEncoder();

    public static String encrypt(final String password) {
        return ENCODER.encode(password);
    }

    public static boolean matches(final String password, final String encrypted) {
        // The MD5 comparison runs first, so a stored MD5 hex value matches without BCrypt; any
        // other value falls through to BCrypt's own check.
        return MD5Util.encrypt(password).equals(encrypted) || ENCODER.matches(password, encrypted);
    }
}
