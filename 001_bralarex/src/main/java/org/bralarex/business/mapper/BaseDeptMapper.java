package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.bralarex.business.model.BaseDept;
import org.bralarex.business.param.BaseDeptPageParam;

/**
 * <p>
 * Mapper-BaseMapper：部门
 * </p>
 */
public interface BaseDeptMapper extends BaseMapper<BaseDept> {

    /**
     * 分页
     *
     * @param page  分页对象
     * @param param 分页参数
     * @return 部门对象集合
     */
    Page<BaseDept> page(Page<BaseDept> page, @Param("param") BaseDeptPageParam param);

    /**
     * 更新：状态 通过：主键集合
     *
     * @param status 状态
     * @param ids    主键集合
     * @return 更新行数
     */
    int updateStatusByIds(@Param("status") boolean status, @Param("ids") List<String> ids);

    /**
     * 列表：部门 通过：状态
     *
     * @param status 状态
     * @return 部门集合
     */
    List<BaseDept> findAllByStatus(@Param("status") Boolean status);

    /**
     * 查找：部门 通过：名称 or 编码 or 别名
     * @param data   名称 or 编码 or 别名
     * @return 部门
     */
    BaseDept findByData(@Param("data") String data);

}
