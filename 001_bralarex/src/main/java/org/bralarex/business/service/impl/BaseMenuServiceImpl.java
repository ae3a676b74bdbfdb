/*
 * Serves menu entries and their role links. A user's menus are found by resolving a token through
 * configRedisValueExt, with an optional url rewrite, and findAll climbs from filtered matches up
 * to their root menus. Add and edit store the menu along with one BaseRoleMenuRela row per role
 * id, inside one transaction.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.mapper.BaseMenuMapper;
import org.bralarex.business.mapper.BaseRoleMenuRelaMapper;
import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.model.BaseRoleMenuRela;
import org.bralarex.business.param.BaseMenuFindAllParam;
import org.bralarex.business.param.BaseMenuStatusParam;
import org.bralarex.business.response.BaseMenuFindByIdResponse;
import org.bralarex.business.service.BaseMenuService;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@Service
public class BaseMenuServiceImpl extends ServiceImpl<BaseMenuMapper, BaseMenu> implements BaseMenuService {
    private static final Logger LOGGER = LoggerFactory.getLogger(BaseMenuServiceImpl.class);
    @Resource
    private BaseRoleMenuRelaMapper baseRoleMenuRelaMapper;
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    @Override
    public void auth(ResponseModel<List<BaseMenu>> responseModel, String token, boolean replace) {
        ResponseUtil.executeSuccess(responseModel, findAllByUserIdAndDescByIndex(token, replace));
    }

    @Override
    public List<BaseMenu> findAllByUserIdAndDescByIndex(String token, boolean replace) {
        List<BaseMenu> baseMenuList = baseMapper.findAllByUserIdAndDescByIndex(configRedisValueExt.getToken(token));
        // With replace false or no menus, urls come back as stored. Otherwise each non-empty url
        // is rewritten in place on the returned objects by StringUtil.replaceRegexToEmptyForOne
        // with the two given patterns.
        if (EmptyUtil.isNotNull(baseMenuList) && replace) {
            for (BaseMenu baseMenu : baseMenuList) {
                if (EmptyUtil.isNotNull(baseMenu.getUrl())) {
                    baseMenu.setUrl(StringUtil.replaceRegexToEmptyForOne(baseMenu.getUrl(), new String[]{"micro-app-cy", "/"}));
                }
            }
        }

        return baseMenuList;
    }

    @Override
    public void findAll(ResponseModel<List<BaseMenu>> responseModel, BaseMenuFindAllParam findAllParam) {
        List<BaseMenu> oldBaseMenuList = baseMapper.findAllByNameAndStatus(findAllParam);
        // Only a non-empty result filtered by name or by an explicit false status gets its parents
        // added, each level fetched by the private findAll until only root pId "0" remains.
        if (EmptyUtil.isNotNull(oldBaseMenuList) && (EmptyUtil.isNotNull(findAllParam.getName()) || (NullUtil.isNotNull(findAllParam.getStatus()) && !findAllParam.getStatus()))) {
            List<String> pidList = oldBaseMenuList.stream().map(BaseMenu::getPId).filter(pId -> StringUtil.notEquals("0", pId)).distinct().collect(Collectors.toList());
            while (pidList.size() > 0) {
                oldBaseMenuList.addAll(findAll(pidList));
            }

            // Removes menus reached more than once, then sorts newest createTime first.
            List<BaseMenu> newBaseMenuList = ListUtil.distinct(oldBaseMenuList, (source, target) -> source.getId().equals(target.getId()));
            newBaseMenuList.sort((sourceBaseMenu, targetBaseMenu) -> targetBaseMenu.getCreateTime().compareTo(sourceBaseMenu.getCreateTime()));
            ResponseUtil.executeSuccess(responseModel, newBaseMenuList);
        } else {
            ResponseUtil.executeSuccess(responseModel, oldBaseMenuList);
        }
    }

    private List<BaseMenu> findAll(List<String> pidList) {
        List<BaseMenu> baseMenuList = new ArrayList<>();
        // Ends only when ListUtil.extract has drained pidList, fetching ids in batches sized by
        // the 1000 argument; pidList is then refilled with the next level of parents.
        while (pidList.size() > 0) {
            baseMenuList.addAll(listByIds(ListUtil.extract(pidList, 1000)));
        }

        pidList.addAll(baseMenuList.stream().map(BaseMenu::getPId).filter(pId -> StringUtil.notEquals("0", pId)).distinct().collect(Collectors.toList()));
        return baseMenuList;
    }

    @Override
    @Transactional
    public void add(ResponseModel<Boolean> responseModel, BaseMenu baseMenu, List<String> roleId) {
        // The id is assigned before role() runs because each link row is built from
        // baseMenu.getId(); the links are inserted before the menu itself is saved.
        baseMenu.setId(UUIDUtil.uuidNoLineAndToLower());
        role(baseMenu, roleId);
        ResponseUtil.executeSuccess(responseModel, save(baseMenu));
    }

    @Override
    public void findById(ResponseModel<BaseMenuFindByIdResponse> responseModel, String id) {
        final BaseMenuFindByIdResponse baseMenuFindByIdResponse = SpringBeanUtil.copy(getById(id), BaseMenuFindByIdResponse.class);
        // Role ids come from the link table, not from the menu row copied above.
        baseMenuFindByIdResponse.setRoleId(baseRoleMenuRelaMapper.findAllByMenuId(id));
        ResponseUtil.executeSuccess(responseModel, baseMenuFindByIdResponse);
    }

    @Override
    @Transactional
    public void edit(ResponseModel<Boolean> responseModel, BaseMenu baseMenu, List<String> roleId) {
        // Old links are deleted before role() inserts the new list, so the menu keeps only the
        // links built from roleId; an empty list leaves it with none.
        baseRoleMenuRelaMapper.deleteByMenuIds(new ArrayList<String>() {{
            add(baseMenu.getId());
        }});
        role(baseMenu, roleId);
        ResponseUtil.executeSuccess(responseModel, updateById(baseMenu));
    }

    private void role(BaseMenu baseMenu, List<String> roleId) {
        // One insert per role id, duplicates included; an empty list inserts nothing.
        roleId.forEach(oneRoleId -> baseRoleMenuRelaMapper.insert(new BaseRoleMenuRela(baseMenu.getId(), oneRoleId)));
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseMenuStatusParam statusParam) {
        // True when at least one row changed.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }
}
