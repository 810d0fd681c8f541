/*
 * Activity that shows either a GIF or a video, chosen from intent extras. onCreate reads the URLs
 * and promotion ids and builds an ImageDetailView for a GIF or a VideoDetailView for a video. For
 * a video, onPause saves progress, playing and fullscreen state unless the activity is finishing,
 * and onResume replays that state. When it is finishing, onPause closes the VideoLayer found by
 * key, and finish reports a promotion close event.
 */
package com.dongtu.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dongtu.common.data.model.promotion.PromotionOpen;
import com.dongtu.sdk.Tracker;
import com.dongtu.sdk.util.ActivityUtils;
import com.dongtu.sdk.util.PromotionUtils;
import com.dongtu.sdk.view.DisplayUtils;
import com.dongtu.sdk.view.layer.VideoLayer;
import com.dongtu.sdk.widget.detail.ImageDetailView;
import com.dongtu.sdk.widget.detail.VideoDetailView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Gif/视频详情
 */
public class ImageDetail extends Activity {
    /**
     * Which content this screen shows. It stays null when neither URL extra is set.
     */
    public enum MediaType {
        GIF,
        VIDEO
    }

    private MediaType mediaType;
    private ImageDetailView detailView;
    private VideoDetailView videoView;
    /**
     * Video state captured in onPause and handed back to the video view in onResume.
     */
    private int videoProgress;
    private boolean videoPlaying;
    private boolean videoFullscreen;
    /**
     * Promotion ids read from the intent, passed to the image view and to video close tracking.
     */
    String promotionGuid;
    String promotionRootId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setup(this);

        String gifUrl = getIntent().getStringExtra("gif_url");
        String gifId = getIntent().getStringExtra("gif_id");
        String videoUrl = getIntent().getStringExtra("video_url");
        promotionGuid = getIntent().getStringExtra("promotion_guid");
        promotionRootId = getIntent().getStringExtra("promotion_root_id");

        // A GIF takes precedence: if both URLs are present, the video URL is ignored.
        if (!TextUtils.isEmpty(gifUrl)) {
            mediaType = MediaType.GIF;
            // 上报事件
            HashMap<String, Object> params = new HashMap<>(1);
            params.put("gif_id", gifId);
            Tracker.trackEvent("gifDetail", params);
        } else if (!TextUtils.isEmpty(videoUrl)) {
            mediaType = MediaType.VIDEO;

            // Width and height default to -1 when the extras are absent.
            int vW = getIntent().getIntExtra("video_width", -1);
            int vH = getIntent().getIntExtra("video_height", -1);
            String vT = getIntent().getStringExtra("video_title");
            boolean fullscreen = getIntent().getBooleanExtra("is_entering_video_fullscreen", false);
            int progress = getIntent().getIntExtra("saved_video_progress", 0);

            videoView = new VideoDetailView(this, new VideoViewCallback(this));
            setContentView(videoView);

            setupVideo(videoView, videoUrl, vT, vW, vH, progress, fullscreen,
                    (PromotionOpen) getIntent().getSerializableExtra("promotion_open"));

            // Returning here skips the image view setup below, so detailView stays null for
            // videos.
            return;
        }

        // Reached for a GIF and also when neither URL is set. In the second case the back button
        // is wired but nothing is loaded.
        detailView = new ImageDetailView(this, promotionGuid, promotionRootId);
        setContentView(detailView);

        if (mediaType != MediaType.VIDEO) {
            LinearLayout layout = detailView.header.backButton;
            layout.setClickable(true);
            layout.setOnClickListener(new BackClickListener(this));

            if (mediaType == MediaType.GIF) {
                loadGif(gifUrl);
            }
        }
    }

    @Override
    public void finish() {
        if(mediaType==MediaType.VIDEO){
            Tracker.trackPromotion(promotionGuid,"close","video",null,promotionRootId);
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the video branch of onPause sets these fields, so image screens never reach this
        // call and videoView is non-null whenever it runs.
        if (videoProgress > 0 || videoPlaying) {
            videoView.restoreState(videoProgress, videoPlaying, videoFullscreen);
        }
    }

    @Override
    protected void onPause() {
        if (mediaType == MediaType.VIDEO) {
            if (isFinishing()) {
                // A key of 0 means no layer was passed. The weak reference may also be gone or
                // cleared, and then nothing is tracked.
                long layerKey = getIntent().getLongExtra("video_layer_key", 0L);
                if (layerKey != 0L) {
                    WeakReference<VideoLayer> weakReference = VideoLayer.instances.get(layerKey);
                    if (weakReference != null) {
                        VideoLayer layer = weakReference.get();
                        if (layer != null) {
                            Tracker.closeVideoLayer(layer);
                        }
                    }
                }
            } else {
                // Saved on any pause that is not a finish, so a later onResume can continue where
                // playback stopped.
                videoProgress = videoView.getProgress();
                videoPlaying = videoView.isPlaying();
                videoFullscreen = videoView.isFullscreen();
            }
        }

        super.onPause();
    }

    private void setupVideo(VideoDetailView vv, String url, String title, int vW,
                            int vH, int savedVideoProgress, boolean enterFullscreen, PromotionOpen promotionOpen) {
        vv.setVideoInfo(title, vW, vH);
        if (enterFullscreen) {
            vv.enterFullscreen();
        }

        // Playback starts at the saved progress, which is 0 when the extra is absent.
        vv.play(url, savedVideoProgress);

        // The promotion part is hidden whenever PromotionUtils rejects the PromotionOpen, which
        // may be null if the extra was missing.
        if (!PromotionUtils.canOpen(promotionOpen)) {
            vv.hidePromotion();
        }

        vv.setListener(new VideoLayoutListener(this, vv, vW, vH, enterFullscreen, promotionOpen));
        vv.requestLayout();
    }

    private void loadGif(String url) {
        int size = DisplayUtils.dpToPx(this, 120f);
        // The reported GIF size is scaled by 2.5 with a floor of 120 dp. For example, a width of
        // 100 gives 250 px, but at 3x density the floor is 360 px, so reqW becomes 360. A missing
        // width of 0 also falls back to the floor.
        int reqW = Math.max((int) (getIntent().getIntExtra("gif_width", 0) * 2.5f), size);
        int reqH = Math.max((int) (getIntent().getIntExtra("gif_height", 0) * 2.5f), size);
        detailView.imageView.loadImage(url, reqW, reqH, null);
    }
}
