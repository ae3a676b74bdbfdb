/*
 * Holds the caller's IP address with its province and city. PositionServiceImpl fills it by
 * parsing the lookup service's JSON reply with fastjson, which matches ip, province and city by
 * property name.
 */
package org.bralarex.business.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "PositionResponse", description = "定位返回对象")
public class PositionResponse implements Serializable {

    @ApiModelProperty("网络地址")
    private String ip;

    @ApiModelProperty("省")
    private String province;

    @ApiModelProperty("市")
    private String city;

    /**
     * fastjson builds the object through this no-argument constructor and the setters.
     */
    public PositionResponse() {
    }

    public String getIp() {
        return this.ip;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setCity(final String city) {
        this.city = city;
    }
}
