/*
 * Links one role to one menu entry: each instance pairs a roleId with a menuId, so a role that
 * sees three menus takes three instances. MyBatis-Plus maps each instance to a row with its own id
 * key.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础：角色菜单关联实体类
 */
@ApiModel(value = "BaseRoleMenuRela", description = "基础：角色菜单关联实体类")
public class BaseRoleMenuRela implements Serializable {

    @ApiModelProperty("主键")
    @TableId
    private String id;

    @ApiModelProperty("菜单主键")
    private String menuId;

    @ApiModelProperty("角色主键")
    private String roleId;

    @ApiModelProperty("创建时间")
    private Date createTime;


    public String getId() {
        return id;
    }

    public String getMenuId() {
        return menuId;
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

    public void setMenuId(final String menuId) {
        this.menuId = menuId;
    }

    public void setRoleId(final String roleId) {
        this.roleId = roleId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes menuId first and roleId second, and leaves id and createTime null; for example, new
     * BaseRoleMenuRela("m1", "r1") gives getMenuId() "m1", getRoleId() "r1" and getId() null.
     */
    public BaseRoleMenuRela(String menuId, String roleId){
        this.menuId = menuId;
        this.roleId = roleId;
    }
    public BaseRoleMenuRela() {
    }

    /**
     * Sets all four fields in declaration order, with menuId before roleId, as in the two-argument
     * form.
     */
    public BaseRoleMenuRela(final String id, final String menuId, final String roleId, final Date createTime) {
        this.id = id;
        this.menuId = menuId;
        this.roleId = roleId;
        this.createTime = createTime;
    }
}
