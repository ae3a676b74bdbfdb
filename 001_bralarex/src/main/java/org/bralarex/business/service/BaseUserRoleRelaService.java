/*
 * Generic MyBatis-Plus CRUD for user-to-role link records, with no extra methods.
 */
package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import org.bralarex.business.model.BaseUserRoleRela;

public interface BaseUserRoleRelaService extends IService<BaseUserRoleRela> {
}
