// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.modelmsg.WXMediaMessage): what is shared.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXMediaMessage {
    public interface IMediaObject {
        int TYPE_TEXT = 1;
        int TYPE_IMAGE = 2;
        int TYPE_URL = 5;

        int type();

        boolean checkArgs();
    }

    public int sdkVer;
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public final void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }

    public final int getType() {
        return mediaObject == null ? 0 : mediaObject.type();
    }
}
