package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.BaseUserPageParam;

/**
 * <p>
 * Mapper-BaseMapper：用户
 * </p>
 */
public interface BaseUserMapper extends BaseMapper<BaseUser> {

    /**
     * 分页
     *
     * @param page  分页对象
     * @param param 参数
     * @return 用户集合
     */
    Page<BaseUserRelaDept> page(Page<BaseUserRelaDept> page, @Param("param") BaseUserPageParam param);

    /**
     * 查找：用户 通过：用户名
     *
     * @param username 用户名
     * @return 用户
     */
    BaseUser findByUsername(@Param("username") String username);

    /**
     * 更新：状态 通过：主键集合
     *
     * @param status 状态
     * @param ids    主键集合
     * @return 更新行数
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    /**
     * 列表 通过：状态
     *
     * @param status 状态
     * @return 用户集合
     */
    List<BaseUser> findAllByStatus(@Param("status") Boolean status);

}
