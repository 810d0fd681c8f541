// Stand-in for the sticker store SDK (com.dongtu.store.widget.DTStoreEditView): the chat input.
// The SDK's version suggests stickers while typing; this one is a plain EditText.
package com.dongtu.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class DTStoreEditView extends AppCompatEditText {
    public DTStoreEditView(Context context) {
        super(context);
    }

    public DTStoreEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DTStoreEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
