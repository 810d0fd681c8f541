/*
 * A singleton built on SensitiveWordFilter's matcher, with its own word map, separate from the
 * sensitive-word instance.
 */
package com.aldetix.jingtu.sys.sensitive;

import java.util.HashMap;

/**
 * 魔法物品用词过滤，与 SensitiveWordFilter 同样的 DFA，词库是 MagicWordInit 读的 assets/magic_words_encoded.txt。
 */
public class MagicWordFilter extends SensitiveWordFilter {
    private static volatile MagicWordFilter instance;

    private MagicWordFilter() {
    }

    /**
     * Double-checked locking on the volatile field gives every caller the same object. It is a
     * different object from the one SensitiveWordFilter.getInstance() returns.
     */
    public static MagicWordFilter getInstance() {
        if (instance == null) {
            synchronized (MagicWordFilter.class) {
                if (instance == null) {
                    instance = new MagicWordFilter();
                }
            }
        }
        return instance;
    }

    /** 词库同样要经 DESPlus 解密，本项目没有它：过滤器没有词。 */
    @Override
    @SuppressWarnings("rawtypes")
    public void init() {
        // Replacing the map drops any earlier words, so after init checkSensitiveWord returns 0 at
        // every position.
        sensitiveWordMap = new HashMap();
    }
}
