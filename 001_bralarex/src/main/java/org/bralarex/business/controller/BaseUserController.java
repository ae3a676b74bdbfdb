/*
 * REST endpoints under base/user for paging, adding, finding, editing, enabling and changing
 * passwords of users. Spring builds a fresh ResponseModel for each request and hands it to every
 * handler. The handler passes it, with the validated body, to BaseUserService, which fills it, and
 * then returns that same instance. Only findByIdContainsNothing and modifyLogo fill it here,
 * through ResponseUtil.executeSuccess. The find endpoints share one rule: an id in the path wins,
 * and otherwise the user key is what configRedisValueExt.getToken returns for the token header.
 * Several handlers map more than one path to the same code.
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
import org.bralarex.business.response.BaseUserFindByIdContainsRolesResponse;
import org.bralarex.business.response.BaseUserPageResponse;
import org.bralarex.business.service.BaseUserService;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * <p>
 * 控制层：用户
 * </p>
 */
@Api(value = "BaseUserController", tags = "基础：用户相关接口")
@RestController
@RequestMapping("base/user")
public class BaseUserController {

    /**
     * All user reads and writes go through this service; the controller keeps no state between
     * requests.
     */
    @Resource
    private BaseUserService baseUserService;
    /**
     * Used only to turn the token request header into a user key when a find request carries no id
     * in the path.
     */
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    /******************************************  建议：GetMapping 查询；PostMapping 更改  ******************************************/
    /**
     * 分页
     *
     * @param responseModel 响应实体
     * @param page          分页参数
     * @param pageParam     分页参数
     * @return 响应实体
     */
    @ApiOperation(value = "分页")
    @PostMapping("page")
    public ResponseModel<PageResponse<BaseUserPageResponse>> page(ResponseModel<PageResponse<BaseUserPageResponse>> responseModel,
                                                                  Page<BaseUserRelaDept> page, @Valid @RequestBody BaseUserPageParam pageParam) {
        // The service writes the page result into responseModel in place, so returning it on the
        // next line is what sends the result back. The page argument is bound from request
        // parameters, while the filter criteria come from the validated JSON body.
        baseUserService.page(responseModel, page, pageParam);
        return responseModel;
    }

    /**
     * 添加：管理员
     *
     * @param responseModel    响应实体
     * @param addForAdminParam 添加参数
     * @return 响应实体
     */
    @ApiOperation(value = "添加：管理员")
    @PostMapping(value = {"add", "add/for/admin"})
    public ResponseModel<Boolean> addForAdmin(ResponseModel<Boolean> responseModel,
                                              @Valid @RequestBody BaseUserAddForAdminParam addForAdminParam) {
        // The role key is passed beside the BaseUser built by SpringBeanUtil.copy, not inside it.
        // Both the plain add path and add/for/admin reach this call.
        baseUserService.addForAdmin(responseModel, SpringBeanUtil.copy(addForAdminParam, BaseUser.class),
                addForAdminParam.getRoleId());
        return responseModel;
    }

    /**
     * 查找：基础数据
     *
     * @param responseModel 响应实体
     * @param id            用户主键
     * @return 响应实体
     */
    @ApiOperation(value = "查找：基础数据")
    @GetMapping(value = {"findByIdContainsNothing", "findByIdContainsNothing/{id}"})
    public ResponseModel<BaseUser> findByIdContainsNothing(ResponseModel<BaseUser> responseModel,
                                                           @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // For GET findByIdContainsNothing with header token=t, the key is
        // configRedisValueExt.getToken(t); for findByIdContainsNothing/42 the key is 42 and the
        // header value is not looked up. The token header is still required by the annotation, so
        // Spring rejects a request without it before this line. Whatever getById returns becomes
        // the success data.
        ResponseUtil.executeSuccess(responseModel, baseUserService.getById((EmptyUtil.isNotNull(id)) ? id : configRedisValueExt.getToken(token)));
        return responseModel;
    }

    /**
     * 查找：包含角色、部门
     *
     * @param responseModel 响应实体
     * @param id            用户主键
     * @return 响应实体
     */
    @ApiOperation(value = "查找：包含角色、部门")
    @GetMapping(value = {"findById", "findByIdContainsRolesAndDept",
            "findById/{id}", "findByIdContainsRolesAndDept/{id}"})
    public ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> findByIdContainsRolesAndDept(ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> responseModel,
                                                                                                    @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // Same id-or-token choice as above; the service fills the response with the user plus
        // roles and department. Four paths, with and without {id}, lead here.
        baseUserService.findByIdContainsRolesAndDept(responseModel, (EmptyUtil.isNotNull(id)) ? id : configRedisValueExt.getToken(token));
        return responseModel;
    }

    /**
     * 查找：包含角色
     *
     * @param responseModel 响应实体
     * @param id            用户主键
     * @return 响应实体
     */
    @ApiOperation(value = "查找：包含角色")
    @GetMapping(value = {"findByIdContainsRoles", "findByIdContainsRoles/{id}"})
    public ResponseModel<BaseUserFindByIdContainsRolesResponse> findByIdContainsRoles(ResponseModel<BaseUserFindByIdContainsRolesResponse> responseModel,
                                                                                      @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // Same id-or-token choice; the service fills the user with roles only.
        baseUserService.findByIdContainsRoles(responseModel, (EmptyUtil.isNotNull(id)) ? id : configRedisValueExt.getToken(token));
        return responseModel;
    }

