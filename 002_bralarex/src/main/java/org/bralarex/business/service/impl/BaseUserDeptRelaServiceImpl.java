package org.bralarex.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;
import org.bralarex.business.mapper.BaseUserDeptRelaMapper;
import org.bralarex.business.model.BaseUserDeptRela;
import org.bralarex.business.service.BaseUserDeptRelaService;

/**
 * 用户部门关联服务实现类
 * <p>
 */
@Service
public class BaseUserDeptRelaServiceImpl
        extends ServiceImpl<BaseUserDeptRelaMapper, BaseUserDeptRela> implements BaseUserDeptRelaService {
}
