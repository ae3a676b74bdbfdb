/*
 * Makes a four-character code and draws it onto a small PNG with random noise lines and colours.
 * The image is returned as a base64 data URL. The code goes into redis under the response's image
 * id, with the image-code lifetime, so a later login can compare it with what the user typed. Only
 * the picture travels in the response, never the code itself.
 */
package org.bralarex.business.service.impl;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.springframework.stereotype.Service;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.response.ImageCodeResponse;
import org.bralarex.business.service.ImageCodeService;

/**
 * 图片验证码：4 位字母数字画入 PNG，验证码按图片主键存入 redis 供登录校验
 */
@Service
public class ImageCodeServiceImpl implements ImageCodeService {

    /**
     * The 55 characters leave out look-alikes such as I, O, i, l, o, 0 and 1, so a code read from
     * the picture is less often mistyped.
     */
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";

    /**
     * SecureRandom keeps a code from being predictable from earlier ones.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    @Override
    public void imageCode(ResponseModel<ImageCodeResponse> responseModel) {
        final StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Each of the four characters is picked on its own, so 55 to the power 4, which is
            // 9,150,625, codes are possible.
            code.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        final ImageCodeResponse imageCodeResponse = new ImageCodeResponse();
        imageCodeResponse.setImgSrc("data:image/png;base64," + Base64.getEncoder().encodeToString(draw(code.toString())));
        // The code must be stored under the same id the client receives, because login finds it by
        // that id.
        configRedisValueExt.setImageCode(imageCodeResponse.getImgId(), code.toString());
        ResponseUtil.executeSuccess(responseModel, imageCodeResponse);
    }

    private byte[] draw(final String code) {
        // A new RGB image starts black, so the 100 by 40 pixel area is filled white first.
        final BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        final Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            // Six lines join random points, in colours kept below 200 per channel so that they
            // show on the white ground.
            graphics.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
            graphics.drawLine(RANDOM.nextInt(100), RANDOM.nextInt(40), RANDOM.nextInt(100), RANDOM.nextInt(40));
        }
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < code.length(); i++) {
            // Character colours stay below 150 per channel, darker than the lines, so the code
            // stands out.
            graphics.setColor(new Color(RANDOM.nextInt(150), RANDOM.nextInt(150), RANDOM.nextInt(150)));
            // Characters sit 22 pixels apart from x 10 on baseline 30. The fourth one therefore
            // starts at 76 and stays within the 100-pixel width.
            graphics.drawString(String.valueOf(code.charAt(i)), 10 + i * 22, 30);
        }
        graphics.dispose();
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", outputStream);
        } catch (final IOException e) {
            // The checked IOException from ImageIO is rethrown unchecked, so imageCode does not
            // have to declare it.
            throw new UncheckedIOException(e);
        }
        return outputStream.toByteArray();
    }
}
