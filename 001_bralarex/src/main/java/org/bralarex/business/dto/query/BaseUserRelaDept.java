/*
 * Query result type for user paging: a BaseUser extended with a department name, the element type
 * of the page returned by BaseUserMapper.page.
 */
package org.bralarex.business.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.bralarex.business.model.BaseUser;

/**
 * <p>
 * DTO-query：基础：用户关联部门对象
 * </p>
 */
@ApiModel(value = "BaseUserRelaDept", description = "基础：用户关联部门对象")
public class BaseUserRelaDept extends BaseUser implements Serializable {

    /**
     * Stays null unless set; the no-argument constructor leaves it unset.
     */
    @ApiModelProperty(value = "部门名称")
    private String deptName;

    public BaseUserRelaDept() {

    }

    public BaseUserRelaDept(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

}
