/*
 * Holds one link between a user id and a dept id: the rows that BaseUserDeptRelaMapper deletes by
 * user and lists per user.
 */
package org.bralarex.business.model;

import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <h3>oracle</h3>
 * <p>基础：用户部门关联实体类</p>
 */
@ApiModel(value = "BaseUserDeptRela", description = "基础：用户部门关联实体类")
public class BaseUserDeptRela implements Serializable {

    /**
     * Sets only the two linked ids; id and createTime stay null.
     */
    public BaseUserDeptRela(String userId, String deptId) {
        this.userId = userId;
        this.deptId = deptId;
    }

    /**
     * The link row's own key, distinct from the userId and deptId it joins.
     */
    @ApiModelProperty(value = "主键")
    @TableId
    private String id;

    @ApiModelProperty(value = "用户主键")
    private String userId;

    @ApiModelProperty(value = "部门主键")
    private String deptId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    /**
     * Declared explicitly because the other constructors would otherwise remove the implicit
     * no-arg one that reflective creation needs.
     */
    public BaseUserDeptRela() {
    }

    /**
     * Assigns all four fields as given, for callers that already hold the key and creation time.
     */
    public BaseUserDeptRela(String id, String userId, String deptId, Date createTime) {
        this.id = id;
        this.userId = userId;
        this.deptId = deptId;
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
