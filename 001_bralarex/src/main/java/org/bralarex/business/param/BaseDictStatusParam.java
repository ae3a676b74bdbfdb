/*
 * Carries a batch status change for dictionary entries: their keys as a list and one Boolean
 * status applied to all, true for enabled and false for disabled. A validator rejects a null or
 * empty list and a null status. The list's elements are not checked.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "BaseDictStatusParam",description = "基础：字典状态参数")
public class BaseDictStatusParam implements Serializable {
    public BaseDictStatusParam() {
    }

    public BaseDictStatusParam(List<String> id, Boolean status) {
        this.id = id;
        this.status = status;
    }

    /**
     * 字典主键
     */
    @ApiModelProperty(value = "字典主键",required = true)
    @NotEmpty(message = "字典主键不能为空")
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
     * Keeps the passed list itself rather than a copy.
     */
    public void setId(List<String> id) {
        this.id = id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
