/*
 * Finds and masks words in text by walking a nested-map trie from each start position.
 * checkSensitiveWord does the walk and returns the length of a matched word. isHaveSensitiveWord
 * stops at the first position that matches, and replaceSensitiveWord copies the text while
 * swapping each match for replaceChar. Subclasses share the matching and supply only their own map
 * through init.
 */
package com.aldetix.jingtu.sys.sensitive;

import java.util.HashMap;
import java.util.Map;

/**
 * 敏感词过滤（DFA）：sensitiveWordMap 是 SensitiveWordInit 建的字典树，每层 字 → 下一层，
 * "isEnd" 为 "1" 表示到此为一个完整的词。
 */
public class SensitiveWordFilter {
    // 最小匹配：找到一个词即止；最大匹配：取能匹配到的最长词
    public static int minMatchType = 1;
    public static int maxMatchType = 2;

    private static volatile SensitiveWordFilter instance;

    @SuppressWarnings("rawtypes")
    protected Map sensitiveWordMap = new HashMap();

    protected SensitiveWordFilter() {
    }

    public static SensitiveWordFilter getInstance() {
        if (instance == null) {
            synchronized (SensitiveWordFilter.class) {
                if (instance == null) {
                    instance = new SensitiveWordFilter();
                }
            }
        }
        return instance;
    }

    /**
     * 载入词库。词库 assets/sensitive_words_encoded.txt 是加密的，要由 SensitiveWordInit 经 DESPlus 解密，
     * 而本项目没有 DESPlus：没有解密器，过滤器就没有词，什么也不拦。
     */
    @SuppressWarnings("rawtypes")
    public void init() {
        sensitiveWordMap = new HashMap();
    }

    /** 文字中是否含有敏感词 */
    public boolean isHaveSensitiveWord(String txt) {
        if (txt == null) return false;
        for (int i = 0; i < txt.length(); i++) {
            // Minimum match is enough because any word at all answers true; an empty string
            // returns false.
            if (checkSensitiveWord(txt, i, minMatchType) > 0) {
                return true;
            }
        }
        return false;
    }

    /** 把文字中的敏感词逐字换成 replaceChar */
    public String replaceSensitiveWord(String txt, int matchType, String replaceChar) {
        // replaceChar is appended once per matched character, so a longer string such as "##"
        // makes the result longer than the input.
        if (txt == null) return null;
        StringBuilder result = new StringBuilder(txt.length());
        int i = 0;
        while (i < txt.length()) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                for (int j = 0; j < length; j++) {
                    result.append(replaceChar);
                }
                // The whole match is skipped, so a word overlapping its tail is not checked again.
                // With words "ab" and "bc", "abc" becomes "**c".
                i += length;
            } else {
                result.append(txt.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    /** 从 beginIndex 起匹配到的敏感词长度，没有则为 0 */
    @SuppressWarnings("rawtypes")
    protected int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        Map nowMap = sensitiveWordMap;
        if (nowMap == null) return 0;
        int matchLength = 0;
        int wordLength = 0;
        // Example with the words "ab" and "abcd" on "abcx" from 0: 'b' ends "ab", so wordLength is
        // 2. Max match carries on through 'c', fails at 'x' and still returns 2. On "abcd", max
        // match returns 4 and min match returns 2.
        for (int i = beginIndex; i < txt.length(); i++) {
            nowMap = (Map) nowMap.get(txt.charAt(i));
            // At a dead end the length of the last complete word is kept, not the longer partial
            // path.
            if (nowMap == null) break;
            matchLength++;
            if ("1".equals(nowMap.get("isEnd"))) {
                wordLength = matchLength;
                if (matchType == minMatchType) break;
            }
        }
        return wordLength;
    }
}
