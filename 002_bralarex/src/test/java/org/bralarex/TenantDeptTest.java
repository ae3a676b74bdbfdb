/*
 * Runs against the tenant application. The first test builds a three-level chain, then checks the
 * ancestor search, the top-level and child lists, an edit and a disable. The second checks the
 * refusals for a taken value and a missing parent. The third places a common user in mid, with
 * leaf and side as other departments, and compares the per-user and per-role lists for that user,
 * the admin, and a user whose role extends admin.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The tenant's department tree: its own jobs, and the lists by user and by role for an admin, a role extending
 * admin and a common user.
 */
@SpringBootTest(classes = WxzCommonWebTenantServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TenantDeptTest extends TenantApiSupport {

    @Test
    void treeIsAddedFoundEditedAndDisabled() {
        final String admin = admin();
        final String root = dept(admin, "0", "root" + s);
        final String mid = dept(admin, root, "mid" + s);
        final String leaf = dept(admin, mid, "leaf" + s);
        // open route: a name brings its ancestors
        assertEquals(Set.of(leaf, mid, root), ids(ok(post("/base/dept/findAll", null, Map.of("name", "leaf" + s)))));
        // findAllParent lists top-level departments: root and department "1" are there, and mid,
        // which has a parent, is not.
        final Set<String> parents = ids(ok(post("/base/dept/findAllParent", admin, Map.of())));
        assertTrue(parents.containsAll(Set.of(root, "1")) && !parents.contains(mid), parents.toString());
        // Only direct children come back, so leaf, which sits under mid, is absent.
        assertEquals(Set.of(mid), ids(ok(post("/base/dept/findAllChildren", admin, Map.of("pId", root)))));

        // The edit sends no pId, and the check below shows the parent is still mid.
        ok(post("/base/dept/edit", admin, Map.of("id", leaf, "name", "edited" + s, "data", "leaf" + s)));
        final JSONObject found = ok(get("/base/dept/findById/" + leaf, admin)).getJSONObject("data");
        assertEquals(List.of("edited" + s, mid), List.of(found.getString("name"), found.getString("pId")));

        ok(post("/base/dept/status", admin, Map.of("id", List.of(leaf), "status", false)));
        // With no filter, findAll leaves the disabled leaf out.
        assertFalse(ids(post("/base/dept/findAll", null, Map.of())).contains(leaf));
        // status=false: the disabled ones with their ancestors
        assertTrue(ids(post("/base/dept/findAll", null, Map.of("status", false))).containsAll(Set.of(leaf, mid, root)));
    }

    @Test
    void duplicateValueOrMissingParentIsRefused() {
        final String admin = admin();
        // Both sit under department "1" and use their names as values, so the next add and edit
        // collide with them.
        final String one = dept(admin, "1", "one" + s);
        dept(admin, "1", "two" + s);
        refused("该部门值已存在", post("/base/dept/add", admin, Map.of("pId", "1", "name", "x", "data", "one" + s)));
        refused("该部门值已存在", post("/base/dept/edit", admin, Map.of("id", one, "name", "x", "data", "two" + s)));
        // Without pId the add fails bean validation, so the answer is checked with invalid rather
        // than refused.
        invalid("父主键不能为空", post("/base/dept/add", admin, Map.of("name", "x" + s, "data", "x" + s)));
        invalid("父主键不能为空", post("/base/dept/findAllChildren", admin, Map.of()));
    }

    @Test
    void listsByUserAndByRole() {
        final String admin = admin();
        final String root = dept(admin, "0", "root" + s);
        final String mid = dept(admin, root, "mid" + s);
        final String leaf = dept(admin, mid, "leaf" + s);
        final String twig = dept(admin, mid, "twig" + s);
        final String side = dept(admin, "0", "side" + s);
        // main department mid, others leaf and side; root only as an ancestor
        final String common = user(admin, "common" + s, mid, List.of(leaf, side), role(admin, false));
        final String user = token("common" + s, "pw");

        // The user's own token and the admin asking by id give the same set: mid, leaf and side,
        // plus root as mid's ancestor, but not twig, which is mid's child and was never given to
        // the user.
        assertEquals(Set.of(root, mid, leaf, side), ids(ok(get("/base/dept/findAllByUserId", user))));
        assertEquals(Set.of(root, mid, leaf, side), ids(ok(get("/base/dept/findAllByUserId/" + common, admin))));
        // Only side comes back; root is top level too, but the user reaches it only as mid's
        // ancestor.
        assertEquals(Set.of(side), ids(ok(get("/base/dept/findAllParentByUserId/" + common, admin))));
        assertEquals(Set.of(side), ids(ok(get("/base/dept/findAllParentByUserId", user))));
        // Children of mid within the user's set: leaf but not twig. The token form below takes the
        // user from the token and needs only the parent.
        assertEquals(Set.of(leaf), ids(ok(get("/base/dept/findAllChildrenByUserIdAndPId/" + mid + "/" + common, admin))));
        assertEquals(Set.of(mid), ids(ok(get("/base/dept/findAllChildrenByUserIdAndPId/" + root, user))));

        // a common user sees its own departments
        assertEquals(Set.of(root, mid, leaf, side), ids(ok(post("/base/dept/findAllByRole", user, Map.of()))));
        assertEquals(Set.of(side), ids(ok(post("/base/dept/findAllParentByRole", user, Map.of()))));
        assertEquals(Set.of(leaf), ids(ok(post("/base/dept/findAllChildrenByRole", user, Map.of("pId", mid)))));
        // The admin passing userId gets the common user's view of mid's children.
        assertEquals(Set.of(leaf), ids(ok(post("/base/dept/findAllChildrenByRole", admin, Map.of("userId", common, "pId", mid)))));

        // the admin sees all, filtered as findAll
        assertEquals(Set.of(root, mid, twig), ids(ok(post("/base/dept/findAllByRole", admin, Map.of("name", "twig" + s)))));
        // containsAll is used because other runs add top-level departments too.
        assertTrue(ids(ok(post("/base/dept/findAllParentByRole", admin, Map.of()))).containsAll(Set.of(root, side, "1")));
        // Both children of mid, twig included, unlike the common user's answer.
        assertEquals(Set.of(leaf, twig), ids(ok(post("/base/dept/findAllChildrenByRole", admin, Map.of("pId", mid)))));

        // so does a user whose role extends admin
        user(admin, "heir" + s, leaf, List.of(leaf), role(admin, true));
        // heir holds only leaf, but its role extends admin, so it gets the admin's lists.
        final String heir = token("heir" + s, "pw");
        assertTrue(ids(ok(post("/base/dept/findAllParentByRole", heir, Map.of()))).containsAll(Set.of(root, side, "1")));
        assertEquals(Set.of(leaf, twig), ids(ok(post("/base/dept/findAllChildrenByRole", heir, Map.of("pId", mid)))));
    }
}
