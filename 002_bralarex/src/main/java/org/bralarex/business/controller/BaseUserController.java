/*
 * Exposes user endpoints under base/user as a Spring REST controller that mostly hands the work to
 * BaseUserService. Each handler takes a ResponseModel that Spring creates as a model attribute.
 * The service, or ResponseUtil.executeSuccess, fills that model, and the handler returns the same
 * instance, so results travel in the object rather than as return values. Lookups with an optional
 * id fall back to what configRedisValueExt.getToken gives for the token header, and page passes
 * that value on too. Many handlers answer on several alias paths that share one behaviour.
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
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.BaseUserAddForAdminParam;
import org.bralarex.business.param.BaseUserEditForAdminParam;
import org.bralarex.business.param.BaseUserEditForMyselfParam;
import org.bralarex.business.param.BaseUserModifyLogoParam;
import org.bralarex.business.param.BaseUserModifyPasswordParam;
import org.bralarex.business.param.BaseUserPageParam;
import org.bralarex.business.param.BaseUserResetPasswordParam;
import org.bralarex.business.param.BaseUserStatusParam;
import org.bralarex.business.response.BaseUserFindByIdContainsDeptResponse;
import org.bralarex.business.response.BaseUserFindByIdContainsRolesAndDeptResponse;
import org.bralarex.business.response.BaseUserPageResponse;
import org.bralarex.business.service.BaseUserService;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * <h3>oracle</h3>
 * <p>基础：模块控制器</p>
 */
@Api(value = "BaseUserController", tags = "基础：用户相关接口")
@RestController
@RequestMapping("base/user")
public class BaseUserController {

    /**
     * Does the work for every handler: getById and updateById are called directly, and the other
     * methods receive the ResponseModel to fill.
     */
    @Resource
    private BaseUserService baseUserService;

    /**
     * Used here only through getToken, which turns the raw token header into the String passed on
     * as a user id or to page.
     */
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    /**
     * 分页
     * @param responseModel
     * @param pageParam
     * @param page.current
     * @param page.size
     * @return
     */
    @ApiOperation("分页")
    @PostMapping("page")
    public ResponseModel<PageResponse<BaseUserPageResponse>> page(ResponseModel<PageResponse<BaseUserPageResponse>> responseModel, Page<BaseUserRelaDept> page, @Valid @RequestBody BaseUserPageParam pageParam, @RequestHeader("token") String token) {
        // The token header is required by @RequestHeader's default, so a request without it fails
        // before this line; page is bound from request parameters like responseModel, and the
        // service fills responseModel instead of returning data.
        baseUserService.page(responseModel, page, pageParam, configRedisValueExt.getToken(token));
        return responseModel;
    }

    /**
     * 添加：管理员
     * @param responseModel
     * @param addForAdminParam
     * @return
     */
    @ApiOperation("添加：管理员")
    @PostMapping({"add", "add/for/admin"})
    public ResponseModel<Boolean> addForAdmin(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserAddForAdminParam addForAdminParam) {
        // A body that fails @Valid is rejected by Spring before the service runs; both add and
        // add/for/admin reach this handler.
        baseUserService.addForAdmin(responseModel, addForAdminParam);
        return responseModel;
    }

    /**
     * 查找：基础数据
     * @param responseModel
     * @param id
     * @return
     */
    @ApiOperation("查找：基础数据")
    @GetMapping({"findByIdContainsNothing", "findByIdContainsNothing/{id}"})
    public ResponseModel<BaseUser> findByIdContainsNothing(ResponseModel<BaseUser> responseModel, @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // With a usable path id the header value is ignored, but the header is still required; for
        // GET base/user/findByIdContainsNothing with no id the getToken result is looked up
        // instead, and getById's result goes straight into executeSuccess.
        ResponseUtil.executeSuccess(responseModel, baseUserService.getById(EmptyUtil.isNotNull(id) ? id : configRedisValueExt.getToken(token)));
        return responseModel;
    }

    /**
     * 查找：包含角色、部门
     * @param responseModel
     * @param id
     * @return
     */
    @ApiOperation("查找：包含角色、部门")
    @GetMapping({"findById/{id}", "findByIdContainsRolesAndDept/{id}"})
    public ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> findByIdContainsRolesAndDept(ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> responseModel, @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // Both mappings carry {id}, so the token fallback is reached only when EmptyUtil.isNotNull
        // rejects the value given in the path.
        baseUserService.findByIdContainsRolesAndDept(responseModel, EmptyUtil.isNotNull(id) ? id : configRedisValueExt.getToken(token));
        return responseModel;
    }

