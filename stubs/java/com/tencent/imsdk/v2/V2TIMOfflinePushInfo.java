// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push settings of a message
// (there is no offline push here; the settings are only kept).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private boolean disabled;
    private String title;
    private String desc;

    public void disablePush(boolean disable) {
        this.disabled = disable;
    }

    public boolean isDisablePush() {
        return disabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
