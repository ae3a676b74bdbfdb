/*
 * Holds the shared filter for department list queries: an optional name and a status that starts
 * as TRUE. The other department list parameter classes build on it.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 基础：部门列表参数
 */
@ApiModel(value = "BaseDeptFindAllParam", description = "基础：部门列表参数")
public class BaseDeptFindAllParam implements Serializable {

    @ApiModelProperty(value = "部门名")
    private String name;

    @ApiModelProperty(value = "状态：默认启用")
    private Boolean status = Boolean.TRUE;

    public BaseDeptFindAllParam() {
    }

    /**
     * Overwrites the default, so passing null leaves status null rather than TRUE.
     */
    public BaseDeptFindAllParam(String name, Boolean status) {
        this.name = name;
        this.status = status;
    }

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
