// Stand-in for the sticker store SDK (com.dongtu.store): the user picked a sticker or a GIF to send.
package com.dongtu.store.visible.messaging;

import com.dongtu.sdk.model.DTImage;

public interface DTStoreSendMessageListener {
    void onSendSticker(DTStoreSticker sticker);

    void onSendDTImage(DTImage image);
}
