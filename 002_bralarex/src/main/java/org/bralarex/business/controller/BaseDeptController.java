/*
 * Exposes department endpoints under base/dept: create, fetch by id, edit, change status, and list
 * queries for all departments, ancestors, descendants, by user and by role. Every handler receives
 * a ResponseModel, hands it and the validated input to BaseDeptService, which writes the result
 * into it, and then returns that same object as the body. The controller never builds a response
 * itself. User-based lists take the user id from the path when one is given and otherwise obtain
 * it from the token header through configRedisValueExt. Role-based lists pass the raw token on to
 * the service instead.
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
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.model.BaseDept;
import org.bralarex.business.param.BaseDeptAddParam;
import org.bralarex.business.param.BaseDeptEditParam;
import org.bralarex.business.param.BaseDeptFindAllByRoleParam;
import org.bralarex.business.param.BaseDeptFindAllChildrenByRoleParam;
import org.bralarex.business.param.BaseDeptFindAllChildrenParam;
import org.bralarex.business.param.BaseDeptFindAllParam;
import org.bralarex.business.param.BaseDeptFindAllParentByRoleParam;
import org.bralarex.business.param.BaseDeptFindAllParentParam;
import org.bralarex.business.param.BaseDeptStatusParam;
import org.bralarex.business.service.BaseDeptService;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * 基础：部门相关接口
 *
 */
@Api(value = "BaseDeptController", tags = {"基础：部门相关接口"})
@RestController
@RequestMapping("base/dept")
public class BaseDeptController {
    // Holds all department logic; each handler only delegates to it.
    @Resource
    private BaseDeptService baseDeptService;
    // Used only to turn the token header into a user id when the path carries none.
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    @ApiOperation(value = "添加")
    @PostMapping(value = "add")
    public ResponseModel<Boolean> add(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDeptAddParam addParam) {
        // The service fills responseModel with the outcome of the insert, so returning it
        // afterwards is enough to report success or failure.
        baseDeptService.add(responseModel, addParam);
        return responseModel;
    }

    @ApiOperation(value = "查找")
    @GetMapping(value = "findById/{id}")
    public ResponseModel<BaseDept> findById(ResponseModel<BaseDept> responseModel, @PathVariable String id) {
        // getById's result, which may be null for an unknown id, is wrapped as a success directly,
        // so a missing department still yields a success response with an empty payload.
        ResponseUtil.executeSuccess(responseModel, baseDeptService.getById(id));
        return responseModel;
    }

    @ApiOperation(value = "编辑")
    @PostMapping(value = "edit")
    public ResponseModel<Boolean> edit(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDeptEditParam editParam) {
        // Validation of editParam has already run because of @Valid, so the service receives only
        // a body that passed its constraints.
        baseDeptService.edit(responseModel, editParam);
        return responseModel;
    }

    @ApiOperation(value = "状态")
    @PostMapping(value = "status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseDeptStatusParam statusParam) {
        // The status change is delegated entirely; what the status values mean is decided inside
        // the service.
        baseDeptService.status(responseModel, statusParam);
        return responseModel;
    }

    /******************************     数据接口     ****************************************/

    @ApiOperation(value = "列表（已放开鉴权）")
    @PostMapping(value = "findAll")
    public ResponseModel<List<BaseDept>> findAll(ResponseModel<List<BaseDept>> responseModel, @Valid @RequestBody BaseDeptFindAllParam findAllParam) {
        baseDeptService.findAll(responseModel, findAllParam);
        return responseModel;
    }

    @ApiOperation(value = "列表：父代")
    @PostMapping(value = "findAllParent")
    public ResponseModel<List<BaseDept>> findAllParent(ResponseModel<List<BaseDept>> responseModel, @Valid @RequestBody BaseDeptFindAllParentParam findAllParentParam) {
        // Ancestor lookup; the criteria come from findAllParentParam and the result list is
        // written into responseModel.
        baseDeptService.findAllParent(responseModel, findAllParentParam);
        return responseModel;
    }

    @ApiOperation(value = "列表：子代")
    @PostMapping(value = "findAllChildren")
    public ResponseModel<List<BaseDept>> findAllChildren(ResponseModel<List<BaseDept>> responseModel, @Valid @RequestBody BaseDeptFindAllChildrenParam findAllChildrenParam) {
        // Descendant lookup, mirroring findAllParent in the opposite direction of the hierarchy.
        baseDeptService.findAllChildren(responseModel, findAllChildrenParam);
        return responseModel;
    }

