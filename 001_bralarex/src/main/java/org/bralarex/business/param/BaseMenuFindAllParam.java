/*
 * Holds optional filters for listing menus by name and status, with status starting at true when
 * the no-arg constructor is used.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 *
 * 菜单列表参数
 *
 */
@ApiModel(value = "BaseMenuFindAllParam",description = "基础：菜单列表参数")
public class BaseMenuFindAllParam implements Serializable {
    public BaseMenuFindAllParam() {
    }

    /**
     * Passes status straight through, so new BaseMenuFindAllParam("x", null) ends up with a null
     * status instead of the true default.
     */
    public BaseMenuFindAllParam(String name, Boolean status) {
        this.name = name;
        this.status = status;
    }

    /**
     * 菜单名
     */
    @ApiModelProperty("菜单名")
    private String name;

    /**
     * 状态：默认启用
     */
    @ApiModelProperty("状态：默认启用")
    private Boolean status = true;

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
