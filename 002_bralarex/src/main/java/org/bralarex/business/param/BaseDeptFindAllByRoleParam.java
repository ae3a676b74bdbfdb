/*
 * Adds an optional user key to the department list filter, and keeps the inherited name and status
 * fields.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 基础：部门列表：根据角色参数
 */
@ApiModel(value = "BaseDeptFindAllByRoleParam", description = "基础：部门列表：根据角色参数")
public class BaseDeptFindAllByRoleParam extends BaseDeptFindAllParam implements Serializable {

    @ApiModelProperty(value = "用户主键、不传默认当前登录人")
    private String userId;

    public BaseDeptFindAllByRoleParam() {
    }

    /**
     * Calls the implicit no-arg super constructor, so name stays null and status keeps its default
     * of TRUE.
     */
    public BaseDeptFindAllByRoleParam(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
