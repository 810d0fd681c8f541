/*
 * Opens the gallery picker and returns the picked item's Uri from the result intent's data.
 */
package com.aldetix.jingtu.utils.activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.aldetix.jingtu.utils.IntentUtils

import kotlin.Unit

class GalleryResultContract : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(
        context: Context,
        input: Unit
    ): Intent {
        return IntentUtils.getGalleryIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancelling, or any other code besides RESULT_OK, gives null. A missing intent or missing
        // data also yields null below.
        if(resultCode != Activity.RESULT_OK){
            return null
        }

        return intent?.data
    }
}
