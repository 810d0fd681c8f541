// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMMessageManager): creates messages,
// sends them to a group of the in-process service (V2TIMManager) and pages its history. An image
// is "uploaded" by naming its local file; the three sizes point at that file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data == null ? new byte[0] : data;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        return m;
    }

    /**
     * Sends a message to a group (receiver, a user id for one-to-one chat, is not supported here
     * and must be null). An image message gets its three sizes before it is stored.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            File file = message.imageElem.path == null ? null : new File(message.imageElem.path);
            if (file == null || !file.isFile()) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                if (callback != null) callback.onError(6017, "image file not found: " + message.imageElem.path);
                return message.msgID;
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), o);
            int w = Math.max(o.outWidth, 1);
            int h = Math.max(o.outHeight, 1);
            String url = Uri.fromFile(file).toString();
            message.imageElem.imageList.clear();
            addImage(message.imageElem, V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB, url, w, h, 198, file.length());
            addImage(message.imageElem, V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE, url, w, h, 720, file.length());
            addImage(message.imageElem, V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN, url, w, h, Integer.MAX_VALUE, file.length());
            if (callback != null) callback.onProgress(100);
        }
        if (receiver != null && !receiver.isEmpty() && (groupID == null || groupID.isEmpty())) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(6017, "one-to-one messages are not supported here");
            return message.msgID;
        }
        return V2TIMManager.getInstance().sendFromApp(message, groupID, callback);
    }

    private static void addImage(V2TIMImageElem elem, int type, String url, int w, int h, int max, long size) {
        V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
        float scale = Math.min(1f, max / (float) Math.max(w, h));
        image.type = type;
        image.uuid = type + "_" + url.hashCode();
        image.url = url;
        image.width = Math.max(1, Math.round(w * scale));
        image.height = Math.max(1, Math.round(h * scale));
        image.size = (int) Math.min(Integer.MAX_VALUE, size);
        elem.imageList.add(image);
    }

    /** A page of a group's history: up to count messages before lastMsg (null: newest), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (callback == null) return;
        if (groupID == null || groupID.isEmpty()) {
            callback.onError(6017, "group id is empty");
            return;
        }
        callback.onSuccess(V2TIMManager.history(groupID, count, lastMsg));
    }
}
