package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseDict;
import org.bralarex.business.param.BaseDictFindAllParam;

/**
 * <p>
 * Mapper-BaseMapper：字典
 * </p>
 */
public interface BaseDictMapper extends BaseMapper<BaseDict> {

    /**
     * 列表 通过：分类、状态
     *
     * @param param 查找参数
     * @return 数据字典集合
     */
    List<BaseDict> findAllByNameAndStatus(@Param("param") BaseDictFindAllParam param);

    /**
     * 更新：状态 通过：主键集合
     *
     * @param status 状态
     * @param ids     主键集合
     * @return 更新行数
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    /**
     * 查找：子节点 通过：分类
     *
     * @param name      分类
     * @return 数据字典集合
     */
    List<BaseDict> findChildrenByName(@Param("name") String name);

    /**
     * 查找：子节点 通过：父字典主键
     *
     * @param pId 父字典主键
     * @return 数据字典集合
     */
    List<BaseDict> findChildrenByPid(@Param("pId") String pId);

    /**
     * 查找：字典 通过：字典名称、状态
     *
     * @param name   字典名称
     * @param status 状态
     * @return 字典
     */
    BaseDict findByNameAndStatus(@Param("name") String name, @Param("status") Boolean status);

}
