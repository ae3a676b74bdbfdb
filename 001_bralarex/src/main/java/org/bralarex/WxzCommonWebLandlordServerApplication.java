/*
 * Starts the Spring Boot server, pulling in the configuration of WxzCommonWebServerApplication
 * through @Import and turning on annotation-driven transaction handling.
 */
package org.bralarex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Import(WxzCommonWebServerApplication.class)
@SpringBootApplication
@EnableTransactionManagement//开启事务管理器
public class WxzCommonWebLandlordServerApplication {

    private static final Logger log = LoggerFactory.getLogger(WxzCommonWebLandlordServerApplication.class);

    /**
     * Boots the application context with this class as the primary source and passes the
     * command-line arguments through to Spring.
     */
    public static void main(String[] args) {
        SpringApplication.run(WxzCommonWebLandlordServerApplication.class, args);
    }

}
