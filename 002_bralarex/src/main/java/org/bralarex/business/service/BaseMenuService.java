/*
 * Service contract for menus on top of MyBatis-Plus IService. Every method writes its outcome into
 * the ResponseModel it receives instead of returning a value.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.param.BaseMenuFindAllParam;
import org.bralarex.business.param.BaseMenuStatusParam;
import org.bralarex.business.response.BaseMenuFindByIdResponse;

/**
 * 基础：菜单 服务类接口
 * 拓展点
 */
public interface BaseMenuService extends IService<BaseMenu> {

    /**
     * The menus of the user the token belongs to are written into rm.
     */
    void auth(ResponseModel<List<BaseMenu>> rm, String token);

    void findAll(ResponseModel<List<BaseMenu>> rm, BaseMenuFindAllParam param);

    /**
     * Takes roleIds next to the menu, so a new menu is tied to those roles in the same call; edit
     * takes the same pair.
     */
    void add(ResponseModel<Boolean> rm, BaseMenu param, List<String> roleIds);

    void findById(ResponseModel<BaseMenuFindByIdResponse> rm, String id);

    void edit(ResponseModel<Boolean> rm, BaseMenu param, List<String> roleIds);

    void status(ResponseModel<Boolean> rm, BaseMenuStatusParam param);
}
