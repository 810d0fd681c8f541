/*
 * Logout event whose kicked flag stays false unless the boolean constructor sets it.
 */
package com.aldetix.jingtu.data.event;

public class LogoutEvent {
    /**
     * 是否被踢出
     */
    public boolean isKicked = false;

    public LogoutEvent() {
    }

    public LogoutEvent(boolean isKicked) {
        this.isKicked = isKicked;
    }
}
