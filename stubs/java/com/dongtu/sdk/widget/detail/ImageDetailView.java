// Stand-in for the sticker SDK (com.dongtu.sdk.widget.detail.ImageDetailView): the GIF detail
// screen's view, a header with a back button above the image.
package com.dongtu.sdk.widget.detail;

import android.content.Context;
import android.widget.LinearLayout;

import com.dongtu.sdk.widget.DTImageView;

public class ImageDetailView extends LinearLayout {
    public final Header header;
    public final DTImageView imageView;

    public ImageDetailView(Context context, String promotionGuid, String promotionRootId) {
        super(context);
        setOrientation(VERTICAL);
        header = new Header(context);
        imageView = new DTImageView(context);
        addView(header);
        addView(imageView);
    }

    public static class Header extends LinearLayout {
        public final LinearLayout backButton;

        public Header(Context context) {
            super(context);
            backButton = new LinearLayout(context);
            addView(backButton);
        }
    }
}
