/*
 * Manages department records through MyBatis-Plus: paged listing, create, edit, status change and
 * listing by status. Each method writes its result into the caller's ResponseModel via
 * ResponseUtil rather than returning it. Create and edit check baseMapper.findByData so that no
 * two departments share one data value.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.mapper.BaseDeptMapper;
import org.bralarex.business.model.BaseDept;
import org.bralarex.business.param.BaseDeptAddParam;
import org.bralarex.business.param.BaseDeptEditParam;
import org.bralarex.business.param.BaseDeptPageParam;
import org.bralarex.business.param.BaseDeptStatusParam;
import org.bralarex.business.service.BaseDeptService;
import org.bralarex.business.util.page.PageUtil;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

@Service
public class BaseDeptServiceImpl extends ServiceImpl<BaseDeptMapper, BaseDept> implements BaseDeptService {
    @Override
    public void page(ResponseModel<PageResponse<BaseDept>> responseModel, Page<BaseDept> page, BaseDeptPageParam pageParam) {
        // PageUtil.page(page, pageParam) runs on the page before the mapper query uses it. The
        // second, one-argument PageUtil.page turns the mapper's result into the PageResponse.
        PageUtil.page(page, pageParam);
        ResponseUtil.executeSuccess(responseModel, PageUtil.page(baseMapper.page(page, pageParam)));
    }

    @Override
    @Transactional
    public void add(ResponseModel<Boolean> responseModel, BaseDeptAddParam addParam) {
        // Saves only when no department holds this data value; the stored entity is a BaseDept
        // copied from the add parameter.
        if (NullUtil.isNull(baseMapper.findByData(addParam.getData()))) {
            ResponseUtil.executeSuccess(responseModel, save(SpringBeanUtil.copy(addParam, BaseDept.class)));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该部门值已存在");
        }
    }

    @Override
    @Transactional
    public void edit(ResponseModel<Boolean> responseModel, BaseDeptEditParam editParam) {
        BaseDept baseDept = baseMapper.findByData(editParam.getData());
        // A match is allowed only when it is the record being edited: record A keeping its own
        // value updates, but a value already held by record B is rejected.
        if (NullUtil.isNull(baseDept) || baseDept.getId().equals(editParam.getId())) {
            ResponseUtil.executeSuccess(responseModel, updateById(SpringBeanUtil.copy(editParam, BaseDept.class)));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该部门值已存在");
        }
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseDeptStatusParam statusParam) {
        // True when the update changed at least one row, so an unknown id yields false rather than
        // an error.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }

    @Override
    public void findAll(ResponseModel<List<BaseDept>> responseModel, boolean status) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByStatus(status));
    }
}
