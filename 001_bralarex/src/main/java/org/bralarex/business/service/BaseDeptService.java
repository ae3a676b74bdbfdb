/*
 * Declares department operations on top of MyBatis-Plus IService<BaseDept>, which supplies generic
 * CRUD. Each method here is void and writes its outcome into the ResponseModel it receives instead
 * of returning it.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseDept;
import org.bralarex.business.param.BaseDeptAddParam;
import org.bralarex.business.param.BaseDeptEditParam;
import org.bralarex.business.param.BaseDeptPageParam;
import org.bralarex.business.param.BaseDeptStatusParam;

public interface BaseDeptService extends IService<BaseDept> {
    /**
     * The MyBatis-Plus Page carries current page number and size. The param carries filters. The
     * filled result is a PageResponse of departments.
     */
    void page(ResponseModel<PageResponse<BaseDept>>  response, Page<BaseDept> page, BaseDeptPageParam param);

    /**
     * add and edit take separate parameter types, so their constraints can differ.
     */
    void add(ResponseModel<Boolean> response, BaseDeptAddParam param);

    void edit(ResponseModel<Boolean> response, BaseDeptEditParam param);

    /**
     * Changes department status through its own parameter type.
     */
    void status(ResponseModel<Boolean> response, BaseDeptStatusParam param);

    /**
     * Only the departments whose status equals status, newest first.
     */
    void findAll(ResponseModel<List<BaseDept>> response, boolean status);
}
