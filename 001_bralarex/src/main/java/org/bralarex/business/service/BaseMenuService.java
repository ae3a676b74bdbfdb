/*
 * Declares menu operations on IService<BaseMenu>. They cover menus for a token holder, listing,
 * creation and editing with role links, lookup by id with those links, and status changes. All but
 * one method fill a ResponseModel.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.param.BaseMenuFindAllParam;
import org.bralarex.business.param.BaseMenuStatusParam;
import org.bralarex.business.response.BaseMenuFindByIdResponse;

public interface BaseMenuService extends IService<BaseMenu> {

    /**
     * Fills the menus available for the given token. The replace flag is passed through unchanged
     * by the sibling findAllByUserIdAndDescByIndex.
     */
    void auth(ResponseModel<List<BaseMenu>> response, String token, boolean replace);

    /**
     * Returns the list itself instead of filling a ResponseModel. It takes the same token and
     * replace arguments as auth.
     */
    List<BaseMenu> findAllByUserIdAndDescByIndex(String token, boolean replace);

    void findAll(ResponseModel<List<BaseMenu>> response,  BaseMenuFindAllParam param);

    /**
     * add and edit take the menu entity plus a separate list of role ids to link with it. findById
     * reports those links back as BaseRoleMenuRela records.
     */
    void add(ResponseModel<Boolean> response,  BaseMenu param, List<String> roleId);

    void findById(ResponseModel<BaseMenuFindByIdResponse> response, String id);

    void edit(ResponseModel<Boolean> response,  BaseMenu param, List<String> roleId);

    void status(ResponseModel<Boolean> response, BaseMenuStatusParam param);
}
