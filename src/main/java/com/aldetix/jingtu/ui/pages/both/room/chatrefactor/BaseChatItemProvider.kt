/*
 * Binds the header that every chat row shares (sender name, private flag and avatar) and maps a
 * view type to its sender and layout by its hundreds digit: 0–99 is own, 100–199 is others,
 * 200–299 is GM, and anything higher gets the action layout. Subclasses set itemViewType and pass
 * it to getLayout to get their layoutId.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import android.widget.ImageView
import timber.log.Timber

open class BaseChatItemProvider : BaseItemProvider<ChatItem>() {
    companion object{
        const val FROM_ME = 0
        const val FROM_OTHER = 1
        const val FROM_GM = 2
    }

    /**
     * Resolved on first access from the hosting activity's ViewModel store, so context must be a
     * BaseActivity by then.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(context as BaseActivity,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)).get(RoleInfoViewModel::class.java)
    }

    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        Timber.d("chatitem: bind: ${data.name}")
        helper.setText(R.id.tv_role_name,  data.name)
        helper.setVisible(R.id.tv_is_private, data.isPrivate)
        // An empty avatar string falls back to the bundled default head image.
        if (data.avatar.isEmpty()){
            Glide.with(context)
                .load(R.drawable.icon_jingjing_headview)
                .into(helper.getView<ImageView>(R.id.iv_role_head))
        }else {
            Glide.with(context)
                .load(data.avatar)
                .into(helper.getView<ImageView>(R.id.iv_role_head))
        }
    }

    override val itemViewType: Int = -1

    override val layoutId: Int = -1

    /**
     * 为 0自己发送消息， 为 1别人发送消息
     */
    fun fromWho(): Int {
        // Integer division truncates, so 102 gives 1 (FROM_OTHER) and the base default of -1 gives
        // 0 (FROM_ME).
        return when (itemViewType / 100) {
            0 -> FROM_ME
            1 -> FROM_OTHER
            2 -> FROM_GM
            else -> 0
        }

    }

    /**
     * For example, 201 gives 2 and the GM layout, and 300 gives 3 and the action layout.
     */
    fun getLayout(itemViewType: Int): Int {
        return when (itemViewType / 100) {
            0 -> R.layout.item_chat_base_from_myself
            1 -> R.layout.item_chat_base_from_other
            2 -> R.layout.item_chat_base_from_gm
            else -> R.layout.item_chat_action
        }
    }
}
