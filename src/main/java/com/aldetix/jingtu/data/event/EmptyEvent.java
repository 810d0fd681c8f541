/*
 * Event identified by an int notice type with an optional int and string payload; each constructor
 * fills a different subset, leaving unset payloads at 0 or null.
 */
package com.aldetix.jingtu.data.event;

public class EmptyEvent {

    //关闭房间中角色创建滑动组件
    public static final int EMPTY_EVENT_CLOSE_ROOM_ROLE = 15;

    //剧情item滚动自动隐藏浮动按钮
    public static final int EMPTY_EVENT_STORY_ITEM = 14;

    public EmptyEvent(int noticeType) {
        this.noticeType = noticeType;
    }

    public EmptyEvent(int noticeType, int customInt) {
        this.customInt = customInt;
        this.noticeType = noticeType;
    }

    public EmptyEvent(int noticeType, String customStr) {
        this.customStr = customStr;
        this.noticeType = noticeType;
    }

    public EmptyEvent(int noticeType, int customInt, String customStr) {
        this.customInt = customInt;
        this.noticeType = noticeType;
        this.customStr = customStr;
    }

    private int noticeType;

    private int customInt;

    private String customStr;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Returns 0 when the event was built without customInt, so 0 cannot be told apart from unset.
     */
    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    /**
     * Returns null unless built with a string or set later.
     */
    public String getCustomStr() {
        return customStr;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }
}
