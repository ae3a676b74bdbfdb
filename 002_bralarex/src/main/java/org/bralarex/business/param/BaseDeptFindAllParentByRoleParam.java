/*
 * Adds an optional user key to the parent-department query. Its superclass adds no fields of its
 * own, so only name and status are inherited.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 基础：部门列表：父代：根据角色参数
 */
@ApiModel(value = "BaseDeptFindAllParentByRoleParam", description = "基础：部门列表：父代：根据角色参数")
public class BaseDeptFindAllParentByRoleParam extends BaseDeptFindAllParentParam implements Serializable {

    @ApiModelProperty(value = "用户主键、不传默认当前登录人")
    private String userId;

    public BaseDeptFindAllParentByRoleParam() {
    }

    /**
     * Leaves name null and status TRUE through the inherited defaults.
     */
    public BaseDeptFindAllParentByRoleParam(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
