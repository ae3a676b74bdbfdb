/*
 * Holds filters for a paged department query: an optional name and status, added on top of
 * whatever paging data PageParam supplies. Neither field carries a constraint, so both may be
 * null.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.bralarex.base.page.PageParam;

/**
 *
 * 部门分页参数
 *
 */
@ApiModel(value = "BaseDeptPageParam",description = "基础：部门分页参数")
public class BaseDeptPageParam extends PageParam implements Serializable {
    public BaseDeptPageParam() {
    }

    /**
     * Sets only the two filter fields, while the inherited paging fields keep whatever PageParam's
     * no-arg constructor gives them.
     */
    public BaseDeptPageParam(String name, Boolean status) {
        this.name = name;
        this.status = status;
    }

    /**
     * 部门名称
     */
    @ApiModelProperty("部门名")
    private String name;

    /**
     * 状态：0 = 禁用，1 = 启用
     */
    @ApiModelProperty("状态、0=禁用、1=启用")
    private Boolean status;

    public String getName() {
        return name;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
