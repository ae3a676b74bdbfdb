/*
 * Declares dictionary operations on IService<BaseDict>. Most methods report through a
 * ResponseModel. Two lookups also exist in plain form that return the list directly.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseDict;
import org.bralarex.business.param.BaseDictFindAllParam;
import org.bralarex.business.param.BaseDictStatusParam;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface BaseDictService extends IService<BaseDict> {

    void findAll(ResponseModel<List<BaseDict>> response, BaseDictFindAllParam param);

    /**
     * Takes the BaseDict entity itself, not a dedicated parameter type.
     */
    void add(ResponseModel<Boolean> response, BaseDict param);

    void status(ResponseModel<Boolean> response, BaseDictStatusParam param);

    void findChildrenByName(ResponseModel<List<BaseDict>> response,String name);

    void findChildrenByPid(ResponseModel<List<BaseDict>> response,String pid);

    /**
     * Overloads of the two ResponseModel lookups above. They return the children list to the
     * caller instead of filling a response.
     */
    List<BaseDict> findChildrenByName(String name);

    List<BaseDict> findChildrenByPid(String pid);

    /**
     * Status is a boxed Boolean here, so a caller can pass null. The other findAll methods in this
     * package take a primitive boolean.
     */
    void findByNameAndStatus(ResponseModel<BaseDict> response, String name, Boolean status);
}
