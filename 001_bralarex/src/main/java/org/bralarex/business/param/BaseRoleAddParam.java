/*
 * Carries the values for creating a role: its name, its value and a Boolean flag for inheriting
 * from the administrator. A validator rejects a blank name or value. The flag has no constraint
 * and may be null, so code that reads it sees three states: true, false and null.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 *
 * 角色添加参数
 *
 */
@ApiModel(value = "BaseRoleAddParam",description = "基础：角色添加参数")
public class BaseRoleAddParam implements Serializable {
    public BaseRoleAddParam() {
    }

    /**
     * Both strings come before the flag and bind by position, so swapping name and value compiles
     * silently.
     */
    public BaseRoleAddParam(String name, String data, Boolean extendsAdmin) {
        this.name = name;
        this.data = data;
        this.extendsAdmin = extendsAdmin;
    }

    /**
     * 角色名
     */
    @ApiModelProperty(value = "角色名",required = true)
    @NotBlank(message = "角色名不能为空")
    private String name;

    /**
     * 角色值
     */
    @ApiModelProperty(value = "角色值",required = true)
    @NotBlank(message = "角色值不能为空")
    private String data;

    /**
     * 继承于管理员
     */
    @ApiModelProperty("继承于管理员")
    private Boolean extendsAdmin;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public Boolean getExtendsAdmin() {
        return extendsAdmin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtendsAdmin(Boolean extendsAdmin) {
        this.extendsAdmin = extendsAdmin;
    }
}
