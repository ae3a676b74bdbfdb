/*
 * Stores one link between a user and a role as a serializable row, keyed by a string id that
 * MyBatis-Plus treats as the table key through @TableId. The no-argument constructor leaves every
 * field null. The two-argument constructor fills only the two foreign keys, so id and createTime
 * stay null until someone sets them.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础：用户角色关联实体类
 */
@ApiModel(value = "BaseUserRoleRela", description = "基础：用户角色关联实体类")
public class BaseUserRoleRela implements Serializable {

    /**
     * This is the table key for MyBatis-Plus; a link built with the two-argument constructor has
     * it null until it is set.
     */
    @ApiModelProperty("主键")
    @TableId
    private String id;

    @ApiModelProperty("用户主键")
    private String userId;

    @ApiModelProperty("角色主键")
    private String roleId;

    @ApiModelProperty("创建时间")
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setRoleId(final String roleId) {
        this.roleId = roleId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public BaseUserRoleRela() {
    }

    /**
     * Takes the user key first and the role key second; both are String, so passing them in the
     * wrong order still compiles.
     */
    public BaseUserRoleRela(final String userId, final String roleId) {
        this.userId = userId;
        this.roleId = roleId;
    }
}
