/*
 * Carries an image code's id and its source path in a response, documented for Swagger.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@ApiModel(value = "ImageCodeResponse", description = "图片验证码返回对象")
public class ImageCodeResponse implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ImageCodeResponse.class);

    /**
     * The initializer runs before any constructor body, so the no-arg constructor keeps a fresh id
     * from UUIDUtil, while the two-argument one replaces it with its argument, even when that is
     * null.
     */
    @ApiModelProperty("主键")
    private String imgId = UUIDUtil.uuidNoLineAndToLower();

    @ApiModelProperty("路径")
    private String imgSrc;

    public ImageCodeResponse() {
    }

    public ImageCodeResponse(
            final String imgId,
            final String imgSrc
    ) {
        this.imgId = imgId;
        this.imgSrc = imgSrc;
    }

    public String getImgId() {
        return this.imgId;
    }

    public String getImgSrc() {
        return this.imgSrc;
    }

    public void setImgId(final String imgId) {
        this.imgId = imgId;
    }

    public void setImgSrc(final String imgSrc) {
        this.imgSrc = imgSrc;
    }
}
