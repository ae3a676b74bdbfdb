/*
 * Declares the single login operation. It reads a LoginParam and writes a LoginResponse into the
 * given ResponseModel, and it also inherits CRUD on BaseUser through IService.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.LoginParam;
import org.bralarex.business.response.LoginResponse;

public interface LoginService extends IService<BaseUser> {

    void login(ResponseModel<LoginResponse> response, LoginParam param);
}
