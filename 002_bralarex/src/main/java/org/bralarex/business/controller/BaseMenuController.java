/*
 * Exposes menu endpoints under base/menu: the token holder's authorised menus, list, add, fetch,
 * edit and status change. Add and edit copy the request into a BaseMenu entity and pass the
 * request's roleId separately, so the service receives the menu data and the role link as two
 * arguments. findById returns a dedicated BaseMenuFindByIdResponse rather than the entity. Every
 * handler returns the ResponseModel that the service has filled in.
 */
package org.bralarex.business.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.param.BaseMenuAddParam;
import org.bralarex.business.param.BaseMenuEditParam;
import org.bralarex.business.param.BaseMenuFindAllParam;
import org.bralarex.business.param.BaseMenuStatusParam;
import org.bralarex.business.response.BaseMenuFindByIdResponse;
import org.bralarex.business.service.BaseMenuService;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;

@Api(value = "BaseMenuController", tags = {"基础：菜单相关接口"})
@RestController
@RequestMapping("base/menu")
public class BaseMenuController {
    // Performs every menu operation; the controller adds no logic of its own.
    @Resource
    private BaseMenuService baseMenuService;

    @ApiOperation(value = "授权")
    @GetMapping(value = "auth")
    public ResponseModel<List<BaseMenu>> auth(ResponseModel<List<BaseMenu>> responseModel, @RequestHeader("token") String token) {
        // The token header is passed unchanged; which menus are returned for it is decided by the
        // service.
        baseMenuService.auth(responseModel, token);
        return responseModel;
    }

    @ApiOperation(value = "列表")
    @PostMapping(value = "findAll")
    public ResponseModel<List<BaseMenu>> findAll(ResponseModel<List<BaseMenu>> responseModel, @Valid @RequestBody BaseMenuFindAllParam findAllParam) {
        baseMenuService.findAll(responseModel, findAllParam);
        return responseModel;
    }

    @ApiOperation(value = "添加")
    @PostMapping(value = "add")
    public ResponseModel<Boolean> add(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseMenuAddParam addParam) {
        // roleId is read from addParam and passed separately, alongside the copied BaseMenu,
        // rather than through the entity.
        baseMenuService.add(responseModel, SpringBeanUtil.copy(addParam, BaseMenu.class), addParam.getRoleId());
        return responseModel;
    }

    @ApiOperation(value = "查找")
    @GetMapping(value = "findById/{id}")
    public ResponseModel<BaseMenuFindByIdResponse> findById(ResponseModel<BaseMenuFindByIdResponse> responseModel, @PathVariable String id) {
        // The result type differs from the entity, so the service assembles the response object
        // itself and places it in responseModel.
        baseMenuService.findById(responseModel, id);
        return responseModel;
    }

    @ApiOperation(value = "编辑")
    @PostMapping(value = "edit")
    public ResponseModel<Boolean> edit(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseMenuEditParam editParam) {
        // This mirrors add: the copied entity plus the roleId are passed separately, so role links
        // can change with the menu in one call.
        baseMenuService.edit(responseModel, SpringBeanUtil.copy(editParam, BaseMenu.class), editParam.getRoleId());
        return responseModel;
    }

    @ApiOperation(value = "状态")
    @PostMapping(value = "status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseMenuStatusParam statusParam) {
        // Status updates are delegated in full.
        baseMenuService.status(responseModel, statusParam);
        return responseModel;
    }
}
