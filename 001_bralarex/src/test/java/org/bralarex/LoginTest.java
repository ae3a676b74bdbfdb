package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = WxzCommonWebLandlordServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LoginTest extends ApiTestSupport {

    @Test
    void adminLogsIn() {
        assertEquals(200, login("admin", "123456").getIntValue("code"));
    }
}
