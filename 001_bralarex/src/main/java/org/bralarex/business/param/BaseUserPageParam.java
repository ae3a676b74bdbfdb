/*
 * Carries the filters for a paged user search; the paging fields themselves come from PageParam.
 * No field has a validation annotation, so every filter may be null, including status, and the
 * constructor sets only the filters.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.bralarex.base.page.PageParam;

@ApiModel(value = "BaseUserPageParam", description = "基础：用户分页参数")
public class BaseUserPageParam extends PageParam implements Serializable {

    @ApiModelProperty(value = "真名")
    private String realname;

    @ApiModelProperty(value = "账号")
    private String username;

    /**
     * A Boolean rather than a primitive, so it can stay null and be left unset, besides true for
     * enabled and false for disabled.
     */
    @ApiModelProperty(value = "状态、0=禁用、1=启用")
    private Boolean status;

    /**
     * A single role key here, whereas the create and edit requests take a list of role keys.
     */
    @ApiModelProperty(value = "角色主键")
    private String roleId;

    @ApiModelProperty(value = "部门主键")
    private String deptId;


    public BaseUserPageParam() {
    }

    public BaseUserPageParam(String realname, String username, Boolean status, String roleId, String deptId) {
        this.realname = realname;
        this.username = username;
        this.status = status;
        this.roleId = roleId;
        this.deptId = deptId;
    }

    public String getRealname() {
        return realname;
    }

    public String getUsername() {
        return username;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
