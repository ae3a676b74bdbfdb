/*
 * Lets a request through when its path is on a list of open routes, or when its token header names
 * a user id held in redis. Every other request is stopped. The path is taken relative to the
 * context path and compared with each comma-separated route. The token comes from ConfigToken and
 * is looked up through ConfigRedisValueExt. A refusal goes through FilterUtil with the
 * not-logged-in response and the configured url, and the order property places the filter among
 * the others.
 */
package org.bralarex.base.config.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.Ordered;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.config.token.ConfigToken;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.servlet.util.FilterUtil;

/**
 * 自定义过滤器：令牌校验
 */
public class TokenFilter implements Filter, Ordered {

    /**
     * Defaults to 3 when the property is absent.
     */
    @Value("${system.filter.order.token:3}")
    private int order;

    /**
     * Falls back to system.index.url when system.sleep.url is not set.
     */
    @Value("${system.sleep.url:${system.index.url}}")
    private String url;

    /**
     * 逗号分隔的开放路由，路径等于该路由或在其之下时放行
     */
    @Value("${system.safety.token.white-list:login,imageCode,position,base/position,base/dept/findAll}")
    private String whiteList;

    @Autowired
    private ConfigToken configToken;

    @Autowired
    private ConfigRedisValueExt<String, String, String> configRedisValueExt;

    /**
     * 拦截令牌缺失或未知的请求；白名单中的路由直接放行
     */
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        // Cutting off the context path lets the list entries be written without it. For example,
        // with context /app, the request /app/login becomes /login.
        final String path = request.getRequestURI().substring(request.getContextPath().length());
        for (final String wl : this.whiteList.split(",")) {
            // Empty entries from doubled or trailing commas are skipped. A match needs the exact
            // route or a slash after it, so login opens /login and /login/x but not /loginx.
            if (!wl.isEmpty() && (path.equals("/" + wl) || path.startsWith("/" + wl + "/"))) {
                filterChain.doFilter(request, response);
                return;
            }
        }
        final String token = this.configToken.getToken(request);
        // The condition is true when the token is missing or redis holds no user id for it. The
        // chain goes on only when FilterUtil returns true.
        if (FilterUtil.filter(
                EmptyUtil.isNull(token) || NullUtil.isNull(this.configRedisValueExt.getToken(token)),
                request, response, this.url, ResponseUtil.initNotLoginResponseModel(), () -> {
                })
        )
            filterChain.doFilter(request, response);
    }

    public int getOrder() {
        return this.order;
    }
}
