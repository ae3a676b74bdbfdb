package org.bralarex.business.util.base.dict.util;

import java.util.List;

import org.bralarex.business.model.BaseDict;
import org.bralarex.tools.oracle.collection.util.ListUtil;

/**
 * @Package org.bralarex.business.util.base.dict.util
 * @Description: BaseDictUtil The utility class encapsulates some common functions
 */
public abstract class BaseDictUtil {
    /**
     * Search for the first element that satisfies the 'data' attribute on the collection
     *
     * @param baseDictList dict Collection
     * @param data         dict data
     * @return baseDict
     */
    public static BaseDict noReduceSearchOnceByData(List<? extends BaseDict> baseDictList, String data) {
        // The element's data is the receiver, so an element with null data throws
        // NullPointerException, while a null argument just matches nothing.
        return ListUtil.searchOnce(baseDictList, baseDict -> baseDict.getData().equals(data), false);
    }

    /**
     * Search for the first element that satisfies the 'data' attribute on the collection,case ignore
     *
     * @param baseDictList dict Collection
     * @param data         dict data
     * @return baseDict
     */
    public static BaseDict noReduceSearchOnceByIgnoreCaseData(List<? extends BaseDict> baseDictList, String data) {
        // equalsIgnoreCase returns false for a null argument, so null finds nothing; "abc" matches
        // an element holding "ABC".
        return ListUtil.searchOnce(baseDictList, baseDict -> baseDict.getData().equalsIgnoreCase(data), false);
    }
}
