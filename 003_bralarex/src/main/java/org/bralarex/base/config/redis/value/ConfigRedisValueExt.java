/*
 * Stores and reads short-lived string values in redis for login tokens, image codes and
 * repeat-request checks. Each kind sits under its own key prefix from ConfigRedisKeyExt and has
 * its own configured lifetime. Values are written as strings, so getToken and getImageCode cast
 * the stored string to V. The repeat check tests and sets the key in one step, which leaves
 * setMessage nothing to do.
 */
package org.bralarex.base.config.redis.value;

import java.time.Duration;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.bralarex.base.config.filter.mode.Message;
import org.bralarex.base.config.redis.key.ConfigRedisKeyExt;

/**
 * 令牌、图片验证码、幂等消息在 redis 中的存取
 *
 * @param <K> 键
 * @param <V> 值
 * @param <M> 幂等消息
 */
@Component
@SuppressWarnings("unchecked")
public class ConfigRedisValueExt<K, V, M> {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private ConfigRedisKeyExt configRedisKeyExt;

    /**
     * Token lifetime in seconds, default 7200, which is two hours.
     */
    @Value("${system.redis.ttl.token:7200}")
    private long tokenSeconds;

    /**
     * Image codes live 300 seconds, five minutes, by default.
     */
    @Value("${system.redis.ttl.image-code:300}")
    private long imageCodeSeconds;

    /**
     * This window is in milliseconds, not seconds: the default 1000 is one second.
     */
    @Value("${system.redis.ttl.idempotent:1000}")
    private long idempotentMillis;

    /**
     * 令牌 -> 用户主键
     */
    public V getToken(final K token) {
        return (V) get(configRedisKeyExt.getToken() + token);
    }

    public void setToken(final K token, final V userId) {
        set(configRedisKeyExt.getToken() + token, userId, Duration.ofSeconds(tokenSeconds));
    }

    /**
     * 图片主键 -> 验证码
     */
    public V getImageCode(final K imgId) {
        return (V) get(configRedisKeyExt.getImageCode() + imgId);
    }

    public void setImageCode(final K imgId, final V imageCode) {
        set(configRedisKeyExt.getImageCode() + imgId, imageCode, Duration.ofSeconds(imageCodeSeconds));
    }

    /**
     * 幂等：同一请求标识在时间窗口内是否已出现。查与记一步完成（SET NX），
     * 同时到达的两个相同请求只有一个得到 null
     */
    public V getMessage(final M message) {
        final Boolean absent = stringRedisTemplate.opsForValue().setIfAbsent(messageKey(message), "1", Duration.ofMillis(idempotentMillis));
        // setIfAbsent gives true only when the key was newly set. The first request therefore gets
        // null, and any repeat within the window gets "1". A null answer from the template also
        // counts as a repeat.
        return Boolean.TRUE.equals(absent) ? null : (V) "1";
    }

    /**
     * getMessage 在放行时已把该请求记入 redis（SET NX），此处无需再写
     */
    public void setMessage(final M message) {
    }

    private String messageKey(final M message) {
        // A Message contributes its id, so two Message objects with the same id share one key. Any
        // other value is used through its string form.
        return configRedisKeyExt.getIdempotent() + (message instanceof Message ? ((Message) message).getId() : message);
    }

    private String get(final String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    private void set(final String key, final Object value, final Duration timeout) {
        // Every value is stored through String.valueOf, which is why the readers always get
        // strings back.
        stringRedisTemplate.opsForValue().set(key, String.valueOf(value), timeout);
    }
}
