/*
 * Carries the fields an administrator submits to create a user, with Bean Validation marking the
 * name, account, password, department and at least one role as required. Gender and birthday may
 * be left out and are then derived on read from the identity card number: getGender uses the
 * parity of its second-to-last character, and getBirthday parses characters 7 to 14 as a date. The
 * derived values are computed on each call and never written back to the fields, so an explicitly
 * set gender or birthday always takes precedence over the card number.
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

@ApiModel(value = "BaseUserAddForAdminParam", description = "基础：用户添加：管理员参数")
public class BaseUserAddForAdminParam implements Serializable {

    @ApiModelProperty(value = "真名",required = true)
    @NotBlank(message = "真名不能为空")
    private String realname;

    @ApiModelProperty(value = "账号",required = true)
    @NotBlank(message = "账号不能为空")
    private String username;

    @ApiModelProperty(value = "密码",required = true)
    @NotBlank(message = "密码不能为空")
    private String password;

    @ApiModelProperty(value = "头像")
    private String logo;

    @ApiModelProperty(value = "部门主键",required = true)
    @NotBlank(message = "部门主键不能为空")
    private String deptId;

    /**
     * NotEmpty rejects a null or empty role list, while the single-string keys above use NotBlank,
     * which also rejects whitespace-only text.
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
     * Declared as a java.util.Date; the yyyy-MM-dd format appears only in the annotation, and this
     * class does no parsing for the field.
     */
    @ApiModelProperty(value = "入职时间（yyyy-MM-dd）")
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
        // Falls back to the identity card only when no gender was set and EmptyUtil.isNotNull
        // accepts the card number. The character just before the last is parsed as an int, and an
        // odd digit yields true, which the field documents as male. Example: a number ending in
        // "3X" takes "3", and 3 % 2 = 1 gives true; a number ending in "48" takes "4", giving
        // false. A non-digit in that position makes Integer.parseInt throw NumberFormatException.
        if(NullUtil.isNull(gender) && EmptyUtil.isNotNull(idCard)){
            return Integer.parseInt(idCard.substring(idCard.length()-2,idCard.length()-1))%2 !=0;
        }
        return gender;
    }

    /**
     * 从身份证获取生日
     */
    public Date getBirthday() {
        // Derives the birthday only when none was set: substring(6, 14) takes the eight characters
        // at indices 6 through 13 and parses them with pattern yyyyMMdd. Example: if those
        // characters are 19900307, they are read as year 1990, month 03, day 07. A card number
        // shorter than 14 characters makes substring throw StringIndexOutOfBoundsException.
        if(NullUtil.isNull(birthday) && EmptyUtil.isNotNull(idCard)){
            return DateParseUtil.parse(idCard.substring(6, 14),"yyyyMMdd");
        }
        return birthday;
    }



    public BaseUserAddForAdminParam() {
    }

    public BaseUserAddForAdminParam(String realname, String username, String password, String logo, String deptId, List<String> roleId, String desc, Integer annualLeaveDay, Double annualLeaveHour, Date entryTime, String contactAddr, Boolean gender, String phoneNumber, Date birthday, String idCard) {
        this.realname = realname;
        this.username = username;
        this.password = password;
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
