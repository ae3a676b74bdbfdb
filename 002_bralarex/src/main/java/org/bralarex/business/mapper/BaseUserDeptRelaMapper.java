/*
 * User-dept link table access, with bulk delete by user ids and a listing of one user's links.
 */
package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseUserDeptRela;

/**
 * <h3>oracle</h3>
 * <p>基础：用户部门关联相关接口</p>
 */
public interface BaseUserDeptRelaMapper extends BaseMapper<BaseUserDeptRela> {

    /**
     * Clears links for all listed users in one call and returns the number of rows deleted.
     */
    int deleteByUserIds(@Param("userIds") List<String> userIds);

    List<BaseUserDeptRela> findAllByUserId(@Param("userId") String userId);
}