    // Two URL patterns are mapped so the userId segment can be left out; without the shorter
    // pattern, a request lacking the id would not match any handler.
    @ApiOperation(value = "列表：根据用户")
    @GetMapping(value = {"findAllByUserId", "findAllByUserId/{userId}"})
    public ResponseModel<List<BaseDept>> findAllByUserId(ResponseModel<List<BaseDept>> responseModel,
                                                         @PathVariable(required = false) String userId,
                                                         @RequestHeader("token") String token) {
        // For example, findAllByUserId/42 queries user 42, while plain findAllByUserId queries the
        // user id that getToken returns for the token header.
        baseDeptService.findAllByUserId(responseModel, EmptyUtil.isNotNull(userId) ? userId : configRedisValueExt.getToken(token));
        return responseModel;
    }

    @ApiOperation(value = "列表：父代：根据用户")
    @GetMapping(value = {"findAllParentByUserId", "findAllParentByUserId/{userId}"})
    public ResponseModel<List<BaseDept>> findAllParentByUserId(ResponseModel<List<BaseDept>> responseModel,
                                                               @PathVariable(required = false) String userId,
                                                               @RequestHeader("token") String token) {
        // Same fallback as findAllByUserId: the explicit path id wins, otherwise the id is derived
        // from the token.
        baseDeptService.findAllParentByUserId(responseModel, EmptyUtil.isNotNull(userId) ? userId : configRedisValueExt.getToken(token));
        return responseModel;
    }

    // pId is always required and comes first in the path, and userId is an optional trailing
    // segment.
    @ApiOperation(value = "列表：子代：根据用户")
    @GetMapping(value = {"findAllChildrenByUserIdAndPId/{pId}", "findAllChildrenByUserIdAndPId/{pId}/{userId}"})
    public ResponseModel<List<BaseDept>> findAllChildrenByUserIdAndPId(ResponseModel<List<BaseDept>> responseModel,
                                                                       @PathVariable(required = false) String userId,
                                                                       @PathVariable String pId,
                                                                       @RequestHeader("token") String token) {
        // The user id is resolved the same way as in the other user-based lists, and pId is passed
        // through unchanged.
        baseDeptService.findAllChildrenByUserIdAndPId(responseModel, EmptyUtil.isNotNull(userId) ? userId : configRedisValueExt.getToken(token), pId);
        return responseModel;
    }

    @ApiOperation(value = "列表：根据角色")
    @PostMapping(value = "findAllByRole")
    public ResponseModel<List<BaseDept>> findAllByRole(ResponseModel<List<BaseDept>> responseModel, @Valid @RequestBody BaseDeptFindAllByRoleParam findAllByRoleParam, @RequestHeader("token") String token) {
        // Unlike the user-based lists, the token is not resolved here; the service receives it
        // as-is together with the role criteria.
        baseDeptService.findAllByRole(responseModel, findAllByRoleParam, token);
        return responseModel;
    }

    @ApiOperation(value = "列表：父代：根据角色")
    @PostMapping(value = "findAllParentByRole")
    public ResponseModel<List<BaseDept>> findAllParentByRole(ResponseModel<List<BaseDept>> responseModel, @Valid @RequestBody BaseDeptFindAllParentByRoleParam findAllParentByRoleParam, @RequestHeader("token") String token) {
        // Role-scoped ancestor list; the token is forwarded raw, as in findAllByRole.
        baseDeptService.findAllParentByRole(responseModel, findAllParentByRoleParam, token);
        return responseModel;
    }

    @ApiOperation(value = "列表：子代：根据角色")
    @PostMapping(value = "findAllChildrenByRole")
    public ResponseModel<List<BaseDept>> findAllChildrenByRole(ResponseModel<List<BaseDept>> responseModel, @Valid @RequestBody BaseDeptFindAllChildrenByRoleParam findAllChildrenByRoleParam, @RequestHeader("token") String token) {
        // Role-scoped descendant list; the token is forwarded raw, as in findAllByRole.
        baseDeptService.findAllChildrenByRole(responseModel, findAllChildrenByRoleParam, token);
        return responseModel;
    }
}
