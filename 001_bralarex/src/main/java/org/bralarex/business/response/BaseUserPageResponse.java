/*
 * One row of the user page. It extends BaseUserRelaDept, the user-with-department query type, with
 * that user's roles. BaseUserService.page reports these rows.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.bralarex.business.dto.query.BaseUserRelaDept;
import org.bralarex.business.model.BaseRole;

@ApiModel(value = "BaseUserPageResponse",description = "基础：用户分页返回对象")
public class BaseUserPageResponse extends BaseUserRelaDept implements Serializable {

    /**
     * Null until set. The inherited query fields do not include roles, so this list is the only
     * place they appear.
     */
    @ApiModelProperty("角色集合")
    private List<BaseRole> role;

    public BaseUserPageResponse() {
    }

    public BaseUserPageResponse(List<BaseRole> role) {
        this.role = role;
    }

    public List<BaseRole> getRole() {
        return role;
    }

    public void setRole(List<BaseRole> role) {
        this.role = role;
    }
}
