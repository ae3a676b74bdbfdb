/*
 * Declares user management on IService<BaseUser>. It covers paging, admin creation and editing,
 * self editing, status, password changes and three lookups by id. The lookups differ only in
 * whether roles, department or both are attached to the user. Each method fills the ResponseModel
 * it receives.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.BaseUserEditForAdminParam;
import org.bralarex.business.param.BaseUserEditForMyselfParam;
import org.bralarex.business.param.BaseUserModifyPasswordParam;
import org.bralarex.business.param.BaseUserPageParam;
import org.bralarex.business.param.BaseUserResetPasswordParam;
import org.bralarex.business.param.BaseUserStatusParam;
import org.bralarex.business.response.BaseUserFindByIdContainsDeptResponse;
import org.bralarex.business.response.BaseUserFindByIdContainsRolesAndDeptResponse;
import org.bralarex.business.response.BaseUserFindByIdContainsRolesResponse;
import org.bralarex.business.response.BaseUserPageResponse;

public interface BaseUserService extends IService<BaseUser> {
    /**
     * The page is typed on BaseUserRelaDept for the query. The reported rows are
     * BaseUserPageResponse, which extends that type with a role list, so query records and
     * reported rows differ in type.
     */
    void page(ResponseModel<PageResponse<BaseUserPageResponse>> response, Page<BaseUserRelaDept> page, BaseUserPageParam param);

    /**
     * Takes the BaseUser entity plus a separate role id list rather than one parameter object.
     */
    void addForAdmin(ResponseModel<Boolean> response, BaseUser user, List<String> roleId);

    /**
     * The three lookups return BaseUser subclasses. This one carries both roles and department,
     * the next only roles, and the one after only department.
     */
    void findByIdContainsRolesAndDept(ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> response, String id);

    void findByIdContainsRoles(ResponseModel<BaseUserFindByIdContainsRolesResponse> response, String id);

    /**
     * Its argument is named userId, while the two sibling lookups use id.
     */
    void findByIdContainsDept(ResponseModel<BaseUserFindByIdContainsDeptResponse> response, String userId);

    /**
     * Admin and self edits take different parameter types, so the fields each may change are set
     * by those types.
     */
    void editForAdmin(ResponseModel<Boolean> response, BaseUserEditForAdminParam param);


    void editForMyself(ResponseModel<Boolean> response, BaseUserEditForMyselfParam param);

    /**
     * BaseUserStatusParam carries a list of ids, so one call can change many users.
     */
    void status(ResponseModel<Boolean> response, BaseUserStatusParam param);

    /**
     * Takes a primitive boolean, so a status must always be given.
     */
    void findAll(ResponseModel<List<BaseUser>> response, boolean status);

    /**
     * Modifying and resetting a password use distinct parameter types.
     */
    void modifyPassword(ResponseModel<Boolean> response, BaseUserModifyPasswordParam param);

    void resetPassword(ResponseModel<Boolean> response, BaseUserResetPasswordParam param);
}
