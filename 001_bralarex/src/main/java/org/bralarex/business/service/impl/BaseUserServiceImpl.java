/*
 * Manages user accounts on top of the MyBatis-Plus generic service: its baseMapper works on the
 * user table, while three injected mappers supply roles, departments and user–role link rows. Read
 * methods copy the user row into a response type and then attach roles, the department or both
 * through extra lookups, and paging does the same for each record. Writes that set a username
 * first look that username up and reject it if another id holds it. Admin create and edit rewrite
 * the link rows through role(). Passwords are stored only after PasswordUtil.encrypt and are
 * checked with PasswordUtil.matches.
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
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.mapper.BaseDeptMapper;
import org.bralarex.business.mapper.BaseRoleMapper;
import org.bralarex.business.mapper.BaseUserMapper;
import org.bralarex.business.mapper.BaseUserRoleRelaMapper;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.model.BaseUserRoleRela;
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
import org.bralarex.business.service.BaseUserService;
import org.bralarex.business.util.page.PageUtil;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.codec.util.PasswordUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * 用户 服务实现类
 */
@SuppressWarnings("all")
@Service
@RefreshScope
public class BaseUserServiceImpl extends ServiceImpl<BaseUserMapper, BaseUser> implements BaseUserService {

    private static final Logger log = LoggerFactory.getLogger(BaseUserServiceImpl.class);

    @Value("${system.default.login.password:123456}")
    private String password;

    @Resource
    private BaseRoleMapper baseRoleMapper;

    @Resource
    private BaseUserRoleRelaMapper baseUserRoleRelaMapper;

    @Resource
    private BaseDeptMapper baseDeptMapper;

    /**
     * 分页
     *
     * @param pageParam 分页
     */
    @Override
    public void page(ResponseModel<PageResponse<BaseUserPageResponse>> responseModel, Page<BaseUserRelaDept> page
            , BaseUserPageParam pageParam) {
        //查询条件
        PageUtil.page(page, pageParam);

        //结果
        PageResponse<BaseUserPageResponse> pageResponse =
                PageUtil.page(baseMapper.page(page, pageParam), BaseUserPageResponse.class);

        // Roles are filled in after the page query with one role query per record, so a page of N
        // users costs N extra queries. The loop is skipped when the page has no records.
        if (EmptyUtil.isNotNull(pageResponse.getRecords())) {
            for (final BaseUserPageResponse baseUserPageResponse : pageResponse.getRecords()) {
                baseUserPageResponse.setRole(baseRoleMapper.findAllByUserId(
                        baseUserPageResponse.getId()));
            }
        }

        //返回
        ResponseUtil.executeSuccess(responseModel, pageResponse);
    }

    /**
     * 管理端添加
     *
     * @param baseUser baseUser
     * @param roleId   roleId
     */
    @Override
    @Transactional
    public void addForAdmin(ResponseModel<Boolean> responseModel, BaseUser baseUser, List<String> roleId) {
        // Only a username with no existing row may be created. On a match nothing is written and
        // an invalid-parameter response is set instead.
        if (NullUtil.isNull(baseMapper.findByUsername(baseUser.getUsername()))) {
            // The id must be assigned before role(), which reads baseUser.getId() for every link
            // row it inserts.
            baseUser.setId(UUIDUtil.uuidNoLineAndToLower());
            // The plain password from the request is replaced by its encrypted form, so only the
            // encrypted value reaches the table.
            baseUser.setPassword(PasswordUtil.encrypt(baseUser.getPassword()));
            role(baseUser, roleId);
            // The response carries the boolean from save(). Under @Transactional, a runtime
            // exception from the save or from any link insert rolls all of them back.
            ResponseUtil.executeSuccess(responseModel, save(baseUser));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该账号已存在");
        }
    }

