// Stand-in for the sticker SDK (com.dongtu.sdk.widget.DTImageView): an image view for stickers.
package com.dongtu.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.dongtu.sdk.visible.DTOutcomeListener;

public class DTImageView extends AppCompatImageView {
    public DTImageView(Context context) {
        super(context);
    }

    public DTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DTImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String url, int width, int height, DTOutcomeListener listener) {
        // The listener is never called here, unlike the SDK, which reports the load's success or
        // failure.
        Glide.with(this).load(url).override(width, height).into(this);
    }
}
