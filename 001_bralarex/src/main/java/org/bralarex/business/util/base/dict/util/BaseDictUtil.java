package org.bralarex.business.util.base.dict.util;

import java.util.List;

import org.bralarex.business.model.BaseDict;
import org.bralarex.tools.oracle.collection.util.ListUtil;

public abstract class BaseDictUtil {
    // region 不减少数集合的搜索
    // region 搜索一次
    /**
     * 描述 : 通过数据字典码，在集合中获取唯一的字典项(封装，不减少集合数量).
     *
     * @param baseDictList 字典项集合
     * @param data         数据字典码
     * @return org.bralarex.business.model.BaseDict
     */
    public static BaseDict noReduceSearchOnceByData(List<? extends BaseDict> baseDictList, String data) {
        // An item with null data reached by the search throws NullPointerException here, while a
        // null data argument simply matches nothing.
        return ListUtil.searchOnce(baseDictList, baseDict -> baseDict.getData().equals(data), false);
    }

    /**
     * 描述 : 通过数据字典码(忽略大小写)，在集合中获取唯一的字典项(封装，不减少集合数量).
     *
     * @param baseDictList 字典项集合
     * @param data         数据字典码
     * @return org.bralarex.business.model.BaseDict
     */
    public static BaseDict noReduceSearchOnceByIgnoreCaseData(List<? extends BaseDict> baseDictList, String data) {
        // Case-insensitive match without regard to locale; a null data argument still matches
        // nothing.
        return ListUtil.searchOnce(baseDictList, baseDict -> baseDict.getData().equalsIgnoreCase(data), false);
    }
    //endregion 搜索一次
    //endregion 不减少数集合的搜索
}
