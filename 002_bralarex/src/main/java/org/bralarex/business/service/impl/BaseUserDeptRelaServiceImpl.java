package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;
import org.bralarex.business.mapper.BaseUserRoleRelaMapper;
import org.bralarex.business.model.BaseUserRoleRela;

/**
 * 用户角色关联服务实现类
 * <p>
 */
@Service
public class BaseUserDeptRelaServiceImpl
        extends ServiceImpl<BaseUserRoleRelaMapper, BaseUserRoleRela> implements IService<BaseUserRoleRela> {
}
