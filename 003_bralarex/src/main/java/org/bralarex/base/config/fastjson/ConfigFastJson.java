/*
 * Registers one fastjson converter as the application's HTTP message converters, so JSON request
 * and response bodies are read and written by fastjson.
 */
package org.bralarex.base.config.fastjson;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.util.Collections;

import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;

/**
 * JSON 的读写交给 fastjson：@JSONField 的日期格式与 getPId 形式的属性名由它处理
 */
@Configuration
public class ConfigFastJson {

    @Bean
    public HttpMessageConverters fastJsonHttpMessageConverters() {
        final FastJsonHttpMessageConverter converter = new FastJsonHttpMessageConverter();
        // The converter is limited to application/json, so it claims no other media type.
        converter.setSupportedMediaTypes(Collections.singletonList(MediaType.APPLICATION_JSON));
        return new HttpMessageConverters(converter);
    }
}
