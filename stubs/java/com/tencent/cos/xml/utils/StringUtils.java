// Stand-in for Tencent COS (com.tencent.cos.xml.utils.StringUtils).
package com.tencent.cos.xml.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
