/*
 * Holds optional filters for listing dictionary entries by English name, Chinese name and status,
 * and none of them carries a constraint.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 *
 * 字典列表参数
 *
 */
@ApiModel(value = "BaseDictFindAllParam",description = "基础：字典列表参数")
public class BaseDictFindAllParam implements Serializable {
    public BaseDictFindAllParam() {
    }

    /**
     * Unlike the no-arg constructor, this one overwrites the status default with the argument as
     * given, so passing null yields a null status rather than true.
     */
    public BaseDictFindAllParam(String name, String nick, Boolean status) {
        this.name = name;
        this.nick = nick;
        this.status = status;
    }

    /**
     * 字典英文名
     */
    @ApiModelProperty("字典英文名")
    private String name;

    /**
     * 字典中文名
     */
    @ApiModelProperty("字典中文名")
    private String nick;

    /**
     * 状态：默认启用
     */
    @ApiModelProperty("状态：默认启用")
    private Boolean status = true;

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Also accepts null, which likewise replaces the true default.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }
}
