/*
 * Makes MyBatis-Plus find mapper interfaces in any package named mapper under org.bralarex. It
 * also adds the pagination interceptor with the MySQL dialect, so a query given a Page gets count
 * and limit handling.
 */
package org.bralarex.base.config.mybatisplus;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus：扫描各服务的 mapper 包，启用 MySQL 方言的分页插件
 */
@Configuration
@MapperScan("org.bralarex.**.mapper")
public class ConfigMybatisPlus {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        final MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Queries run with a Page argument depend on this inner interceptor for their paging.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }
}
