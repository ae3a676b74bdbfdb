/*
 * Writes outcome codes into a response model. Success sets 200, a fixed message and the data.
 * Invalid parameter sets 400 with the given reason. Two factories build fresh 429 and 401 models
 * with fixed messages.
 */
package org.bralarex.base.response.util;

import org.bralarex.base.response.model.ResponseModel;

/**
 * 响应实体的填充工具
 */
public abstract class ResponseUtil {

    /**
     * These codes reuse the HTTP status numbers of the same meaning: 200 OK, 400 bad request, 401
     * unauthorized and 429 too many requests.
     */
    public static final int SUCCESS = 200;
    public static final int INVALID_PARAMETER = 400;
    public static final int NOT_LOGIN = 401;
    public static final int FREQUENT_REQUEST = 429;

    /**
     * 执行成功：写入数据
     */
    public static <T> void executeSuccess(final ResponseModel<T> responseModel, final T data) {
        fill(responseModel, SUCCESS, "成功");
        responseModel.setData(data);
    }

    /**
     * 参数无效：写入原因
     */
    public static void invalidParameter(final ResponseModel<?> responseModel, final String message) {
        // Data is not cleared here, so anything set earlier stays in the reply.
        fill(responseModel, INVALID_PARAMETER, message);
    }

    /**
     * 请求过于频繁
     */
    public static ResponseModel<Object> initFrequentRequestResponseModel() {
        return new ResponseModel<>(FREQUENT_REQUEST, "请求过于频繁，请稍后再试", null);
    }

    /**
     * 未登录：令牌缺失或已失效
     */
    public static ResponseModel<Object> initNotLoginResponseModel() {
        return new ResponseModel<>(NOT_LOGIN, "未登录或登录已失效", null);
    }

    private static void fill(final ResponseModel<?> responseModel, final int code, final String message) {
        responseModel.setCode(code);
        responseModel.setMessage(message);
    }
}
