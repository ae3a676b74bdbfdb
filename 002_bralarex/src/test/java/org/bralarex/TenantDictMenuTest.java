/*
 * Drives the tenant's dictionary and menu endpoints over HTTP, first as the admin and then as a
 * newly made user, and checks the ids, names and urls that come back. Each dictionary entry is
 * made through the dict helper, so every later filter is compared with real stored ids. The menu
 * test adds three menus for a new role and one for role "1", gives a user that role, and reads
 * that user's menus with their own token.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The tenant's dictionary (its own mapper XML, findAll with nick) and its menu auth without replace.
 */
@SpringBootTest(classes = WxzCommonWebTenantServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TenantDictMenuTest extends TenantApiSupport {

    /**
     * The id comes from the findByName lookup, not from the add call. The nick is always "nick"
     * followed by the name, and the nick filters below rely on that pattern.
     */
    private String dict(final String admin, final String pId, final String name) {
        ok(post("/base/dict/add", admin, Map.of("pId", pId, "name", name, "nick", "nick" + name, "data", "v")));
        return ok(get("/base/dict/findByName/" + name, admin)).getJSONObject("data").getString("id");
    }

    @Test
    void dictionaryFiltersByNameNickAndStatus() {
        final String admin = admin();
        final String parent = dict(admin, "0", "parent" + s);
        final String child = dict(admin, parent, "child" + s);
        // Names are unique across the whole dictionary, not per parent, so the child's name is
        // refused again under root "0".
        refused("已存在该字典名", post("/base/dict/add", admin, Map.of("pId", "0", "name", "child" + s, "nick", "x")));
        // a filter brings the matches' ancestors
        assertEquals(Set.of(child, parent), ids(ok(post("/base/dict/findAll", admin, Map.of("name", "child" + s)))));
        assertEquals(Set.of(child, parent), ids(ok(post("/base/dict/findAll", admin, Map.of("nick", "nickchild" + s)))));
        // Name and nick filters combine with AND. The child's name paired with the parent's nick
        // matches nothing, so no ancestor comes back either.
        assertEquals(Set.of(), ids(ok(post("/base/dict/findAll", admin, Map.of("name", "child" + s, "nick", "nickparent" + s)))));
        // Both children endpoints return only the direct child, never the parent it was looked up
        // by.
        assertEquals(Set.of(child), ids(ok(get("/base/dict/findChildrenByName/parent" + s, admin))));
        assertEquals(Set.of(child), ids(ok(get("/base/dict/findChildrenByPid/" + parent, admin))));

        ok(post("/base/dict/status", admin, Map.of("id", List.of(child), "status", false)));
        // Once the child is disabled, the default listing no longer finds it. With status false it
        // is found again, and its still-enabled parent is attached as an ancestor.
        assertEquals(Set.of(), ids(ok(post("/base/dict/findAll", admin, Map.of("nick", "nickchild" + s)))));
        assertEquals(Set.of(child, parent), ids(ok(post("/base/dict/findAll", admin, Map.of("nick", "nickchild" + s, "status", false)))));
        // findByName without a status returns null data for a disabled entry. The /false form is
        // needed to reach it.
        assertNull(ok(get("/base/dict/findByName/child" + s, admin)).getJSONObject("data"));
        assertEquals(child, ok(get("/base/dict/findByName/child" + s + "/false", admin)).getJSONObject("data").getString("id"));
    }

    @Test
    void menuAuthGivesTheCallersMenusByIndexWithUrlsAsStored() {
        final String admin = admin();
        final String role = role(admin, false);
        // The indexes are added out of order as 1, 5, 3. The expected order of 5, 3, 1 therefore
        // proves that auth sorts by index descending and not by insertion.
        for (final int index : List.of(1, 5, 3)) {
            ok(post("/base/menu/add", admin, Map.of("pId", "0", "name", "m" + index + s, "url", "/micro-app-cy/m" + index,
                    "index", index, "roleId", List.of(role))));
        }
        // This menu has the highest index, 9, and is tied only to role "1". It must still be left
        // out of the caller's menus.
        ok(post("/base/menu/add", admin, Map.of("pId", "0", "name", "other" + s, "index", 9, "roleId", List.of("1"))));
        user(admin, "a" + s, "1", List.of("1"), role);
        final JSONArray menus = ok(get("/base/menu/auth", token("a" + s, "pw"))).getJSONArray("data");
        assertEquals(List.of("m5" + s, "m3" + s, "m1" + s), field(menus, "name"));
        // Urls come back exactly as stored, with the /micro-app-cy prefix kept.
        assertEquals(List.of("/micro-app-cy/m5", "/micro-app-cy/m3", "/micro-app-cy/m1"), field(menus, "url"));
    }
}
