/*
 * Exercises the common server's shared endpoints end to end: the picture code, IP location, the
 * area tree, the token filter and the idempotent filter. Most tests go through ApiTestSupport's
 * HTTP helpers and use configRedisValueExt to read or plant values; area rows are saved directly
 * through BaseAreaService. Ids and tokens are fresh UUIDs, so runs don't collide with each other
 * or with stored data.
 */
package org.bralarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseArea;
import org.bralarex.business.service.BaseAreaService;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * The common base's jobs on a running common server, against MariaDB, Redis and the ip-location stub.
 */
@SpringBootTest(classes = WxzCommonWebServerApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CommonJobsTest extends ApiTestSupport {

    @Resource
    private BaseAreaService baseAreaService;

    @Test
    void imageCodeGivesAPngAndKeepsItsCodeForLogin() throws Exception {
        final JSONObject data = get("/imageCode", null).getJSONObject("data");
        final String imgSrc = data.getString("imgSrc");
        assertTrue(imgSrc.startsWith("data:image/png;base64,"));
        // The image data starts after the first comma of the data URI; decoding it must give a PNG
        // 100 pixels wide.
        final BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(imgSrc.substring(imgSrc.indexOf(',') + 1))));
        assertEquals(100, image.getWidth());
        // The code kept in Redis under imgId must be four letters or digits; ApiTestSupport's
        // login relies on reading it back.
        assertTrue(configRedisValueExt.getImageCode(data.getString("imgId")).matches("[A-Za-z0-9]{4}"));
    }

    @Test
    void positionAsksTheLocationServiceForTheFirstForwardedAddressElseTheRemoteOne() {
        final HttpHeaders forwarded = new HttpHeaders();
        // A two-address proxy chain; the assertions expect only the first address to be looked up.
        forwarded.set("X-Forwarded-For", "198.51.100.7, 10.0.0.1");
        final JSONObject viaProxy = call(HttpMethod.GET, "/position", null, null, forwarded).getJSONObject("data");
        assertEquals("198.51.100.7", viaProxy.getString("ip"));
        // The province and city come from the ip-location stub's ranges for that address.
        assertEquals("浙江省", viaProxy.getString("province"));
        assertEquals("杭州市", viaProxy.getString("city"));
        final JSONObject direct = get("/base/position", null).getJSONObject("data");
        assertEquals("127.0.0.1", direct.getString("ip"));
        assertEquals("本机", direct.getString("city"));
    }

    @Test
    void listByPIdGivesOnlyTheChildrenOfThatArea() {
        final String province = UUIDUtil.uuidNoLineAndToLower();
        // A root area with parent "0", two children and one grandchild; the grandchild, whose
        // parent is a child, must not be listed.
        baseAreaService.save(new BaseArea(province, "0", "四川省", null, null));
        baseAreaService.save(new BaseArea(province + "1", province, "成都市", null, null));
        baseAreaService.save(new BaseArea(province + "2", province, "绵阳市", null, null));
        baseAreaService.save(new BaseArea(province + "3", province + "1", "武侯区", null, null));
        final ResponseModel<List<BaseArea>> responseModel = new ResponseModel<>();
        baseAreaService.listByPId(responseModel, province);
        assertEquals(200, responseModel.getCode());
        // The names are sorted so the assertion does not depend on the order the service returns
        // rows in.
        assertEquals(List.of("成都市", "绵阳市"), responseModel.getData().stream().map(BaseArea::getName).sorted().collect(Collectors.toList()));
    }

    @Test
    void tokenFilterRefusesAMissingOrUnknownTokenOutsideTheOpenRoutes() {
        // The test expects a refusal as a JSON body with code 401, both for a missing token and
        // for an unknown one.
        assertEquals(401, get("/base/area", null).getIntValue("code"));
        assertEquals(401, get("/base/area", "no-such-token").getIntValue("code"));
        // /imageCodes is not the open /imageCode route, so it needs a token as well.
        assertEquals(401, get("/imageCodes", null).getIntValue("code"));
        final String token = UUIDUtil.uuidNoLineAndToLower();
        // A token planted in Redis gets past the filter; the unmapped route then gives Spring's
        // error body, which carries a status of 404.
        configRedisValueExt.setToken(token, "1");
        assertEquals(404, get("/base/area", token).getIntValue("status"));
    }

    @Test
    void idempotentFilterRefusesTheSameRequestWithinItsWindow() throws Exception {
        final String token = UUIDUtil.uuidNoLineAndToLower();
        configRedisValueExt.setToken(token, "1");
        // the same POST, query parameter and body, twice at once; a POST to a GET route: 405 shows that it went through the filters
        final List<CompletableFuture<JSONObject>> twice = List.of(
                CompletableFuture.supplyAsync(() -> post("/imageCode?page=1", token, Map.of("a", 1))),
                CompletableFuture.supplyAsync(() -> post("/imageCode?page=1", token, Map.of("a", 1))));
        // Filter refusals carry code, while Spring's error bodies carry status; sorting keeps the
        // check from depending on which request got in first.
        final List<Integer> answers = twice.stream().map(CompletableFuture::join)
                .map(answer -> answer.containsKey("status") ? answer.getIntValue("status") : answer.getIntValue("code")).sorted().collect(Collectors.toList());
        assertEquals(List.of(405, 429), answers);
        // A different body counts as a different request, so it is not refused.
        assertEquals(405, post("/imageCode", token, Map.of("a", 2)).getIntValue("status"));
        // After 1.1 seconds the first request has left the window, so sending it again passes.
        Thread.sleep(1100);
        assertEquals(405, post("/imageCode?page=1", token, Map.of("a", 1)).getIntValue("status"));
    }
}
