/*
 * String helpers; isEmpty trims first, so "   " counts as empty.
 */
package com.obnovik.feixia.yss.utils;

public class StringUtils {

    /**
     * 为null、空串或只有空白时返回true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
