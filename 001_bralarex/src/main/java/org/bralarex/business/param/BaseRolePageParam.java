/*
 * Holds filters for a paged role query: an optional name and status on top of PageParam's paging
 * data. Neither filter is constrained, so both may be null.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.bralarex.base.page.PageParam;

/**
 *
 * 角色分页参数
 *
 */
@ApiModel(value = "BaseRolePageParam",description = "基础：角色分页参数")
public class BaseRolePageParam extends PageParam implements Serializable {
    public BaseRolePageParam() {
    }

    /**
     * Sets only the filters, while the inherited paging fields keep what PageParam's no-arg
     * constructor gives them.
     */
    public BaseRolePageParam(String name, Boolean status) {
        this.name = name;
        this.status = status;
    }

    /**
     * 角色名
     */
    @ApiModelProperty("角色名")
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
