/*
 * Rejects a request that repeats one already recorded, unless its path matches the whitelist. For
 * any other request it builds a Message from the remote address, the URI, the token read by
 * ConfigToken, the parameters and, when readable, the body. It then asks ConfigRedisValueExt
 * whether that message is already stored. FilterUtil.filter receives that answer together with the
 * response, the configured URL, the frequent-request response model and a callback that stores the
 * message. The chain continues only when it returns true.
 */
package org.bralarex.base.config.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.Ordered;
import org.bralarex.base.config.filter.mode.Message;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.config.token.ConfigToken;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.servlet.util.FilterUtil;
import org.bralarex.tools.oracle.servlet.util.HttpServletRequestWrapperUtil;

/**
 * 自定义过滤器：幂等校验
 */
public class IdempotentFilter implements Filter, Ordered {

    private static final Logger log = LoggerFactory.getLogger(IdempotentFilter.class);


    public void init(FilterConfig filterConfig) throws ServletException {
    }

    @Value("${system.filter.order.idempotent:4}")
    private int order;

    /**
     * Falls back to system.index.url when system.sleep.url is not set.
     */
    @Value("${system.sleep.url:${system.index.url}}")
    private String url;

    /**
     * Comma-separated path fragments; the empty default splits to a single empty entry, which the
     * loop skips, so nothing is whitelisted.
     */
    @Value("${system.safety.idempotent.white-list:}")
    private String whiteList;

    @Autowired
    private ConfigToken configToken;

    @Autowired
    private ConfigRedisValueExt<String, String, Message> configRedisValueExt;


    /**
     * 拦截重复请求；白名单中的路径直接放行
     */
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        // 请求标识由以下内容组成：
        // ip       网络请求地址
        // uri      请求路径
        // token    请求中的token(如果请求没有则为空字符串)
        // param    请求中的参数
        // payload  请求的有效载荷(数据)
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        boolean stop = true;
        // Entries are matched untrimmed, as substrings of the URI, so "/login" also lets
        // "/api/login/check" through.
        for (final String wl : this.whiteList.split(",")) {
            if (!wl.isEmpty() && request.getRequestURI().contains(wl)) {
                stop = false;
                break;
            }
        }
        if (stop) {
            final Message message = new Message(request.getRemoteAddr(), request.getRequestURI(), this.configToken.getToken(request), request.getParameterMap());
            HttpServletRequestWrapperUtil httpServletRequestWrapperUtil = null;
            // If the wrapper cannot be built, the payload stays null, Message reads it as "", and
            // the request goes on unwrapped.
            try {
                httpServletRequestWrapperUtil = new HttpServletRequestWrapperUtil(request);
                message.setPayload(httpServletRequestWrapperUtil.getBodyString());
            } catch (final Exception e) {
                // 请求体无法读取时不带payload继续
            }
            if (FilterUtil.filter(
                    NullUtil.isNotNull(this.configRedisValueExt.getMessage(message)),
                    request, response, this.url, ResponseUtil.initFrequentRequestResponseModel(), () -> this.configRedisValueExt.setMessage(message))
            )
                filterChain.doFilter(NullUtil.isNull(httpServletRequestWrapperUtil) ? request : httpServletRequestWrapperUtil, response);

        } else
            filterChain.doFilter(request, response);
    }

    public void destroy() {
    }

    /**
     * Reads the same property and default as the registration order in ConfigIdempotentFilter.
     */
    public int getOrder() {
        return this.order;
    }
}
