package org.bralarex;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * One field of each row of a JSON array, in order.
 */
final class Rows {

    private Rows() {
    }

    static List<String> field(final JSONArray rows, final String field) {
        return rows.toJavaList(JSONObject.class).stream().map(row -> row.getString(field)).collect(Collectors.toList());
    }
}
