/*
 * Checks a login request in a fixed order: image code, account existence, password, then enabled
 * status. It stops at the first failure with a distinct invalid-parameter message. On success it
 * stores the response's token against the user id through the cache helper, then fills the
 * response with the user row, its department, roles and menus. Both cache-helper fields are
 * injected from the same named bean.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.bralarex.base.config.redis.value.ConfigRedisValueExt;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.mapper.BaseDeptMapper;
import org.bralarex.business.mapper.BaseMenuMapper;
import org.bralarex.business.mapper.BaseRoleMapper;
import org.bralarex.business.mapper.BaseUserMapper;
import org.bralarex.business.model.BaseUser;
import org.bralarex.business.param.LoginParam;
import org.bralarex.business.response.LoginResponse;
import org.bralarex.business.service.LoginService;
import org.bralarex.tools.oracle.codec.util.PasswordUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

@SuppressWarnings("all")
@Service
public class LoginServiceImpl extends ServiceImpl<BaseUserMapper, BaseUser> implements LoginService {

    /**
     * This field and imageCodeConfigRedisValueExt both name the bean configRedisValueExt, so they
     * hold the same instance under two field names.
     */
    @Resource(name = "configRedisValueExt")
    private ConfigRedisValueExt<String, String, String> tokenConfigRedisValueExt;

    @Resource(name = "configRedisValueExt")
    private ConfigRedisValueExt<String, String, String> imageCodeConfigRedisValueExt;

    @Resource
    private BaseDeptMapper baseDeptMapper;

    @Resource
    private BaseRoleMapper baseRoleMapper;

    @Resource
    private BaseMenuMapper baseMenuMapper;

    /**
     * 登入
     *
     * @param loginParam 登入参数
     */
    @Override
    public void login(ResponseModel<LoginResponse> responseModel, LoginParam loginParam) {
        // The code is compared case-insensitively with the one stored for the request's imgId.
        // Because this check runs first, the account is looked up only after a correct image code.
        if (StringUtil.notEqualsIgnoreCase(loginParam.getImageCode(),
                imageCodeConfigRedisValueExt.getImageCode(loginParam.getImgId()))) {
            ResponseUtil.invalidParameter(responseModel, "图片验证码错误");
            return;
        }
        final BaseUser baseUser = baseMapper.findByUsername(loginParam.getUsername());
        if (NullUtil.isNull(baseUser)) {
            ResponseUtil.invalidParameter(responseModel, "该账号不存在");
            return;
        }
        if (!PasswordUtil.matches(loginParam.getPassword(), baseUser.getPassword())) {
            ResponseUtil.invalidParameter(responseModel, "该密码错误");
            return;
        }
        // A disabled account is rejected even with the right password, since this check comes
        // after the password check.
        if (!baseUser.getStatus()) {
            ResponseUtil.invalidParameter(responseModel, "该用户已禁用");
            return;
        }

        LoginResponse loginResponse = new LoginResponse();

        // The token is whatever the new LoginResponse holds on construction. It is saved against
        // the user id before the rest of the response is filled.
        tokenConfigRedisValueExt.setToken(loginResponse.getToken(), baseUser.getId());

        loginResponse.setUser(baseUser);
        loginResponse.setDept(baseDeptMapper.selectById(baseUser.getDeptId()));
        loginResponse.setRoles(baseRoleMapper.findAllByUserId(baseUser.getId()));
        loginResponse.setMenus(baseMenuMapper.findAllByUserIdAndDescByIndex(baseUser.getId()));
        ResponseUtil.executeSuccess(responseModel, loginResponse);
    }
}
