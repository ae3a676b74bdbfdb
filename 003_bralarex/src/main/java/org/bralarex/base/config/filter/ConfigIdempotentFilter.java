/*
 * Registers the idempotency check as a servlet filter, active when the property
 * base.ConfigIdempotentFilter is "open" or unset. The IdempotentFilter bean is created here. The
 * main registration wraps a DelegatingFilterProxy that hands each request to the Spring bean named
 * by StringUtil.nameVariable for that class. It covers all paths, in the order set by
 * system.filter.order.idempotent. A second, disabled registration holds the bean itself so that it
 * runs only through the proxy.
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
@ConditionalOnProperty(prefix = "base", name = "ConfigIdempotentFilter", havingValue = "open", matchIfMissing = true)
public class ConfigIdempotentFilter implements Serializable {

    @Bean
    public IdempotentFilter idempotentFilter() {
        return new IdempotentFilter();
    }

    private static final Logger log = LoggerFactory.getLogger(ConfigIdempotentFilter.class);

    /**
     * Defaults to 4; Spring Boot runs registered filters with lower order values first.
     */
    @Value("${system.filter.order.idempotent:4}")
    private int order;

    @Bean
    public FilterRegistrationBean<Filter> idempotentFilterRegistrationBean() {
        final FilterRegistrationBean<Filter> idempotentFilterRegistrationBean = new FilterRegistrationBean<>();
        // The proxy finds its target in the application context by this name when first used, so
        // the name must match the filter bean's name.
        idempotentFilterRegistrationBean.setFilter(
                new DelegatingFilterProxy(StringUtil.nameVariable(IdempotentFilter.class))
        );
        // Both proxies would otherwise be registered under the same name, and the second dropped.
        idempotentFilterRegistrationBean.setName(StringUtil.nameVariable(IdempotentFilter.class));
        idempotentFilterRegistrationBean.addUrlPatterns("/*");
        idempotentFilterRegistrationBean.setOrder(this.order);
        log.info("==========注册 'IdempotentFilter' 成功==========");
        return idempotentFilterRegistrationBean;
    }

    /**
     * The filter bean runs through the proxy above only; without this, Spring Boot would also
     * register the bean itself, and every request would be checked twice and refused.
     */
    @Bean
    public FilterRegistrationBean<IdempotentFilter> idempotentFilterSelfRegistrationBean(final IdempotentFilter idempotentFilter) {
        final FilterRegistrationBean<IdempotentFilter> selfRegistrationBean = new FilterRegistrationBean<>(idempotentFilter);
        selfRegistrationBean.setEnabled(false);
        return selfRegistrationBean;
    }
}
