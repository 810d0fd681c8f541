// Stand-in for the sticker SDK (com.dongtu.sdk.activity.VideoLayoutListener): the video detail
// view's layout listener; the stand-in view lays nothing out for it.
package com.dongtu.sdk.activity;

import android.app.Activity;

import com.dongtu.common.data.model.promotion.PromotionOpen;
import com.dongtu.sdk.widget.detail.VideoDetailView;

public class VideoLayoutListener {
    public VideoLayoutListener(Activity activity, VideoDetailView view, int videoWidth, int videoHeight,
                               boolean enterFullscreen, PromotionOpen promotionOpen) {
    }
}
