/*
 * Holds one role record mapped by MyBatis-Plus, with a display name, a role value in data, an
 * enabled flag and a flag whose description marks the role as inheriting from the administrator.
 * Swagger reads the annotation texts to document each property.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础：角色实体类
 */
@ApiModel(value = "BaseRole", description = "基础：角色实体类")
public class BaseRole implements Serializable {

    @ApiModelProperty("主键")
    @TableId
    private String id;

    @ApiModelProperty("角色名")
    @TableField(value = "`name`")
    private String name;

    /**
     * data holds the role value, kept apart from the display name; the backticks keep the column
     * name from being read as a SQL keyword.
     */
    @ApiModelProperty("角色值")
    @TableField(value = "`data`")
    private String data;

    /**
     * A Boolean wrapper, so null is possible beside true (enabled, 1) and false (disabled, 0).
     */
    @ApiModelProperty("状态、0=禁用、1=启用")
    @TableField(value = "`status`")
    private Boolean status;

    /**
     * There is no TableField here, so the column name follows the mapper's default naming; the
     * value is null when never set.
     */
    @ApiModelProperty("继承于管理员")
    private Boolean extendsAdmin;

    @ApiModelProperty("创建时间")
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public Boolean getExtendsAdmin() {
        return extendsAdmin;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public void setExtendsAdmin(final Boolean extendsAdmin) {
        this.extendsAdmin = extendsAdmin;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public BaseRole() {
    }

    /**
     * Assigns all six fields in declaration order, status before extendsAdmin; both are Boolean,
     * so swapping them still compiles.
     */
    public BaseRole(final String id, final String name, final String data, final Boolean status, final Boolean extendsAdmin, final Date createTime) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.status = status;
        this.extendsAdmin = extendsAdmin;
        this.createTime = createTime;
    }
}
