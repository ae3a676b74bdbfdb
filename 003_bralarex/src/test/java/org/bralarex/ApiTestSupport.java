/*
 * Test base whose HTTP calls all go through call: get and post fill in its arguments, while login
 * and token build on those two. The injected configRedisValueExt lets tests read values the server
 * stored, such as picture codes, or plant their own, such as tokens. Every answer comes back as a
 * fastjson object, whatever its HTTP status.
 */
package org.bralarex;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;

/**
 * Calls a server started on a random port as a user does: JSON bodies, the token header, and the
 * picture code read back from Redis for login. Shared with the landlord and tenant tests.
 */
@ActiveProfiles("test")
public abstract class ApiTestSupport {

    @Autowired
    protected TestRestTemplate restTemplate;

    @Autowired
    protected ConfigRedisValueExt<String, String, String> configRedisValueExt;

    protected JSONObject get(final String path, final String token) {
        return call(HttpMethod.GET, path, token, null, null);
    }

    protected JSONObject post(final String path, final String token, final Object body) {
        return call(HttpMethod.POST, path, token, body, null);
    }

    /**
     * The body goes through the application's own converters, fastjson's among them.
     */
    protected JSONObject call(final HttpMethod method, final String path, final String token, final Object body, final HttpHeaders extra) {
        final HttpHeaders headers = new HttpHeaders();
        // A JSON content type is sent even on a GET without a body.
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set("token", token);
        }
        if (extra != null) {
            // Extra headers are added after the token header, so a test can add forwarding headers
            // such as X-Forwarded-For.
            headers.addAll(extra);
        }
        // TestRestTemplate does not throw on 4xx or 5xx statuses, so error bodies are parsed too;
        // tests read their code or status fields.
        return JSON.parseObject(restTemplate.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    /**
     * Login with a fresh picture code; the answer as the server gives it.
     */
    protected JSONObject login(final String username, final String password) {
        final String imgId = get("/imageCode", null).getJSONObject("data").getString("imgId");
        // Map.of throws NullPointerException when any value is null, so a picture code missing
        // from Redis fails here before any request is sent.
        return post("/login", null, Map.of("username", username, "password", password,
                "imgId", imgId, "imageCode", configRedisValueExt.getImageCode(imgId)));
    }

    protected String token(final String username, final String password) {
        // Expects a successful login, because it reads the token straight from the answer's data
        // object.
        return login(username, password).getJSONObject("data").getString("token");
    }

    /**
     * One field of each row of a JSON array, in order.
     */
    protected static List<String> field(final JSONArray rows, final String field) {
        // Rows are turned into JSONObject so each field can be read by name; a row without that
        // field gives null in its place.
        return rows.toJavaList(JSONObject.class).stream().map(row -> row.getString(field)).collect(Collectors.toList());
    }
}
