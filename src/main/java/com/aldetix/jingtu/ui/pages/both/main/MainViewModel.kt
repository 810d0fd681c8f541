/*
 * Preloads the login background as a bitmap cropped to a requested size and keeps it in the view
 * model so later screens can reuse it. loginBitmap stays null until Glide reports the resource
 * ready, so readers must handle null, and clearLoginBitmap drops it again.
 */
package com.aldetix.jingtu.ui.pages.both.main

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.thirdPart.im.core.IMUtil

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import jp.wasabeef.glide.transformations.CropTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    private val imUtil: IMUtil
) : BaseViewModel() {

    /**
     * Set only inside this class, from Glide's ready callback or clearLoginBitmap.
     */
    var loginBitmap: Bitmap? = null
        private set

    // Loads the login background cropped to the given size and keeps it for later use
    fun preLoadLoginBitmap(width: Int, height: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The application context ties the request to no activity's lifecycle.
            Glide.with(App.appContext)
                .asBitmap()
                .load(R.drawable.bg_select_server)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropTransformation(
                            width,
                            height
                        )
                    )
                )
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        loginBitmap = resource
                        Timber.d("Bitmap___Prepared")
                    }
                })
        }
    }

    /**
     * A load still in flight will set the bitmap again when it completes.
     */
    fun clearLoginBitmap() {
        loginBitmap = null
    }
}
