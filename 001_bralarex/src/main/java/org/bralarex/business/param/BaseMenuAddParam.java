/*
 * Gathers what is needed to create a menu entry: parent key, icon, name, route, sort index,
 * position, a list of role keys and a remark. A validator enforces three rules: the parent key and
 * name must be non-blank, and the role key list must be non-empty. All other fields may be null.
 * Position is a string code (0 for top, 1 for left side, 2 for the personal area), and nothing
 * here checks that the value is one of those three.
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
 * 菜单添加参数
 *
 */
@ApiModel(value = "BaseMenuAddParam",description = "基础：菜单添加参数")
public class BaseMenuAddParam implements Serializable {
    public BaseMenuAddParam() {
    }

    /**
     * The eight arguments bind by position only, and icon, name and url are adjacent strings, so
     * passing them in another order compiles but fills the wrong fields. The roleId list is stored
     * as given, not copied.
     */
    public BaseMenuAddParam(String pId, String icon, String name, String url, Integer index, String position, List<String> roleId, String desc) {
        this.pId = pId;
        this.icon = icon;
        this.name = name;
        this.url = url;
        this.index = index;
        this.position = position;
        this.roleId = roleId;
        this.desc = desc;
    }

    /**
     * 父主键
     */
    @ApiModelProperty(value = "父主键",required = true)
    @NotBlank(message = "父主键不能为空")
    private String pId;

    /**
     * 图标
     */
    @ApiModelProperty("图标")
    private String icon;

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
    @NotEmpty(message = "角色主键不能为空")
    private List<String> roleId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String desc;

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

    /**
     * Index is a nullable Integer that, by its documentation, orders entries in descending order,
     * so a higher number comes first. Callers must handle null before unboxing it.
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

    public void setPId(String pId) {
        this.pId = pId;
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
