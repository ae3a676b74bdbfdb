/*
 * Holds one dictionary entry that MyBatis-Plus maps to a table row, with pId pointing at another
 * entry's id so entries can form a parent-child tree. Besides the empty and full constructors, a
 * two-argument constructor builds a partial entry carrying only the key and the value. Column
 * names that may clash with SQL keywords are quoted with backticks in their TableField
 * annotations.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础：字典实体类
 */
@ApiModel(value = "BaseDict", description = "基础：字典实体类")
public class BaseDict implements Serializable {

    @ApiModelProperty("主键")
    @TableId
    private String id;

    /**
     * Id of the parent entry; it has no TableField annotation, so its column name comes from the
     * mapper's default naming.
     */
    @ApiModelProperty("父主键")
    private String pId;

    /**
     * Per their descriptions, name holds the English key and nick the Chinese label; both are
     * quoted column names.
     */
    @ApiModelProperty("字典英文名")
    @TableField(value = "`name`")
    private String name;

    @ApiModelProperty("字典中文名")
    @TableField(value = "`nick`")
    private String nick;

    @ApiModelProperty("字典值")
    @TableField(value = "`data`")
    private String data;

    /**
     * DESC is the SQL keyword for descending order, so the column name must be backtick-quoted to
     * be read as a column.
     */
    @ApiModelProperty("备注名")
    @TableField(value = "`desc`")
    private String desc;

    /**
     * Null when unset; true means enabled and false disabled, per the 0/1 description.
     */
    @ApiModelProperty("状态、0=禁用、1=启用")
    @TableField(value = "`status`")
    private Boolean status;

    @ApiModelProperty("创建时间")
    private Date createTime;


    public String getId() {
        return id;
    }

    public String getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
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

    public void setPId(final String pId) {
        this.pId = pId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNick(final String nick) {
        this.nick = nick;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets only id and data, leaving pId, name, nick, desc, status and createTime null; for
     * example, new BaseDict("7", "x") yields an entry whose getName() returns null and whose
     * getData() returns "x".
     */
    public BaseDict(String id, String data){
        this.id=id;
        this.data = data;
    }

    public BaseDict() {
    }

    /**
     * Assigns all eight fields in the order they are declared.
     */
    public BaseDict(final String id, final String pId, final String name, final String nick, final String data, final String desc, final Boolean status, final Date createTime) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.nick = nick;
        this.data = data;
        this.desc = desc;
        this.status = status;
        this.createTime = createTime;
    }
}
