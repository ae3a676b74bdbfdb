/*
 * Bundles what a login hands back: a token, the user, the user's department, roles and menus. It
 * is the result type of LoginService.login, delivered inside a ResponseModel.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.model.BaseDept;
import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.model.BaseUser;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

@ApiModel(value = "LoginResponse", description = "登录返回对象")
public class LoginResponse implements Serializable {


    /**
     * The initialiser runs in both constructors before their bodies. So a no-arg instance gets a
     * fresh token from UUIDUtil, while the all-args constructor overwrites it with its argument,
     * which may be null.
     */
    @ApiModelProperty("令牌")
    private String token = UUIDUtil.uuidNoLineAndToLower();

    @ApiModelProperty("用户")
    private BaseUser user;

    @ApiModelProperty("部门")
    private BaseDept dept;

    /**
     * Null until set. An empty list and a missing list are distinct states.
     */
    @ApiModelProperty("角色集合")
    private List<BaseRole> roles;

    /**
     * Same element type that BaseMenuService.auth delivers.
     */
    @ApiModelProperty("菜单集合")
    private List<BaseMenu> menus;


    public LoginResponse() {
    }

    public LoginResponse(String token, BaseUser user, BaseDept dept, List<BaseRole> roles, List<BaseMenu> menus) {
        this.token = token;
        this.user = user;
        this.dept = dept;
        this.roles = roles;
        this.menus = menus;
    }

    public String getToken() {
        return token;
    }

    public BaseUser getUser() {
        return user;
    }

    public BaseDept getDept() {
        return dept;
    }

    public List<BaseRole> getRoles() {
        return roles;
    }

    public List<BaseMenu> getMenus() {
        return menus;
    }

    /**
     * Replaces the generated token. After this call the initial value is gone.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(BaseUser user) {
        this.user = user;
    }

    public void setDept(BaseDept dept) {
        this.dept = dept;
    }

    public void setRoles(List<BaseRole> roles) {
        this.roles = roles;
    }

    public void setMenus(List<BaseMenu> menus) {
        this.menus = menus;
    }
}
