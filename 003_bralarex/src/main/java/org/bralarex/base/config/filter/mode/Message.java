/*
 * Holds the request parts that the idempotency check compares and turns them into an id. The id is
 * an MD5 digest of ip, uri, token, the parameter map as JSON and the payload, joined without
 * separators. The token, param and payload getters replace null with empty values, so those parts
 * add nothing when absent.
 */
package org.bralarex.base.config.filter.mode;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bralarex.tools.oracle.codec.util.MD5Util;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public class Message implements Serializable {

    /**
     * Set by a constructor and by setId, but getId never reads it; the id is recomputed from the
     * other fields on each call.
     */
    private String id;
    private String ip;
    private String uri;
    private String token;
    private Map<String, String[]> param;
    private String payload;

    public String getId() {
        return MD5Util.encrypt(this.getIp()+this.getUri()+this.getToken()+ JSON.toJSONString(this.getParam())+this.getPayload());
    }

    public String getToken() {
        return NullUtil.isNotNull(this.token) ? this.token :"";
    }

    public Map<String, String[]> getParam() {
        // Returns a copy (the arrays are still shared), so a caller editing the map leaves the
        // stored one unchanged; a null map becomes an empty one.
        return NullUtil.isNotNull(this.param) ? new LinkedHashMap<>(this.param):new HashMap<>();
    }

    public String getPayload() {
        return NullUtil.isNotNull(this.payload) ? this.payload :"";
    }

    public Message() {
    }

    public Message(final String ip, final String uri, final String token, final Map<String, String[]> parameterMap) {
        this.ip = ip;
        this.uri = uri;
        this.token = token;
        this.param = parameterMap;
    }

    public Message(final String id, final String ip, final String uri, final String token, final Map<String, String[]> param, final String payload) {
        this.id = id;
        this.ip = ip;
        this.uri = uri;
        this.token = token;
        this.param = param;
        this.payload = payload;
    }

    public String getIp() {
        return this.ip;
    }

    public String getUri() {
        return this.uri;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setUri(final String uri) {
        this.uri = uri;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setParam(final Map<String, String[]> param) {
        this.param = param;
    }

    public void setPayload(final String payload) {
        this.payload = payload;
    }
}
