/*
 * Walks menus through add, the authorised listing, ancestor search, edit and switch-off. Every
 * menu is linked to role "1", which puts it in the admin's auth list. The suffix marks this run's
 * rows, and mine keeps only those, since the admin also sees menus from every other run. Order
 * checks rest on the index values 9, 5 and 7 given at creation.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * Menus linked to the admin's role; the flow ends with them switched off, so the admin's menus do not grow.
 */
@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseMenuTest extends ApiTestSupport {

    /**
     * The url is built from the name, so each menu's url is unique to the run and can be matched
     * against it below.
     */
    private void add(final String token, final String pId, final String name, final int index) {
        assertEquals(200, post("/base/menu/add", token, Map.of("pId", pId, "name", name, "url", "/micro-app-cy/" + name,
                "index", index, "roleId", List.of("1"))).getIntValue("code"));
    }

    /** One field of this run's rows only, found by their suffix. */
    private static List<String> mine(final JSONArray rows, final String s, final String field) {
        // Rows whose name does not end with the suffix are dropped, and the order of the rest is
        // kept, so the order assertions still hold.
        return rows.toJavaList(JSONObject.class).stream().filter(row -> row.getString("name").endsWith(s))
                .map(row -> row.getString(field)).collect(Collectors.toList());
    }

    @Test
    void menusAreAddedAuthorisedByIndexFoundWithAncestorsAndRoleLinksEditedAndSwitchedOff() {
        final String token = token("admin", "123456");
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        add(token, "0", "top" + s, 9);
        add(token, "0", "sys" + s, 5);
        final String sys = post("/base/menu/findAll", token, Map.of("name", "sys" + s)).getJSONArray("data").getJSONObject(0).getString("id");
        add(token, sys, "usr" + s, 7);

        final JSONArray auth = get("/base/menu/auth", token).getJSONArray("data");
        // Order follows index from high to low across levels: top 9, usr 7, sys 5, so the child
        // usr sits between the two roots.
        assertEquals(List.of("top" + s, "usr" + s, "sys" + s), mine(auth, s, "name"));
        assertEquals(List.of("/micro-app-cy/top" + s, "/micro-app-cy/usr" + s, "/micro-app-cy/sys" + s), mine(auth, s, "url"));
        // The /true form gives the same menus with the leading "/micro-app-cy" segment removed
        // from each url.
        assertEquals(List.of("/top" + s, "/usr" + s, "/sys" + s), mine(get("/base/menu/auth/true", token).getJSONArray("data"), s, "url"));
        final JSONArray withAncestor = post("/base/menu/findAll", token, Map.of("name", "usr" + s)).getJSONArray("data");
        // Searching for the child also brings its parent sys, listed after it.
        assertEquals(List.of("usr" + s, "sys" + s), field(withAncestor, "name"));
        // Role links come back as objects, each with a roleId field, rather than as plain ids.
        assertEquals(List.of("1"), field(get("/base/menu/findById/" + sys, token).getJSONObject("data").getJSONArray("roleId"), "roleId"));

        assertTrue(post("/base/menu/edit", token, Map.of("id", sys, "name", "sys" + s, "url", "/sys", "index", 3,
                "roleId", List.of("other" + s))).getBooleanValue("data"));
        final JSONObject edited = get("/base/menu/findById/" + sys, token).getJSONObject("data");
        assertEquals(3, edited.getIntValue("index"));
        assertEquals(List.of("other" + s), field(edited.getJSONArray("roleId"), "roleId"));
        // sys is now linked only to another role, so it leaves the admin's list, while usr, still
        // linked to role "1", stays even though its parent is gone.
        assertEquals(List.of("top" + s, "usr" + s), mine(get("/base/menu/auth", token).getJSONArray("data"), s, "name"));

        // The ids are read from the list taken before the edit, so sys is among them even though
        // it is no longer authorised.
        final List<String> ids = mine(auth, s, "id");
        assertTrue(post("/base/menu/status", token, Map.of("id", ids, "status", false)).getBooleanValue("data"));
        assertTrue(mine(get("/base/menu/auth", token).getJSONArray("data"), s, "name").isEmpty());
        // A search for the disabled child still brings its parent, both now switched off.
        assertEquals(List.of("usr" + s, "sys" + s), field(post("/base/menu/findAll", token, Map.of("name", "usr" + s, "status", false)).getJSONArray("data"), "name"));
    }
}
