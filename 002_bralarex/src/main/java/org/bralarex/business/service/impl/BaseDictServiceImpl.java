/*
 * Serves dictionary entries kept as a pId tree. findAll filters through the mapper, and when a
 * name, nick or false status narrowed the hits, it follows pId links in batches to add every
 * ancestor, then removes duplicate ids and sorts newest first. add refuses a second entry with an
 * existing non-empty name, and status updates a batch of ids. The child and name lookups pass
 * straight through to the mapper, each with a ResponseModel wrapper and a plain list variant.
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
        List<BaseDict> oldBaseDictList =  baseMapper.findAllByNameAndNickAndStatus(findAllParam);
        // Nick counts as a narrowing filter here, alongside name and a false status; without any
        // of them the mapper result is returned unchanged.
        if (EmptyUtil.isNotNull(oldBaseDictList) && (EmptyUtil.isNotNull(findAllParam.getName())
                || EmptyUtil.isNotNull(findAllParam.getNick())
                || (NullUtil.isNotNull(findAllParam.getStatus()) && !findAllParam.getStatus()) )) {
            List<String> pidList = oldBaseDictList.stream().map(BaseDict::getPId)
                    .filter(pId -> StringUtil.notEquals("0",pId)).distinct()
                    .collect(Collectors.toList());
            // Each pass loads one level of parents and refills pidList with their non-root
            // parents, ending when only "0" would remain.
            while (pidList.size() > 0) {
                oldBaseDictList.addAll(findAll(pidList));
            }
            List<BaseDict> newBaseDictList = ListUtil.distinct(oldBaseDictList,
                    (source, target) -> source.getId().equals(target.getId()));
            // Descending createTime, so the newest entry comes first.
            newBaseDictList.sort((sourceBaseDict, targetBaseDict) ->
                    targetBaseDict.getCreateTime().compareTo(sourceBaseDict.getCreateTime()));
            ResponseUtil.executeSuccess(responseModel,newBaseDictList);
        } else {
            ResponseUtil.executeSuccess(responseModel,oldBaseDictList);
        }
    }

    /**
     * Consumes pidList in batches of up to 1000 ids, then refills it with the next level's parent
     * ids for the caller's loop.
     */
    private List<BaseDict> findAll(List<String> pidList) {
        List<BaseDict> baseDictList = new ArrayList<>();
        while (pidList.size() > 0) {
            baseDictList.addAll(listByIds(ListUtil.extract(pidList,1000)));
        }
        pidList.addAll(baseDictList.stream().map(BaseDict::getPId)
                .filter(pId -> StringUtil.notEquals("0",pId)).distinct()
                .collect(Collectors.toList()));
        return baseDictList;
    }

    @Override
    @Transactional
    public void add(ResponseModel<Boolean> responseModel, BaseDict baseDict) {
        // The duplicate check runs only for a non-empty name, so entries without a name skip it.
        // The entity is saved exactly as passed in, and status is given as null to the lookup.
        if (EmptyUtil.isNotNull(baseDict.getName())
                && NullUtil.isNotNull(baseMapper.findByNameAndStatus(baseDict.getName(),null))) {
            ResponseUtil.invalidParameter(responseModel,"已存在该字典名");
        } else {
            ResponseUtil.executeSuccess(responseModel, save(baseDict));
        }
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseDictStatusParam statusParam) {
        // True when at least one row changed.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }

    @Override
    public void findChildrenByName(ResponseModel<List<BaseDict>> responseModel, String name) {
        // Delegates to the list-returning overload, so both entry points share one mapper query.
        ResponseUtil.executeSuccess(responseModel,findChildrenByName(name));
    }

    @Override
    public void findChildrenByPid(ResponseModel<List<BaseDict>> responseModel, String pid) {
        ResponseUtil.executeSuccess(responseModel,findChildrenByPid(pid));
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
       ResponseUtil.executeSuccess(responseModel,baseMapper.findByNameAndStatus(name,status));
    }

}