    /**
     * 查找：包含部门
     * @param responseModel
     * @param id
     * @return
     */
    @ApiOperation("查找：包含部门")
    @GetMapping({"findByIdContainsDept", "findByIdContainsDept/{id}"})
    public ResponseModel<BaseUserFindByIdContainsDeptResponse> findByIdContainsDept(ResponseModel<BaseUserFindByIdContainsDeptResponse> responseModel, @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // Same id-or-token choice as findByIdContainsNothing, but the service builds the
        // dept-bearing response and writes it into responseModel itself.
        baseUserService.findByIdContainsDept(responseModel, EmptyUtil.isNotNull(id) ? id : configRedisValueExt.getToken(token));
        return responseModel;
    }

    /**
     * 编辑：管理员
     * @param responseModel
     * @param editForAdminParam
     * @return
     */
    @ApiOperation("编辑：管理员")
    @PostMapping({"edit", "edit/for/admin", "editForAdmin"})
    public ResponseModel<Boolean> editForAdmin(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserEditForAdminParam editForAdminParam) {
        // Three paths lead here; the body is validated before the service call, and the service
        // reports the Boolean outcome through responseModel.
        baseUserService.editForAdmin(responseModel, editForAdminParam);
        return responseModel;
    }

    /**
     * 编辑：我自己
     * @param responseModel
     * @param editForMyselfParam
     * @return
     */
    @ApiOperation("编辑：我自己")
    @PostMapping({"edit/for/myself", "editForMyself"})
    public ResponseModel<Boolean> editForMyself(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserEditForMyselfParam editForMyselfParam) {
        // The target comes only from the body; unlike the lookups, no token header is read here.
        baseUserService.editForMyself(responseModel, editForMyselfParam);
        return responseModel;
    }

    /**
     * 状态
     * @param responseModel
     * @param statusParam
     * @return
     */
    @ApiOperation("状态")
    @PostMapping("status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserStatusParam statusParam) {
        // The validated body carries the change; the service sets the Boolean result on
        // responseModel.
        baseUserService.status(responseModel, statusParam);
        return responseModel;
    }

    /**
     * 列表
     * @param responseModel
     * @return
     */
    @ApiOperation("列表")
    @GetMapping({"findAll", "findAll/{status}"})
    public ResponseModel<List<BaseUser>> findAll(ResponseModel<List<BaseUser>> responseModel, @PathVariable(required = false) Boolean status) {
        // A missing status counts as true: /findAll and /findAll/true pass true, /findAll/false
        // passes false, and the short-circuit means a null status is never unboxed.
        baseUserService.findAll(responseModel, NullUtil.isNull(status) || status);
        return responseModel;
    }

    /**
     * 修改头像
     * @param responseModel
     * @param modifyLogoParam
     * @return
     */
    @ApiOperation("修改头像")
    @PostMapping({"modify/logo", "modifyLogo"})
    public ResponseModel<Boolean> modifyLogo(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserModifyLogoParam modifyLogoParam) {
        // The two-argument constructor sets only id and logo, so every other field is null; under
        // MyBatis-Plus's default not-null update strategy only the logo column is written, and
        // updateById's boolean becomes the response data.
        ResponseUtil.executeSuccess(responseModel, baseUserService.updateById(new BaseUser(modifyLogoParam.getId(), modifyLogoParam.getLogoUrl())));
        return responseModel;
    }

    /**
     * 修改密码
     * @param responseModel
     * @param modifyPasswordParam
     * @return
     */
    @ApiOperation("修改密码")
    @PostMapping({"modify/password", "modifyPassword"})
    public ResponseModel<Boolean> modifyPassword(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserModifyPasswordParam modifyPasswordParam) {
        // The validated body goes to the service as is, and the service decides and reports the
        // outcome through responseModel.
        baseUserService.modifyPassword(responseModel, modifyPasswordParam);
        return responseModel;
    }

    /**
     * 重置密码
     * @param responseModel
     * @param resetPasswordParam
     * @return
     */
    @ApiOperation("重置密码")
    @PostMapping({"reset/password", "resetPassword"})
    public ResponseModel<Boolean> resetPassword(ResponseModel<Boolean> responseModel, @Valid @RequestBody BaseUserResetPasswordParam resetPasswordParam) {
        // Same pattern as modifyPassword: the service receives the validated body and fills
        // responseModel.
        baseUserService.resetPassword(responseModel, resetPasswordParam);
        return responseModel;
    }
}
