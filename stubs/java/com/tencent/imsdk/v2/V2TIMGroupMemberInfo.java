// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member as seen in messages.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    String nameCard;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getNameCard() {
        return nameCard;
    }
}
