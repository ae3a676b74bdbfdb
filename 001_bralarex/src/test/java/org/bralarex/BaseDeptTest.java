/*
 * Drives the department routes end to end against the application on a random port, logged in as
 * admin. Each test takes a 12-character suffix from a fresh UUID, so its names and values belong
 * only to its own rows. That lets the page queries filter on the suffix in a shared database. The
 * first flow adds two root departments, pages them, reads them, edits one and disables both; the
 * second checks that a value already held is refused on add and on edit.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseDeptTest extends ApiTestSupport {

    @Test
    void departmentsAreAddedPagedFoundEditedAndSwitchedOff() {
        final String token = token("admin", "123456");
        // A page filtered by name = s returns both "D"+s and "E"+s, so the name filter matches
        // part of a name; the random suffix keeps rows from other runs out of the results.
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        assertEquals(200, post("/base/dept/add", token, Map.of("pId", "0", "name", "D" + s, "data", "d" + s)).getIntValue("code"));
        assertEquals(200, post("/base/dept/add", token, Map.of("pId", "0", "name", "E" + s, "data", "e" + s)).getIntValue("code"));
        final JSONObject page = post("/base/dept/page?current=1&size=10", token, Map.of("name", s)).getJSONObject("data");
        // Newest first: E was added after D and comes first, so index 0 below is e and index 1 is
        // d.
        assertEquals(List.of("E" + s, "D" + s), field(page.getJSONArray("records"), "name"));
        final String d = page.getJSONArray("records").getJSONObject(1).getString("id");
        final String e = page.getJSONArray("records").getJSONObject(0).getString("id");
        assertEquals("d" + s, get("/base/dept/findById/" + d, token).getJSONObject("data").getString("data"));

        assertTrue(post("/base/dept/edit", token, Map.of("id", d, "name", "F" + s, "data", "d" + s)).getBooleanValue("data"));
        assertEquals("F" + s, get("/base/dept/findById/" + d, token).getJSONObject("data").getString("name"));

        // Both ids go in one call; status takes a list.
        assertTrue(post("/base/dept/status", token, Map.of("id", List.of(d, e), "status", false)).getBooleanValue("data"));
        // findAll/false is called without a token and lists disabled departments, while plain
        // findAll leaves them out.
        assertTrue(field(get("/base/dept/findAll/false", null).getJSONArray("data"), "name").containsAll(List.of("E" + s, "F" + s)));
        assertFalse(field(get("/base/dept/findAll", null).getJSONArray("data"), "name").contains("E" + s));
        assertEquals(2, post("/base/dept/page", token, Map.of("name", s, "status", false)).getJSONObject("data").getLongValue("total"));
        // With status true the count is 0, because after the switch-off neither of this run's
        // departments is enabled.
        assertEquals(0, post("/base/dept/page", token, Map.of("name", s, "status", true)).getJSONObject("data").getLongValue("total"));
    }

    @Test
    void aDepartmentValueHeldByAnotherDepartmentIsRefused() {
        final String token = token("admin", "123456");
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        // The value headquarters already belongs to another department, so this add is refused;
        // the next add uses a free value so that the edit below has a row to move onto
        // headquarters.
        assertEquals("该部门值已存在", post("/base/dept/add", token, Map.of("pId", "0", "name", "X" + s, "data", "headquarters")).getString("message"));
        post("/base/dept/add", token, Map.of("pId", "0", "name", "X" + s, "data", "x" + s));
        final String id = post("/base/dept/page", token, Map.of("name", s)).getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("id");
        final JSONObject edit = post("/base/dept/edit", token, Map.of("id", id, "name", "X" + s, "data", "headquarters"));
        assertEquals(400, edit.getIntValue("code"));
        assertEquals("该部门值已存在", edit.getString("message"));
    }
}
