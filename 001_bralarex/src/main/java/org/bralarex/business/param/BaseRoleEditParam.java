/*
 * Carries the editable fields of an existing role, identified by its key: name, value and the
 * administrator-inheritance flag. A validator rejects a blank key, name or value. The flag carries
 * no constraint, so it may be null.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 *
 * 角色编辑参数
 *
 */
@ApiModel(value = "BaseRoleEditParam",description = "基础：角色编辑参数")
public class BaseRoleEditParam implements Serializable {
    public BaseRoleEditParam() {
    }

    /**
     * Key, name and value are three string arguments in a row that bind by position only, so a
     * misordered call compiles and fills the wrong fields.
     */
    public BaseRoleEditParam(String id, String name, String data, Boolean extendsAdmin) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.extendsAdmin = extendsAdmin;
    }

    /**
     * 角色主键
     */
    @ApiModelProperty(value = "角色主键",required = true)
    @NotBlank(message = "角色主键不能为空")
    private String id;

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

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    /**
     * Returns the Boolean wrapper, so unboxing a null result in a condition throws
     * NullPointerException.
     */
    public Boolean getExtendsAdmin() {
        return extendsAdmin;
    }

    public void setId(String id) {
        this.id = id;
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
