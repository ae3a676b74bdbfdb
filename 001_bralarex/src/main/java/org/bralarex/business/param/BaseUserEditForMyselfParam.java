/*
 * Carries the profile fields users may change on their own record: name, account, avatar, address,
 * phone, a short introduction and identity details. Department, roles, leave balances and entry
 * time are absent, so this request cannot set them. As in the administrator requests, gender and
 * birthday fall back to values derived from the identity card number on each read, without
 * changing the stored fields.
 */
package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import org.bralarex.tools.oracle.date.util.DateParseUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

@ApiModel(value = "BaseUserEditForMyselfParam", description = "基础：用户编辑：我自己参数")
public class BaseUserEditForMyselfParam implements Serializable {

    /**
     * Required key of the record being edited; NotBlank rejects null, empty or whitespace-only
     * values.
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

    @ApiModelProperty(value = "联系地址")
    private String contactAddr;


    @ApiModelProperty(value = "性别：0=女、1=男")
    private Boolean gender;

    @ApiModelProperty(value = "手机号码")
    private String phoneNumber;

    @ApiModelProperty(value = "简介")
    private String remark;

    @ApiModelProperty(value = "生日（yyyy-MM-dd）")
    private Date birthday;

    @ApiModelProperty(value = "身份证号")
    private String idCard;


    /**
     * 从身份证获取性别
     */
    public Boolean getGender() {
        // Reached only when no gender was sent and EmptyUtil.isNotNull accepts idCard: the
        // second-to-last character is parsed and an odd digit gives true. Example: "…5X" gives 5 %
        // 2 = 1, so true. A non-digit at that position makes Integer.parseInt throw
        // NumberFormatException.
        if(NullUtil.isNull(gender) && EmptyUtil.isNotNull(idCard)){
            return Integer.parseInt(idCard.substring(idCard.length()-2,idCard.length()-1))%2 !=0;
        }
        return gender;
    }

    /**
     * 从身份证获取生日
     */
    public Date getBirthday() {
        // Falls back to the characters at indices 6 through 13, parsed as yyyyMMdd. Example:
        // "20011231" there reads as 31 December 2001. A card number shorter than 14 characters
        // makes substring throw.
        if(NullUtil.isNull(birthday) && EmptyUtil.isNotNull(idCard)){
            return DateParseUtil.parse(idCard.substring(6, 14),"yyyyMMdd");
        }
        return birthday;
    }

    public BaseUserEditForMyselfParam() {
    }

    public BaseUserEditForMyselfParam(String id, String realname, String username, String logo, String contactAddr, Boolean gender, String phoneNumber, String remark, Date birthday, String idCard) {
        this.id = id;
        this.realname = realname;
        this.username = username;
        this.logo = logo;
        this.contactAddr = contactAddr;
        this.gender = gender;
        this.phoneNumber = phoneNumber;
        this.remark = remark;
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

    public String getContactAddr() {
        return contactAddr;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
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

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public void setGender(Boolean gender) {
        this.gender = gender;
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
}
