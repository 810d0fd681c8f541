// Stand-in for the sticker SDK (com.dongtu.sdk.activity.VideoViewCallback): the video detail
// view's callback to its screen; the stand-in view calls nothing back.
package com.dongtu.sdk.activity;

import android.app.Activity;

public class VideoViewCallback {
    public VideoViewCallback(Activity activity) {
    }
}
