/*
 * Carries the editable fields of an existing dictionary entry, found by its key: English name,
 * Chinese name, value and remark. A validator rejects a blank key or Chinese name, while the other
 * three may be null. Unlike the add parameters, it holds no parent key, so an entry's parent
 * cannot be given through this object.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 字典编辑参数
 *
 */
@ApiModel(value = "BaseDictEditParam",description = "基础：字典编辑参数")
public class BaseDictEditParam implements Serializable {
    public BaseDictEditParam() {
    }

    /**
     * Arguments go to the fields in this order: key, English name, Chinese name, value, remark.
     * All five are strings, so swapping any two still compiles without warning.
     */
    public BaseDictEditParam(String id, String name, String nick, String data, String desc) {
        this.id = id;
        this.name = name;
        this.nick = nick;
        this.data = data;
        this.desc = desc;
    }

    /**
     * 字典主键
     */
    @ApiModelProperty(value = "字典主键",required = true)
    @NotBlank(message = "字典主键不能为空")
    private String id;

    /**
     * 字典英文名
     */
    @ApiModelProperty("字典英文名")
    private String name;

    /**
     * 字典中文名
     */
    @ApiModelProperty(value = "字典中文名",required = true)
    @NotBlank(message = "字典中文名不能为空")
    private String nick;

    /**
     * 字典值
     */
    @ApiModelProperty("字典值")
    private String data;

    /**
     * 备注名
     */
    @ApiModelProperty("备注名")
    private String desc;

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
