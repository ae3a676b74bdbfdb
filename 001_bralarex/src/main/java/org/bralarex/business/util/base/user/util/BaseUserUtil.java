package org.bralarex.business.util.base.user.util;

import java.util.List;

import org.bralarex.business.model.BaseUser;
import org.bralarex.tools.oracle.collection.util.ListUtil;

public abstract class BaseUserUtil {
    // region 不减少数集合的搜索
    // region 搜索一次
    /**
     * 描述 : 通过用户名，在集合中获取唯一的用户(封装，不减少集合数量).
     *
     * @param baseUserList 用户集合
     * @param username     用户名
     * @return org.bralarex.business.model.BaseUser
     */
    public static BaseUser noReduceSearchOnceByUsername(List<? extends BaseUser> baseUserList, String username) {
        // An item with a null username reached by the search throws NullPointerException here,
        // while a null username argument simply matches nothing.
        return ListUtil.searchOnce(baseUserList, baseUser -> baseUser.getUsername().equals(username), false);
    }

    /**
     * 描述 : 通过用户名 (忽略大小写)，在集合中获取唯一的用户(封装，不减少集合数量).
     *
     * @param baseUserList 用户集合
     * @param username     用户名
     * @return org.bralarex.business.model.BaseUser
     */
    public static BaseUser noReduceSearchOnceByIgnoreCaseUsername(List<? extends BaseUser> baseUserList, String username) {
        // Case-insensitive match without regard to locale; a null username argument still matches
        // nothing.
        return ListUtil.searchOnce(baseUserList, baseUser -> baseUser.getUsername().equalsIgnoreCase(username), false);
    }
    //endregion 搜索一次
    //endregion 不减少数集合的搜索
}
