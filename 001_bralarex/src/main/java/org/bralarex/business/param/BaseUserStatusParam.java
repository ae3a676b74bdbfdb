/*
 * Carries one status change for a batch of users: a list of user ids plus a single Boolean status.
 * Bean validation checks both fields before use. It is the parameter type of
 * BaseUserService.status.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "BaseUserStatusParam",description = "基础：用户状态参数")
public class BaseUserStatusParam implements Serializable {
    @ApiModelProperty(value = "用户主键",required = true)
    @NotEmpty(message = "用户主键不能为空")
    private List<String> id;

    @ApiModelProperty(value = "状态、0=禁用、1=启用",required = true)
    @NotNull(message = "状态不可为空")
    private Boolean status;

    public BaseUserStatusParam() {
    }

    public BaseUserStatusParam(List<String> id, Boolean status) {
        this.id = id;
        this.status = status;
    }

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
