/*
 * Supplies the environment name, default dev, as a redis key prefix ending in a colon, for example
 * dev:.
 */
package org.bralarex.base.config.redis.key;

import org.springframework.beans.factory.annotation.Value;

/**
 * redis 键的环境前缀
 */
public class ConfigRedisKey {

    @Value("${system.redis.envi:dev}")
    private String envi;

    /**
     * 环境前缀，以 ':' 结尾
     */
    public String getEnvi() {
        return this.envi + ":";
    }
}
