/*
 * Carries the data an administrator submits to create a user: account details, a main department,
 * extra departments, roles, and optional personal and leave fields. Three getters derive values
 * instead of returning fields as stored. The extra department list always gains the main
 * department, and gender and birthday fall back to the ID card when they were not given. The
 * derived values are computed on every call and never written back, so the fields stay as set, and
 * a later setIdCard changes what getGender and getBirthday return.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.bralarex.tools.oracle.date.util.DateParseUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * @Description: 基础：用户添加：管理员参数
 */
@ApiModel(value = "BaseUserAddForAdminParam", description = "基础：用户添加：管理员参数")
public class BaseUserAddForAdminParam implements Serializable {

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

    @ApiModelProperty(value = "部门主键", required = true)
    @NotBlank(message = "部门主键不能为空")
    private String deptId;

    @ApiModelProperty(value = "其他部门主键", required = true)
    @NotEmpty(message = "其他部门主键不能为空")
    private List<String> otherDeptId;

    @ApiModelProperty(value = "角色主键", required = true)
    @NotEmpty(message = "角色主键不能为空")
    private List<String> roleId;

    @ApiModelProperty(value = "备注")
    private String desc;

    /**
     * Leave balance is split into whole days here and hours in annualLeaveHour; nothing in this
     * class links or converts the two.
     */
    @ApiModelProperty(value = "剩余年假、天数")
    private Integer annualLeaveDay;

    @ApiModelProperty(value = "剩余年假、小时")
    private Double annualLeaveHour;

    @ApiModelProperty(value = "入职时间（yyyy-MM-dd）")
    private Date entryTime;

    @ApiModelProperty(value = "联系地址")
    private String contactAddr;

    /**
     * Null means not given, which lets getGender derive the value from idCard; per the annotation,
     * TRUE is male and FALSE is female.
     */
    @ApiModelProperty(value = "性别：0=女、1=男")
    private Boolean gender;

    @ApiModelProperty(value = "手机号码")
    private String phoneNumber;

    @ApiModelProperty(value = "生日（yyyy-MM-dd）")
    private Date birthday;

    @ApiModelProperty(value = "身份证号")
    private String idCard;

    // The main department is always part of the other departments, without duplicates
    public List<String> getOtherDeptId() {
        // The stored list is left as it is. The returned list is a new, deduplicated copy that
        // keeps first-seen order. Example: stored [a, b] with deptId b returns [a, b]. This needs
        // a non-null list, which @NotEmpty checks on validation.
        return Stream.concat(otherDeptId.stream(), Stream.of(deptId)).distinct().collect(Collectors.toList());
    }

    // Falls back to the ID card: odd second-to-last digit means male
    public Boolean getGender() {
        // The fallback applies only when gender is null and idCard is present, so an explicit
        // value always wins, even if it disagrees with the card.
        if (NullUtil.isNull(gender) && EmptyUtil.isNotNull(idCard)) {
            // Takes the single character before the last one. For example, an idCard ending in
            // "35" yields "3", and 3 % 2 = 1, so the result is TRUE; one ending in "4X" yields
            // "4", so the result is FALSE. A card shorter than two characters makes substring
            // throw, and a non-digit in that place makes parseInt throw NumberFormatException.
            return Integer.parseInt(idCard.substring(idCard.length() - 2, idCard.length() - 1)) % 2 != 0;
        }
        // Returned as stored, which may still be null when no idCard was given.
        return gender;
    }

    // Falls back to the birth date embedded in the ID card
    public Date getBirthday() {
        // Same precedence as getGender: a given birthday is returned even when the card shows
        // another date.
        if (NullUtil.isNull(birthday) && EmptyUtil.isNotNull(idCard)) {
            // Reads the characters at indexes 6 to 13. For example, a card whose seventh to
            // fourteenth characters are 19900215 gives 15 Feb 1990. The card needs at least 14
            // characters, otherwise substring throws StringIndexOutOfBoundsException.
            return DateParseUtil.parse(idCard.substring(6, 14), "yyyyMMdd");
        }
        return birthday;
    }

    public BaseUserAddForAdminParam() {
    }

    /**
     * Sets every field as given, so a gender or birthday left null here is still derived later
     * from idCard by its getter.
     */
    public BaseUserAddForAdminParam(String realname, String username, String password, String logo, String deptId, List<String> otherDeptId,
                                    List<String> roleId, String desc, Integer annualLeaveDay, Double annualLeaveHour, Date entryTime, String contactAddr,
                                    Boolean gender, String phoneNumber, Date birthday, String idCard) {
        this.realname = realname;
        this.username = username;
        this.password = password;
        this.logo = logo;
        this.deptId = deptId;
        // Keeps the caller's list reference; getOtherDeptId leaves that list as it is.
        this.otherDeptId = otherDeptId;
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

    public void setOtherDeptId(List<String> otherDeptId) {
        this.otherDeptId = otherDeptId;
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
