/*
 * Holds one department record as a plain bean: MyBatis-Plus maps its fields to table columns
 * through the annotations, and Swagger reads the ApiModelProperty texts to document each property.
 * Callers fill it through setters after the no-argument constructor, or all at once through the
 * full constructor.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础：部门实体类
 */
@ApiModel(value = "BaseDept", description = "基础：部门实体类")
public class BaseDept implements Serializable {

    /**
     * TableId marks id as the primary key that MyBatis-Plus uses for its by-id reads and updates.
     */
    @ApiModelProperty("主键")
    @TableId
    private String id;

    /**
     * The backticks quote the column name inside the generated SQL, so a word that may clash with
     * a SQL keyword is read as a plain column; data and status below are quoted the same way.
     */
    @ApiModelProperty("部门名")
    @TableField(value = "`name`")
    private String name;

    @ApiModelProperty("部门值")
    @TableField(value = "`data`")
    private String data;

    /**
     * A Boolean wrapper, so it can also be null; per its description false stands for disabled (0)
     * and true for enabled (1).
     */
    @ApiModelProperty("状态、0=禁用、1=启用")
    @TableField(value = "`status`")
    private Boolean status;

    @ApiModelProperty("创建时间")
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public BaseDept() {
    }

    /**
     * Assigns all five fields in one call, in the order they are declared.
     */
    public BaseDept(final String id, final String name, final String data, final Boolean status, final Date createTime) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.status = status;
        this.createTime = createTime;
    }
}
