/*
 * Carries an administrator's edit of a user account as a request body with Swagger descriptions
 * and Bean Validation constraints. It holds ids, the main and extra departments, roles, leave
 * balances and personal details. Three getters compute their result instead of returning the
 * field. getOtherDeptId merges deptId into the extra-department list, and getGender and
 * getBirthday fall back to the idCard number when their own field is null. These results are
 * computed on every call and never written back, so each field keeps exactly what the constructor
 * or a setter gave it.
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
 * 基础：用户编辑：管理员参数
 */
@ApiModel(value = "BaseUserEditForAdminParam", description = "基础：用户编辑：管理员参数")
public class BaseUserEditForAdminParam implements Serializable {

    @ApiModelProperty(value = "用户主键", required = true)
    @NotBlank(message = "用户主键不能为空")
    private String id;

    @ApiModelProperty(value = "真名", required = true)
    @NotBlank(message = "真名不能为空")
    private String realname;

    @ApiModelProperty(value = "账号", required = true)
    @NotBlank(message = "账号不能为空")
    private String username;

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

    @ApiModelProperty(value = "剩余年假、天数")
    private Integer annualLeaveDay;

    @ApiModelProperty(value = "剩余年假、小时")
    private Double annualLeaveHour;

    @ApiModelProperty(value = "入职时间")
    private Date entryTime;

    @ApiModelProperty(value = "联系地址")
    private String contactAddr;

    /**
     * Left null, this makes getGender derive the value from idCard; the field itself stays null.
     */
    @ApiModelProperty(value = "性别：0=女、1=男")
    private Boolean gender;

    @ApiModelProperty(value = "手机号码")
    private String phoneNumber;

    /**
     * Left null, this makes getBirthday derive the date from idCard; the field itself stays null.
     */
    @ApiModelProperty(value = "生日（yyyy-MM-dd）")
    private Date birthday;

    /**
     * Source for both fallbacks: getGender needs a digit as the second-to-last character, and
     * getBirthday needs at least 14 characters, with indices 6 to 13 forming a yyyyMMdd date.
     */
    @ApiModelProperty(value = "身份证号")
    private String idCard;

    // 其他部门中并入主部门并去重
    public List<String> getOtherDeptId() {
        // Leaves the stored list as it is (a null list fails here). The returned copy is
        // de-duplicated in first-seen order: ["a","b"] with deptId "c" gives ["a","b","c"], and
        // with deptId "a" gives ["a","b"].
        return Stream.concat(otherDeptId.stream(), Stream.of(deptId)).distinct().collect(Collectors.toList());
    }

    // 未填写时按身份证号倒数第二位的奇偶判断性别
    public Boolean getGender(){
        // A gender that was sent always wins, and with no usable idCard the null is returned as
        // is.
        if (NullUtil.isNull(gender)&& EmptyUtil.isNotNull(idCard)){
            // Reads the single character at index length-2 and returns true when it is odd. An
            // idCard ending in 35 reads 3 and gives true, while one ending in 47 reads 4 and gives
            // false. A non-digit there makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(idCard.substring(idCard.length() - 2,idCard.length() - 1)) % 2 != 0;
        }
        return gender;
    }

    // 未填写时取身份证号第 7～14 位作为生日
    public Date getBirthday(){
        if (NullUtil.isNull(birthday)&& EmptyUtil.isNotNull(idCard)){
            // substring(6,14) yields eight characters, which DateParseUtil parses with the pattern
            // yyyyMMdd. An idCard shorter than 14 characters makes substring throw
            // StringIndexOutOfBoundsException.
            return DateParseUtil.parse(idCard.substring(6,14),"yyyyMMdd");
        }
        return birthday;
    }

    /**
     * Leaves every field null, so getOtherDeptId throws until setOtherDeptId supplies a list.
     */
    public BaseUserEditForAdminParam() {
    }

    /**
     * The lists are stored as passed.
     */
    public BaseUserEditForAdminParam(String id, String realname, String username, String logo, String deptId, List<String> otherDeptId, List<String> roleId, String desc, Integer annualLeaveDay, Double annualLeaveHour, Date entryTime, String contactAddr, Boolean gender, String phoneNumber, Date birthday, String idCard) {
        this.id = id;
        this.realname = realname;
        this.username = username;
        this.logo = logo;
        this.deptId = deptId;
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

    public String getId() {
        return this.id;
    }

    public String getRealname() {
        return this.realname;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public List<String> getRoleId() {
        return this.roleId;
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

    public Date getEntryTime() {
        return this.entryTime;
    }

    public String getContactAddr() {
        return this.contactAddr;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getIdCard() {
        return this.idCard;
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

    public void setLogo(final String logo) {
        this.logo = logo;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    /**
     * getOtherDeptId builds a new list on each call, so changing its result never alters the list
     * stored here.
     */
    public void setOtherDeptId(final List<String> otherDeptId) {
        this.otherDeptId = otherDeptId;
    }

    public void setRoleId(final List<String> roleId) {
        this.roleId = roleId;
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
