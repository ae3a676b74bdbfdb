/*
 * Exposes GET imageCode. Spring binds a ResponseModel from the request, ImageCodeService fills it,
 * and the same object is returned as the response body.
 */
package org.bralarex.business.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.response.ImageCodeResponse;
import org.bralarex.business.service.ImageCodeService;

@Api(value = "ImageCodeController", tags = {"图片验证码相关接口"})
@RestController
public class ImageCodeController {

    private static final Logger log = LoggerFactory.getLogger(ImageCodeController.class);

    @Resource
    private ImageCodeService imageCodeService;

    /**
     * 图片验证码
     */
    @ApiOperation(value = "图片验证码")
    @GetMapping("imageCode")
    public ResponseModel<ImageCodeResponse> imageCode(ResponseModel<ImageCodeResponse> responseModel) {
        // The service returns nothing and writes its result into responseModel in place. That is
        // why the controller returns the instance it passed in.
        imageCodeService.imageCode(responseModel);
        return responseModel;
    }
}
