/*
 * Returns a random UUID as 32 hexadecimal characters, with its four hyphens removed.
 */
package org.bralarex.tools.oracle.uuid.util;

import java.util.UUID;

public abstract class UUIDUtil {

    /**
     * 无横线、小写的 UUID
     */
    public static String uuidNoLineAndToLower() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }
}
