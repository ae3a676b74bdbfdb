/*
 * Combines the user entity with both the user's roles and the user's department. It is the result
 * type of BaseUserService.findByIdContainsRolesAndDept and carries what the two narrower lookups
 * return separately.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.model.BaseDept;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.model.BaseUser;

@ApiModel(value = "BaseUserFindByIdContainsRolesAndDeptResponse",description = "基础：用户查找：包含角色、部门返回对象")
public class BaseUserFindByIdContainsRolesAndDeptResponse extends BaseUser implements Serializable {

    /**
     * Full BaseRole objects, not ids. The field is null, not an empty list, until it is set.
     */
    @ApiModelProperty("角色信息")
    private List<BaseRole> role;

    @ApiModelProperty("部门信息")
    private BaseDept dept;

    public BaseUserFindByIdContainsRolesAndDeptResponse() {
    }

    /**
     * Sets only role and dept. Fields inherited from BaseUser stay at their defaults and have to
     * be filled separately.
     */
    public BaseUserFindByIdContainsRolesAndDeptResponse(List<BaseRole> role, BaseDept dept) {
        this.role = role;
        this.dept = dept;
    }

    public List<BaseRole> getRole() {
        return role;
    }

    public BaseDept getDept() {
        return dept;
    }

    public void setRole(List<BaseRole> role) {
        this.role = role;
    }

    public void setDept(BaseDept dept) {
        this.dept = dept;
    }
}
