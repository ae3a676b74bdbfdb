/*
 * Carries the body of a password reset: the user key, which bean validation refuses when it is
 * null, empty or only whitespace, and an optional new password.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * An empty password resets to the default password of the setting system.default.login.password.
 */
@ApiModel(value = "BaseUserResetPasswordParam", description = "基础：用户重置密码参数")
public class BaseUserResetPasswordParam implements Serializable {

    @ApiModelProperty(value = "用户主键",required = true)
    @NotBlank(message = "用户主键不能为空")
    private String id;

    /**
     * No constraint is placed on this field, so a body with only an id passes validation, as the
     * resetPassword call in BaseUserTest relies on.
     */
    @ApiModelProperty(value = "新密码、不传则为默认密码")
    private String password;

    public BaseUserResetPasswordParam() {
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setPassword(final String password) {
        this.password = password;
    }
}
