/*
 * Manages users: it lists them in pages, creates and edits them along with their department and
 * role links, lets a user edit their own record, switches status, and changes or resets passwords.
 * Department and role links live in separate relation tables and are written by the private dept
 * and role helpers. addForAdmin inserts those links before the user row, while editForAdmin
 * deletes all existing links and reinserts them inside one transaction. Every stored password
 * passes through PasswordUtil.encrypt. @RefreshScope lets the default reset password be rebound
 * when the configuration refreshes.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.constant.CommonConst;
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.mapper.BaseDeptMapper;
import org.bralarex.business.mapper.BaseUserDeptRelaMapper;
import org.bralarex.business.mapper.BaseUserMapper;
import org.bralarex.business.mapper.BaseUserRoleRelaMapper;
import org.bralarex.business.model.BaseDept;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.model.BaseUserDeptRela;
import org.bralarex.business.model.BaseUserRoleRela;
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
import org.bralarex.business.service.BaseRoleService;
import org.bralarex.business.service.BaseUserService;
import org.bralarex.business.util.page.PageUtil;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.codec.util.PasswordUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * 用户服务实现类
 * <p>
 */
@Service
@RefreshScope
public class BaseUserServiceImpl extends ServiceImpl<BaseUserMapper, BaseUser> implements BaseUserService {
    private static final Logger log = LoggerFactory.getLogger(BaseUserServiceImpl.class);

    /**
     * Fallback for resetPassword when the request carries no password.
     */
    @Value("${system.default.login.password:123456}")
    private String password;
    /**
     * Decides admin scope for paging and attaches roles to each user.
     */
    @Resource
    private BaseRoleService baseRoleService;

    @Resource
    private BaseUserDeptRelaMapper baseUserDeptRelaMapper;
    @Resource
    private BaseUserRoleRelaMapper baseUserRoleRelaMapper;
    @Resource
    private BaseDeptMapper baseDeptMapper;

    @Override
    public void page(ResponseModel<PageResponse<BaseUserPageResponse>> responseModel, Page<BaseUserRelaDept> page, BaseUserPageParam pageParam, String userId) {
        // The return value is discarded, so this acts on page itself before either mapper query
        // reads it.
        PageUtil.page(page, pageParam);

        // The role check includes the extendsAdmin expansion, so a user whose role extends admin
        // also gets the admin query. Everyone else gets pageForCommon, which is given the caller's
        // id.
        if (baseRoleService.findAllDataByUserId(userId).contains(CommonConst.ADMIN)) {
            // The returned value is ignored; the rows are read back from page on the next line.
            baseMapper.pageForAdmin(page, pageParam);
        } else {
            baseMapper.pageForCommon(page, pageParam, userId);
        }
        // Converts the filled page into the response page type.
        PageResponse<BaseUserPageResponse> pageResponse = PageUtil.page(page, BaseUserPageResponse.class);
        if (EmptyUtil.isNotNull(pageResponse.getRecords())) {
            // Runs one role query per row, so a page of 20 users issues 20 extra queries.
            for (BaseUserPageResponse baseUserPageResponse : pageResponse.getRecords()) {
                baseUserPageResponse.setRole(baseRoleService.findAllByUserId(baseUserPageResponse.getId()));
            }
        }

        ResponseUtil.executeSuccess(responseModel, pageResponse);
    }

    @Transactional
    @Override
    public void addForAdmin(ResponseModel<Boolean> responseModel, BaseUserAddForAdminParam addForAdminParam) {
        // The copy comes first, so the username check and the id, password and link steps below
        // all work on the same object.
        BaseUser baseUser = SpringBeanUtil.copy(addForAdminParam, BaseUser.class);
        if (NullUtil.isNull(baseMapper.findByUsername(addForAdminParam.getUsername()))) {
            // The id is assigned here rather than at save because the link rows inserted next need
            // it.
            baseUser.setId(UUIDUtil.uuidNoLineAndToLower());
            // Replaces the copied plain password with its encrypted form.
            baseUser.setPassword(PasswordUtil.encrypt(addForAdminParam.getPassword()));
            // The links are inserted before save, so a runtime exception in save rolls them back
            // through @Transactional.
            dept(baseUser, addForAdminParam.getOtherDeptId());
            role(baseUser, addForAdminParam.getRoleId());
            ResponseUtil.executeSuccess(responseModel, save(baseUser));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该账号已存在");
        }
    }

    @Override
    public void findByIdContainsRolesAndDept(ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> responseModel, String id) {
        // Builds the detail view from the user row, its roles, the primary department taken from
        // the deptId column, and the other departments from the relation table (queried with a
        // null second argument).
        BaseUserFindByIdContainsRolesAndDeptResponse baseUserFindByIdContainsRolesAndDeptResponse = SpringBeanUtil.copy(getById(id), BaseUserFindByIdContainsRolesAndDeptResponse.class);
        baseUserFindByIdContainsRolesAndDeptResponse.setRole(baseRoleService.findAllByUserId(id));
        baseUserFindByIdContainsRolesAndDeptResponse.setDept(baseDeptMapper.selectById(baseUserFindByIdContainsRolesAndDeptResponse.getDeptId()));
        baseUserFindByIdContainsRolesAndDeptResponse.setOtherDept(baseDeptMapper.findAllByUserIdAndPId(id, null));
        ResponseUtil.executeSuccess(responseModel, baseUserFindByIdContainsRolesAndDeptResponse);
    }

