/*
 * Implements role management on top of the MyBatis-Plus ServiceImpl base, which supplies
 * baseMapper, save and updateById. Each public action writes its outcome into a caller-supplied
 * ResponseModel instead of returning it. Before an insert or update, the role's data value is
 * checked against existing rows so that no two roles share it. The user-role lookup
 * findAllByUserId feeds auth and findAllDataByUserId, and the user service uses
 * findAllDataByUserId to decide admin scope.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.constant.CommonConst;
import org.bralarex.business.mapper.BaseRoleMapper;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.param.BaseRoleAddParam;
import org.bralarex.business.param.BaseRoleEditParam;
import org.bralarex.business.param.BaseRolePageParam;
import org.bralarex.business.param.BaseRoleStatusParam;
import org.bralarex.business.service.BaseRoleService;
import org.bralarex.business.util.page.PageUtil;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * 角色服务实现类
 * <p>
 */
@Service
public class BaseRoleServiceImpl extends ServiceImpl<BaseRoleMapper, BaseRole> implements BaseRoleService {

    /**
     * Used only by auth, to turn a token into the user id that the role lookup needs.
     */
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    @Override
    public void auth(ResponseModel<List<BaseRole>> responseModel, String token) {
        // The value stored for the token is passed straight in as the user id, so the response
        // holds the token owner's roles.
        ResponseUtil.executeSuccess(responseModel, findAllByUserId(configRedisValueExt.getToken(token)));
    }

    @Override
    public void page(ResponseModel<PageResponse<BaseRole>> responseModel, Page<BaseRole> page, BaseRolePageParam pageParam) {
        // The return value of this call is discarded, so it acts on page itself before the mapper
        // reads that page.
        PageUtil.page(page, pageParam);
        ResponseUtil.executeSuccess(responseModel, PageUtil.page(baseMapper.page(page, pageParam)));
    }

    @Transactional
    @Override
    public void add(ResponseModel<Boolean> responseModel, BaseRoleAddParam addParam) {
        // A role is saved only when no role already holds its data value; otherwise nothing is
        // written and an invalid-parameter response is set.
        if (NullUtil.isNull(baseMapper.findByData(addParam.getData()))) {
            ResponseUtil.executeSuccess(responseModel, save(SpringBeanUtil.copy(addParam, BaseRole.class)));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该角色值已存在");
        }
    }

    @Override
    public void edit(ResponseModel<Boolean> responseModel, BaseRoleEditParam editParam) {
        BaseRole baseRole = baseMapper.findByData(editParam.getData());
        // Passes when the value is unused or is held by this same role. For example, role A
        // keeping its own value "x" finds A and updates it, while role B asking for "x" finds A
        // and is rejected.
        if (NullUtil.isNull(baseRole) || baseRole.getId().equals(editParam.getId())) {
            ResponseUtil.executeSuccess(responseModel, updateById(SpringBeanUtil.copy(editParam, BaseRole.class)));
        } else {
            ResponseUtil.invalidParameter(responseModel, "该角色值已存在");
        }
    }

    @Transactional
    @Override
    public void status(ResponseModel<Boolean> responseModel, BaseRoleStatusParam statusParam) {
        // Success is true only when at least one row changed, so unknown ids yield a successful
        // response carrying false.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }

    @Override
    public void findAll(ResponseModel<List<BaseRole>> responseModel, boolean status) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByStatus(status));
    }

    @Override
    public List<String> findAllDataByUserId(final String userId) {
        // Defaults to expanding extendsAdmin roles into the ADMIN marker.
        return findAllDataByUserId(userId, true);
    }

    @Override
    public List<String> findAllDataByUserId(final String userId, final boolean extendsAdmin) {
        // Collects each role's data value in mapper order, and adds ADMIN once after the first
        // role whose extendsAdmin flag is set. Roles [editor(flag on), viewer(flag off)] give
        // ["editor", ADMIN, "viewer"]. With extendsAdmin false, only the raw data values are
        // returned.
        List<String> roleDataList = new ArrayList<>();
        for (BaseRole baseRole : findAllByUserId(userId)) {
            roleDataList.add(baseRole.getData());
            if (extendsAdmin && baseRole.getExtendsAdmin() && !roleDataList.contains(CommonConst.ADMIN)) {
                roleDataList.add(CommonConst.ADMIN);
            }
        }
        return roleDataList;
    }

    @Override
    public List<BaseRole> findAllByUserId(final String userId) {
        // Thin mapper delegation shared by auth, findAllDataByUserId and the user service.
        return baseMapper.findAllByUserId(userId);
    }

}
