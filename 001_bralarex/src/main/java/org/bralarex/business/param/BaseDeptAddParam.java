/*
 * Carries the input for adding a department: a parent key, a name and a value. Each field is
 * required by @NotBlank, so null, empty or whitespace-only text fails once a validator processes
 * the object.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Description: 基础：部门添加参数
 */
@ApiModel(value = "BaseDeptAddParam", description = "基础：部门添加参数")
public class BaseDeptAddParam implements Serializable {

    @ApiModelProperty(value = "父主键", required = true)
    @NotBlank(message = "父主键不能为空")
    private String pId;

    @ApiModelProperty(value = "部门名", required = true)
    @NotBlank(message = "部门名不能为空")
    private String name;

    @ApiModelProperty(value = "部门值", required = true)
    @NotBlank(message = "部门值不能为空")
    private String data;

    public BaseDeptAddParam() {
    }

    /**
     * Sets all three fields with no checks, so blank values pass here and are caught only when the
     * object is validated.
     */
    public BaseDeptAddParam(String pId, String name, String data) {
        this.pId = pId;
        this.name = name;
        this.data = data;
    }

    public String getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(String data) {
        this.data = data;
    }
}