    @Override
    public void findByIdContainsDept(ResponseModel<BaseUserFindByIdContainsDeptResponse> responseModel, String id) {
        // The same assembly as findByIdContainsRolesAndDept, without the roles.
        BaseUserFindByIdContainsDeptResponse baseUserFindByIdContainsDeptResponse = SpringBeanUtil.copy(getById(id), BaseUserFindByIdContainsDeptResponse.class);
        baseUserFindByIdContainsDeptResponse.setDept(baseDeptMapper.selectById(baseUserFindByIdContainsDeptResponse.getDeptId()));
        baseUserFindByIdContainsDeptResponse.setOtherDept(baseDeptMapper.findAllByUserIdAndPId(id, null));
        ResponseUtil.executeSuccess(responseModel, baseUserFindByIdContainsDeptResponse);
    }

    @Transactional
    @Override
    public void editForAdmin(ResponseModel<Boolean> responseModel, BaseUserEditForAdminParam editForAdminParam) {
        BaseUser baseUser = SpringBeanUtil.copy(editForAdminParam, BaseUser.class);
        BaseUser tempBaseUser = baseMapper.findByUsername(baseUser.getUsername());
        // Username uniqueness rule: this passes when no user has the name or the holder is this
        // same id.
        if (NullUtil.isNull(tempBaseUser) || baseUser.getId().equals(tempBaseUser.getId())) {
            // A one-element list, because the relation delete methods take a list of user ids.
            List<String> userIdList = new ArrayList<String>() {
                {
                    add(baseUser.getId());
                }
            };
            // All old links are removed before the new ones are inserted, so the request lists
            // fully replace them, and empty lists leave the user with no links. A runtime
            // exception restores the old rows.
            baseUserDeptRelaMapper.deleteByUserIds(userIdList);
            baseUserRoleRelaMapper.deleteByUserIds(userIdList);
            dept(baseUser, editForAdminParam.getOtherDeptId());
            role(baseUser, editForAdminParam.getRoleId());
            ResponseUtil.executeSuccess(responseModel, updateById(baseUser));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该账号已存在");
        }
    }

    @Transactional
    @Override
    public void editForMyself(ResponseModel<Boolean> responseModel, BaseUserEditForMyselfParam editForMyselfParam) {
        BaseUser baseUser = baseMapper.findByUsername(editForMyselfParam.getUsername());
        // Uses the same username rule as editForAdmin, but leaves department and role links
        // untouched.
        if (NullUtil.isNull(baseUser) || editForMyselfParam.getId().equals(baseUser.getId())) {
            ResponseUtil.executeSuccess(responseModel, updateById(SpringBeanUtil.copy(editForMyselfParam, BaseUser.class)));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该账号已存在");
        }
    }

    private void dept(BaseUser baseUser, List<String> deptId) {
        // Inserts one link row per id in list order; an empty list inserts nothing.
        deptId.forEach(oneDeptId -> baseUserDeptRelaMapper.insert(new BaseUserDeptRela(baseUser.getId(), oneDeptId)));
    }

    private void role(BaseUser baseUser, List<String> roleId) {
        roleId.forEach(oneRoleId -> baseUserRoleRelaMapper.insert(new BaseUserRoleRela(baseUser.getId(), oneRoleId)));
    }

    @Transactional
    @Override
    public void status(ResponseModel<Boolean> responseModel, BaseUserStatusParam statusParam) {
        // Returns true only when at least one row changed.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }

    @Override
    public void findAll(ResponseModel<List<BaseUser>> responseModel, boolean status) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByStatus(status));
    }

    @Transactional
    @Override
    public void modifyPassword(ResponseModel<Boolean> responseModel, BaseUserModifyPasswordParam modifyPasswordParam) {
        // Compares the raw strings before any lookup, so identical passwords are rejected without
        // touching the database.
        if (modifyPasswordParam.getOldPassword().equals(modifyPasswordParam.getNewPassword())) {
            ResponseUtil.invalidParameter(responseModel, "新老密码不能相同");
            return;
        }
        BaseUser baseUser = getById(modifyPasswordParam.getId());
        // A missing user and a wrong old password give the same message. matches compares the
        // plain input against the stored encrypted value.
        if (NullUtil.isNull(baseUser) || !PasswordUtil.matches(modifyPasswordParam.getOldPassword(), baseUser.getPassword())) {
            ResponseUtil.invalidParameter(responseModel, "老密码错误");
            return;
        }

        ResponseUtil.executeSuccess(responseModel, setPassword(modifyPasswordParam.getId(), modifyPasswordParam.getNewPassword()));
    }

    @Transactional
    @Override
    public void resetPassword(ResponseModel<Boolean> responseModel, BaseUserResetPasswordParam resetPasswordParam) {
        // Uses the request password when EmptyUtil.isNotNull accepts it, and otherwise falls back
        // to the configured default. Either value is encrypted in setPassword.
        ResponseUtil.executeSuccess(responseModel, setPassword(resetPasswordParam.getId(), EmptyUtil.isNotNull(resetPasswordParam.getPassword()) ? resetPasswordParam.getPassword() : password));
    }

    private boolean setPassword(String id, String password) {
        // Builds an entity holding only the id, a null second constructor argument and the new
        // encrypted password, then updates by id. The result is false when no row matches the id.
        BaseUser baseUser = new BaseUser(id, null);
        baseUser.setPassword(PasswordUtil.encrypt(password));
        return updateById(baseUser);
    }

}
