/*
 * Lets a servlet filter either stop a request with a JSON answer or carry on, and tells the caller
 * through the returned boolean which happened.
 */
package org.bralarex.tools.oracle.servlet.util;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;
import org.bralarex.base.response.model.ResponseModel;

public abstract class FilterUtil {

    /**
     * 过滤：refuse 为 true 时以 responseModel 的 JSON 作答并返回 false；否则执行回调并返回 true
     *
     * @param url 页面地址，前后端分离的 JSON 作答中不使用
     */
    public static boolean filter(final boolean refuse, final HttpServletRequest request, final HttpServletResponse response,
                                 final String url, final ResponseModel<?> responseModel, final Runnable callback) throws IOException {
        if (refuse) {
            // The model's code doubles as the HTTP status, so a model with code 401 also gives a
            // 401 response.
            response.setStatus(responseModel.getCode());
            // The encoding is set before getWriter is called; the writer only picks up an encoding
            // set before that point.
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            response.setContentType(MediaType.APPLICATION_JSON_VALUE);
            response.getWriter().write(JSON.toJSONString(responseModel));
            return false;
        }
        // A true return means the callback has run; a false one means the answer is already
        // written and the chain should stop.
        callback.run();
        return true;
    }
}
