/*
 * Exposes dictionary endpoints under base/dict: list, add, fetch, edit, status change, child
 * lookups by parent name or parent id, and lookup by name with an optional status. Handlers either
 * delegate to BaseDictService, which fills the passed ResponseModel, or wrap a direct getById or
 * updateById result as a success. Add and edit copy their validated parameter objects into a
 * BaseDict entity before persistence, so only properties that SpringBeanUtil.copy maps reach the
 * stored record.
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.model.BaseDict;
import org.bralarex.business.param.BaseDictAddParam;
import org.bralarex.business.param.BaseDictEditParam;
import org.bralarex.business.param.BaseDictFindAllParam;
import org.bralarex.business.param.BaseDictStatusParam;
import org.bralarex.business.service.BaseDictService;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

@Api(value = "BaseDictController", tags = {"基础：字典相关接口"})
@RestController
@RequestMapping("base/dict")
public class BaseDictController {
    // The only collaborator; every endpoint goes through it.
    @Resource
    private BaseDictService baseDictService;

    @ApiOperation(value = "列表")
    @PostMapping(value = "findAll")
    public ResponseModel<List<BaseDict>> findAll(ResponseModel<List<BaseDict>> responseModel, @Valid @RequestBody BaseDictFindAllParam findAllParam) {
        baseDictService.findAll(responseModel, findAllParam);
        return responseModel;
    }

    @ApiOperation(value = "添加")
    @PostMapping(value = "add")
    public ResponseModel<Boolean> add(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDictAddParam addParam) {
        // The param is converted to a BaseDict entity first, so the service works with the entity
        // type rather than the request type.
        baseDictService.add(responseModel, SpringBeanUtil.copy(addParam, BaseDict.class));
        return responseModel;
    }

    @ApiOperation(value = "查找")
    @GetMapping(value = "findById/{id}")
    public ResponseModel<BaseDict> findById(ResponseModel<BaseDict> responseModel, @PathVariable String id) {
        // A null result for an unknown id is still wrapped as a success.
        ResponseUtil.executeSuccess(responseModel, baseDictService.getById(id));
        return responseModel;
    }

    @ApiOperation(value = "编辑")
    @PostMapping(value = "edit")
    public ResponseModel<Boolean> edit(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDictEditParam editParam) {
        // The boolean from updateById becomes the payload, so a false result is returned inside a
        // success response rather than as an error.
        ResponseUtil.executeSuccess(responseModel, baseDictService.updateById(SpringBeanUtil.copy(editParam, BaseDict.class)));
        return responseModel;
    }

    @ApiOperation(value = "状态")
    @PostMapping(value = "status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDictStatusParam statusParam) {
        // Status changes go through the service, not a direct update, unlike edit.
        baseDictService.status(responseModel, statusParam);
        return responseModel;
    }

    @ApiOperation(value = "子代-父名称")
    @GetMapping(value = "findChildrenByName/{name}")
    public ResponseModel<List<BaseDict>> findChildrenByName(ResponseModel<List<BaseDict>> responseModel, @PathVariable String name) {
        // Looks up children by the parent's name rather than its id.
        baseDictService.findChildrenByName(responseModel, name);
        return responseModel;
    }

    @ApiOperation(value = "子代-父主键")
    @GetMapping(value = "findChildrenByPid/{pid}")
    public ResponseModel<List<BaseDict>> findChildrenByPid(ResponseModel<List<BaseDict>> responseModel, @PathVariable String pid) {
        // Same children lookup, keyed by the parent's primary key.
        baseDictService.findChildrenByPid(responseModel, pid);
        return responseModel;
    }

    // Two patterns let the status segment be omitted.
    @ApiOperation(value = "英文名+状态：查找")
    @GetMapping(value = {"findByName/{name}", "findByName/{name}/{status}"})
    public ResponseModel<BaseDict> findByName(ResponseModel<BaseDict> responseModel,
                                              @PathVariable String name,
                                              @PathVariable(required = false) Boolean status) {
        // A missing status becomes true, and the null check runs first so a null Boolean is never
        // unboxed. For example, findByName/x searches with true and findByName/x/false searches
        // with false.
        baseDictService.findByNameAndStatus(responseModel, name, NullUtil.isNull(status) || status);
        return responseModel;
    }

}
