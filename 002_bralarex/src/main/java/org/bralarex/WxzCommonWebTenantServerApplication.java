/*
 * Starts the Spring Boot application, pulling in the configuration of
 * WxzCommonWebServerApplication and enabling annotation-driven transaction management, so
 * @Transactional service methods run inside transactions.
 */
package org.bralarex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * 主启动类
 *
 */
@Import({WxzCommonWebServerApplication.class})
@SpringBootApplication
@EnableTransactionManagement
public class WxzCommonWebTenantServerApplication {
    private static final Logger log = LoggerFactory.getLogger(WxzCommonWebTenantServerApplication.class);

    public static void main(String[] args) {
        // Boots the context with this class as the primary source, so component scanning starts at
        // the org.bralarex package and picks up the controllers below.
        SpringApplication.run(WxzCommonWebTenantServerApplication.class, args);
    }

}
