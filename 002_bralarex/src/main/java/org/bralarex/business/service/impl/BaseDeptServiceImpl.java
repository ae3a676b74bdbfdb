/*
 * Serves department records. add and edit reject a duplicate data value, status changes the status
 * of a batch of ids, and the find methods read lists through the mapper into the response model.
 * Filtered and per-user searches pass their hits to findAllWithParents, which follows pId links in
 * batches until every ancestor up to the root pId "0" is loaded, then removes duplicate ids and
 * sorts newest first. The ByRole methods first fill a missing user id from the token. Users whose
 * roles include CommonConst.ADMIN then get the unrestricted queries, and everyone else gets the
 * user-scoped ones.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.constant.CommonConst;
import org.bralarex.business.mapper.BaseDeptMapper;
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
import org.bralarex.business.service.BaseDeptService;
import org.bralarex.business.service.BaseRoleService;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * 部门表服务实现类
 */
@Service
public class BaseDeptServiceImpl extends ServiceImpl<BaseDeptMapper, BaseDept> implements BaseDeptService {

    /**
     * Turns a request token into a user id in the ByRole methods when the param carries none.
     */
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;
    /**
     * Supplies a user's role data, which is checked for CommonConst.ADMIN to choose between the
     * unrestricted and the user-scoped query.
     */
    @Resource
    private BaseRoleService baseRoleService;

