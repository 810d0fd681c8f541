/*
 * A tree-list item that shows one room participant from a RoleInfo: avatar, name, an offline label
 * and a microphone icon. onBindViewHolder caches the row's views in lateinit fields. The isMuted,
 * isSpeaking and isLeaved setters then switch those views, and each setter returns early, without
 * storing the value, until the first bind. The mic icon's tag string records which drawable it
 * shows, so the speaking setter and the timer can read that state from the view. Each isSpeaking
 * update restarts a two-second countdown that hides the speak icon when it runs out.
 */
package com.aldetix.jingtu.ui.item

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.view.HelmetAvatarView

import timber.log.Timber

class RoomRoleItem : TreeItem<RoleInfo>() {
    private var mContext: Context? = null

    /**
     * Muted puts the mute icon in front of the avatar. Unmuted loads the speak icon but keeps it
     * hidden until a speaking update shows it.
     */
    var isMuted: Boolean = true
        set(value) {
            if (!isIvHeadMicInitialzed()) {
                return
            }
            Timber.d("item in item: ${data.rolName}")
            if (value) {
                iv_head_mic.setImageResource(R.drawable.icon_role_mute)
                iv_head_mic.tag = "mute"
                iv_head_mic.visibility = View.VISIBLE
                iv_head_mic.bringToFront()
            } else {
                iv_head_mic.setImageResource(R.drawable.icon_role_speak)
                iv_head_mic.tag = "speak"
                iv_head_mic.visibility = View.GONE
            }
            field = value
        }
    private var roleHeadType = 0
    private var lastType = -1

    var isSpeaking: Boolean = false
        set(value) {
            if (!isIvHeadMicInitialzed()) {
                return
            }

            Timber.d("item in item: ${data.rolName}")
            // Cancelling before the later start restarts the countdown. Updates that arrive less
            // than 2 s apart keep the icon up. A false value changes no views here and only lets
            // the timer hide the icon.
            timer.cancel()

            if (value) {
                if (iv_head_mic.tag == "mute") {
                    iv_head_mic.setImageResource(R.drawable.icon_role_speak)
                    iv_head_mic.tag = "speak"
                }
                if (tv_head_offline.visibility == View.VISIBLE) {
                    tv_head_offline.visibility = View.GONE
                }
                if (iv_head_mic.visibility == View.GONE) {
                    iv_head_mic.visibility = View.VISIBLE
                }
            }

            field = value

            // Hides the speaking icon again once no new speaking update arrives in time
            timer.start()
        }

    /**
     * Shows either the offline label or the mic icon, never both.
     */
    var isLeaved: Boolean = true
        set(value) {
            if (!isIvHeadMicInitialzed()) {
                return
            }

            if (value) {
                iv_head_mic.visibility = View.GONE
                tv_head_offline.visibility = View.VISIBLE
            } else {
                tv_head_offline.visibility = View.GONE
                iv_head_mic.visibility = View.VISIBLE
            }
            field = value
        }

    fun isIvHeadMicInitialzed(): Boolean {
        return ::iv_head_mic.isInitialized
    }

    /**
     * The timer runs 2000 ms with a tick every 1000 ms, and only onFinish acts. It hides the icon
     * only when the tag is "speak", so a shown mute icon stays visible.
     */
    private val timer = object : CountDownTimer(2000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            if (iv_head_mic.visibility == View.VISIBLE && iv_head_mic.tag == "speak") {
                iv_head_mic.visibility = View.GONE
            }
        }
    }

    private lateinit var helmet_avatar_view: HelmetAvatarView
    private lateinit var tv_role_name: TextView
    private lateinit var tv_head_offline: TextView
    private lateinit var iv_head_mic: ImageView
    private lateinit var text_view_voice_progress: ProgressBar

    /**
     * Views are fetched again on every bind, so the fields always point at the row most recently
     * bound to this item.
     */
    override fun onBindViewHolder(holder: ViewHolder) {
        mContext = holder.itemView.context
        helmet_avatar_view = holder.getView(R.id.helmet_avatar_view) as HelmetAvatarView
        tv_role_name = holder.getView(R.id.tv_role_name) as TextView
        tv_head_offline = holder.getView(R.id.tv_head_offline) as TextView
        iv_head_mic = holder.getView(R.id.iv_head_mic) as ImageView
        text_view_voice_progress = holder.getView(R.id.text_view_voice_progress) as ProgressBar
        text_view_voice_progress.max = 200

        tv_role_name.text = data.rolName
        helmet_avatar_view.loadAvatar(Constant.Net.FILE_URL,data.rolHead)

        // The cast requires the hosting context to be a RoomActivity.
        helmet_avatar_view.setOnClickListener {
            (mContext as RoomActivity).createPopupWindow(mContext!!, helmet_avatar_view, data)
        }
        Timber.d("onbind:${data.rolName}")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_role_head
    }

    /**
     * One span per item, whatever maxSpan is.
     */
    override fun getSpanSize(maxSpan: Int): Int {
        return 1
    }
}
