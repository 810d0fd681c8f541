// Stand-in for the sticker SDK (com.dongtu.sdk.view.DisplayUtils): screen units.
package com.dongtu.sdk.view;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
