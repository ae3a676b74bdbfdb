/*
 * Adds the user's role list to the inherited user entity fields. It is the result type of
 * BaseUserService.findByIdContainsRoles.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.model.BaseRole;
import org.bralarex.business.model.BaseUser;

@ApiModel(value = "BaseUserFindByIdContainsRolesResponse",description = "基础：用户查找：包含角色返回对象")
public class BaseUserFindByIdContainsRolesResponse extends BaseUser implements Serializable {


    /**
     * Full BaseRole objects, not ids. It is null until set, so callers must handle a missing list.
     */
    @ApiModelProperty("角色信息")
    private List<BaseRole> role;

    public BaseUserFindByIdContainsRolesResponse() {
    }

    /**
     * Sets only the roles. Inherited BaseUser fields are left unset.
     */
    public BaseUserFindByIdContainsRolesResponse(List<BaseRole> role) {
        this.role = role;
    }

    public List<BaseRole> getRole() {
        return role;
    }

    public void setRole(List<BaseRole> role) {
        this.role = role;
    }

}
