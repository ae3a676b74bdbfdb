/*
 * Contract for logging out by token, reporting a Boolean through ResponseModel.
 */
package org.bralarex.business.service;

import org.bralarex.base.response.model.ResponseModel;

public interface LogoutService {

    void logout(ResponseModel<Boolean> responseModel, String token);
}
