/*
 * Keeps a process-wide static list of CallBack instances, where addCallBack appends and
 * removeCallBack drops the first equal entry.
 */
package com.aldetix.jingtu.sys.memory;

import java.util.ArrayList;

/**
 * 保存已注册的CallBack回调集合
 */

public class CallBackManager {
    /**
     * Public and mutable, so callers can iterate it directly; add never checks for an existing
     * entry, so the same callback can appear more than once.
     */
    public static ArrayList<CallBack> sCallBacks = new ArrayList<>();

    public static void addCallBack(CallBack callBack) {
        sCallBacks.add(callBack);
    }

    public static void removeCallBack(CallBack callBack) {
        sCallBacks.remove(callBack);
    }
}
