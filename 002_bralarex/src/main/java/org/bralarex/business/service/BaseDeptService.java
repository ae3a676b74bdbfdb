/*
 * Service contract for departments. It extends MyBatis-Plus IService, so implementations also
 * inherit that interface's generic save, update and query methods for BaseDept. Every method here
 * returns void and writes its result into the ResponseModel passed as the first argument. The
 * lookups come in three groups: by query param, by user id, and by role, which also takes the
 * caller's token.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.response.model.ResponseModel;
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

/**
 * 基础：部门 服务类接口
 * 拓展点
 */
public interface BaseDeptService extends IService<BaseDept> {

    /**
     * 新增
     *
     * @param param 参数
     */
    void add(ResponseModel<Boolean> rm, BaseDeptAddParam param);

    /**
     * 编辑
     *
     * @param param 参数
     */
    void edit(ResponseModel<Boolean> rm, BaseDeptEditParam param);

    /**
     * 删除
     *
     * @param param 参数
     */
    void status(ResponseModel<Boolean> rm, BaseDeptStatusParam param);

    void findAll(ResponseModel<List<BaseDept>> rm, BaseDeptFindAllParam param);

    void findAllParent(ResponseModel<List<BaseDept>> rm, BaseDeptFindAllParentParam param);

    void findAllChildren(ResponseModel<List<BaseDept>> rm, BaseDeptFindAllChildrenParam param);

    /**
     * Takes a user id directly instead of a param object or token.
     */
    void findAllByUserId(ResponseModel<List<BaseDept>> rm, String userId);

    void findAllParentByUserId(ResponseModel<List<BaseDept>> rm, String userId);

    /**
     * Narrows the user-id lookup to the children of the department given by pId.
     */
    void findAllChildrenByUserIdAndPId(ResponseModel<List<BaseDept>> rm, String userId, String pId);

    /**
     * The ByRole lookups take the query param and the caller's token; the token gives the user
     * when the param names none.
     */
    void findAllByRole(ResponseModel<List<BaseDept>> rm, BaseDeptFindAllByRoleParam param, String token);

    /**
     * Like findAllByRole, this pairs the query param with the caller's token.
     */
    void findAllParentByRole(ResponseModel<List<BaseDept>> rm, BaseDeptFindAllParentByRoleParam param, String token);

    void findAllChildrenByRole(ResponseModel<List<BaseDept>> rm, BaseDeptFindAllChildrenByRoleParam param, String token);
}
