/*
 * Empty serializable type with no fields or methods.
 */
package org.bralarex.base.config.redis.model;

import java.io.Serializable;

public class Token implements Serializable {
}