    /**
     * 根据id查询  包含角色和部门
     *
     * @param id id
     */
    @Override
    public void findByIdContainsRolesAndDept(ResponseModel<BaseUserFindByIdContainsRolesAndDeptResponse> responseModel, String id) {
        // The user row is copied into the response type first. Roles are then looked up by the
        // same id, and the department by the deptId taken from the copy.
        BaseUserFindByIdContainsRolesAndDeptResponse baseUserFindByIdContainsRolesAndDeptResponse =
                SpringBeanUtil.copy(getById(id), BaseUserFindByIdContainsRolesAndDeptResponse.class);
        baseUserFindByIdContainsRolesAndDeptResponse.setRole(baseRoleMapper.findAllByUserId(id));
        baseUserFindByIdContainsRolesAndDeptResponse.setDept(baseDeptMapper
                .selectById(baseUserFindByIdContainsRolesAndDeptResponse.getDeptId()));

        //返回
        ResponseUtil.executeSuccess(responseModel, baseUserFindByIdContainsRolesAndDeptResponse);
    }

    /**
     * 根据id查询  包含角色
     *
     * @param id id
     */
    @Override
    public void findByIdContainsRoles(ResponseModel<BaseUserFindByIdContainsRolesResponse> responseModel, String id) {
        BaseUserFindByIdContainsRolesResponse baseUserFindByIdContainsRolesResponse =
                SpringBeanUtil.copy(getById(id), BaseUserFindByIdContainsRolesResponse.class);
        baseUserFindByIdContainsRolesResponse.setRole(baseRoleMapper.findAllByUserId(id));

        //返回
        ResponseUtil.executeSuccess(responseModel, baseUserFindByIdContainsRolesResponse);
    }

    /**
     * 根据id查询  包含部门
     *
     * @param id id
     */
    @Override
    public void findByIdContainsDept(ResponseModel<BaseUserFindByIdContainsDeptResponse> responseModel, String id) {
        // The department lookup relies on the deptId carried over by the copy, so the copy must
        // come first.
        BaseUserFindByIdContainsDeptResponse baseUserFindByIdContainsDeptResponse =
                SpringBeanUtil.copy(getById(id), BaseUserFindByIdContainsDeptResponse.class);
        baseUserFindByIdContainsDeptResponse.setDept(baseDeptMapper
                .selectById(baseUserFindByIdContainsDeptResponse.getDeptId()));

        //返回
        ResponseUtil.executeSuccess(responseModel, baseUserFindByIdContainsDeptResponse);
    }

    /**
     * 管理端修改
     *
     * @param editForAdminParam 管理端修改
     */
    @Override
    @Transactional
    public void editForAdmin(ResponseModel<Boolean> responseModel, BaseUserEditForAdminParam editForAdminParam) {
        // Request fields are copied onto a BaseUser entity, because updateById takes the entity
        // type.
        BaseUser baseUser = SpringBeanUtil.copy(editForAdminParam, BaseUser.class);
        final BaseUser tempBaseUser = baseMapper.findByUsername(baseUser.getUsername());
        // Rejects only when the username belongs to a different id, so keeping one's own username
        // passes. For example, user A saving username "a" again finds A itself and goes on to the
        // update.
        if (!NullUtil.isNull(tempBaseUser) && !baseUser.getId().equals(tempBaseUser.getId())) {
            ResponseUtil.invalidParameter(responseModel, "该账号已存在");
        } else {
            // All of this user's role links are deleted before role() inserts the requested ones,
            // so the edit replaces the role set instead of adding to it. The double-brace block
            // builds a one-element list for the batch delete.
            baseUserRoleRelaMapper.deleteByUserIds(new ArrayList<String>() {
                {
                    add(baseUser.getId());
                }
            });
            role(baseUser, editForAdminParam.getRoleId());
            // The update shares the transaction with the link delete and inserts, so a runtime
            // exception here also undoes the role changes.
            ResponseUtil.executeSuccess(responseModel, updateById(baseUser));
        }
    }

