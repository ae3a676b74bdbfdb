package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseRoleMenuRela;

/**
 * <p>
 * Mapper-BaseMapper：角色/菜单关联
 * </p>
 */
public interface BaseRoleMenuRelaMapper extends BaseMapper<BaseRoleMenuRela> {

    /**
     * 删除角色/菜单关联 通过：菜单主键集合
     *
     * @param menuIds 菜单主键集合
     * @return 删除行数
     */
    int deleteByMenuIds(@Param("menuIds") List<String> menuIds);

    /**
     * 列表：角色/菜单关联 通过：菜单主键
     *
     * @param menuId 菜单主键
     * @return 角色/菜单关联集合
     */
    List<BaseRoleMenuRela> findAllByMenuId(@Param("menuId") String menuId);

}
