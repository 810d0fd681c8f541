// Stand-in for the sticker SDK (com.dongtu.sdk.Tracker): the SDK's event reporting. There is no
// report service here: events are dropped.
package com.dongtu.sdk;

import com.dongtu.sdk.view.layer.VideoLayer;

import java.util.Map;

public class Tracker {
    public static void trackEvent(String event, Map<String, Object> params) {
    }

    public static void trackPromotion(String guid, String action, String type, Map<String, Object> params,
                                      String rootId) {
    }

    public static void closeVideoLayer(VideoLayer layer) {
    }
}
