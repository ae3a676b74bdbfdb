package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.param.BaseRoleAddParam;
import org.bralarex.business.param.BaseRoleEditParam;
import org.bralarex.business.param.BaseRolePageParam;
import org.bralarex.business.param.BaseRoleStatusParam;

/**
 * 基础：角色 服务类接口
 * 拓展点
 */
public interface BaseRoleService extends IService<BaseRole> {

    /**
     * The roles of the user the token belongs to are written into rm.
     */
    void auth(ResponseModel<List<BaseRole>> rm, String token);

    void page(ResponseModel<PageResponse<BaseRole>> rm, Page<BaseRole> page, BaseRolePageParam param);

    void add(ResponseModel<Boolean> rm, BaseRoleAddParam param);

    void edit(ResponseModel<Boolean> rm, BaseRoleEditParam param);

    void status(ResponseModel<Boolean> rm, BaseRoleStatusParam param);

    /**
     * 找到所有的
     *
     * @param status 状态
     */
    void findAll(ResponseModel<List<BaseRole>> rm, boolean status);

    /**
     * Unlike the methods above, these three return their result directly instead of filling a
     * ResponseModel.
     */
    List<String> findAllDataByUserId(String userId);

    /**
     * With extendsAdmin set, a role that extends the administrator also yields "admin"; the
     * single-argument overload sets it.
     */
    List<String> findAllDataByUserId(String userId, boolean extendsAdmin);

    List<BaseRole> findAllByUserId(String userId);
}
