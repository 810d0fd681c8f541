// Stand-in for the sticker SDK (com.dongtu.sdk.activity.BackClickListener): the detail screen's
// back button closes it.
package com.dongtu.sdk.activity;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
