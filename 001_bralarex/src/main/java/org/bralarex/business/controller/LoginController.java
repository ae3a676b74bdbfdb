/*
 * Serves POST login at the root path. The validated LoginParam goes to LoginService, which writes
 * the LoginResponse into the per-request ResponseModel that is then returned.
 */
package org.bralarex.business.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.param.LoginParam;
import org.bralarex.business.response.LoginResponse;
import org.bralarex.business.service.LoginService;

/**
 * <p>
 * 登录相关接口
 * </p>
 */
@Api(value = "LoginController", tags = "登录相关接口")
@RestController
public class LoginController {

    /**
     * This is the only dependency; the controller holds no state of its own.
     */
    @Resource
    private LoginService loginService;

    /**
     * 登录
     *
     * @param responseModel 响应实体
     * @param loginParam    登录参数
     * @return 响应实体
     */
    @ApiOperation(value = "登录")
    @PostMapping("login")
    public ResponseModel<LoginResponse> login(ResponseModel<LoginResponse> responseModel,
                                              @Valid @RequestBody LoginParam loginParam) {
        // The service call returns nothing used here. The result reaches the client only because
        // the filled responseModel is returned next.
        loginService.login(responseModel, loginParam);
        return responseModel;
    }

}
