/*
 * Exposes MyBatis-Plus's generic create, read, update and delete operations for role-to-menu link
 * rows as a Spring bean, adding no methods of its own.
 */
package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;
import org.bralarex.business.mapper.BaseRoleMenuRelaMapper;
import org.bralarex.business.model.BaseRoleMenuRela;

@Service
public class BaseRoleMenuRelaServiceImpl extends ServiceImpl<BaseRoleMenuRelaMapper, BaseRoleMenuRela> implements IService<BaseRoleMenuRela> {
}
