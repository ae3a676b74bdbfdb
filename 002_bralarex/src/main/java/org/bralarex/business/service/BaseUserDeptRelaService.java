package org.bralarex.business.service;

import com.baomidou.mybatisplus.extension.service.IService;

import org.bralarex.business.model.BaseUserDeptRela;

/**
 * 基础：用户部门关联 服务类接口
 * 拓展点
 */
public interface BaseUserDeptRelaService extends IService<BaseUserDeptRela> {

}
