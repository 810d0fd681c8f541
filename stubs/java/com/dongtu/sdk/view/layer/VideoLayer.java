// Stand-in for the sticker SDK (com.dongtu.sdk.view.layer.VideoLayer): a video layer, found by
// the key its detail screen is given.
package com.dongtu.sdk.view.layer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VideoLayer {
    public static final Map<Long, WeakReference<VideoLayer>> instances = new HashMap<>();
}
