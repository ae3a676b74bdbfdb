/*
 * Implements the area service on MyBatis-Plus ServiceImpl, which supplies baseMapper typed as
 * BaseAreaMapper.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.mapper.BaseAreaMapper;
import org.bralarex.business.model.BaseArea;
import org.bralarex.business.service.BaseAreaService;

/**
 * 省市区 服务实现类
 */
@Service
public class BaseAreaServiceImpl extends ServiceImpl<BaseAreaMapper, BaseArea> implements BaseAreaService {

    @Override
    public void listByPId(ResponseModel<List<BaseArea>> responseModel, String pId) {
        // The list that findAllByPId returns for pId goes straight to ResponseUtil.executeSuccess
        // with responseModel. No filtering or empty check happens in between.
        ResponseUtil.executeSuccess(responseModel, baseMapper.findAllByPId(pId));
    }
}
