/*
 * Shows an avatar image inside a decorative frame, using Glide to load the picture from a string,
 * file or Uri. Setup inflates the layout, sets the frame drawable on the background image and
 * raises it above the avatar. Each loadAvatar overload then raises the avatar above the frame
 * before starting the load, so after the first load the picture is drawn on top.
 */
package com.aldetix.jingtu.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.carbs.android.avatarimageview.library.AvatarImageView
import com.bumptech.glide.Glide
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import java.io.File

/**
 * 头盔框的图像
 * Context context : 上下文
 * AttributeSet attrs : 属性集合
 * int defStyleAttr : 主题样式
 */
class HelmetAvatarView : RelativeLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.view_helmet_avatar, this)
        findViewById<ImageView>(R.id.image_view_bg).setImageResource(R.drawable.bg_person_avatar)
        // Until a loadAvatar call, the frame sits above the avatar, so an empty avatar view is
        // covered by the frame drawable.
        findViewById<ImageView>(R.id.image_view_bg).bringToFront()
        // 头像四周留出 1dp 内边距
        val padding = dp2px(1F)
        findViewById<AvatarImageView>(R.id.image_view_avatar).setPadding(padding, padding, padding, padding)
    }




    /**
     * 加载头像
     */
    fun loadAvatar(url: String, localUrl: String) {
        // The avatar has to be raised before the load so that the loaded picture is not hidden
        // under the frame.
        findViewById<AvatarImageView>(R.id.image_view_avatar).bringToFront()
        // The two strings are joined with no separator, so "base/" and "a.png" load "base/a.png".
        // A missing slash in either part gives a wrong path.
        Glide.with(context).load(url + localUrl).into(findViewById<AvatarImageView>(R.id.image_view_avatar))
    }

    fun loadAvatar(url: String?) {
        findViewById<AvatarImageView>(R.id.image_view_avatar).bringToFront()
        // The nullable overloads pass their argument to Glide unchanged; what a null source shows
        // is left to Glide.
        Glide.with(context).load(url).into(findViewById<AvatarImageView>(R.id.image_view_avatar))
    }

    fun loadAvatar(file: File?) {
        findViewById<AvatarImageView>(R.id.image_view_avatar).bringToFront()
        Glide.with(context).load(file).into(findViewById<AvatarImageView>(R.id.image_view_avatar))
    }

    fun loadAvatar(imageUri: Uri?) {
        findViewById<AvatarImageView>(R.id.image_view_avatar).bringToFront()
        Glide.with(context).load(imageUri).into(findViewById<AvatarImageView>(R.id.image_view_avatar))
    }


}
