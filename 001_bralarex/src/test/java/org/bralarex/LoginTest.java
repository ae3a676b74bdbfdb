/*
 * Checks the login route. A successful admin login returns the user, department, roles, menus and
 * a token that other routes accept. Each refusal comes with its own message. The second test
 * builds some requests by hand, using an imgId fetched from /imageCode, so it can send a wrong or
 * missing picture code.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * Login with the picture code: what it answers, and its refusals (the disabled user is in BaseUserTest).
 */
@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LoginTest extends ApiTestSupport {

    @Test
    void adminGetsATokenThatOpensTheRoutesWithUserDepartmentRolesAndMenus() {
        final JSONObject response = login("admin", "123456");
        assertEquals(200, response.getIntValue("code"));
        final JSONObject data = response.getJSONObject("data");
        assertEquals("1", data.getJSONObject("user").getString("id"));
        assertEquals("headquarters", data.getJSONObject("dept").getString("data"));
        assertEquals("admin", data.getJSONArray("roles").getJSONObject(0).getString("data"));
        assertNotNull(data.getJSONArray("menus"));
        // The token from the answer is used directly, and the route without an id answers with the
        // caller, user "1".
        assertEquals("1", get("/base/user/findByIdContainsNothing", data.getString("token")).getJSONObject("data").getString("id"));
    }

    @Test
    void loginRefusesAWrongCodeAnUnknownUserAWrongPasswordAndAMissingField() {
        final String imgId = get("/imageCode", null).getJSONObject("data").getString("imgId");
        // Username and password are right here, so only the code can cause this refusal.
        assertEquals("图片验证码错误", post("/login", null, Map.of("username", "admin", "password", "123456",
                "imgId", imgId, "imageCode", "wrong!")).getString("message"));
        assertEquals("该账号不存在", login("nobody" + UUIDUtil.uuidNoLineAndToLower(), "123456").getString("message"));
        final JSONObject wrongPassword = login("admin", "654321");
        assertEquals(400, wrongPassword.getIntValue("code"));
        assertEquals("该密码错误", wrongPassword.getString("message"));
        // Without imageCode the request fails bean validation instead: the answer carries status
        // rather than code, plus an errors list.
        final JSONObject missing = post("/login", null, Map.of("username", "admin", "password", "123456", "imgId", imgId));
        assertEquals(400, missing.getIntValue("status"));
        assertEquals("图片验证码不能为空", missing.getJSONArray("errors").getJSONObject(0).getString("defaultMessage"));
    }
}
