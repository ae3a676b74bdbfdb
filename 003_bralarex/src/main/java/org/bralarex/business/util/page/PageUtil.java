/*
 * Abstract class that inherits the paging helpers of MybatisPlusPageUtil and adds only a logger.
 */
package org.bralarex.business.util.page;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.mybatisplus.page.util.MybatisPlusPageUtil;

/**
 * 分页封装的工具类
 */
public abstract class PageUtil extends MybatisPlusPageUtil {

    private static final Logger log = LoggerFactory.getLogger(PageUtil.class);
}
