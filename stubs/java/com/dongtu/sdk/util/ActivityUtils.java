// Stand-in for the sticker SDK (com.dongtu.sdk.util.ActivityUtils): sets up the SDK's screens;
// the stand-in's screens need nothing set.
package com.dongtu.sdk.util;

import android.app.Activity;

public class ActivityUtils {
    public static void setup(Activity activity) {
    }
}
