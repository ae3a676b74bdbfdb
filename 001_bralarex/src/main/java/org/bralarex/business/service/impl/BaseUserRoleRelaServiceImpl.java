/*
 * Exposes MyBatis-Plus's generic create, read, update and delete operations for user-to-role link
 * rows as a Spring bean, adding no methods of its own.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;
import org.bralarex.business.mapper.BaseUserRoleRelaMapper;
import org.bralarex.business.model.BaseUserRoleRela;

@Service
public class BaseUserRoleRelaServiceImpl extends ServiceImpl<BaseUserRoleRelaMapper, BaseUserRoleRela> implements IService<BaseUserRoleRela> {
}
