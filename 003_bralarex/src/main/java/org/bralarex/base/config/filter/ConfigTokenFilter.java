/*
 * Registers TokenFilter as a servlet filter on every URL when the property base.ConfigTokenFilter
 * is "open" or not set. TokenFilter is created as a Spring bean. A DelegatingFilterProxy is then
 * registered under that bean's name, so the container calls the proxy and the proxy hands each
 * request to the bean. A second registration of the same bean is disabled, so the filter is
 * reached only through the proxy.
 */
package org.bralarex.base.config.filter;

import java.io.Serializable;

import javax.servlet.Filter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.filter.DelegatingFilterProxy;
import org.bralarex.tools.oracle.type.util.StringUtil;

@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigTokenFilter", havingValue = "open", matchIfMissing = true)
public class ConfigTokenFilter implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigTokenFilter.class);

    /**
     * The value comes from system.filter.order.token and falls back to 3. A lower order places
     * this filter earlier in the chain than filters with higher orders.
     */
    @Value("${system.filter.order.token:3}")
    private int order;

    @Bean
    public TokenFilter tokenFilter() {
        return new TokenFilter();
    }

    @Bean
    public FilterRegistrationBean<Filter> tokenFilterRegistrationBean() {
        FilterRegistrationBean<Filter> tokenFilterRegistrationBean = new FilterRegistrationBean<>();
        // The proxy finds its target by bean name when it starts. The name built here must
        // therefore match the name of the tokenFilter bean, or the lookup fails.
        tokenFilterRegistrationBean.setFilter(new DelegatingFilterProxy(StringUtil.nameVariable(TokenFilter.class)));
        tokenFilterRegistrationBean.setName(StringUtil.nameVariable(TokenFilter.class));
        tokenFilterRegistrationBean.addUrlPatterns(
                "/*"
        );
        tokenFilterRegistrationBean.setOrder(order);
        log.info("==========注册 'TokenFilter' 成功==========");
        return tokenFilterRegistrationBean;
    }

    /**
     * Keeps Spring Boot from registering the filter bean a second time beside the proxy above.
     */
    @Bean
    public FilterRegistrationBean<TokenFilter> tokenFilterSelfRegistrationBean(final TokenFilter tokenFilter) {
        final FilterRegistrationBean<TokenFilter> selfRegistrationBean = new FilterRegistrationBean<>(tokenFilter);
        selfRegistrationBean.setEnabled(false);
        return selfRegistrationBean;
    }

}
