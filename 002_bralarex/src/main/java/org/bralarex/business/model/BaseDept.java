/*
 * Holds one dept row for MyBatis-Plus and Swagger. id is the table key and pId holds another
 * dept's id, while name, data and status are plain values behind public getters and setters.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <h3>oracle</h3>
 * <p>基础：部门实体类</p>
 */
@ApiModel(value = "BaseDept", description = "基础：部门实体类")
public class BaseDept implements Serializable {

    /**
     * Table key for MyBatis-Plus lookups and updates by id.
     */
    @ApiModelProperty(value = "主键")
    @TableId
    private String id;

    @ApiModelProperty(value = "父主键")
    private String pId;

    /**
     * Backticks quote the column name so name, data and status are read as identifiers in the
     * generated SQL.
     */
    @ApiModelProperty(value = "部门名")
    @TableField("`name`")
    private String name;

    @ApiModelProperty(value = "部门值")
    @TableField("`data`")
    private String data;

    /**
     * Boxed, so null is possible besides the two documented values.
     */
    @ApiModelProperty(value = "状态、0=禁用、1=启用")
    @TableField("`status`")
    private Boolean status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;


    /**
     * Declared explicitly because the full constructor would otherwise remove the implicit one
     * that reflective creation needs.
     */
    public BaseDept() {
    }

    /**
     * Assigns every field as given, nulls included.
     */
    public BaseDept(String id, String pId, String name, String data, Boolean status, Date createTime) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.data = data;
        this.status = status;
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getPId() {
        return this.pId;
    }

    public String getName() {
        return this.name;
    }

    public String getData() {
        return this.data;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
