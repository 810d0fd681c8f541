// Stand-in for the sticker store SDK (com.dongtu.store.widget.DTStoreMessageView): shows a sticker
// of a chat message (the stand-in's stickers are pictograms drawn as text).
package com.dongtu.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dongtu.store.DongtuStore;
import com.dongtu.store.visible.messaging.DTStoreSticker;

public class DTStoreMessageView extends FrameLayout {
    private final TextView text;
    private int stickerSize;
    private float emojiRatio = 1f;

    public DTStoreMessageView(Context context) {
        this(context, null);
    }

    public DTStoreMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setStickerSize(int px) {
        stickerSize = px;
    }

    public void setUnicodeEmojiSpanSizeRatio(float ratio) {
        emojiRatio = ratio;
    }

    public void showSticker(String code) {
        DTStoreSticker sticker = DongtuStore.findSticker(code);
        text.setText(sticker != null ? sticker.getText() : "[" + code + "]");
        if (stickerSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, stickerSize * 0.6f);
            text.setMinWidth(stickerSize);
            text.setMinHeight(stickerSize);
        }
    }

    public void showText(String s) {
        text.setText(s);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * emojiRatio);
    }

    public CharSequence getShownText() {
        return text.getText();
    }
}
