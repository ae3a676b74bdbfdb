/*
 * Holds one menu entry for MyBatis-Plus to map to a table row; pId links it to a parent entry so
 * menus can nest, and index and position tell in what order and where the entry appears. Each
 * property's ApiModelProperty text feeds Swagger documentation. The class is filled either field
 * by field through setters or all at once through the ten-argument constructor.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础：菜单实体类
 */
@ApiModel(value = "BaseMenu", description = "基础：菜单实体类")
public class BaseMenu implements Serializable {

    @ApiModelProperty("主键")
    @TableId
    private String id;

    /**
     * Id of the parent menu entry, mapped with the default column naming because it carries no
     * TableField.
     */
    @ApiModelProperty("父主键")
    private String pId;

    /**
     * icon and url are plain strings that the class never checks; any value, including null, is
     * stored as given.
     */
    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("菜单名")
    @TableField(value = "`name`")
    private String name;

    @ApiModelProperty("菜单路由")
    private String url;

    /**
     * Sort key that, per its description, orders menus descending, so an entry with 9 shows before
     * one with 3; INDEX is a SQL keyword, hence the backticked column name. Being an Integer, it
     * may be null.
     */
    @ApiModelProperty("排序、降序")
    @TableField(value = "`index`")
    private Integer index;

    /**
     * A String rather than a number, so the codes are held as text: "0" top, "1" left side, "2"
     * the personal area, per the description.
     */
    @ApiModelProperty("位置：0=顶部、1=左侧、2=我的")
    @TableField(value = "`position`")
    private String position;

    @ApiModelProperty("备注")
    @TableField(value = "`desc`")
    private String desc;

    /**
     * Null when unset; true means enabled and false disabled.
     */
    @ApiModelProperty("状态、0=禁用、1=启用")
    @TableField(value = "`status`")
    private Boolean status;

    @ApiModelProperty("创建时间")
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getPId() {
        return pId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Integer getIndex() {
        return index;
    }

    public String getPosition() {
        return position;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getStatus() {
        return status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setPId(final String pId) {
        this.pId = pId;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setIndex(final Integer index) {
        this.index = index;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public BaseMenu() {
    }

    /**
     * Takes all ten fields in declaration order; neighbouring String parameters such as pId, icon,
     * name and url can be swapped without a compile error.
     */
    public BaseMenu(final String id, final String pId, final String icon, final String name, final String url, final Integer index, final String position, final String desc, final Boolean status, final Date createTime) {
        this.id = id;
        this.pId = pId;
        this.icon = icon;
        this.name = name;
        this.url = url;
        this.index = index;
        this.position = position;
        this.desc = desc;
        this.status = status;
        this.createTime = createTime;
    }
}
