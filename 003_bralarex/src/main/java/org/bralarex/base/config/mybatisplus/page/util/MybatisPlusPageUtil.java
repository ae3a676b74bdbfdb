/*
 * Carries paging between the request, MyBatis-Plus and the response. Before the query, one
 * overload copies the page number and size from a PageParam into a Page. After the query, two
 * overloads build a PageResponse from the filled Page, either as it is or with each record copied
 * into another class.
 */
package org.bralarex.base.config.mybatisplus.page.util;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.stream.Collectors;

import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * MyBatis-Plus 分页对象与分页返回对象之间的转换
 */
public abstract class MybatisPlusPageUtil {

    /**
     * 查询前：把分页参数中给出的页码、每页条数写入分页对象
     */
    public static <T> void page(final Page<T> page, final PageParam pageParam) {
        // A null value leaves the Page's own default in place, so a request without paging fields
        // keeps those defaults.
        if (NullUtil.isNotNull(pageParam.getCurrent())) {
            page.setCurrent(pageParam.getCurrent());
        }
        if (NullUtil.isNotNull(pageParam.getSize())) {
            page.setSize(pageParam.getSize());
        }
    }

    /**
     * 查询后：分页对象转分页返回对象
     */
    public static <T> PageResponse<T> page(final Page<T> page) {
        return new PageResponse<>(page.getRecords(), page.getTotal(), page.getCurrent(), page.getSize(), page.getPages());
    }

    /**
     * 查询后：分页对象转另一类型的分页返回对象，逐条复制
     */
    public static <S, T> PageResponse<T> page(final Page<S> page, final Class<T> clazz) {
        // Only the records are converted. Totals, page number, size and page count pass through
        // unchanged.
        return new PageResponse<>(page.getRecords().stream().map(record -> SpringBeanUtil.copy(record, clazz)).collect(Collectors.toList()),
                page.getTotal(), page.getCurrent(), page.getSize(), page.getPages());
    }
}
