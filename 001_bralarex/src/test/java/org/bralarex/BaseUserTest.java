/*
 * Tests the user routes against the running application, with one direct mapper write. The add
 * helper posts a user in department "1" with role "1" through the given route, then reads the new
 * id back by paging on the username. The first test checks paging with department name and roles,
 * the findById variants, edits by admin and by the user, and that a taken username is refused on
 * each path. The second test follows logo, password change, reset and disable, including a
 * password written straight into the table in MD5 form.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.bralarex.business.mapper.BaseUserMapper;
import org.bralarex.business.model.BaseUser;
import org.bralarex.tools.oracle.codec.util.MD5Util;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseUserTest extends ApiTestSupport {

    /**
     * Used only to write a password directly, bypassing the routes, so the table can hold the MD5
     * form, which the routes do not write; they store BCrypt, as checked further down.
     */
    @Resource
    private BaseUserMapper baseUserMapper;

    /**
     * Paging matches part of the username, so the unique suffix is what makes the first record
     * this user.
     */
    private String add(final String token, final String route, final String username, final String password) {
        assertEquals(200, post(route, token, Map.of("realname", "名" + username, "username", username, "password", password,
                "deptId", "1", "roleId", List.of("1"), "entryTime", "2024-03-01")).getIntValue("code"));
        return post("/base/user/page", token, Map.of("username", username)).getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("id");
    }

    @Test
    void usersAreAddedPagedWithDepartmentAndRolesFoundAndEdited() {
        final String token = token("admin", "123456");
        final String s = UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        final String u = add(token, "/base/user/add", "u" + s, "pw" + s);
        // Posts the same body to a second add route; v is newer, so it comes first in the page
        // below.
        final String v = add(token, "/base/user/add/for/admin", "v" + s, "pw" + s);
        // Filters combine part of the username, department "1" and role "1"; both users match all
        // three.
        final JSONArray records = post("/base/user/page?current=1&size=10", token, Map.of("username", s, "deptId", "1", "roleId", "1"))
                .getJSONObject("data").getJSONArray("records");
        assertEquals(List.of("v" + s, "u" + s), field(records, "username"));
        // Each record carries its department's name, the same for both since both are in
        // department "1".
        assertEquals(List.of("总部", "总部"), field(records, "deptName"));
        // Role "1" is the one whose data is admin, the same role the admin login reports.
        assertEquals(List.of("admin"), field(records.getJSONObject(1).getJSONArray("role"), "data"));
        assertEquals(200, login("u" + s, "pw" + s).getIntValue("code"));

        final JSONObject full = get("/base/user/findById/" + u, token).getJSONObject("data");
        // entryTime comes back in the same text form it was sent in.
        assertEquals("2024-03-01", full.getString("entryTime"));
        assertEquals("headquarters", full.getJSONObject("dept").getString("data"));
        assertEquals(List.of("admin"), field(full.getJSONArray("role"), "data"));
        assertEquals(List.of("admin"), field(get("/base/user/findByIdContainsRoles/" + u, token).getJSONObject("data").getJSONArray("role"), "data"));
        assertEquals("headquarters", get("/base/user/findByIdContainsDept/" + u, token).getJSONObject("data").getJSONObject("dept").getString("data"));
        assertEquals("u" + s, get("/base/user/findByIdContainsNothing/" + u, token).getJSONObject("data").getString("username"));
        // Without an id in the path, the route answers for the caller, here the admin.
        assertEquals("admin", get("/base/user/findByIdContainsRolesAndDept", token).getJSONObject("data").getString("username"));

        // Role "1" is replaced by an id that names no role: findByIdContainsRoles then lists none,
        // yet paging by that id still finds the user, so the link is stored as given.
        assertTrue(post("/base/user/edit", token, Map.of("id", u, "realname", "改" + s, "username", "u" + s, "deptId", "1",
                "roleId", List.of("other" + s))).getBooleanValue("data"));
        assertTrue(get("/base/user/findByIdContainsRoles/" + u, token).getJSONObject("data").getJSONArray("role").isEmpty());
        assertEquals(List.of("u" + s), field(post("/base/user/page", token, Map.of("roleId", "other" + s))
                .getJSONObject("data").getJSONArray("records"), "username"));
        // The self edit is sent with the admin token but targets u by id; it changes the username
        // to w and sets a remark.
        assertTrue(post("/base/user/edit/for/myself", token, Map.of("id", u, "realname", "我" + s, "username", "w" + s, "remark", "hi"))
                .getBooleanValue("data"));
        final JSONObject mine = get("/base/user/findByIdContainsNothing/" + u, token).getJSONObject("data");
        assertEquals(List.of("w" + s, "hi"), List.of(mine.getString("username"), mine.getString("remark")));

        // Each path refuses v's username: add, editForAdmin on u, and editForMyself on v, which
        // tries w, the name u now holds.
        assertEquals("该账号已存在", post("/base/user/add", token, Map.of("realname", "重", "username", "v" + s, "password", "x",
                "deptId", "1", "roleId", List.of("1"))).getString("message"));
        assertEquals("该账号已存在", post("/base/user/editForAdmin", token, Map.of("id", u, "realname", "重", "username", "v" + s,
                "deptId", "1", "roleId", List.of("1"))).getString("message"));
        assertEquals("该账号已存在", post("/base/user/editForMyself", token, Map.of("id", v, "realname", "重", "username", "w" + s))
                .getString("message"));
    }

    @Test
    void logoPasswordsAndStatusChangeAsAskedAndRefuseAWrongOrUnchangedOldPassword() {
        final String token = token("admin", "123456");
        final String name = "p" + UUIDUtil.uuidNoLineAndToLower().substring(0, 12);
        final String id = add(token, "/base/user/add", name, "old");
        // The path is stored as given and read back from the field logo.
        assertTrue(post("/base/user/modify/logo", token, Map.of("id", id, "logoUrl", "file/" + name + ".png")).getBooleanValue("data"));

        // Refused although the old password is right, because the new one equals it.
        assertEquals("新老密码不能相同", post("/base/user/modify/password", token, Map.of("id", id, "oldPassword", "old", "newPassword", "old")).getString("message"));
        // A wrong old password is refused here through the camel-case path, which answers like the
        // slash form.
        assertEquals("老密码错误", post("/base/user/modifyPassword", token, Map.of("id", id, "oldPassword", "bad", "newPassword", "new")).getString("message"));
        assertTrue(post("/base/user/modify/password", token, Map.of("id", id, "oldPassword", "old", "newPassword", "new")).getBooleanValue("data"));
        assertEquals(200, login(name, "new").getIntValue("code"));
        assertEquals("file/" + name + ".png", get("/base/user/findByIdContainsNothing/" + id, token).getJSONObject("data").getString("logo"));

        assertTrue(post("/base/user/reset/password", token, Map.of("id", id, "password", "given")).getBooleanValue("data"));
        assertEquals(200, login(name, "given").getIntValue("code"));
        // The stored value comes back through findByIdContainsNothing; matches proves it is the
        // BCrypt hash of the reset password, and the hash is shown in the message if the check
        // fails.
        final String stored = get("/base/user/findByIdContainsNothing/" + id, token).getJSONObject("data").getString("password");
        assertTrue(new BCryptPasswordEncoder().matches("given", stored), stored);
        // a password stored before as MD5 still logs in and still changes
        final BaseUser legacy = new BaseUser(id, null);
        legacy.setPassword(MD5Util.encrypt("legacy"));
        baseUserMapper.updateById(legacy);
        // Login accepts the MD5 form as well as BCrypt.
        assertEquals(200, login(name, "legacy").getIntValue("code"));
        // The old-password check also accepts the MD5 form, so the change goes through.
        assertTrue(post("/base/user/modify/password", token, Map.of("id", id, "oldPassword", "legacy", "newPassword", "given")).getBooleanValue("data"));
        // The body has no password, so the reset falls back to a default; the next login shows it
        // is the same one the admin logs in with.
        assertTrue(post("/base/user/resetPassword", token, Map.of("id", id)).getBooleanValue("data"));
        assertEquals(200, login(name, "123456").getIntValue("code"));

        // Disabling blocks login with its own message even when the password is right, and moves
        // the user from findAll to findAll/false.
        assertTrue(post("/base/user/status", token, Map.of("id", List.of(id), "status", false)).getBooleanValue("data"));
        final JSONObject disabled = login(name, "123456");
        assertEquals(400, disabled.getIntValue("code"));
        assertEquals("该用户已禁用", disabled.getString("message"));
        assertTrue(field(get("/base/user/findAll/false", token).getJSONArray("data"), "username").contains(name));
        assertFalse(field(get("/base/user/findAll", token).getJSONArray("data"), "username").contains(name));
    }
}
