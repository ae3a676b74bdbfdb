/*
 * Starts the application with Spring Boot, which applies auto-configuration and component scanning
 * from this package and switches on annotation-driven transaction management; main passes its
 * arguments straight to SpringApplication.run.
 */
package org.bralarex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * 主启动类
 */
@SpringBootApplication
@EnableTransactionManagement // 开启事务管理
public class WxzCommonWebServerApplication {

	private static final Logger log = LoggerFactory.getLogger(WxzCommonWebServerApplication.class);


	public static void main(String[] args) {
		SpringApplication.run(WxzCommonWebServerApplication.class, args);
	}

}
