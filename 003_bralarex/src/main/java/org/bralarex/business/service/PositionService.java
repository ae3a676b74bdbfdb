/*
 * Contract for a position lookup that reads the HTTP request and writes its result into the passed
 * ResponseModel.
 */
package org.bralarex.business.service;

import javax.servlet.http.HttpServletRequest;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.response.PositionResponse;

public interface PositionService {

    /**
     * 定位
     *
     * @param responseModel
     * @param request
     */
    void position(ResponseModel<PositionResponse> responseModel, HttpServletRequest request);
}
