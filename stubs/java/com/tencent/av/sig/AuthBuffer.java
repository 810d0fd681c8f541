// Stand-in for Tencent GME voice (com.tencent.av.sig.AuthBuffer): the room ticket. The real one is
// signed with the app key; this one just carries the fields.
package com.tencent.av.sig;

import java.nio.charset.StandardCharsets;

public class AuthBuffer {
    private static final AuthBuffer INSTANCE = new AuthBuffer();

    public static AuthBuffer getInstance() {
        return INSTANCE;
    }

    public byte[] genAuthBuffer(int appId, String roomId, String openId, String key) {
        return (appId + ":" + roomId + ":" + openId).getBytes(StandardCharsets.UTF_8);
    }
}
