/*
 * Serves menu records and their role links. auth looks up the token to get a user id and returns
 * that user's menus from the mapper. findAll follows pId links to add ancestors when a name or
 * false status narrowed the search, then removes duplicate ids and sorts newest first. add and
 * edit write the menu together with one BaseRoleMenuRela row per role id inside a transaction, and
 * edit first deletes the menu's old links. findById returns the menu copied into a response type
 * with its role ids attached.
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

/**
 * 菜单表服务实现类
 */
@Service
public class BaseMenuServiceImpl extends ServiceImpl<BaseMenuMapper, BaseMenu> implements BaseMenuService {

    private static final Logger log = LoggerFactory.getLogger(BaseMenuServiceImpl.class);
    /**
     * Holds the menu-to-role link rows, which add and edit write and findById reads.
     */
    @Resource
    private BaseRoleMenuRelaMapper baseRoleMenuRelaMapper;
    @Resource
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;


    @Override
    public void auth(ResponseModel<List<BaseMenu>> responseModel, String token) {
        // The token is looked up to get the user id, and only that id is passed to the mapper's
        // menu query.
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByUserIdAndDescByIndex(configRedisValueExt.getToken(token)));
    }

    @Override
    public void findAll(ResponseModel<List<BaseMenu>> responseModel, BaseMenuFindAllParam findAllParam) {
        List<BaseMenu> oldBaseMenuList = baseMapper.findAllByNameAndStatus(findAllParam);
        // Ancestors are added only when the list is non-empty and a name or an explicit false
        // status narrowed it.
        if (EmptyUtil.isNotNull(oldBaseMenuList) && (EmptyUtil.isNotNull(findAllParam.getName())
                || (NullUtil.isNotNull(findAllParam.getStatus()) && !findAllParam.getStatus())) ) {
            List<String> pidList = oldBaseMenuList.stream().map(BaseMenu::getPId)
                    .filter(pId -> StringUtil.notEquals("0", pId)).distinct()
                    .collect(Collectors.toList());
            // Each pass loads one level of parents; the loop stops when every remaining parent is
            // the root marker "0".
            while (pidList.size() > 0) {
                oldBaseMenuList.addAll(findAll(pidList));
            }
            List<BaseMenu> newBaseMenuList = ListUtil.distinct(oldBaseMenuList,
                    (source, target) -> source.getId().equals(target.getId()));
            // Newest createTime first.
            newBaseMenuList.sort((sourceBaseMenu, targetBaseMenu) ->
                    targetBaseMenu.getCreateTime().compareTo(sourceBaseMenu.getCreateTime()));
            ResponseUtil.executeSuccess(responseModel,newBaseMenuList);
        } else {
            ResponseUtil.executeSuccess(responseModel,oldBaseMenuList);
        }
    }

    /**
     * Drains pidList at up to 1000 ids per listByIds call, then refills it with the loaded menus'
     * non-root parent ids.
     */
    private List<BaseMenu> findAll(List<String> pidList) {
        List<BaseMenu> baseMenuList = new ArrayList<>();
        while (pidList.size() > 0) {
            baseMenuList.addAll(listByIds(ListUtil.extract(pidList,1000)));
        }
        pidList.addAll(baseMenuList.stream().map(BaseMenu::getPId)
                .filter(pId -> StringUtil.notEquals("0",pId)).distinct()
                .collect(Collectors.toList()));
        return baseMenuList;
    }

    @Override
    @Transactional
    public void add(ResponseModel<Boolean> responseModel, BaseMenu baseMenu, List<String> roleId) {
        // The id is set before role() runs so that each link row carries the new menu's id; any id
        // the caller set is overwritten.
        baseMenu.setId(UUIDUtil.uuidNoLineAndToLower());
        role(baseMenu, roleId);
        ResponseUtil.executeSuccess(responseModel, save(baseMenu));
    }

    @Override
    public void findById(ResponseModel<BaseMenuFindByIdResponse> responseModel, String id) {
        // The menu fields are copied into the response type, then the linked role ids are read
        // separately by menu id.
        BaseMenuFindByIdResponse baseMenuFindByIdResponse = SpringBeanUtil.copy(getById(id), BaseMenuFindByIdResponse.class);
        baseMenuFindByIdResponse.setRoleId(baseRoleMenuRelaMapper.findAllByMenuId(id));
        ResponseUtil.executeSuccess(responseModel, baseMenuFindByIdResponse);
    }

    @Override
    @Transactional
    public void edit(ResponseModel<Boolean> responseModel, BaseMenu baseMenu, List<String> roleId) {
        // All existing links for this menu are removed first, so roleId replaces the role set
        // instead of adding to it. An empty roleId leaves the menu with no roles.
        baseRoleMenuRelaMapper.deleteByMenuIds(new ArrayList<String>() {{
            add(baseMenu.getId());
        }});
        role(baseMenu, roleId);
        ResponseUtil.executeSuccess(responseModel, updateById(baseMenu));
    }

    /**
     * Inserts one link row per entry, duplicates included, and roleId must not be null. The
     * caller's transaction undoes these inserts if a later step throws.
     */
    private void role(BaseMenu baseMenu, List<String> roleId) {
        roleId.forEach(oneRoleId -> baseRoleMenuRelaMapper.insert(new BaseRoleMenuRela(baseMenu.getId(), oneRoleId)));
    }

    @Override
    @Transactional
    public void status(ResponseModel<Boolean> responseModel, BaseMenuStatusParam statusParam) {
        // True when at least one row's status changed.
        ResponseUtil.executeSuccess(responseModel, baseMapper.updateStatusByIds(statusParam.getStatus(), statusParam.getId()) > 0);
    }

}
