/*
 * Dept table access: MyBatis-Plus CRUD from BaseMapper, plus custom queries bound by their @Param
 * names.
 */
package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseDept;

/**
 * <h3>oracle</h3>
 * <p>基础：部门相关接口</p>
 */
public interface BaseDeptMapper extends BaseMapper<BaseDept> {

    /**
     * Sets one status on every listed id in a single call and returns the affected row count.
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    /**
     * Boxed status lets callers pass null, unlike the primitive in updateStatusByIds.
     */
    List<BaseDept> findAllByPIdAndNameAndStatus(@Param("pId") String pId, @Param("name") String name, @Param("status") Boolean status);

    List<BaseDept> findAllByUserIdAndPId(@Param("userId") String userId, @Param("pId") String pId);

    /**
     * Expects at most one dept per data value; MyBatis throws if several rows come back.
     */
    BaseDept findByData(@Param("data") String data);
}
