/*
 * Exercises the tenant's user endpoints as the admin and as ordinary users. It checks who sees
 * whom when paging, how the main and other departments are stored and read, and which duplicate or
 * missing fields are refused. It also covers how login, disabling, self edits and password changes
 * behave. Each test builds its own departments, roles and users, then logs in as those users with
 * password "pw" to act with their token. One test also reads the user–department relation rows
 * through the service bean, to check what add and edit actually persist.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.bralarex.business.model.BaseUserDeptRela;
import org.bralarex.business.param.BaseUserEditForAdminParam;
import org.bralarex.business.service.BaseUserDeptRelaService;

/**
 * The tenant's users: in several departments, paged by role, and their own jobs; login against them.
 */
@SpringBootTest(classes = WxzCommonWebTenantServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TenantUserTest extends TenantApiSupport {

    /**
     * Injected so a test can read stored user–department rows directly instead of through an
     * endpoint.
     */
    @Resource
    private BaseUserDeptRelaService baseUserDeptRelaService;

    /**
     * Returns the ids on the first page of the username-filtered user list as the token's owner
     * sees it. Only the records are read, not the paging totals.
     */
    private Set<String> page(final String token) {
        return ids(ok(post("/base/user/page", token, Map.of("username", s))).getJSONObject("data").getJSONArray("records"));
    }

    @Test
    void pageShowsEveryoneToAdminsAndUsersOfSharedDepartmentsToOthers() {
        final String admin = admin();
        final String d1 = dept(admin, "1", "d1" + s);
        final String d2 = dept(admin, "1", "d2" + s);
        final String d3 = dept(admin, "1", "d3" + s);
        final String common = role(admin, false);
        // User a has main department d1 and other department d2. User b belongs only to d3.
        final String a = user(admin, "a" + s, d1, List.of(d2), common);
        final String b = user(admin, "b" + s, d3, List.of(d3), common);
        // shares a's other department through its own other department
        final String c = user(admin, "c" + s, "1", List.of(d2), common);
        // The heir's role is created with true. The next assertions show that a holder of such a
        // role sees every user, just as the admin does.
        final String heir = user(admin, "h" + s, d3, List.of(d3), role(admin, true));

        assertEquals(Set.of(a, b, c, heir), page(admin));
        assertEquals(Set.of(a, b, c, heir), page(token("h" + s, "pw")));
        // User a sees itself and c through their shared d2, but not b or the heir, whose only
        // department is d3.
        assertEquals(Set.of(a, c), page(token("a" + s, "pw")));
        // Users b and heir share d3, so each plain user's view is limited to users with a
        // department in common.
        assertEquals(Set.of(b, heir), page(token("b" + s, "pw")));

        // Page 2 with size 3 over the four matching users holds just the one leftover row: total
        // 4, records 1.
        final JSONObject paged = ok(post("/base/user/page?current=2&size=3", admin, Map.of("username", s))).getJSONObject("data");
        assertEquals(List.of(4, 1), List.of(paged.getIntValue("total"), paged.getJSONArray("records").size()));
        // A page row carries the main department's name and the user's roles as objects with ids.
        final JSONObject row = post("/base/user/page", admin, Map.of("username", "a" + s)).getJSONObject("data").getJSONArray("records").getJSONObject(0);
        assertEquals(List.of("d1" + s, common), List.of(row.getString("deptName"), row.getJSONArray("role").getJSONObject(0).getString("id")));
    }

    @Test
    void addedUserCarriesItsOtherDepartmentsAndEditReplacesThem() {
        final String admin = admin();
        final String d1 = dept(admin, "1", "d1" + s);
        final String d2 = dept(admin, "1", "d2" + s);
        final String d3 = dept(admin, "1", "d3" + s);
        final String role = role(admin, false);
        // the main department joins the others
        final String id = user(admin, "a" + s, d1, List.of(d2), role);
        // Both detail endpoints must agree. otherDept lists the main d1 as well as d2, while dept
        // holds only d1.
        for (final String path : List.of("findById/", "findByIdContainsRolesAndDept/")) {
            final JSONObject found = ok(get("/base/user/" + path + id, admin)).getJSONObject("data");
            assertEquals(Set.of(d1, d2), ids(found.getJSONArray("otherDept")), path);
            assertEquals(d1, found.getJSONObject("dept").getString("id"));
            assertEquals(Set.of(role), ids(found.getJSONArray("role")));
        }
        assertEquals(Set.of(d1, d2), ids(ok(get("/base/user/findByIdContainsDept/" + id, admin)).getJSONObject("data").getJSONArray("otherDept")));
        // The relation table stores the main department as an ordinary row beside the others, so
        // the join is not only in the response.
        assertEquals(Set.of(d1, d2), baseUserDeptRelaService.listByMap(Map.of("user_id", id)).stream()
                .map(BaseUserDeptRela::getDeptId).collect(Collectors.toSet()));
        // Called without an id in the path, the endpoint answers for the token's owner.
        assertEquals(Set.of(d1, d2), ids(ok(get("/base/user/findByIdContainsDept", token("a" + s, "pw"))).getJSONObject("data").getJSONArray("otherDept")));

        // Edit moves the main department from d1 to d3 and keeps d2. Because d1 must disappear
        // from otherDept, edit has to replace the rows, not add to them.
        ok(post("/base/user/edit", admin, Map.of("id", id, "realname", "x", "username", "a" + s, "deptId", d3,
                "otherDeptId", List.of(d2), "roleId", List.of(role))));
        final JSONObject edited = ok(get("/base/user/findByIdContainsDept/" + id, admin)).getJSONObject("data");
        assertEquals(Set.of(d3, d2), ids(edited.getJSONArray("otherDept")));
        assertEquals(d3, edited.getJSONObject("dept").getString("id"));

        // reading the departments leaves the given list as it is, a fixed one too
        final BaseUserEditForAdminParam param = new BaseUserEditForAdminParam();
        param.setDeptId(d3);
        param.setOtherDeptId(List.of(d2));
        // The main department is appended after the given ones, which gives d2 then d3.
        assertEquals(List.of(d2, d3), param.getOtherDeptId());
        // A second read gives the same two items, so the main department is not added again on
        // each call.
        assertEquals(List.of(d2, d3), param.getOtherDeptId());
    }

    @Test
    void duplicateUsernameOrMissingOtherDepartmentsIsRefused() {
        final String admin = admin();
        final String role = role(admin, false);
        // Users a and b both exist. The add below reuses a's username, and the edit tries to
        // rename b to it.
        user(admin, "a" + s, "1", List.of("1"), role);
        final String b = user(admin, "b" + s, "1", List.of("1"), role);
        final Map<String, Object> add = Map.of("realname", "x", "username", "a" + s, "password", "pw", "deptId", "1",
                "otherDeptId", List.of("1"), "roleId", List.of(role));
        refused("该账号已存在", post("/base/user/add", admin, add));
        final Map<String, Object> edit = Map.of("id", b, "realname", "x", "username", "a" + s, "deptId", "1",
                "otherDeptId", List.of("1"), "roleId", List.of(role));
        // Edit checks the username against the other users too, not only add does.
        refused("该账号已存在", post("/base/user/edit", admin, edit));
        // Leaving out otherDeptId fails validation on both add and edit, even when deptId is
        // given.
        final Map<String, Object> noOthers = Map.of("realname", "x", "username", "c" + s, "password", "pw", "deptId", "1", "roleId", List.of(role));
        invalid("其他部门主键不能为空", post("/base/user/add", admin, noOthers));
        invalid("其他部门主键不能为空", post("/base/user/edit", admin, Map.of("id", b, "realname", "x", "username", "b" + s,
                "deptId", "1", "roleId", List.of(role))));
    }

    @Test
    void tenantUserLogsInUntilDisabled() {
        final String admin = admin();
        final String dept = dept(admin, "1", "d" + s);
        final String id = user(admin, "a" + s, dept, List.of(dept), role(admin, false));
        final JSONObject data = ok(login("a" + s, "pw")).getJSONObject("data");
        // The login data carries both the user and its main department.
        assertEquals(List.of(id, dept), List.of(data.getJSONObject("user").getString("id"), data.getJSONObject("dept").getString("id")));

        // Status takes a list of ids, and disabling blocks any later login.
        ok(post("/base/user/status", admin, Map.of("id", List.of(id), "status", false)));
        refused("该用户已禁用", login("a" + s, "pw"));
        // findAll lists only enabled users by default. The /false form lists the disabled ones.
        assertTrue(ids(ok(get("/base/user/findAll/false", admin))).contains(id));
        assertFalse(ids(ok(get("/base/user/findAll", admin))).contains(id));
    }

    @Test
    void userEditsItselfAndItsPassword() {
        final String admin = admin();
        final String role = role(admin, false);
        user(admin, "b" + s, "1", List.of("1"), role);
        final String id = user(admin, "a" + s, "1", List.of("1"), role);
        final String token = token("a" + s, "pw");
        // Both path spellings, edit/for/myself and editForMyself, reach the self edit. The second
        // call shows that it checks the new username against other users.
        ok(post("/base/user/edit/for/myself", token, Map.of("id", id, "realname", "me" + s, "username", "a" + s)));
        refused("该账号已存在", post("/base/user/editForMyself", token, Map.of("id", id, "realname", "me", "username", "b" + s)));
        ok(post("/base/user/modify/logo", token, Map.of("id", id, "logoUrl", "logo" + s)));
        final JSONObject me = ok(get("/base/user/findByIdContainsNothing", token)).getJSONObject("data");
        assertEquals(List.of("me" + s, "logo" + s), List.of(me.getString("realname"), me.getString("logo")));

        // A password change is refused when the new password equals the old one, and again when
        // the old password does not match. Each refusal has its own message.
        refused("新老密码不能相同", post("/base/user/modify/password", token, Map.of("id", id, "oldPassword", "pw", "newPassword", "pw")));
        refused("老密码错误", post("/base/user/modify/password", token, Map.of("id", id, "oldPassword", "no", "newPassword", "new")));
        // Both modifyPassword and modify/password are accepted, and the new password works for
        // login at once.
        ok(post("/base/user/modifyPassword", token, Map.of("id", id, "oldPassword", "pw", "newPassword", "new")));
        ok(login("a" + s, "new"));
        // An admin reset sets the password back to 123456.
        ok(post("/base/user/reset/password", admin, Map.of("id", id)));
        ok(login("a" + s, "123456"));
        final String stored = ok(get("/base/user/findByIdContainsNothing/" + id, admin)).getJSONObject("data").getString("password");
        // The stored value is a BCrypt hash of 123456, checked with a fresh encoder, not the plain
        // text.
        assertTrue(new BCryptPasswordEncoder().matches("123456", stored), stored);
        // Reset changes only the password, so the logo set earlier is kept.
        assertEquals("logo" + s, ok(get("/base/user/findByIdContainsNothing/" + id, admin)).getJSONObject("data").getString("logo"));
    }
}
