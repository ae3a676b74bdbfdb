/*
 * Adds an optional user key to the child-department query, which also inherits the required parent
 * key and the name and status filter.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 基础：部门列表：子代：根据角色参数
 */
@ApiModel(value = "BaseDeptFindAllChildrenByRoleParam", description = "基础：部门列表：子代：根据角色参数")
public class BaseDeptFindAllChildrenByRoleParam extends BaseDeptFindAllChildrenParam implements Serializable {

    @ApiModelProperty(value = "用户主键、不传默认当前登录人")
    private String userId;

    public BaseDeptFindAllChildrenByRoleParam() {
    }

    public BaseDeptFindAllChildrenByRoleParam(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
