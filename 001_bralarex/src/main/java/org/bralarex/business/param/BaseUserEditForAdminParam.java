/*
 * Carries the fields an administrator submits to change an existing user, identified by a required
 * key, with name, account, department and at least one role also required. Unlike the create
 * request, it has no password field. As in the create request, a missing gender or birthday is
 * derived on each read from the identity card number, and an explicitly set value is returned
 * unchanged. Nothing derived is stored back, so the fields themselves stay null until a setter or
 * the constructor fills them.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.bralarex.tools.oracle.date.util.DateParseUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

@ApiModel(value = "BaseUserEditForAdminParam", description = "基础：用户编辑：管理员参数")
public class BaseUserEditForAdminParam implements Serializable {

    /**
     * Selects the user being edited; NotBlank rejects null, empty and whitespace-only keys.
     */
    @ApiModelProperty(value = "用户主键",required = true)
    @NotBlank(message = "用户主键不能为空")
    private String id;

    @ApiModelProperty(value = "真名",required = true)
    @NotBlank(message = "真名不能为空")
    private String realname;

    @ApiModelProperty(value = "账号",required = true)
    @NotBlank(message = "账号不能为空")
    private String username;

    @ApiModelProperty(value = "头像")
    private String logo;

    @ApiModelProperty(value = "部门主键",required = true)
    @NotBlank(message = "部门主键不能为空")
    private String deptId;

    /**
     * NotEmpty means an edit must always send at least one role key; a null or empty list fails
     * validation rather than clearing the roles.
     */
    @ApiModelProperty(value = "角色主键",required = true)
    @NotEmpty(message = "角色主键不能为空")
    private List<String> roleId;

    @ApiModelProperty(value = "备注")
    private String desc;

    @ApiModelProperty(value = "剩余年假、天数")
    private Integer annualLeaveDay;

    @ApiModelProperty(value = "剩余年假、小时")
    private Double annualLeaveHour;

    /**
     * Unlike the create request, this annotation documents no date format.
     */
    @ApiModelProperty(value = "入职时间")
    private Date entryTime;

    @ApiModelProperty(value = "联系地址")
    private String contactAddr;


    @ApiModelProperty(value = "性别：0=女、1=男")
    private Boolean gender;

    @ApiModelProperty(value = "手机号码")
    private String phoneNumber;

    @ApiModelProperty(value = "生日（yyyy-MM-dd）")
    private Date birthday;

    @ApiModelProperty(value = "身份证号")
    private String idCard;

    /**
     * 从身份证获取性别
     */
    public Boolean getGender() {
        // Uses the card number only when gender is null and EmptyUtil.isNotNull accepts idCard:
        // the digit at index length-2 decides the result, odd giving true and even giving false.
        // Example: for a number ending in "7X", 7 % 2 = 1, so true; for one ending in "21", 2 % 2
        // = 0, so false. A non-digit there makes parseInt throw NumberFormatException, and a
        // one-character string makes substring throw.
        if(NullUtil.isNull(gender) && EmptyUtil.isNotNull(idCard)){
            return Integer.parseInt(idCard.substring(idCard.length()-2,idCard.length()-1))%2 !=0;
        }
        return gender;
    }

    /**
     * 从身份证获取生日
     */
    public Date getBirthday() {
        // Without an explicit birthday, the eight characters at indices 6 through 13 are parsed as
        // yyyyMMdd. Example: if they are 19851120, they read as 20 November 1985. The card number
        // needs at least 14 characters, or substring throws StringIndexOutOfBoundsException.
        if(NullUtil.isNull(birthday) && EmptyUtil.isNotNull(idCard)){
            return DateParseUtil.parse(idCard.substring(6, 14),"yyyyMMdd");
        }
        return birthday;
    }

    public BaseUserEditForAdminParam() {
    }

    public BaseUserEditForAdminParam(String id, String realname, String username, String logo, String deptId, List<String> roleId, String desc, Integer annualLeaveDay, Double annualLeaveHour, Date entryTime, String contactAddr, Boolean gender, String phoneNumber, Date birthday, String idCard) {
        this.id = id;
        this.realname = realname;
        this.username = username;
        this.logo = logo;
        this.deptId = deptId;
        this.roleId = roleId;
        this.desc = desc;
        this.annualLeaveDay = annualLeaveDay;
        this.annualLeaveHour = annualLeaveHour;
        this.entryTime = entryTime;
        this.contactAddr = contactAddr;
        this.gender = gender;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
        this.idCard = idCard;
    }

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public String getDeptId() {
        return deptId;
    }

    public List<String> getRoleId() {
        return roleId;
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

    public Date getEntryTime() {
        return entryTime;
    }

    public String getContactAddr() {
        return contactAddr;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getIdCard() {
        return idCard;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setRoleId(List<String> roleId) {
        this.roleId = roleId;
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

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public void setGender(Boolean gender) {
        this.gender = gender;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
