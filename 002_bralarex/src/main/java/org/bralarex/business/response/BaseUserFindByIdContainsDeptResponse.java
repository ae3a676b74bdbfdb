/*
 * Response for looking up a user by id. Because it extends BaseUser, it carries the user's own
 * fields plus the main department as one BaseDept and the other departments as a list.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.model.BaseDept;
import org.bralarex.business.model.BaseUser;

/**
 * 基础：用户查找：包含部门返回对象
 */
@ApiModel(value = "BaseUserFindByIdContainsDeptResponse", description = "基础：用户查找：包含部门返回对象")
public class BaseUserFindByIdContainsDeptResponse extends BaseUser implements Serializable {

    @ApiModelProperty(value = "部门信息")
    private BaseDept dept;

    @ApiModelProperty(value = "其他部门信息")
    private List<BaseDept> otherDept;

    public BaseUserFindByIdContainsDeptResponse() {
    }

    /**
     * Sets only the two department fields; the inherited user fields must be filled through
     * BaseUser's setters.
     */
    public BaseUserFindByIdContainsDeptResponse(BaseDept dept, List<BaseDept> otherDept) {
        this.dept = dept;
        this.otherDept = otherDept;
    }

    public BaseDept getDept() {
        return this.dept;
    }

    public List<BaseDept> getOtherDept() {
        return this.otherDept;
    }

    public void setDept(final BaseDept dept) {
        this.dept = dept;
    }

    public void setOtherDept(final List<BaseDept> otherDept) {
        this.otherDept = otherDept;
    }
}
