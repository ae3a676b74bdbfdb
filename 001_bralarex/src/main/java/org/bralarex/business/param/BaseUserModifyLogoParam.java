/*
 * Carries a request to replace one user's avatar with a new image address; both the user key and
 * the address are required.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "BaseUserModifyLogoParam", description = "基础：用户修改头像参数")
public class BaseUserModifyLogoParam implements Serializable {

    @ApiModelProperty(value = "用户主键",required = true)
    @NotBlank(message = "用户主键不能为空")
    private String id;

    /**
     * NotBlank rejects a null, empty or whitespace-only address; its content is not otherwise
     * checked.
     */
    @ApiModelProperty(value = "头像地址",required = true)
    @NotBlank(message = "头像地址不能为空")
    private String logoUrl;

    public BaseUserModifyLogoParam() {
    }

    public BaseUserModifyLogoParam(String id, String logoUrl) {
        this.id = id;
        this.logoUrl = logoUrl;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