    /**
     * 查找：包含部门
     *
     * @param responseModel 响应实体
     * @param id            用户主键
     * @return 响应实体
     */
    @ApiOperation(value = "查找：包含部门")
    @GetMapping(value = {"findByIdContainsDept", "findByIdContainsDept/{id}"})
    public ResponseModel<BaseUserFindByIdContainsDeptResponse> findByIdContainsDept(ResponseModel<BaseUserFindByIdContainsDeptResponse> responseModel,
                                                                                    @PathVariable(required = false) String id, @RequestHeader("token") String token) {
        // Same id-or-token choice; the service fills the user with department only.
        baseUserService.findByIdContainsDept(responseModel, (EmptyUtil.isNotNull(id)) ? id : configRedisValueExt.getToken(token));
        return responseModel;
    }

    /**
     * 编辑：管理员
     *
     * @param responseModel   响应实体
     * @param editForAdminParam 编辑参数
     * @return 响应实体
     */
    @ApiOperation(value = "编辑：管理员")
    @PostMapping(value = {"edit", "edit/for/admin", "editForAdmin"})
    public ResponseModel<Boolean> editForAdmin(ResponseModel<Boolean> responseModel,
                                               @Valid @RequestBody BaseUserEditForAdminParam editForAdminParam) {
        // The whole validated param goes to the service, which fills the Boolean result. This call
        // is reachable at edit, edit/for/admin and editForAdmin.
        baseUserService.editForAdmin(responseModel, editForAdminParam);
        return responseModel;
    }

    /**
     * 编辑：我自己
     *
     * @param responseModel   响应实体
     * @param editForMyselfParam 编辑参数
     * @return 响应实体
     */
    @ApiOperation(value = "编辑：我自己")
    @PostMapping(value = {"edit/for/myself", "editForMyself"})
    public ResponseModel<Boolean> editForMyself(ResponseModel<Boolean> responseModel,
                                                @Valid @RequestBody BaseUserEditForMyselfParam editForMyselfParam) {
        // Unlike the find handlers, this one reads no token header and passes only the validated
        // param to the service.
        baseUserService.editForMyself(responseModel, editForMyselfParam);
        return responseModel;
    }

    /**
     * 状态
     *
     * @param responseModel 响应实体
     * @param statusParam   状态参数
     * @return 响应实体
     */
    @ApiOperation(value = "状态")
    @PostMapping("status")
    public ResponseModel<Boolean> status(ResponseModel<Boolean> responseModel,
                                         @Valid @RequestBody BaseUserStatusParam statusParam) {
        // The validated status param is handed on whole; the service sets the Boolean outcome in
        // responseModel.
        baseUserService.status(responseModel, statusParam);
        return responseModel;
    }

    /**
     * 列表
     *
     * @param responseModel 响应实体
     * @param status        用户状态
     * @return 响应实体
     */
    @ApiOperation(value = "列表")
    @GetMapping(value = {"findAll", "findAll/{status}"})
    public ResponseModel<List<BaseUser>> findAll(ResponseModel<List<BaseUser>> responseModel,
                                                 @PathVariable(required = false) Boolean status) {
        // A missing status counts as true, so findAll and findAll/true both pass true and only
        // findAll/false passes false. The || short-circuits, so status is unboxed only when it is
        // non-null.
        baseUserService.findAll(responseModel, (NullUtil.isNull(status) || status));
        return responseModel;
    }

    /**
     * 修改头像
     *
     * @param responseModel   响应实体
     * @param modifyLogoParam 修改参数
     * @return 响应实体
     */
    @ApiOperation(value = "修改头像")
    @PostMapping(value = {"modify/logo", "modifyLogo"})
    public ResponseModel<Boolean> modifyLogo(ResponseModel<Boolean> responseModel,
                                             @Valid @RequestBody BaseUserModifyLogoParam modifyLogoParam) {
        // Builds a BaseUser from only the param's id and logo URL and updates the row with that
        // id. The boolean that updateById returns becomes the success data.
        ResponseUtil.executeSuccess(responseModel, baseUserService.updateById(new BaseUser(modifyLogoParam.getId(),
                modifyLogoParam.getLogoUrl())));
        return responseModel;
    }

    /**
     * 修改密码
     *
     * @param responseModel       响应实体
     * @param modifyPasswordParam 修改密码参数
     * @return 响应实体
     */
    @ApiOperation(value = "修改密码")
    @PostMapping(value = {"modify/password", "modifyPassword"})
    public ResponseModel<Boolean> modifyPassword(ResponseModel<Boolean> responseModel,
                                                 @Valid @RequestBody BaseUserModifyPasswordParam modifyPasswordParam) {
        // Delegates the validated param; the service decides the Boolean outcome written to
        // responseModel.
        baseUserService.modifyPassword(responseModel, modifyPasswordParam);
        return responseModel;
    }

    /**
     * 重置密码
     *
     * @param responseModel       响应实体
     * @param resetPasswordParam 重置密码参数
     * @return 响应实体
     */
    @ApiOperation(value = "重置密码")
    @PostMapping(value = {"reset/password", "resetPassword"})
    public ResponseModel<Boolean> resetPassword(ResponseModel<Boolean> responseModel,
                                                @Valid @RequestBody BaseUserResetPasswordParam resetPasswordParam) {
        // Same delegation pattern as modifyPassword, with the reset param.
        baseUserService.resetPassword(responseModel, resetPasswordParam);
        return responseModel;
    }

}
