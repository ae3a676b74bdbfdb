/*
 * Builds a new instance of the given class through its no-argument constructor, then
 * shallow-copies the source's same-named bean properties into it.
 */
package org.bralarex.tools.apache.spring.bean.util;

import org.springframework.beans.BeanUtils;

public abstract class SpringBeanUtil {

    /**
     * 复制同名属性到新建的目标类实例；来源为 null 时返回 null
     */
    public static <T> T copy(final Object source, final Class<T> clazz) {
        if (source == null) {
            return null;
        }
        final T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