    /**
     * 自己修改
     *
     * @param editForMyselfParam 自己修改
     */
    @Override
    @Transactional
    public void editForMyself(ResponseModel<Boolean> responseModel, BaseUserEditForMyselfParam editForMyselfParam) {
        final BaseUser baseUser = baseMapper.findByUsername(editForMyselfParam.getUsername());
        // Same duplicate-username rule as editForAdmin, with the id taken from the request.
        if (!NullUtil.isNull(baseUser) && !editForMyselfParam.getId().equals(baseUser.getId())) {
            ResponseUtil.invalidParameter(responseModel, "该账号已存在");
        } else {
            // Only user fields are updated; role links are left as they are.
            ResponseUtil.executeSuccess(responseModel, updateById(
                    SpringBeanUtil.copy(editForMyselfParam, BaseUser.class)));
        }
    }

    /**
     * 创建用户角色关系
     *
     * @param baseUser baseUser
     * @param roleId   roleId
     */
    private void role(BaseUser baseUser, List<String> roleId) {
        // Inserts one link row per role id, in list order. An empty list inserts nothing.
        roleId.forEach(oneRoleId ->
                baseUserRoleRelaMapper.insert(new BaseUserRoleRela(baseUser.getId(), oneRoleId))
        );
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseUserStatusParam statusParam) {
        // updateStatusByIds returns an affected-row count, and the response is true when at least
        // one row changed. For example, if no id matches, the count is 0 and the response is
        // false.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(),
                statusParam.getId()) > 0);
    }

    @Override
    public void findAll(ResponseModel<List<BaseUser>> responseModel, boolean status) {
        // Passes the status flag straight to the mapper and returns its list unchanged.
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByStatus(status));
    }

    /**
     * 修改密码
     *
     * @param modifyPasswordParam 修改密码参数
     */
    @Override
    @Transactional
    public void modifyPassword(ResponseModel<Boolean> responseModel, BaseUserModifyPasswordParam modifyPasswordParam) {
        // This plain-string equality check runs before any lookup, so a request whose old and new
        // passwords are equal is rejected without reading the database.
        if (modifyPasswordParam.getOldPassword().equals(modifyPasswordParam.getNewPassword())) {
            ResponseUtil.invalidParameter(responseModel, "新老密码不能相同");
            return;
        }
        final BaseUser baseUser = getById(modifyPasswordParam.getId());
        // A missing user and a wrong old password get the same message. matches compares the plain
        // old password with the stored encrypted value.
        if (NullUtil.isNull(baseUser) || !PasswordUtil.matches(modifyPasswordParam.getOldPassword(), baseUser.getPassword())) {
            ResponseUtil.invalidParameter(responseModel, "老密码错误");
            return;
        }
        ResponseUtil.executeSuccess(responseModel,
                setPassword(modifyPasswordParam.getId(), modifyPasswordParam.getNewPassword()));
    }

    /**
     * 重置密码
     *
     * @param resetPasswordParam 重置密码参数
     */
    @Override
    @Transactional
    public void resetPassword(ResponseModel<Boolean> responseModel, BaseUserResetPasswordParam resetPasswordParam) {
        // A non-empty request password is used; otherwise the configured default in the password
        // field is used. Either way, setPassword stores it encrypted.
        ResponseUtil.executeSuccess(responseModel,
                setPassword(resetPasswordParam.getId(),
                        EmptyUtil.isNotNull(resetPasswordParam.getPassword()) ? resetPasswordParam.getPassword() : password));

    }

    /**
     * 设置密码
     *
     * @param id       id
     * @param password 密码
     * @return boolean
     */
    private boolean setPassword(String id, String password) {
        //有一个字段为空，直接调用updateById的时候，修改后的值中为null的，是不会更新的
        BaseUser baseUser = new BaseUser(id, null);
        // Encryption happens here, so both modifyPassword and resetPassword store only the
        // encrypted form.
        baseUser.setPassword(PasswordUtil.encrypt(password));
        // The boolean from updateById becomes the response value in both callers.
        return updateById(baseUser);
    }
}
