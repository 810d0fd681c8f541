// Stand-in for the sticker SDK (com.dongtu.sdk.widget.detail.VideoDetailView): the video detail
// screen's view. Nothing plays here: it keeps the position, play state and fullscreen it is given.
package com.dongtu.sdk.widget.detail;

import android.content.Context;
import android.widget.FrameLayout;

import com.dongtu.sdk.activity.VideoLayoutListener;
import com.dongtu.sdk.activity.VideoViewCallback;

public class VideoDetailView extends FrameLayout {
    private int progress;
    private boolean playing;
    private boolean fullscreen;

    public VideoDetailView(Context context, VideoViewCallback callback) {
        super(context);
    }

    public void setVideoInfo(String title, int width, int height) {
    }

    public void enterFullscreen() {
        fullscreen = true;
    }

    /**
     * This only records the start position and sets the play flag. Nothing loads or plays the
     * video at url, unlike the SDK's view, which plays it.
     */
    public void play(String url, int progress) {
        this.progress = progress;
        playing = true;
    }

    public void hidePromotion() {
    }

    public void setListener(VideoLayoutListener listener) {
    }

    public void restoreState(int progress, boolean playing, boolean fullscreen) {
        this.progress = progress;
        this.playing = playing;
        this.fullscreen = fullscreen;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }
}
