// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the payload of a text message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    String text;

    public String getText() {
        return text;
    }
}
