/*
 * Covers the role routes as admin. Two roles carrying the run's suffix are added, paged, read,
 * edited and disabled, then the caller's own roles are read. A second test checks that a role
 * value already taken, the admin role's, is refused on add and on edit with code 400.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseRoleTest extends ApiTestSupport {

    @Test
    void rolesAreAddedPagedFoundEditedSwitchedOffAndTheCallersAreGiven() {
        final String token = token("admin", "123456");
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        assertEquals(200, post("/base/role/add", token, Map.of("name", "R" + s, "data", "r" + s)).getIntValue("code"));
        // Only Q sets extendsAdmin; R leaves it out, and the page below shows false for R, so the
        // flag defaults to false.
        assertEquals(200, post("/base/role/add", token, Map.of("name", "Q" + s, "data", "q" + s, "extendsAdmin", true)).getIntValue("code"));
        final JSONArray records = post("/base/role/page?current=1&size=10", token, Map.of("name", s)).getJSONObject("data").getJSONArray("records");
        // Newest first: Q was added second and comes at index 0, so q and r below are read by
        // those positions.
        assertEquals(List.of("Q" + s, "R" + s), field(records, "name"));
        // The assertion compares strings, so the flags are checked as "true" and "false".
        assertEquals(List.of("true", "false"), field(records, "extendsAdmin"));
        final String r = records.getJSONObject(1).getString("id");
        final String q = records.getJSONObject(0).getString("id");

        // The edit renames R to P and sets extendsAdmin, which the findById below confirms.
        assertTrue(post("/base/role/edit", token, Map.of("id", r, "name", "P" + s, "data", "r" + s, "extendsAdmin", true)).getBooleanValue("data"));
        final JSONObject found = get("/base/role/findById/" + r, token).getJSONObject("data");
        assertEquals("P" + s, found.getString("name"));
        assertTrue(found.getBooleanValue("extendsAdmin"));

        assertTrue(post("/base/role/status", token, Map.of("id", List.of(r, q), "status", false)).getBooleanValue("data"));
        assertTrue(field(get("/base/role/findAll/false", token).getJSONArray("data"), "name").containsAll(List.of("P" + s, "Q" + s)));
        // Plain findAll leaves disabled roles out; findAll/false above lists them.
        assertFalse(field(get("/base/role/findAll", token).getJSONArray("data"), "name").contains("Q" + s));
        assertEquals(2, post("/base/role/page", token, Map.of("name", s, "status", false)).getJSONObject("data").getLongValue("total"));

        // The admin's own roles hold only the role whose data is admin; the roles made here were
        // never given to it.
        assertEquals(List.of("admin"), field(get("/base/role/auth", token).getJSONArray("data"), "data"));
    }

    @Test
    void aRoleValueHeldByAnotherRoleIsRefused() {
        final String token = token("admin", "123456");
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        // The value admin already belongs to the admin role, so this add is refused; the next add
        // uses a free value so that the edit below has a row to move onto admin.
        assertEquals("该角色值已存在", post("/base/role/add", token, Map.of("name", "X" + s, "data", "admin")).getString("message"));
        post("/base/role/add", token, Map.of("name", "X" + s, "data", "x" + s));
        final String id = post("/base/role/page", token, Map.of("name", s)).getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("id");
        final JSONObject edit = post("/base/role/edit", token, Map.of("id", id, "name", "X" + s, "data", "admin"));
        assertEquals(400, edit.getIntValue("code"));
        assertEquals("该角色值已存在", edit.getString("message"));
    }
}
