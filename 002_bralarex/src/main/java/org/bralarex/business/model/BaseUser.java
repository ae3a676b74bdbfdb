/*
 * Holds one user row with profile, leave-balance and login fields, mapped by MyBatis-Plus and
 * serialized with fastjson. Two short constructors build partial objects, as modifyLogo does for
 * updateById, leaving every other field null. The exception is logo, which keeps its default path
 * unless a constructor assigns it. entryTime and birthday serialize as day-only strings.
 */
package org.bralarex.business.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <h3>oracle</h3>
 * <p>基础：用户实体类</p>
 */
@ApiModel(value = "BaseUser", description = "基础：用户实体类")
public class BaseUser implements Serializable {

    // 构造：主键、头像
    public BaseUser(String id, String logo) {
        // Field initializers run before this body, so the logo default is replaced by the
        // argument, null included; new BaseUser(id, null) ends with logo null.
        this.id = id;
        this.logo = logo;
    }

    // 构造：主键、openId、手机号码
    public BaseUser(String id, String openId, String phoneNumber) {
        // logo is not assigned here, so it keeps file/logo.jpg?v=1.0.0 from its initializer and is
        // non-null in any object built this way.
        this.id = id;
        this.openId = openId;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Key used by the controller's getById and updateById calls.
     */
    @ApiModelProperty(value = "主键")
    @TableId
    private String id;

    @ApiModelProperty(value = "真名")
    private String realname;

    @ApiModelProperty(value = "账号")
    private String username;

    /**
     * Kept exactly as set; nothing in this class transforms the value.
     */
    @ApiModelProperty(value = "密码")
    private String password;

    /**
     * The default survives under the no-arg and (id, openId, phoneNumber) constructors; the other
     * constructors overwrite it.
     */
    @ApiModelProperty(value = "头像")
    private String logo = "file/logo.jpg?v=1.0.0";

    @ApiModelProperty(value = "部门主键")
    private String deptId;

    /**
     * Backticks quote desc so the column name is read as an identifier in SQL.
     */
    @ApiModelProperty(value = "备注")
    @TableField("`desc`")
    private String desc;

    /**
     * Leave balance is kept as an Integer day count and a separate Double hour count; both are
     * boxed, so null differs from 0.
     */
    @ApiModelProperty(value = "剩余年假、天数")
    private Integer annualLeaveDay;

    @ApiModelProperty(value = "剩余年假、小时")
    private Double annualLeaveHour;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    /**
     * fastjson writes and reads this as yyyy-MM-dd, so the time of day is lost in JSON.
     */
    @ApiModelProperty(value = "入职时间")
    @JSONField(format = "yyyy-MM-dd")
    private Date entryTime;

    @ApiModelProperty(value = "联系地址")
    private String contactAddr;

    /**
     * Boxed, so it can be null when unset, besides true and false.
     */
    @ApiModelProperty(value = "性别：0=女、1=男")
    private Boolean gender;

    /**
     * Quoted with backticks for the same reason as desc.
     */
    @ApiModelProperty(value = "状态、0=禁用、1=启用")
    @TableField("`status`")
    private Boolean status;

    @ApiModelProperty(value = "手机号码")
    private String phoneNumber;

    @ApiModelProperty(value = "简介")
    private String remark;

    /**
     * Same day-only JSON format as entryTime.
     */
    @ApiModelProperty(value = "生日")
    @JSONField(format = "yyyy-MM-dd")
    private Date birthday;

    @ApiModelProperty(value = "身份证号")
    private String idCard;

    @ApiModelProperty(value = "微信小程序主键")
    private String openId;

    /**
     * Java adds no implicit no-arg constructor when others exist, so this one keeps reflective
     * creation possible; logo keeps its default here.
     */
    public BaseUser() {
    }

    /**
     * Overwrites every field, logo included, so passing a null logo gives null rather than the
     * default.
     */
    public BaseUser(String id, String realname, String username, String password, String logo, String deptId, String desc, Integer annualLeaveDay, Double annualLeaveHour, Date createTime, Date entryTime, String contactAddr, Boolean gender, Boolean status, String phoneNumber, String remark, Date birthday, String idCard, String openId) {
        this.id = id;
        this.realname = realname;
        this.username = username;
        this.password = password;
        this.logo = logo;
        this.deptId = deptId;
        this.desc = desc;
        this.annualLeaveDay = annualLeaveDay;
        this.annualLeaveHour = annualLeaveHour;
        this.createTime = createTime;
        this.entryTime = entryTime;
        this.contactAddr = contactAddr;
        this.gender = gender;
        this.status = status;
        this.phoneNumber = phoneNumber;
        this.remark = remark;
        this.birthday = birthday;
        this.idCard = idCard;
        this.openId = openId;
    }

    public String getId() {
        return this.id;
    }

    public String getRealname() {
        return this.realname;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDesc() {
        return this.desc;
    }

    public Integer getAnnualLeaveDay() {
        return this.annualLeaveDay;
    }

    public Double getAnnualLeaveHour() {
        return this.annualLeaveHour;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getEntryTime() {
        return this.entryTime;
    }

    public String getContactAddr() {
        return this.contactAddr;
    }

    public Boolean getGender() {
        return this.gender;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getRemark() {
        return this.remark;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAnnualLeaveDay(Integer annualLeaveDay) {
        this.annualLeaveDay = annualLeaveDay;
    }

    public void setAnnualLeaveHour(Double annualLeaveHour) {
        this.annualLeaveHour = annualLeaveHour;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public void setGender(Boolean gender) {
        this.gender = gender;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
