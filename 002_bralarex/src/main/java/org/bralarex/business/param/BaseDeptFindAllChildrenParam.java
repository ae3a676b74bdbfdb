/*
 * Adds a required parent key to the department list filter for querying child departments, while
 * name and status come from the superclass.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Description: 基础：部门列表：子代参数
 */
@ApiModel(value = "BaseDeptFindAllChildrenParam", description = "基础：部门列表：子代参数")
public class BaseDeptFindAllChildrenParam extends BaseDeptFindAllParam implements Serializable {

    @ApiModelProperty(value = "父主键", required = true)
    @NotBlank(message = "父主键不能为空")
    private String pId;

    public BaseDeptFindAllChildrenParam() {
    }

    /**
     * Sets only pId; name stays null and status stays TRUE from the superclass field default.
     */
    public BaseDeptFindAllChildrenParam(String pId) {
        this.pId = pId;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }
}
