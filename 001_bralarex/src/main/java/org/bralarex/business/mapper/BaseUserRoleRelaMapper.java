package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseUserRoleRela;

/**
 * <p>
 * Mapper-BaseMapper：用户/角色关联
 * </p>
 */
public interface BaseUserRoleRelaMapper extends BaseMapper<BaseUserRoleRela> {

    /**
     * 删除：用户/角色关联 通过：用户主键集合
     *
     * @param userIds 用户主键集合
     * @return 删除行数
     */
    int deleteByUserIds(@Param("userIds") List<String> userIds);

    /**
     * 查找：用户/角色关联 通过：用户主键
     *
     * @param userId 用户主键
     * @return 用户/角色关联集合
     */
    List<BaseUserRoleRela> findAllByUserId(@Param("userId") String userId);

}
