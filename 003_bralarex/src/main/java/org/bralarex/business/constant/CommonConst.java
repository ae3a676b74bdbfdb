/*
 * Holds one shared constant, ADMIN, whose value is the string "admin".
 */
package org.bralarex.business.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonConst {

    private static final Logger log = LoggerFactory.getLogger(CommonConst.class);

    public static final String ADMIN="admin";

}
