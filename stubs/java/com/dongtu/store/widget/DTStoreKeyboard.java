// Stand-in for the sticker store SDK (com.dongtu.store.widget.DTStoreKeyboard): the sticker
// keyboard. It shows the stand-in's small built-in catalogue (DongtuStore.STICKERS and GIFS);
// tapping one hands it to the store's send listener, as the SDK does.
package com.dongtu.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dongtu.sdk.model.DTImage;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.visible.messaging.DTStoreSticker;

public class DTStoreKeyboard extends FrameLayout {
    public DTStoreKeyboard(Context context) {
        super(context);
        init(context);
    }

    public DTStoreKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DTStoreKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ScrollView scroll = new ScrollView(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        for (final DTStoreSticker sticker : DongtuStore.STICKERS) {
            TextView tile = tile(context, sticker.getText(), size);
            tile.setContentDescription(sticker.getCode());
            tile.setOnClickListener(v -> DongtuStore.sendSticker(sticker));
            grid.addView(tile);
        }
        for (final DTImage gif : DongtuStore.GIFS) {
            TextView tile = tile(context, "GIF " + gif.getId(), size);
            tile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tile.setContentDescription(gif.getId());
            tile.setOnClickListener(v -> DongtuStore.sendImage(gif));
            grid.addView(tile);
        }
        scroll.addView(grid);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static TextView tile(Context context, String text, int size) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        t.setLayoutParams(lp);
        return t;
    }
}
