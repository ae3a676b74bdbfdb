/*
 * Supplies the Redis key prefixes for tokens, image codes and idempotency records. Each getter
 * appends a fixed segment to getEnvi() from ConfigRedisKey instead of returning the field that the
 * matching setter writes. If getEnvi() returned "dev:", getIdempotent() would give
 * "dev:idempotent:".
 */
package org.bralarex.base.config.redis.key;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;

/**
 * 实体针对redis的前缀配置
 *
 */
@Configuration
public class ConfigRedisKeyExt extends ConfigRedisKey implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigRedisKeyExt.class);

    private String token;
    private String imageCode;
    private String idempotent;

    /**
     * Token 的 key值
     */
    public String getToken() {
        return getEnvi() + "token:";
    }

    /**
     * 验证码 的 key值
     */
    public String getImageCode() {
        return getEnvi() + "imageCode:";
    }

    /**
     * 幂等 的 key值
     */
    public String getIdempotent() {
        return getEnvi() + "idempotent:";
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setImageCode(final String imageCode) {
        this.imageCode = imageCode;
    }

    public void setIdempotent(final String idempotent) {
        this.idempotent = idempotent;
    }
}
