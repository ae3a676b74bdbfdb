/*
 * Provides menu endpoints under base/menu: menus for the caller's token, filtered listing, add,
 * lookup by id, edit and status change. Add and edit copy their validated parameter into a
 * BaseMenu. They pass the parameter's roleId as a separate argument, because the service takes the
 * role id on its own. Each handler returns the same ResponseModel it hands to BaseMenuService.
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
import org.bralarex.tools.oracle.empty.util.NullUtil;

@Api(value = "BaseMenuController", tags = "基础：菜单相关接口")
@RestController
@RequestMapping("base/menu")
public class BaseMenuController {

    @Resource
    private BaseMenuService baseMenuService;

    @ApiOperation("授权")
    @GetMapping({"auth", "auth/{replace}"})
    public ResponseModel<List<BaseMenu>> auth(ResponseModel<List<BaseMenu>> responseModel, @PathVariable(required = false) Boolean replace, @RequestHeader("token") String token) {
        // Unlike the status defaults in the other controllers, a missing replace means false. GET
        // auth passes false, auth/true passes true and auth/false passes false. The null check
        // comes first so that unboxing never fails.
        baseMenuService.auth(responseModel, token, NullUtil.isNotNull(replace) && replace);
        return responseModel;
    }

    @ApiOperation("列表")
    @PostMapping("findAll")
    public ResponseModel<List<BaseMenu>> findAll(ResponseModel<List<BaseMenu>> responseModel, @Valid @RequestBody BaseMenuFindAllParam findAllParam) {
        baseMenuService.findAll(responseModel, findAllParam);
        return responseModel;
    }

    @ApiOperation("添加")
    @PostMapping("add")
    public ResponseModel<Boolean> add(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseMenuAddParam addParam) {
        // roleId is read from the parameter, not from the copied entity, and is passed to the
        // service next to the entity.
        baseMenuService.add(responseModel, SpringBeanUtil.copy(addParam, BaseMenu.class), addParam.getRoleId());
        return responseModel;
    }

    @ApiOperation("查找")
    @GetMapping("findById/{id}")
    public ResponseModel<BaseMenuFindByIdResponse> findById(ResponseModel<BaseMenuFindByIdResponse> responseModel, @PathVariable String id) {
        // Goes through a service method instead of getById because the payload type is
        // BaseMenuFindByIdResponse rather than the bare entity.
        baseMenuService.findById(responseModel, id);
        return responseModel;
    }

    @ApiOperation("编辑")
    @PostMapping("edit")
    public ResponseModel<Boolean> edit(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseMenuEditParam editParam) {
        baseMenuService.edit(responseModel, SpringBeanUtil.copy(editParam, BaseMenu.class), editParam.getRoleId());
        return responseModel;
    }

    @ApiOperation("状态")
    @PostMapping("status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseMenuStatusParam statusParam) {
        baseMenuService.status(responseModel, statusParam);
        return responseModel;
    }
}
