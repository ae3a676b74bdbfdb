/*
 * Declares the area service: MyBatis-Plus CRUD for BaseArea plus a pId lookup written into a
 * ResponseModel.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseArea;

/**
 * 省市区 服务类
 */
public interface BaseAreaService extends IService<BaseArea> {

    void listByPId(ResponseModel<List<BaseArea>> responseModel, String pId);
}
