/*
 * Exercises the dictionary routes as admin: entries are added under parents to form a tree, then
 * looked up by name, by parent name and by parent id, edited and disabled. The add helper posts an
 * entry and reads its id back by name, so every later step works with ids. A second test checks
 * that a name already in use is refused with code 400.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseDictTest extends ApiTestSupport {

    /**
     * The name is also sent as data. The id comes from findByName, which works only because names
     * are unique, as the second test asserts.
     */
    private String add(final String token, final String pId, final String name, final String nick) {
        assertEquals(200, post("/base/dict/add", token, Map.of("pId", pId, "name", name, "nick", nick, "data", name)).getIntValue("code"));
        return get("/base/dict/findByName/" + name, token).getJSONObject("data").getString("id");
    }

    @Test
    void entriesFormATreeFoundByNameAndParentAndAreEditedAndSwitchedOff() {
        final String token = token("admin", "123456");
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        final String color = add(token, "0", "color" + s, "颜色");
        final String red = add(token, color, "red" + s, "红");
        add(token, color, "blue" + s, "蓝");
        add(token, red, "dark" + s, "深红");
        // Compared as sets because the order of children is not asserted; only direct children
        // come back, so dark is absent.
        assertEquals(Set.of("red" + s, "blue" + s), Set.copyOf(field(get("/base/dict/findChildrenByName/color" + s, token).getJSONArray("data"), "name")));
        assertEquals(Set.of("red" + s, "blue" + s), Set.copyOf(field(get("/base/dict/findChildrenByPid/" + color, token).getJSONArray("data"), "name")));
        // Searching for dark also returns its parent red and its grandparent color, so findAll
        // adds each match's ancestors.
        assertEquals(Set.of("dark" + s, "red" + s, "color" + s), Set.copyOf(field(post("/base/dict/findAll", token, Map.of("name", "dark" + s)).getJSONArray("data"), "name")));

        // The edit sends no pId, yet findById still shows color as the parent, so a missing pId
        // leaves the parent unchanged.
        assertTrue(post("/base/dict/edit", token, Map.of("id", red, "name", "red" + s, "nick", "大红")).getBooleanValue("data"));
        final JSONObject found = get("/base/dict/findById/" + red, token).getJSONObject("data");
        assertEquals("大红", found.getString("nick"));
        assertEquals(color, found.getString("pId"));

        assertTrue(post("/base/dict/status", token, Map.of("id", List.of(red), "status", false)).getBooleanValue("data"));
        // A disabled entry is hidden from the plain lookup, which answers with null data; the
        // /false form still finds it.
        assertNull(get("/base/dict/findByName/red" + s, token).get("data"));
        assertEquals(red, get("/base/dict/findByName/red" + s + "/false", token).getJSONObject("data").getString("id"));
        final List<String> disabled = field(post("/base/dict/findAll", token, Map.of("status", false)).getJSONArray("data"), "name");
        // color was never disabled yet is listed, because disabled matches come with their
        // ancestors.
        assertTrue(disabled.containsAll(List.of("red" + s, "color" + s)));
    }

    @Test
    void aDictionaryNameAlreadyHeldIsRefused() {
        final String token = token("admin", "123456");
        final String name = "dup" + UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        add(token, "0", name, "重复");
        final JSONObject again = post("/base/dict/add", token, Map.of("pId", "0", "name", name, "nick", "又一个"));
        assertEquals(400, again.getIntValue("code"));
        assertEquals("已存在该字典名", again.getString("message"));
    }
}
