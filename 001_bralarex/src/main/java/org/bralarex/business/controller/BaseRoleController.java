/*
 * Exposes role endpoints under base/role: roles tied to the caller's token, paging, add, lookup by
 * id, edit, status change and listing by status. Most handlers delegate to BaseRoleService with
 * the incoming ResponseModel and return that same object. findById instead wraps the result of
 * getById through ResponseUtil. Request bodies pass bean validation before the handlers run.
 */
package org.bralarex.business.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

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
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.param.BaseRoleAddParam;
import org.bralarex.business.param.BaseRoleEditParam;
import org.bralarex.business.param.BaseRolePageParam;
import org.bralarex.business.param.BaseRoleStatusParam;
import org.bralarex.business.service.BaseRoleService;
import org.bralarex.tools.oracle.empty.util.NullUtil;

@Api(value = "BaseRoleController", tags = "基础：角色相关接口")
@RestController
@RequestMapping("base/role")
public class BaseRoleController {

    @Resource
    private BaseRoleService baseRoleService;

    @ApiOperation("授权")
    @GetMapping("auth")
    public ResponseModel<List<BaseRole>> auth(ResponseModel<List<BaseRole>> responseModel, @RequestHeader("token") String token) {
        baseRoleService.auth(responseModel, token);
        return responseModel;
    }

    @ApiOperation("分页")
    @PostMapping("page")
    public ResponseModel<PageResponse<BaseRole>> page(ResponseModel<PageResponse<BaseRole>> responseModel, Page<BaseRole> page, @Valid @RequestBody BaseRolePageParam pageParam) {
        baseRoleService.page(responseModel, page, pageParam);
        return responseModel;
    }

    @ApiOperation("添加")
    @PostMapping("add")
    public ResponseModel<Boolean> add(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseRoleAddParam addParam) {
        baseRoleService.add(responseModel, addParam);
        return responseModel;
    }

    @ApiOperation("查找")
    @GetMapping("findById/{id}")
    public ResponseModel<BaseRole> findById(ResponseModel<BaseRole> responseModel, @PathVariable String id) {
        // Returns the service's getById result as a success payload, with no not-found handling at
        // this layer.
        ResponseUtil.executeSuccess(responseModel, baseRoleService.getById(id));
        return responseModel;
    }

    @ApiOperation("编辑")
    @PostMapping("edit")
    public ResponseModel<Boolean> edit(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseRoleEditParam editParam) {
        baseRoleService.edit(responseModel, editParam);
        return responseModel;
    }

    @ApiOperation("状态")
    @PostMapping("status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseRoleStatusParam statusParam) {
        baseRoleService.status(responseModel, statusParam);
        return responseModel;
    }

    @ApiOperation("列表")
    @GetMapping({"findAll", "findAll/{status}"})
    public ResponseModel<List<BaseRole>> findAll(ResponseModel<List<BaseRole>> responseModel, @PathVariable(required = false) Boolean status) {
        // Null short-circuits to true before unboxing, so findAll and findAll/true both pass true
        // and only findAll/false passes false. Reversing the operands would throw on the bare
        // path.
        baseRoleService.findAll(responseModel, NullUtil.isNull(status) || status);
        return responseModel;
    }
}
