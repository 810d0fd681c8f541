// Stand-in for the sticker store SDK (com.valnezo.store): the user picked a sticker or a GIF to send.
package com.valnezo.store.visible.messaging;

import com.valnezo.sdk.model.DTImage;

public interface DTStoreSendMessageListener {
    void onSendSticker(DTStoreSticker sticker);

    void onSendDTImage(DTImage image);
}
