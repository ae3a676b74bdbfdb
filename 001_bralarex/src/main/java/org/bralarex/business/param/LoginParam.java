/*
 * Holds the four inputs of a login request: account name, password, and the id and typed answer of
 * an image check code. It is the parameter type of LoginService.login.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "LoginParam",description = "登录参数")
public class LoginParam implements Serializable {

    @ApiModelProperty(value = "账号",required = true)
    @NotBlank(message = "账号不能为空")
    private String username;

    @ApiModelProperty(value = "密码",required = true)
    @NotBlank(message = "密码不能为空")
    private String password;

    /**
     * imgId and imageCode belong together. The id names the image that was shown, and imageCode is
     * what the user read from it. Both are required.
     */
    @ApiModelProperty(value = "图片主键",required = true)
    @NotBlank(message = "图片主键不能为空")
    private String imgId;

    @ApiModelProperty(value = "图片验证码",required = true)
    @NotBlank(message = "图片验证码不能为空")
    private String imageCode;

    public LoginParam() {
    }

    public LoginParam(String username, String password, String imgId, String imageCode) {
        this.username = username;
        this.password = password;
        this.imgId = imgId;
        this.imageCode = imageCode;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getImgId() {
        return imgId;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }
}
