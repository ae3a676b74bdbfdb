/*
 * List helpers: searchOnce and extract change the list passed in, while distinct leaves it alone
 * and builds a new one.
 */
package org.bralarex.tools.oracle.collection.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public abstract class ListUtil {

    /**
     * 搜索一次：返回第一个满足条件的元素，没有则为 null；reduce 为 true 时把它从集合中移除
     */
    public static <T> T searchOnce(final List<? extends T> list, final Predicate<T> predicate, final boolean reduce) {
        for (final T t : list) {
            if (predicate.test(t)) {
                if (reduce) {
                    // The method returns right after this removal, so the loop never steps on the
                    // changed list; an unmodifiable list throws here.
                    list.remove(t);
                }
                return t;
            }
        }
        return null;
    }

    /**
     * 去重：按给定的相等条件，保留先出现的元素，返回新集合
     */
    public static <T> List<T> distinct(final List<T> list, final BiPredicate<T, T> equals) {
        final List<T> result = new ArrayList<>();
        for (final T source : list) {
            // Each element is tested against every kept one, so the cost grows with the square of
            // the size; [a, A, b] with a case-insensitive test gives [a, b].
            if (result.stream().noneMatch(target -> equals.test(source, target))) {
                result.add(source);
            }
        }
        return result;
    }

    /**
     * 提取：从集合头部取出至多 size 个元素并返回
     */
    public static <T> List<T> extract(final List<T> list, final int size) {
        // A size beyond the list length takes the whole list; a negative size makes subList throw
        // IndexOutOfBoundsException.
        final List<T> head = list.subList(0, Math.min(size, list.size()));
        final List<T> result = new ArrayList<>(head);
        // Clearing the view removes those elements from the source list: size 2 on [1, 2, 3]
        // returns [1, 2] and leaves [3].
        head.clear();
        return result;
    }
}
