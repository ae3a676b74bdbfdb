/*
 * Carries the input for adding a user: name and login credentials, the department and roles to
 * assign, remaining annual leave, and optional personal details. Callers fill it through the
 * no-argument constructor and setters, or through the all-fields constructor, and then read it
 * back through the getters. No method checks or changes any value. The Swagger annotations
 * describe each field in the API documentation. The Bean Validation constraints on real name,
 * account, password, department key and role keys take effect only when a validator is run on the
 * object.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * structure, and adding or renaming fields changes it.
 */
@ApiModel(value = "BaseUserAddParam", description = "基础：用户添加参数")
public class BaseUserAddParam implements Serializable {

    @ApiModelProperty(value = "真名", required = true)
    @NotBlank(message = "真名不能为空")
    private String realname;

    @ApiModelProperty(value = "账号", required = true)
    @NotBlank(message = "账号不能为空")
    private String username;

    @ApiModelProperty(value = "密码", required = true)
    @NotBlank(message = "密码不能为空")
    private String password;

    @ApiModelProperty(value = "头像")
    private String logo;

    /**
     * Remaining leave is held as whole days plus a fractional hour count, with no range or null
     * constraint, so callers may send either, both or neither.
     */
    @ApiModelProperty(value = "剩余年假、天数")
    private Integer annualLeaveDay;

    @ApiModelProperty(value = "剩余年假、小时")
    private Double annualLeaveHour;

    @ApiModelProperty(value = "部门主键", required = true)
    @NotBlank(message = "部门主键不能为空")
    private String deptId;

    @ApiModelProperty(value = "角色主键", required = true)
    @NotEmpty(message = "角色主键不能为空")
    private List<String> roleId;

    @ApiModelProperty(value = "备注")
    private String desc;

    /**
     * The yyyy-MM-dd pattern appears only in the API description; this class applies no format
     * itself, so turning incoming text into a Date is left to whatever deserializes the request.
     */
    @ApiModelProperty(value = "入职时间（yyyy-MM-dd）")
    private Date entryTime;

    @ApiModelProperty(value = "联系地址")
    private String contactAddr;

    /**
     * A nullable Boolean: false means female and true means male per the description, and null
     * leaves gender unspecified.
     */
    @ApiModelProperty(value = "性别：0=女、1=男")
    private Boolean gender;

    @ApiModelProperty(value = "手机号码")
    private String phoneNumber;

    @ApiModelProperty(value = "生日（yyyy-MM-dd）")
    private Date birthday;

    @ApiModelProperty(value = "身份证号")
    private String idCard;

    /**
     * Lets frameworks create an empty instance and then fill it through the setters.
     */
    public BaseUserAddParam(){}

    /**
     * Assigns every field directly without checks; the role list and both dates keep the same
     * references the caller passed, so later changes to them show through this object.
     */
    public BaseUserAddParam(final String realname, final String username, final String password, final String logo, final Integer annualLeaveDay, final Double annualLeaveHour, final String deptId, final List<String> roleId, final String desc, final Date entryTime, final String contactAddr, final Boolean gender, final String phoneNumber, final Date birthday, final String idCard) {
        this.realname = realname;
        this.username = username;
        this.password = password;
        this.logo = logo;
        this.annualLeaveDay = annualLeaveDay;
        this.annualLeaveHour = annualLeaveHour;
        this.deptId = deptId;
        this.roleId = roleId;
        this.desc = desc;
        this.entryTime = entryTime;
        this.contactAddr = contactAddr;
        this.gender = gender;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
        this.idCard = idCard;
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

    public Integer getAnnualLeaveDay() {
        return this.annualLeaveDay;
    }

    public Double getAnnualLeaveHour() {
        return this.annualLeaveHour;
    }

    public String getDeptId() {
        return this.deptId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object's roles.
     */
    public List<String> getRoleId() {
        return this.roleId;
    }

    public String getDesc() {
        return this.desc;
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

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public String getIdCard() {
        return this.idCard;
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

    public void setAnnualLeaveDay(final Integer annualLeaveDay) {
        this.annualLeaveDay = annualLeaveDay;
    }

    public void setAnnualLeaveHour(final Double annualLeaveHour) {
        this.annualLeaveHour = annualLeaveHour;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setRoleId(final List<String> roleId) {
        this.roleId = roleId;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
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

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthday(final Date birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(final String idCard) {
        this.idCard = idCard;
    }
}
