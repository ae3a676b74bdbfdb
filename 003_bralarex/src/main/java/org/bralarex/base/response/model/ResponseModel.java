/*
 * Holds the code, message and data of a reply. ResponseUtil writes the code and message into it,
 * and the data only on success. ResponseUtil also builds whole instances for the not-logged-in and
 * too-frequent refusals, which TokenFilter uses before any handler runs.
 */
package org.bralarex.base.response.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 响应实体：Spring 为每个处理方法绑定一个，服务层填充后原样返回
 */
@ApiModel(value = "ResponseModel", description = "响应实体")
public class ResponseModel<T> implements Serializable {

    @ApiModelProperty("响应码")
    private int code;

    @ApiModelProperty("响应信息")
    private String message;

    @ApiModelProperty("响应数据")
    private T data;

    /**
     * Starts with code 0, a null message and null data until ResponseUtil or the setters fill it.
     */
    public ResponseModel() {
    }

    public ResponseModel(final int code, final String message, final T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public T getData() {
        return this.data;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setData(final T data) {
        this.data = data;
    }
}
