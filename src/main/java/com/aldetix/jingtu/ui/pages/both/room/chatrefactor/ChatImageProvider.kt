/*
 * Binds image messages. After the shared header, it replaces the content frame's views with the
 * image layout, chooses one source to display and another to open full screen, then loads the
 * display source with Glide. Own messages that are not history show the local file, while history
 * and others' messages show the thumbnail and open the remote copy.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.ui.item.ChatImageItem
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import timber.log.Timber

open class ChatImageProvider : BaseChatItemProvider() {
    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        super.convert(helper, data)
        val root = helper.getView<FrameLayout>(R.id.chat_content)
        // Recycled rows still hold the previous content, which would stack with the new image
        // without this.
        root.removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.item_chat_image, root, true)
        val iv = root.findViewById<ImageView>(R.id.iv_content)
        val pb_loading = root.findViewById<CircularProgressBar>(R.id.pb_loading)
        val item = data as ChatImageItem
        Timber.d("item.imageUri: ${item.localUri}")
        Timber.d("item.thumUri: ${item.thumUri}")
        var loadSrc: String = ""
        var remoteStr: String = ""
        // 自己发送且非历史消息时显示本地图片，否则显示缩略图，大图使用 https 远程地址
        if (fromWho() == FROM_ME&&!item.isHistory){
            loadSrc = "${item.localUri}"
            remoteStr = "${item.localUri}"
        }else{
            loadSrc = "${item.thumUri}"
            if ("${item.remoteUri}".startsWith("http")) remoteStr = "${item.remoteUri}".replaceFirst("http://", "https://")
        }
        Glide.with(context)
            .load(loadSrc)
            .apply(RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(R.color.black))
            .into(iv)
        iv.setOnClickListener {
            // Opens full screen with whatever remoteStr holds, even when it is empty; context must
            // be a BaseActivity.
            FullScreenPictureFragment.getInstance(remoteStr).show((context as BaseActivity).supportFragmentManager)
        }
    }
}
