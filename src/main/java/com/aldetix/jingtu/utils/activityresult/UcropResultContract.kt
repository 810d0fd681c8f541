/*
 * Opens the UCrop screen for a source Uri and returns the Uri of the cropped result.
 */
package com.aldetix.jingtu.utils.activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.aldetix.jingtu.thirdPart.UCropUtils
import com.yalantis.ucrop.UCrop

class UcropResultContract : ActivityResultContract<Uri, Uri?>() {

    override fun createIntent(
        context: Context,
        input: Uri
    ): Intent {
        // UCropUtils.getUCrop builds the crop request from the input Uri.
        return UCropUtils.getUCrop(input).getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {

        // UCrop.getOutput reads the cropped Uri from the result intent, so both a success code and
        // a non-null intent are needed.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return UCrop.getOutput((intent))
        }

        return null
    }
}
