/*
 * Holds one user account record for MyBatis-Plus to map to a table row, covering login fields,
 * profile details, a department link by id and remaining annual leave. Swagger reads each
 * ApiModelProperty text, and fastjson's JSONField annotations fix the text format of the entry and
 * birth dates. The logo field starts with a default path that only the no-argument constructor
 * keeps; the other two constructors overwrite it with whatever they are given.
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
 * 基础：用户实体类
 */
@ApiModel(value = "BaseUser", description = "基础：用户实体类")
public class BaseUser implements Serializable {

    /**
     * Primary key that MyBatis-Plus uses for by-id reads and updates.
     */
    @ApiModelProperty("主键")
    @TableId
    private String id;

    @ApiModelProperty("真名")
    private String realname;

    @ApiModelProperty("账号")
    private String username;

    @ApiModelProperty("密码")
    private String password;

    /**
     * This initializer runs before any constructor body, so new BaseUser() returns this path from
     * getLogo(), while a constructor passing null leaves logo null.
     */
    @ApiModelProperty("头像")
    private String logo = "file/logo.jpg?v=1.0.0";

    /**
     * Refers to a department by its key only; the class holds no department object.
     */
    @ApiModelProperty("部门主键")
    private String deptId;

    /**
     * DESC is the SQL keyword for descending order, so the column name is backtick-quoted.
     */
    @ApiModelProperty("备注")
    @TableField(value = "`desc`")
    private String desc;

    /**
     * Remaining annual leave is split into whole days as an Integer and hours as a Double, so a
     * balance such as 3 days and 2.5 hours needs both fields; either may be null.
     */
    @ApiModelProperty("剩余年假、天数")
    private Integer annualLeaveDay;

    @ApiModelProperty("剩余年假、小时")
    private Double annualLeaveHour;

    @ApiModelProperty("创建时间")
    private Date createTime;

    /**
     * With this format, fastjson writes the date as year-month-day text only, so the time of day
     * is dropped from the JSON; createTime has no such format and follows the serializer's
     * default.
     */
    @ApiModelProperty("入职时间")
    @JSONField(format="yyyy-MM-dd")
    private Date entryTime;
    @ApiModelProperty("联系地址")
    private String contactAddr;

    /**
     * Per its description, false means female (0) and true male (1); the value is null when unset.
     */
    @ApiModelProperty("性别：0=女、1=男")
    private Boolean gender;

    /**
     * true means enabled and false disabled, per the 0/1 description; the column name is quoted as
     * a possible SQL keyword.
     */
    @ApiModelProperty("状态、0=禁用、1=启用")
    @TableField(value = "`status`")
    private Boolean status;

    @ApiModelProperty("手机号码")
    private String phoneNumber;

    @ApiModelProperty("简介")
    private String remark;
    /**
     * Same date-only JSON format as entryTime.
     */
    @ApiModelProperty("生日")
    @JSONField(format="yyyy-MM-dd")
    private Date birthday;
    @ApiModelProperty("身份证号")
    private String idCard;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getLogo() {
        return logo;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getAnnualLeaveDay() {
        return annualLeaveDay;
    }

    public Double getAnnualLeaveHour() {
        return annualLeaveHour;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEntryTime() {
        return entryTime;
    }

    public String getContactAddr() {
        return contactAddr;
    }

    public Boolean getGender() {
        return gender;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setRealname(final String realname) {
        this.realname = realname;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setLogo(final String logo) {
        this.logo = logo;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public void setAnnualLeaveDay(final Integer annualLeaveDay) {
        this.annualLeaveDay = annualLeaveDay;
    }

    public void setAnnualLeaveHour(final Double annualLeaveHour) {
        this.annualLeaveHour = annualLeaveHour;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setEntryTime(final Date entryTime) {
        this.entryTime = entryTime;
    }

    public void setContactAddr(final String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public void setGender(final Boolean gender) {
        this.gender = gender;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setBirthday(final Date birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(final String idCard) {
        this.idCard = idCard;
    }

    /**
     * Sets only id and logo, leaving every other field null, so it builds a record carrying just
     * the key and the avatar path; a null logo here replaces the default path.
     */
    public BaseUser(String id, String logo){
        this.id = id;
        this.logo = logo;
    }

    public BaseUser() {
    }

    /**
     * Takes all eighteen fields in declaration order and overwrites the default logo, even with
     * null; neighbouring String parameters such as realname, username and password can be swapped
     * without a compile error.
     */
    public BaseUser(final String id, final String realname, final String username, final String password, final String logo, final String deptId, final String desc, final Integer annualLeaveDay, final Double annualLeaveHour, final Date createTime, final Date entryTime, final String contactAddr, final Boolean gender, final Boolean status, final String phoneNumber, final String remark, final Date birthday, final String idCard) {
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
    }
}
