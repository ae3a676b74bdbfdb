/*
 * Adds the user's department to the inherited user entity fields. It is the result type of
 * BaseUserService.findByIdContainsDept.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.bralarex.business.model.BaseDept;
import org.bralarex.business.model.BaseUser;

@ApiModel(value = "BaseUserFindByIdContainsDeptResponse",description = "基础：用户查找：包含部门返回对象")
public class BaseUserFindByIdContainsDeptResponse extends BaseUser implements Serializable {

    /**
     * A whole BaseDept object, not an id. It is null until set.
     */
    @ApiModelProperty("部门信息")
    private BaseDept dept;

    public BaseUserFindByIdContainsDeptResponse() {
    }

    /**
     * Sets only dept. The inherited BaseUser fields are left unset.
     */
    public BaseUserFindByIdContainsDeptResponse(BaseDept dept) {
        this.dept = dept;
    }

    public BaseDept getDept() {
        return dept;
    }

    public void setDept(BaseDept dept) {
        this.dept = dept;
    }
}
