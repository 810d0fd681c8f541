/*
 * Launches the camera. On RESULT_OK it returns the Uri chosen before launch, not anything read
 * from the result intent.
 */
package com.aldetix.jingtu.utils.activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.aldetix.jingtu.utils.IntentUtils

import kotlin.Unit

import timber.log.Timber

/**
 * 拍照合约：启动相机并在成功时返回拍摄图片的Uri
 */
class CameraResultContract : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(
        context: Context,
        input: Unit
    ): Intent {
        Timber.d("Camera: launch")
        targetUri = IntentUtils.getCameraUri()
        return IntentUtils.getCameraIntent(targetUri)
    }

    /**
     * createIntent sets this and parseResult reads it, so both calls must run on the same contract
     * instance, in that order.
     */
    private var targetUri: Uri? = null;


    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        return targetUri
    }
}
