/*
 * Carries a batch status change: a list of department keys and one Boolean status for all of them,
 * true for enabled and false for disabled. A validator rejects a null or empty key list through
 * NotEmpty and a null status through NotNull. The list's elements are not checked, so blank or
 * duplicate keys still pass.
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
 * 部门状态参数
 *
 */
@ApiModel(value = "BaseDeptStatusParam",description = "基础：部门状态参数")
public class BaseDeptStatusParam implements Serializable {
    public BaseDeptStatusParam() {
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through here.
     */
    public BaseDeptStatusParam(List<String> id, Boolean status) {
        this.id = id;
        this.status = status;
    }

    /**
     * 部门主键
     */
    @ApiModelProperty(value = "部门主键",required = true)
    @NotEmpty(message = "部门主键不能为空")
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

    public void setId(List<String> id) {
        this.id = id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
