/*
 * Gives the tenant tests shared assertions and builders. ok, refused and invalid tell the three
 * answer shapes apart: code 200, code 400 with a message, and status 400 with validation errors.
 * dept, role and user each create a row through the admin routes, then find its id by listing, so
 * callers get ids ready to link together.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * Setup calls of the tenant tests: departments, roles and users made through the routes, with a suffix unique to
 * each test so that runs on the same database don't meet.
 */
abstract class TenantApiSupport extends ApiTestSupport {

    /**
     * Ten characters of a UUID, drawn per instance. JUnit creates a new instance for each test
     * method by default, so every test gets its own suffix.
     */
    protected final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 10);

    protected JSONObject ok(final JSONObject answer) {
        // The whole answer is passed as the failure message, so a failed assertion shows what came
        // back.
        assertEquals(200, answer.getIntValue("code"), answer.toJSONString());
        return answer;
    }

    protected void refused(final String message, final JSONObject answer) {
        assertEquals(400, answer.getIntValue("code"), answer.toJSONString());
        assertEquals(message, answer.getString("message"));
    }

    /** HTTP 400 of a broken constraint */
    protected void invalid(final String message, final JSONObject answer) {
        assertEquals(400, answer.getIntValue("status"), answer.toJSONString());
        assertEquals(message, answer.getJSONArray("errors").getJSONObject(0).getString("defaultMessage"));
    }

    protected String admin() {
        return token("admin", "123456");
    }

    protected static Set<String> ids(final JSONArray array) {
        return new HashSet<>(field(array, "id"));
    }

    protected static Set<String> ids(final JSONObject answer) {
        return ids(answer.getJSONArray("data"));
    }

    protected String dept(final String admin, final String pId, final String name) {
        ok(post("/base/dept/add", admin, Map.of("pId", pId, "name", name, "data", name)));
        // The lookup uses the open findAll route, which also returns ancestors, so the exact name
        // is matched to pick the new row.
        return post("/base/dept/findAll", null, Map.of("name", name)).getJSONArray("data").toJavaList(JSONObject.class).stream()
                .filter(one -> name.equals(one.getString("name"))).findFirst().orElseThrow().getString("id");
    }

    protected String role(final String admin, final boolean extendsAdmin) {
        // The value carries both the suffix and the flag, so a test can make one role of each
        // kind; a second call with the same flag would be refused as a duplicate value, failing
        // ok.
        final String data = "role" + s + extendsAdmin;
        ok(post("/base/role/add", admin, Map.of("name", data, "data", data, "extendsAdmin", extendsAdmin)));
        // The new role is picked out by its data value, which was just made unique.
        return get("/base/role/findAll", admin).getJSONArray("data").toJavaList(JSONObject.class).stream()
                .filter(one -> data.equals(one.getString("data"))).findFirst().orElseThrow().getString("id");
    }

    /** a user with password "pw" */
    protected String user(final String admin, final String username, final String deptId, final List<String> otherDeptId, final String roleId) {
        // otherDeptId lists departments besides the main one, and roleId is wrapped in a list
        // because the route takes several.
        ok(post("/base/user/add", admin, Map.of("realname", username, "username", username, "password", "pw",
                "deptId", deptId, "otherDeptId", otherDeptId, "roleId", List.of(roleId))));
        // Paging matches part of the username, so callers pass names that carry the suffix to keep
        // the first record theirs.
        return ok(post("/base/user/page", admin, Map.of("username", username)))
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("id");
    }
}
