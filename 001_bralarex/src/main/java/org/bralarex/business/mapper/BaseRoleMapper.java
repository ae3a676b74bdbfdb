package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.param.BaseRolePageParam;

/**
 * <p>
 * Mapper-BaseMapper：角色
 * </p>
 */
public interface BaseRoleMapper extends BaseMapper<BaseRole> {

    /**
     * 分页：角色
     *
     * @param page  Mybatis-Plus 分页对象
     * @param param 分页参数
     * @return 角色集合
     */
    Page<BaseRole> page(Page<BaseRole> page, @Param("param") BaseRolePageParam param);

    /**
     * 查找：角色 通过：名称/编码/别名
     *
     * @param data   名称/编码/别名
     * @return 角色
     */
    BaseRole findByData(@Param("data") String data);

    /**
     * 修改：状态 通过：主键集合
     *
     * @param status 状态
     * @param ids    主键集合
     * @return 修改行数
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    /**
     * 列表：角色 通过：状态
     *
     * @param status 状态
     * @return 角色集合
     */
    List<BaseRole> findAllByStatus(@Param("status") Boolean status);

    /**
     * 列表：角色 通过：用户主键
     *
     * @param userId 用户主键
     * @return 角色集合
     */
    List<BaseRole> findAllByUserId(@Param("userId") String userId);

}
