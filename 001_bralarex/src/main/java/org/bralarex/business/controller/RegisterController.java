/*
 * Registration controller that holds an injected RegisterService and declares no request mappings
 * of its own.
 */
package org.bralarex.business.controller;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;
import org.bralarex.business.service.RegisterService;

/**
 * <p>
 * 注册相关接口
 * </p>
 *
 */
@Api(value = "RegisterController", tags = "注册相关接口")
@RestController
public class RegisterController {

    @Resource
    private RegisterService registerService;

}
