/*
 * Reads the login token from the request header named token. A request without that header gives
 * null.
 */
package org.bralarex.base.config.token;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

/**
 * 令牌随请求头 token 传递
 */
@Component
public class ConfigToken {

    public static final String TOKEN = "token";

    public String getToken(final HttpServletRequest request) {
        return request.getHeader(TOKEN);
    }
}
