/*
 * Renders emoji chat messages through the Dongtu store SDK, choosing between a sticker view and a
 * GIF image from the message's emoType. It first resolves the hosting Activity, because the
 * context may be Hilt's fragment wrapper. It then inflates the emoji layout into the container
 * supplied by BaseChatItemProvider. In both cases a long press checks the Dongtu collection and
 * toggles the item in or out of it, and every SDK result callback is left empty.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dongtu.sdk.visible.DTOutcomeListener
import com.dongtu.store.DongtuStore
import com.dongtu.store.visible.callback.CollectionExistsCallback
import com.dongtu.store.widget.DTStoreMessageView
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.R
import com.aldetix.jingtu.thirdPart.rongyun.GIF
import com.aldetix.jingtu.thirdPart.rongyun.Sticker
import com.aldetix.jingtu.databinding.ItemChatEmojiBinding
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.emojimsg.IMEmojiMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import dagger.hilt.android.internal.managers.ViewComponentManager
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 表情 item
 */
class ChatEmojiProvider : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.Emoji.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        // Hilt wraps the fragment context; the hosting activity is needed for the Dongtu views
        val activity: Activity = if (context is ViewComponentManager.FragmentContextWrapper) {
            // getFragment is read by reflection and made accessible before it is invoked.
            val getFragmentMethod = ViewComponentManager.FragmentContextWrapper::class.java
                .getDeclaredMethod("getFragment")
            getFragmentMethod.isAccessible = true
            val fragment = getFragmentMethod.invoke(context) as Fragment
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the row is bound.
            fragment.requireActivity()
        } else {
            // Any other context must itself be an Activity, or this cast throws
            // ClassCastException.
            context as Activity
        }
        val activityContext: Context = activity
        val layoutInflater = LayoutInflater.from(activityContext)
        // The two-argument binding inflate adds the layout's views directly into container.
        val binding = ItemChatEmojiBinding.inflate(layoutInflater, container)
        // The adapter must route only IMEmojiMessage items to this view type; any other message
        // fails this cast.
        item as IMEmojiMessage

        val dongtuContainer = binding.dongtuContainer
        val ivSticker = binding.ivSticker
        // A new message view is created and attached on every bind, in both branches. The base
        // class's removeAllViews on the next bind is what discards it.
        val dtStoreMessageView = DTStoreMessageView(activityContext)
        // 150 dp is converted to pixels for the current screen, so the sticker size follows device
        // density.
        dtStoreMessageView.setStickerSize(AutoSizeUtils.dp2px(BaseApplication.appContext, 150))
        dtStoreMessageView.setUnicodeEmojiSpanSizeRatio(1.5f)
        dongtuContainer.addView(dtStoreMessageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Only the exact string "0" selects a sticker. Every other value, including an empty one,
        // is parsed as GIF JSON.
        if (item.emoType == "0") {
            //Sticker
            val sticker = GsonUtil.gson.fromJson(item.emoValue, Sticker::class.java)

            ivSticker.visibility = View.GONE
            dongtuContainer.visibility = View.VISIBLE

            // The safe call skips this when the container has no background drawable.
            dongtuContainer.background?.alpha = 0
            ivSticker.setBackgroundResource(R.color.chat_recyclerview)

            dtStoreMessageView.showSticker(sticker.bqyCode)
            // Asks whether bqyCode is already collected, then collects it if not and removes it if
            // so. The failure callbacks are empty, so errors pass silently.
            dtStoreMessageView.setOnLongClickListener {
                // 收藏长按事件
                DongtuStore.collectionHasSticker(sticker.bqyCode, object : CollectionExistsCallback {
                    override fun onFailure(errorCode: Int, reason: String) {
                    }

                    override fun onSuccess(isExistent: Boolean) {
                        // 如果贴图不存在收藏列表中
                        if (!isExistent) {
                            DongtuStore.collectSticker(sticker.bqyCode, object : DTOutcomeListener {
                                override fun onFailure(errorCode: Int, reason: String) {
                                }

                                override fun onSuccess() {
                                }
                            })
                        } else {
                            DongtuStore.removeCollectedSticker(sticker.bqyCode, object : DTOutcomeListener {
                                override fun onFailure(errorCode: Int, reason: String) {
                                }

                                override fun onSuccess() {
                                }
                            })
                        }
                    }
                })
                // Returning true consumes the long press, so no click is delivered after it.
                return@setOnLongClickListener true
            }
        } else {
            //GIF
            val gif = GsonUtil.gson.fromJson(item.emoValue, GIF::class.java)
            // The Dongtu view stays attached but hidden, and the GIF is drawn into ivSticker
            // instead.
            dongtuContainer.visibility = View.GONE
            ivSticker.visibility = View.VISIBLE

            // The GIF's width and height are treated as dp and converted to pixels before loading
            // by imageId.
            DongtuStore.loadImageInto(ivSticker, gif.mainImage, gif.imageId, AutoSizeUtils.dp2px(BaseApplication.appContext, gif.width), AutoSizeUtils.dp2px(BaseApplication.appContext, gif.height))
            // Same check-then-toggle as the sticker branch, keyed by imageId and using the GIF
            // collection calls.
            ivSticker.setOnLongClickListener {
                // 收藏长按事件
                DongtuStore.collectionHasGif(gif.imageId, object : CollectionExistsCallback {
                    override fun onFailure(errorCode: Int, reason: String) {
                    }

                    override fun onSuccess(isExistent: Boolean) {
                        if (!isExistent) {
                            DongtuStore.collectGif(gif.imageId, object : DTOutcomeListener {
                                override fun onFailure(errorCode: Int, reason: String) {
                                }

                                override fun onSuccess() {
                                }
                            })
                        } else {
                            DongtuStore.removeCollectedGif(gif.imageId, object : DTOutcomeListener {
                                override fun onFailure(errorCode: Int, reason: String) {
                                }

                                override fun onSuccess() {
                                }
                            })
                        }
                    }
                })
                return@setOnLongClickListener true
            }
        }
    }
}
