/*
 * Dict table access: BaseMapper CRUD plus lookups by name, parent and status, and a bulk status
 * update.
 */
package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseDict;
import org.bralarex.business.param.BaseDictFindAllParam;

/**
 * <h3>oracle</h3>
 * <p>基础：字典相关接口</p>
 */
public interface BaseDictMapper extends BaseMapper<BaseDict> {

    /**
     * All filters arrive in one BaseDictFindAllParam, which the SQL refers to as param.
     */
    List<BaseDict> findAllByNameAndNickAndStatus(@Param("param") BaseDictFindAllParam findAllParam);

    /**
     * Returns how many rows received the new status.
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    List<BaseDict> findChildrenByName(@Param("name") String name);

    /**
     * Looks children up by parent id, where findChildrenByName takes a name instead.
     */
    List<BaseDict> findChildrenByPid(@Param("pId") String pId);

    // 根据字典名称、状态查找
    BaseDict findByNameAndStatus(@Param("name") String name, @Param("status") Boolean status);
}
