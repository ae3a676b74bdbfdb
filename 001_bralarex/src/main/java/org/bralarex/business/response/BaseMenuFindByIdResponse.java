/*
 * Extends the menu entity with the role links of that menu. It is the result type of
 * BaseMenuService.findById.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.model.BaseMenu;
import org.bralarex.business.model.BaseRoleMenuRela;

@ApiModel(value = "BaseMenuFindByIdResponse", description = "基础：菜单查找返回对象")
public class BaseMenuFindByIdResponse extends BaseMenu implements Serializable {

    /**
     * Holds whole BaseRoleMenuRela link records, not bare id strings. It stays null until it is
     * set.
     */
    @ApiModelProperty("角色主键")
    private List<BaseRoleMenuRela> roleId;


    public BaseMenuFindByIdResponse() {
    }

    /**
     * Sets only the links. The inherited BaseMenu fields are not filled by this constructor.
     */
    public BaseMenuFindByIdResponse(List<BaseRoleMenuRela> roleId) {
        this.roleId = roleId;
    }

    public List<BaseRoleMenuRela> getRoleId() {
        return roleId;
    }

    public void setRoleId(List<BaseRoleMenuRela> roleId) {
        this.roleId = roleId;
    }
}
