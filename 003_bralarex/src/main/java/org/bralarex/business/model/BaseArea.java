/*
 * Maps one administrative area row for MyBatis-Plus and describes it for Swagger. Areas form a
 * tree through pId, which holds the parent's id and is the argument that
 * BaseAreaMapper.findAllByPId takes.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApiModel(value = "BaseArea", description = "基础：行政区实体类")
public class BaseArea implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(BaseArea.class);

    @ApiModelProperty("主键")
    @TableId
    private String id;

    @ApiModelProperty("父主键")
    private String pId;

    @ApiModelProperty("地名")
    private String name;

    @ApiModelProperty("创建时间")
    private Date createTime;

    /**
     * The backticks put the column name into the generated SQL as a quoted identifier.
     */
    @ApiModelProperty("状态")
    @TableField("`status`")
    private Boolean status;

    public BaseArea() {
    }

    /**
     * Sets every field as given, with no checks, so any of them may be null.
     */
    public BaseArea(
            final String id,
            final String pId,
            final String name,
            final Date createTime,
            final Boolean status
    ) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.createTime = createTime;
        this.status = status;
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

    public Date getCreateTime() {
        return this.createTime;
    }

    public Boolean getStatus() {
        return this.status;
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

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }
}
