/*
 * MyBatis-Plus mapper for BaseArea, inheriting the standard CRUD methods and adding findAllByPId,
 * bound by the parameter name pId.
 */
package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseArea;

public interface BaseAreaMapper extends BaseMapper<BaseArea> {
    //查询子树
    List<BaseArea> findAllByPId(@Param("pId") String pId);
}
