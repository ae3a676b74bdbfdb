/*
 * Declares role operations on IService<BaseRole>: roles for a token, paging, add, edit, status and
 * a status-filtered list. Every method is void and writes its result into the passed
 * ResponseModel.
 */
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

public interface BaseRoleService extends IService<BaseRole> {
    /**
     * Fills the roles tied to the given token. Unlike the menu version, it takes no replace flag.
     */
    void auth(ResponseModel<List<BaseRole>> response, String token);

    /**
     * Page supplies number and size, and param supplies filters. The result comes back as a
     * PageResponse of roles.
     */
    void page(ResponseModel<PageResponse<BaseRole>> response, Page<BaseRole> page, BaseRolePageParam param);

    /**
     * add and edit use distinct parameter types, and status uses its own.
     */
    void add(ResponseModel<Boolean> response, BaseRoleAddParam param);

    void edit(ResponseModel<Boolean> response, BaseRoleEditParam param);

    void status(ResponseModel<Boolean> response, BaseRoleStatusParam param);

    /**
     * Only the roles whose status equals status, newest first.
     */
    void findAll(ResponseModel<List<BaseRole>> response, boolean status);
}
