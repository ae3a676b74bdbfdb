/*
 * Exposes a position endpoint under two paths, "position" and "base/position". Both paths reach
 * one handler, which lets PositionService fill the bound ResponseModel.
 */
package org.bralarex.business.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.response.PositionResponse;
import org.bralarex.business.service.PositionService;

@Api(value = "PositionController", tags = {"定位相关接口"})
@RestController
public class PositionController {

    private static final Logger log = LoggerFactory.getLogger(PositionController.class);

    @Resource
    private PositionService positionService;

    /**
     * 定位（历史遗留问题，后期建议都走鉴权）
     */
    @ApiOperation(value = "定位（历史遗留问题，后期建议都走鉴权）")
    @GetMapping({"position", "base/position"})
    public ResponseModel<PositionResponse> position(ResponseModel<PositionResponse> responseModel, HttpServletRequest request) {
        // The raw request is passed through so the service can read what it needs from it. The
        // filled responseModel is then returned unchanged.
        positionService.position(responseModel, request);
        return responseModel;
    }
}
