/*
 * Response for looking up a user by id together with roles and departments. It extends BaseUser
 * and adds the user's roles as a list, the main department as one BaseDept, and the other
 * departments as a second list.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.model.BaseDept;
import org.bralarex.business.model.BaseRole;
import org.bralarex.business.model.BaseUser;

/**
 * 基础：用户查找：包含角色、部门返回对象
 */
@ApiModel(value = "BaseUserFindByIdContainsRolesAndDeptResponse", description = "基础：用户查找：包含角色、部门返回对象")
public class BaseUserFindByIdContainsRolesAndDeptResponse extends BaseUser implements Serializable {

    /**
     * Holds every role of the user, unlike dept, which holds a single record.
     */
    @ApiModelProperty(value = "角色信息")
    private List<BaseRole> role;

    @ApiModelProperty(value = "部门信息")
    private BaseDept dept;

    @ApiModelProperty(value = "其他部门信息")
    private List<BaseDept> otherDept;

    public BaseUserFindByIdContainsRolesAndDeptResponse() {
    }

    /**
     * Sets only the role and department fields; the inherited BaseUser fields remain for their own
     * setters.
     */
    public BaseUserFindByIdContainsRolesAndDeptResponse(List<BaseRole> role, BaseDept dept, List<BaseDept> otherDept) {
        this.role = role;
        this.dept = dept;
        this.otherDept = otherDept;
    }

    public List<BaseRole> getRole() {
        return this.role;
    }

    public BaseDept getDept() {
        return this.dept;
    }

    public List<BaseDept> getOtherDept() {
        return this.otherDept;
    }

    public void setRole(final List<BaseRole> role) {
        this.role = role;
    }

    public void setDept(final BaseDept dept) {
        this.dept = dept;
    }

    public void setOtherDept(final List<BaseDept> otherDept) {
        this.otherDept = otherDept;
    }
}
