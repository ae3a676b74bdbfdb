/*
 * Finds the caller's IP address from the request and asks the configured lookup service for its
 * location through an ip query parameter. The parsed province and city are returned in the
 * response model.
 */
package org.bralarex.business.service.impl;

import com.alibaba.fastjson.JSON;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.response.PositionResponse;
import org.bralarex.business.service.PositionService;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * 定位：向 IP 定位服务查询调用方地址所在的省市
 */
@Service
public class PositionServiceImpl implements PositionService {

    @Value("${system.position.url}")
    private String url;

    /**
     * One RestTemplate, built with the service, serves every call.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public void position(ResponseModel<PositionResponse> responseModel, HttpServletRequest request) {
        // 经代理转发时取 X-Forwarded-For 的第一个地址，否则取直连地址
        final String forwardedFor = request.getHeader("X-Forwarded-For");
        // For example, a header of "client, proxy1" gives "client".
        final String ip = EmptyUtil.isNotNull(forwardedFor) ? forwardedFor.split(",")[0].trim() : request.getRemoteAddr();
        // fromHttpUrl needs an absolute url with a scheme and host, so system.position.url must
        // carry both.
        final String body = restTemplate.getForObject(UriComponentsBuilder.fromHttpUrl(url).queryParam("ip", ip).build().toUri(), String.class);
        // fastjson copies the reply's ip, province and city fields onto PositionResponse and
        // ignores any other fields.
        ResponseUtil.executeSuccess(responseModel, JSON.parseObject(body, PositionResponse.class));
    }
}
