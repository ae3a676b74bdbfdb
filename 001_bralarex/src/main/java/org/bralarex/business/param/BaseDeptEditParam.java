/*
 * Carries the three values needed to edit a department: its key, name and code, each held as a
 * string. Bean Validation's NotBlank rejects null, empty or whitespace-only values for all three,
 * but only where a validator runs on the object. The Swagger annotations only document the fields,
 * and their required flag does not enforce anything.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 *
 * 部门编辑参数
 *
 */
@ApiModel(value = "BaseDeptEditParam",description = "基础：部门编辑参数")
public class BaseDeptEditParam implements Serializable {
    /**
     * Leaves all fields null, so an object built this way fails validation until every setter has
     * been given non-blank text.
     */
    public BaseDeptEditParam() {
    }

    public BaseDeptEditParam(String id, String name, String data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }

    /**
     * 部门主键
     */
    @ApiModelProperty(value = "部门主键",required = true)
    @NotBlank(message = "部门主键不能为空")
    private String id;

    /**
     * 部门名称
     */
    @ApiModelProperty(value = "部门名",required = true)
    @NotBlank(message = "部门名不能为空")
    private String name;

    /**
     * 部门编码
     */
    @ApiModelProperty(value = "部门值",required = true)
    @NotBlank(message = "部门值不能为空")
    private String data;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(String data) {
        this.data = data;
    }
}
