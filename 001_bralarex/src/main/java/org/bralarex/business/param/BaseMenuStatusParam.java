/*
 * Carries a batch status change for menus: a list of menu keys and one Boolean status for all of
 * them, true for enabled and false for disabled. A validator rejects a null or empty list and a
 * null status. The keys inside the list are not checked.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 *
 * 菜单状态参数
 *
 */
@ApiModel(value = "BaseMenuStatusParam",description = "基础：菜单状态参数")
public class BaseMenuStatusParam implements Serializable {
    public BaseMenuStatusParam() {
    }

    public BaseMenuStatusParam(List<String> id, Boolean status) {
        this.id = id;
        this.status = status;
    }

    /**
     * 菜单主键
     */
    @ApiModelProperty(value = "菜单主键",required = true)
    @NotEmpty(message = "菜单主键不能为空")
    private List<String> id;

    /**
     * 状态：0 = 禁用，1 = 启用
     */
    @ApiModelProperty(value = "状态、0=禁用、1=启用",required = true)
    @NotNull(message = "状态不可为空")
    private Boolean status;

    public List<String> getId() {
        return id;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Stores the list reference itself, without copying it.
     */
    public void setId(List<String> id) {
        this.id = id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
