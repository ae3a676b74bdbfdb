/*
 * Contract for producing an image code; the result goes into the passed ResponseModel instead.
 */
package org.bralarex.business.service;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.response.ImageCodeResponse;

public interface ImageCodeService {

    /**
     * 图片验证码
     *
     * @param responseModel
     */
    void imageCode(ResponseModel<ImageCodeResponse> responseModel);
}
