package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.param.BaseMenuFindAllParam;

/**
 * <p>
 * Mapper-BaseMapper：菜单
 * </p>
 */
public interface BaseMenuMapper extends BaseMapper<BaseMenu> {

    /**
     * 列表：菜单 通过：用户主键、索引降序
     *
     * @param userId   用户主键
     * @return 菜单集合
     */
    List<BaseMenu> findAllByUserIdAndDescByIndex(@Param("userId") String userId);

    /**
     * 列表：菜单 通过：名称、状态
     *
     * @param param 查找参数
     * @return 菜单集合
     */
    List<BaseMenu> findAllByNameAndStatus(@Param("param") BaseMenuFindAllParam param);

    /**
     * 更新：状态 通过：主键集合
     *
     * @param status 状态
     * @param ids    主键集合
     * @return 更新行数
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

}
