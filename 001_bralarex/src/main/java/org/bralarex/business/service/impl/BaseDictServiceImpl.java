/*
 * Serves dictionary entries kept as a tree through pId, where "0" marks a root. A filtered findAll
 * also climbs from each match to its root in batched id lookups, then drops duplicate ids and
 * sorts newest first. The other methods add entries with a name check, change status and read
 * children by name or parent id.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.mapper.BaseDictMapper;
import org.bralarex.business.model.BaseDict;
import org.bralarex.business.param.BaseDictFindAllParam;
import org.bralarex.business.param.BaseDictStatusParam;
import org.bralarex.business.service.BaseDictService;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

@Service
public class BaseDictServiceImpl extends ServiceImpl<BaseDictMapper, BaseDict> implements BaseDictService {
    @Override
    public void findAll(ResponseModel<List<BaseDict>> responseModel, BaseDictFindAllParam findAllParam) {
        List<BaseDict> oldBaseDictList = baseMapper.findAllByNameAndStatus(findAllParam);
        // The ancestor walk runs only for a non-empty result filtered by name or by an explicit
        // false status; otherwise the mapper's list is returned unchanged.
        if (EmptyUtil.isNotNull(oldBaseDictList) && (EmptyUtil.isNotNull(findAllParam.getName()) || (NullUtil.isNotNull(findAllParam.getStatus()) && !findAllParam.getStatus()))) {
            List<String> pidList = oldBaseDictList.stream().map(BaseDict::getPId).filter(pId -> StringUtil.notEquals("0", pId)).distinct().collect(Collectors.toList());
            // Each call to the private findAll fetches one level of parents and refills pidList
            // with the next level, so the loop ends once every fetched entry has pId "0".
            while (pidList.size() > 0) {
                oldBaseDictList.addAll(findAll(pidList));
            }

            // Entries reached from several matches, or matches that are also ancestors, appear
            // more than once before this id-based distinct.
            List<BaseDict> newBaseDictList = ListUtil.distinct(oldBaseDictList, (source, target) -> source.getId().equals(target.getId()));
            // Target is compared to source, giving the newest createTime first: times 1 and 2 sort
            // as 2, 1.
            newBaseDictList.sort((sourceBaseDict, targetBaseDict) -> targetBaseDict.getCreateTime().compareTo(sourceBaseDict.getCreateTime()));
            ResponseUtil.executeSuccess(responseModel, newBaseDictList);
        } else {
            ResponseUtil.executeSuccess(responseModel, oldBaseDictList);
        }
    }

    private List<BaseDict> findAll(List<String> pidList) {
        List<BaseDict> baseDictList = new ArrayList<>();
        // Runs until pidList is empty, so ListUtil.extract must remove the ids it hands to
        // listByIds; ids are fetched in batches sized by the 1000 argument.
        while (pidList.size() > 0) {
            baseDictList.addAll(listByIds(ListUtil.extract(pidList, 1000)));
        }

        // pidList is empty here and is refilled with the fetched entries' own non-root parents,
        // which tells the caller's loop whether another level remains.
        pidList.addAll(baseDictList.stream().map(BaseDict::getPId).filter(pId -> StringUtil.notEquals("0", pId)).distinct().collect(Collectors.toList()));
        return baseDictList;
    }

    @Override
    @Transactional
    public void add(ResponseModel<Boolean> responseModel, BaseDict baseDict) {
        // The duplicate-name lookup, with status passed as null, applies only when a name is
        // given; entries without a name are saved without it.
        if (EmptyUtil.isNotNull(baseDict.getName()) && NullUtil.isNotNull(baseMapper.findByNameAndStatus(baseDict.getName(), null))) {
            ResponseUtil.invalidParameter(responseModel, "已存在该字典名");
        } else {
            ResponseUtil.executeSuccess(responseModel, save(baseDict));
        }
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseDictStatusParam statusParam) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }

    @Override
    public void findChildrenByName(ResponseModel<List<BaseDict>> responseModel, String name) {
        ResponseUtil.executeSuccess(responseModel, findChildrenByName(name));
    }

    @Override
    public void findChildrenByPid(ResponseModel<List<BaseDict>> responseModel, String pid) {
        ResponseUtil.executeSuccess(responseModel, findChildrenByPid(pid));
    }

    @Override
    public List<BaseDict> findChildrenByName(String name) {
        return baseMapper.findChildrenByName(name);
    }

    @Override
    public List<BaseDict> findChildrenByPid(String pid) {
        return baseMapper.findChildrenByPid(pid);
    }

    @Override
    public void findByNameAndStatus(ResponseModel<BaseDict> responseModel, String name, Boolean status) {
        ResponseUtil.executeSuccess(responseModel, baseMapper.findByNameAndStatus(name, status));
    }
}
