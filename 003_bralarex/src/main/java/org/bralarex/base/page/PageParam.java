/*
 * Holds an optional page number and page size. Both are boxed Longs, so a missing value stays null
 * and MybatisPlusPageUtil keeps the Page's defaults.
 */
package org.bralarex.base.page;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 分页参数的父类：请求体中给出的页码、每页条数优先于查询参数
 */
public class PageParam implements Serializable {

    @ApiModelProperty("当前页")
    private Long current;

    @ApiModelProperty("每页条数")
    private Long size;

    public Long getCurrent() {
        return this.current;
    }

    public Long getSize() {
        return this.size;
    }

    public void setCurrent(final Long current) {
        this.current = current;
    }

    public void setSize(final Long size) {
        this.size = size;
    }
}