    @Override
    @Transactional
    public void add(ResponseModel<Boolean> responseModel, BaseDeptAddParam addParam) {
        // A record is saved only when no department already holds the same data value. The param
        // is copied into a new BaseDept, and the save result becomes the response flag.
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
        // A hit on the same data value counts as a conflict only when it belongs to another id, so
        // saving a record with its own unchanged value passes.
        if (!NullUtil.isNull(baseDept) && !baseDept.getId().equals(editParam.getId())) {
            ResponseUtil.invalidParameter(responseModel, "该部门值已存在");
        } else {
            ResponseUtil.executeSuccess(responseModel, updateById(SpringBeanUtil.copy(editParam, BaseDept.class)));
        }
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseDeptStatusParam statusParam) {
        // Reports true when at least one row changed; ids that match nothing give false rather
        // than an error.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(),
                statusParam.getId()) > 0);
    }

    @Override
    public void findAll(ResponseModel<List<BaseDept>> responseModel, BaseDeptFindAllParam findAllParam) {
        // A null pId leaves the parent out of the filter, so matches can come from every level of
        // the tree.
        List<BaseDept> baseDeptList = baseMapper.findAllByPIdAndNameAndStatus(null, findAllParam.getName(),
                findAllParam.getStatus());
        // Ancestors are added only when the search actually narrowed the list, by a non-empty name
        // or by status set explicitly to false. With no name and a null or true status, the mapper
        // result is returned as is. An empty result also skips the climb.
        if (EmptyUtil.isNotNull(baseDeptList) && (
                EmptyUtil.isNotNull(findAllParam.getName())
                        || (NullUtil.isNotNull(findAllParam.getStatus()) && !findAllParam.getStatus()) )) {
            findAllWithParents(responseModel,baseDeptList);
        } else {
            ResponseUtil.executeSuccess(responseModel, baseDeptList);
        }
    }

    @Override
    public void findAllParent(ResponseModel<List<BaseDept>> responseModel
            , BaseDeptFindAllParentParam findAllParentParam) {
        // Top-level departments are those whose pId is "0".
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByPIdAndNameAndStatus("0",
                findAllParentParam.getName(), findAllParentParam.getStatus()));
    }

    @Override
    public void findAllChildren(ResponseModel<List<BaseDept>> responseModel
            , BaseDeptFindAllChildrenParam findAllChildrenParam) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByPIdAndNameAndStatus(findAllChildrenParam.getPId(),
                findAllChildrenParam.getName(), findAllChildrenParam.getStatus()));
    }

    @Override
    public void findAllByUserId(ResponseModel<List<BaseDept>> responseModel, String userId) {
        // Every department linked to the user, at any level, gets its ancestors added so the
        // result reaches the root.
        List<BaseDept> baseDeptList = baseMapper.findAllByUserIdAndPId(userId,null);
        if (EmptyUtil.isNotNull(baseDeptList)) {
            findAllWithParents(responseModel,baseDeptList);
        } else {
            ResponseUtil.executeSuccess(responseModel, baseDeptList);
        }
    }

    /**
     * Adds to oldBaseDeptList in place, so the caller's list grows as well.
     */
    private void findAllWithParents(ResponseModel<List<BaseDept>> responseModel,List<BaseDept> oldBaseDeptList) {
        // The climb starts from the distinct parent ids of the hits, skipping "0", which marks a
        // root and has no row to load.
        List<String> pidList = oldBaseDeptList.stream().map(BaseDept::getPId)
                .filter(pId -> StringUtil.notEquals("0",pId)).distinct()
                .collect(Collectors.toList());
        // Each findAll call drains pidList and refills it with the next level of parent ids; the
        // loop ends once a level yields only roots. Example: hit C sits under B, which sits under
        // A, whose pId is "0". The first pass loads B and queues A, and the second loads A and
        // queues nothing.
        while (pidList.size() > 0) {
            oldBaseDeptList.addAll(findAll(pidList));
        }
        // An ancestor can be loaded more than once when branches share it, or can already be one
        // of the hits, so entries with the same id are collapsed.
        List<BaseDept> newBaseDeptList = ListUtil.distinct(oldBaseDeptList,
                (source, target) -> source.getId().equals(target.getId()));
        // Sorts by newest createTime first, because target is compared against source; times 2 and
        // 1 come out as 2, 1.
        newBaseDeptList.sort((sourceBaseDept, targetBaseDept) ->
                targetBaseDept.getCreateTime().compareTo(sourceBaseDept.getCreateTime()));
        ResponseUtil.executeSuccess(responseModel,newBaseDeptList);
    }

    /**
     * Shares pidList with the caller. The list is consumed here and left holding the parent ids of
     * what was loaded.
     */
    private List<BaseDept> findAll(List<String> pidList) {
        List<BaseDept> baseDeptList = new ArrayList<>();
        // Loads at most 1000 ids per listByIds call. The loop ends only when extract has taken the
        // ids out of pidList.
        while (pidList.size() > 0) {
            baseDeptList.addAll(listByIds(ListUtil.extract(pidList,1000)));
        }
        // Parent ids are collected only after the whole level is loaded, so the caller's next pass
        // sees just this new level.
        pidList.addAll(baseDeptList.stream().map(BaseDept::getPId)
                .filter(pId -> StringUtil.notEquals("0",pId)).distinct()
                .collect(Collectors.toList()));
        return baseDeptList;
    }

    @Override
    public void findAllParentByUserId(ResponseModel<List<BaseDept>> responseModel, String userId) {
        // Uses the same root marker "0" as findAllParent, limited to departments tied to the user.
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByUserIdAndPId(userId,"0"));
    }

    @Override
    public void findAllChildrenByUserIdAndPId(ResponseModel<List<BaseDept>> responseModel,
                                              String userId, String pId) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByUserIdAndPId(userId,pId));
    }

    @Override
    public void findAllByRole(ResponseModel<List<BaseDept>> responseModel,
                              BaseDeptFindAllByRoleParam findAllByRoleParam, String token) {
        // Fills the param's user id from the token when it is empty, which changes the caller's
        // param object.
        if (EmptyUtil.isNull(findAllByRoleParam.getUserId())) {
            findAllByRoleParam.setUserId(configRedisValueExt.getToken(token));
        }
        // Admins see all departments filtered by name and status. Everyone else gets only their
        // own departments plus ancestors, and the name and status filters are not applied.
        if (baseRoleService.findAllDataByUserId(findAllByRoleParam.getUserId()).contains(CommonConst.ADMIN)) {
            findAll(responseModel, findAllByRoleParam);
        } else {
            findAllByUserId(responseModel, findAllByRoleParam.getUserId());
        }
    }

    @Override
    public void findAllParentByRole(ResponseModel<List<BaseDept>> responseModel,
                                    BaseDeptFindAllParentByRoleParam findAllParentByRoleParam,
                                    String token) {
        if (EmptyUtil.isNull(findAllParentByRoleParam.getUserId())) {
            findAllParentByRoleParam.setUserId(configRedisValueExt.getToken(token));
        }
        // Same split for the top level: admins query by name and status, and others get their own
        // root departments.
        if (baseRoleService.findAllDataByUserId(findAllParentByRoleParam.getUserId()).contains(CommonConst.ADMIN)) {
            findAllParent(responseModel, findAllParentByRoleParam);
        } else {
            findAllParentByUserId(responseModel, findAllParentByRoleParam.getUserId());
        }
    }

    @Override
    public void findAllChildrenByRole(ResponseModel<List<BaseDept>> responseModel,
                                      BaseDeptFindAllChildrenByRoleParam findAllChildrenByRoleParam,
                                      String token) {
        if (EmptyUtil.isNull(findAllChildrenByRoleParam.getUserId())) {
            findAllChildrenByRoleParam.setUserId(configRedisValueExt.getToken(token));
        }
        // Admins query the children of the given pId with the filters; others get only the
        // children of that pId linked to them.
        if (baseRoleService.findAllDataByUserId(findAllChildrenByRoleParam.getUserId()).contains(CommonConst.ADMIN)) {
            findAllChildren(responseModel, findAllChildrenByRoleParam);
        } else {
            findAllChildrenByUserIdAndPId(responseModel, findAllChildrenByRoleParam.getUserId(),
                    findAllChildrenByRoleParam.getPId());
        }
    }
}
