/*
 * Converts a list of strings to one ';'-joined string and splits such a string back into a list.
 */
package com.soltalix.db.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class List2StrConverter {
    public static String fromList(List<String> list) {
        // A null list is treated as empty, which makes K -1, skips the loop and returns an empty
        // string.
        int N = (list == null ? 0 : list.size());
        StringBuilder sb = new StringBuilder();
        int i = 0;

        // All but the last element get a trailing ';' and the last is appended alone, so [a, b]
        // gives "a;b".
        int K = N - 1;
        for (; i < K; i++) {
            sb.append(list.get(i));
            sb.append(";");
        }
        if (N > 0)
            sb.append(list.get(K));

        return sb.toString();
    }

    public static List<String> fromString(String srcstr)
    {
        List<String> list = new ArrayList<>();
        // Null or empty input gives an empty list; split drops trailing empty pieces, so "a;;"
        // gives [a].
        String[] temps = TextUtils.isEmpty(srcstr) ? null  : srcstr.split(";");
        final int N = temps == null ? 0 :temps.length ;
        for (int i = 0; i < N; i++)
            list.add(temps[i]);
        return list;
    }
}
