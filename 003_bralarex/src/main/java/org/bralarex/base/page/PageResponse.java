/*
 * Carries one page of query results together with the total row count, page number, page size and
 * page count. It is filled once through the full constructor, as MybatisPlusPageUtil does. It has
 * getters only, so a built instance does not change afterward.
 */
package org.bralarex.base.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "PageResponse", description = "分页返回对象")
public class PageResponse<T> implements Serializable {

    @ApiModelProperty("数据")
    private List<T> records;

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("当前页")
    private long current;

    @ApiModelProperty("每页条数")
    private long size;

    @ApiModelProperty("总页数")
    private long pages;

    /**
     * Leaves records null and every count at zero.
     */
    public PageResponse() {
    }

    public PageResponse(final List<T> records, final long total, final long current, final long size, final long pages) {
        this.records = records;
        this.total = total;
        this.current = current;
        this.size = size;
        this.pages = pages;
    }

    public List<T> getRecords() {
        return this.records;
    }

    public long getTotal() {
        return this.total;
    }

    public long getCurrent() {
        return this.current;
    }

    public long getSize() {
        return this.size;
    }

    public long getPages() {
        return this.pages;
    }
}
