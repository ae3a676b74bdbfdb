/*
 * Carries a password change for one user: the user key, the current password and the replacement,
 * all three required by Bean Validation.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "BaseUserModifyPasswordParam", description = "基础：用户修改密码参数")
public class BaseUserModifyPasswordParam implements Serializable {

    @ApiModelProperty(value = "用户主键",required = true)
    @NotBlank(message = "用户主键不能为空")
    private String id;

    /**
     * NotBlank requires only non-whitespace text here; comparing it with the stored password, or
     * checking how strong the new one is, is not done in this class.
     */
    @ApiModelProperty(value = "老密码",required = true)
    @NotBlank(message = "老密码不能为空")
    private String oldPassword;

    /**
     * Both passwords are held as plain strings in this object.
     */
    @ApiModelProperty(value = "新密码",required = true)
    @NotBlank(message = "新密码不能为空")
    private String newPassword;

    public BaseUserModifyPasswordParam() {
    }

    public BaseUserModifyPasswordParam(String id, String oldPassword, String newPassword) {
        this.id = id;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getId() {
        return id;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
