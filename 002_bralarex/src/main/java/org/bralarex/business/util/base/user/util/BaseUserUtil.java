package org.bralarex.business.util.base.user.util;

import java.util.List;

import org.bralarex.business.model.BaseUser;
import org.bralarex.tools.oracle.collection.util.ListUtil;

/**
 * @Package org.bralarex.business.util.base.user.util
 * @Description: BaseUserUtil The utility class encapsulates some common functions
 */
public abstract class BaseUserUtil {
    /**
     * Search for the first element that satisfies the 'username' attribute on the collection
     *
     * @param baseUserList user Collection
     * @param username     username
     * @return baseUser
     */
    public static BaseUser noReduceSearchOnceByUsername(List<? extends BaseUser> baseUserList, String username) {
        // The element's username is the receiver, so an element with a null username throws
        // NullPointerException, while a null argument just matches nothing.
        return ListUtil.searchOnce(baseUserList, baseUser -> baseUser.getUsername().equals(username), false);
    }

    /**
     * Search for the first element that satisfies the 'username' attribute on the collection,case ignore
     *
     * @param baseUserList user Collection
     * @param username     username
     * @return baseUser
     */
    public static BaseUser noReduceSearchOnceByIgnoreCaseUsername(List<? extends BaseUser> baseUserList, String username) {
        // equalsIgnoreCase returns false for a null argument, so null finds nothing; "admin"
        // matches a user named "Admin".
        return ListUtil.searchOnce(baseUserList, baseUser -> baseUser.getUsername().equalsIgnoreCase(username), false);
    }
}
