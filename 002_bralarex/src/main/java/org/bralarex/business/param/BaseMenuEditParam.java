/*
 * Carries the fields for editing an existing menu, identified by its required key, along with
 * display settings and a list of role keys. Bean Validation rejects a blank id or name and a null
 * or empty roleId list, while every other field is optional and may be null. The constructors and
 * setters store what they receive without any checks.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * @Description: 基础：菜单编辑参数
 */
@ApiModel(value = "BaseMenuEditParam", description = "基础：菜单编辑参数")
public class BaseMenuEditParam implements Serializable {

    @ApiModelProperty(value = "菜单主键", required = true)
    @NotBlank(message = "菜单主键不能为空")
    private String id;

    @ApiModelProperty(value = "图标")
    private String icon;

    @ApiModelProperty(value = "菜单名", required = true)
    @NotBlank(message = "菜单名不能为空")
    private String name;

    @ApiModelProperty(value = "菜单路由")
    private String url;

    /**
     * Per its annotation, menus are ordered by this value in descending order; as an Integer it
     * may also be null.
     */
    @ApiModelProperty(value = "排序、降序")
    private Integer index;

    /**
     * Kept as a String holding a code rather than a number, so "1" and not 1 is the expected form.
     */
    @ApiModelProperty(value = "位置：0=顶部、1=左侧、2=我的")
    private String position;

    @ApiModelProperty(value = "角色主键", required = true)
    @NotEmpty(message = "角色主键")
    private List<String> roleId;

    @ApiModelProperty(value = "备注")
    private String desc;

    public BaseMenuEditParam() {
    }

    public BaseMenuEditParam(String id, String icon, String name, String url, Integer index, String position, List<String> roleId, String desc) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.url = url;
        this.index = index;
        this.position = position;
        // Stores the caller's list itself, and getRoleId returns that same list, so later changes
        // to it show through this object.
        this.roleId = roleId;
        this.desc = desc;
    }

    public String getId() {
        return id;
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

    public List<String> getRoleId() {
        return roleId;
    }

    public String getDesc() {
        return desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRoleId(List<String> roleId) {
        this.roleId = roleId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
