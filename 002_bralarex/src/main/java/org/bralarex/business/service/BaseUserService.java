/*
 * Service contract for users on top of MyBatis-Plus IService. Each method writes its result into
 * the ResponseModel it receives. editForAdmin takes BaseUserEditForAdminParam, whose
 * getOtherDeptId already merges the main department into the other-department ids. Two lookups by
 * id differ only in whether the response also carries the user's roles. Paging receives a userId
 * alongside the page and filter.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.BaseUserAddForAdminParam;
import org.bralarex.business.param.BaseUserEditForAdminParam;
import org.bralarex.business.param.BaseUserEditForMyselfParam;
import org.bralarex.business.param.BaseUserModifyPasswordParam;
import org.bralarex.business.param.BaseUserPageParam;
import org.bralarex.business.param.BaseUserResetPasswordParam;
import org.bralarex.business.param.BaseUserStatusParam;
import org.bralarex.business.response.BaseUserFindByIdContainsDeptResponse;
import org.bralarex.business.response.BaseUserFindByIdContainsRolesAndDeptResponse;
import org.bralarex.business.response.BaseUserPageResponse;

/**
 * 基础：用户 服务类接口
 * 拓展点
 */
public interface BaseUserService extends IService<BaseUser> {

    /**
     * 分页
     *
     * @param page   分页对象
     */
    void page(ResponseModel<PageResponse<BaseUserPageResponse>> rm, Page<BaseUserRelaDept> page, BaseUserPageParam param, String userId);

    /**
     * 新增：管理员
     *
     * @param param 参数
     */
    void addForAdmin(ResponseModel<Boolean> rm, BaseUserAddForAdminParam param);

    /**
     * Fills rm with the user, the role list, the main department and the other departments.
     */
    void findByIdContainsRolesAndDept(ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> rm, String id);

    /**
     * Same lookup as findByIdContainsRolesAndDept but without roles, returning the department-only
     * response.
     */
    void findByIdContainsDept(ResponseModel<BaseUserFindByIdContainsDeptResponse> rm, String id);

    /**
     * 编辑：管理员
     *
     * @param param 参数
     */
    void editForAdmin(ResponseModel<Boolean> rm, BaseUserEditForAdminParam param);

    /**
     * 编辑：个人
     *
     * @param param 参数
     */
    void editForMyself(ResponseModel<Boolean> rm, BaseUserEditForMyselfParam param);

    /**
     * 删除
     *
     * @param param 参数
     */
    void status(ResponseModel<Boolean> rm, BaseUserStatusParam param);

    /**
     * The status flag is passed through unchanged, matching BaseRoleService.findAll.
     */
    void findAll(ResponseModel<List<BaseUser>> rm, boolean status);

    /**
     * 修改密码
     *
     * @param param 参数
     */
    void modifyPassword(ResponseModel<Boolean> rm, BaseUserModifyPasswordParam param);

    /**
     * Takes its own parameter type, distinct from the one modifyPassword uses.
     */
    void resetPassword(ResponseModel<Boolean> rm, BaseUserResetPasswordParam param);
}
