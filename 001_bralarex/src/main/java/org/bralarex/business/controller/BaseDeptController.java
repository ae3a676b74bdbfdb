/*
 * Exposes department endpoints under base/dept for paging, adding, lookup by id, editing, status
 * changes and listing. Each handler receives a ResponseModel and either hands it with the request
 * data to BaseDeptService or fills it through ResponseUtil. It then returns that same object, so
 * whatever the service writes into it becomes the response body. Request bodies are checked by
 * bean validation before any handler code runs.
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.model.BaseDept;
import org.bralarex.business.param.BaseDeptAddParam;
import org.bralarex.business.param.BaseDeptEditParam;
import org.bralarex.business.param.BaseDeptPageParam;
import org.bralarex.business.param.BaseDeptStatusParam;
import org.bralarex.business.service.BaseDeptService;
import org.bralarex.tools.oracle.empty.util.NullUtil;

@Api(value = "BaseDeptController", tags = "基础：部门相关接口")
@RestController
@RequestMapping("base/dept")
public class BaseDeptController {

    @Resource
    private BaseDeptService baseDeptService;

    @ApiOperation("分页")
    @PostMapping("page")
    public ResponseModel<PageResponse<BaseDept>> page(ResponseModel<PageResponse<BaseDept>> responseModel, Page<BaseDept> page, @Valid @RequestBody BaseDeptPageParam pageParam) {
        baseDeptService.page(responseModel, page, pageParam);
        return responseModel;
    }

    @ApiOperation("添加")
    @PostMapping("add")
    public ResponseModel<Boolean> add(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDeptAddParam addParam) {
        baseDeptService.add(responseModel, addParam);
        return responseModel;
    }

    @ApiOperation("查找")
    @GetMapping("findById/{id}")
    public ResponseModel<BaseDept> findById(ResponseModel<BaseDept> responseModel, @PathVariable String id) {
        // Looks up the record by id directly on the service and wraps whatever comes back as a
        // success result; there is no separate not-found branch at this layer.
        ResponseUtil.executeSuccess(responseModel, baseDeptService.getById(id));
        return responseModel;
    }

    @ApiOperation("编辑")
    @PostMapping("edit")
    public ResponseModel<Boolean> edit(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDeptEditParam editParam) {
        baseDeptService.edit(responseModel, editParam);
        return responseModel;
    }

    @ApiOperation("状态")
    @PostMapping("status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDeptStatusParam statusParam) {
        baseDeptService.status(responseModel, statusParam);
        return responseModel;
    }

    @ApiOperation("列表（已放开鉴权）")
    @GetMapping({"findAll", "findAll/{status}"})
    public ResponseModel<List<BaseDept>> findAll(ResponseModel<List<BaseDept>> responseModel, @PathVariable(required = false) Boolean status) {
        // A null status short-circuits to true before any unboxing happens. So GET findAll and GET
        // findAll/true both pass true, and only findAll/false passes false. Swapping the operands
        // would throw on the bare path.
        baseDeptService.findAll(responseModel, NullUtil.isNull(status) || status);
        return responseModel;
    }
}
