/*
 * Carries the changes to an existing menu entry identified by its key: name, route, sort index,
 * position, role keys and remark. A validator requires a non-blank key and name and a non-empty
 * role key list, while route, index, position and remark may be null. It has no parent key or icon
 * field, so neither can be given here.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 *
 * 菜单编辑参数
 *
 */
@ApiModel(value = "BaseMenuEditParam",description = "基础：菜单编辑参数")
public class BaseMenuEditParam implements Serializable {
    public BaseMenuEditParam() {
    }

    /**
     * Binds seven arguments by position. The role list is stored as passed, so changes the caller
     * makes to it afterwards appear here.
     */
    public BaseMenuEditParam(String id, String name, String url, Integer index, String position, List<String> roleId, String desc) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.index = index;
        this.position = position;
        this.roleId = roleId;
        this.desc = desc;
    }

    /**
     * 菜单主键
     */
    @ApiModelProperty(value = "菜单主键",required = true)
    @NotBlank(message = "菜单主键不能为空")
    private String id;

    /**
     * 菜单名
     */
    @ApiModelProperty(value = "菜单名",required = true)
    @NotBlank(message = "菜单名不能为空")
    private String name;

    /**
     * 菜单路由
     */
    @ApiModelProperty("菜单路由")
    private String url;

    /**
     * 排序、降序
     */
    @ApiModelProperty("排序、降序")
    private Integer index;

    /**
     * 位置：0=顶部，1=左侧，2=我的
     */
    @ApiModelProperty("位置：0=顶部、1=左侧、2=我的")
    private String position;

    /**
     * 角色主键
     */
    @ApiModelProperty(value = "角色主键",required = true)
    @NotEmpty(message = "角色主键")
    private List<String> roleId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String desc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Nullable, and by its documentation it orders entries in descending order of this value.
     */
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

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * Position takes the same string codes as when adding (0 top, 1 left, 2 personal), and nothing
     * checks that the value is one of them.
     */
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
