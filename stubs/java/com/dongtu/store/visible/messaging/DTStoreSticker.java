// Stand-in for the sticker store SDK (com.dongtu.store): a sticker, by its code.
package com.dongtu.store.visible.messaging;

public class DTStoreSticker {
    public final String code;
    public final String text;

    public DTStoreSticker(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
