/*
 * User table access: BaseMapper CRUD plus two paged queries that return BaseUserRelaDept rows,
 * lookup by username, a bulk status update and a listing by status.
 */
package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.BaseUserPageParam;

/**
 * <h3>oracle</h3>
 * <p>基础：用户相关接口</p>
 */
public interface BaseUserMapper extends BaseMapper<BaseUser> {

    /**
     * With the MyBatis-Plus pagination plugin, the Page passed first gets its records and total
     * filled and is returned; filters are reachable as param.
     */
    Page<BaseUserRelaDept> pageForAdmin(Page<BaseUserRelaDept> page, @Param("param") BaseUserPageParam pageParam);

    /**
     * Same inputs as pageForAdmin plus a userId, bound under that name.
     */
    Page<BaseUserRelaDept> pageForCommon(Page<BaseUserRelaDept> page, @Param("param") BaseUserPageParam pageParam, @Param("userId") String userId);

    /**
     * MyBatis throws if more than one row matches, so usernames are expected to be unique.
     */
    BaseUser findByUsername(@Param("username") String username);

    /**
     * Returns the affected row count; the status here is primitive and cannot be null.
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    List<BaseUser> findAllByStatus(@Param("status") Boolean status);
}
