/*
 * Collects the values for adding a dictionary entry under a parent entry: parent key, English
 * name, Chinese name, value and remark. Only the parent key and Chinese name carry NotBlank, so a
 * validator rejects them when they are null, empty or whitespace. The English name, value and
 * remark may be null.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 *
 * 字典添加参数
 *
 */
@ApiModel(value = "BaseDictAddParam",description = "基础：字典添加参数")
public class BaseDictAddParam implements Serializable {
    public BaseDictAddParam() {
    }

    public BaseDictAddParam(String pId, String name, String nick, String data, String desc) {
        this.pId = pId;
        this.name = name;
        this.nick = nick;
        this.data = data;
        this.desc = desc;
    }

    /**
     * 父字典
     */
    @ApiModelProperty(value = "父字典",required = true)
    @NotBlank(message = "父字典不能为空")
    private String pId;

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

    /**
     * The getter name capitalizes both leading letters, so under the JavaBeans Introspector rule
     * the derived property name is PId, not pId. Any binding that follows that rule uses the
     * capitalized form.
     */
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

    public void setPId(String pId) {
        this.pId = pId;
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
