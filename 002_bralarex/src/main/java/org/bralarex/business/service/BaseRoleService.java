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
     * The roles for the given user are written into rm.
     */
    void auth(ResponseModel<List<BaseRole>> rm, String userId);

    void page(ResponseModel<PageResponse<BaseRole>> rm, Page<BaseRole> page, BaseRolePageParam param);

    void add(ResponseModel<Boolean> rm, BaseRoleAddParam param);

    void edit(ResponseModel<Boolean> rm, BaseRoleEditParam param);

    void status(ResponseModel<Boolean> rm, BaseRoleStatusParam param);

    /**
     * 找到所有的
     *
     * @param detail 详细
     */
    void findAll(ResponseModel<List<BaseRole>> rm, boolean detail);

    /**
     * Unlike the methods above, these three return their result directly instead of filling a
     * ResponseModel.
     */
    List<String> findAllDataByUserId(String userId);

    /**
     * The isAll flag is what separates this overload from the single-argument one.
     */
    List<String> findAllDataByUserId(String userId, boolean isAll);

    List<BaseRole> findAllByUserId(String userId);
}
