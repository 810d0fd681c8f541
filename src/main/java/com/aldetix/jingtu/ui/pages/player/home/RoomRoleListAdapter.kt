/*
 * Binds RoleInfo items to item_room_role rows with load-more support, showing avatar, name, sex
 * label and class name. getItemViewType picks locked or not locked by whether romId is set, and
 * convert turns that type into the lock icon's visibility.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.view.HelmetAvatarView

class RoomRoleListAdapter(list: MutableList<RoleInfo>):
    BaseQuickAdapter<RoleInfo, BaseViewHolder>(R.layout.item_room_role, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RoleInfo) {
        // The avatar is loaded from rolHead together with the Constant.Net.FILE_URL base.
        holder.getView<HelmetAvatarView>(R.id.iv_role)
            .loadAvatar(Constant.Net.FILE_URL, item.rolHead)

        holder.setText(R.id.tv_role_name, item.rolName)

        // Sex codes "0" and "1" map to the two sex labels; any other value falls back to the
        // unknown label.
        holder.setText(R.id.tv_role_sex, when(item.rolSex) {
            "0" -> "男"
            "1" -> "女"
            else -> "未知"
        })

        holder.setText(R.id.tv_role_job, "职业: ${item.rolClassName}")

        // Both branches set visibility explicitly because recycled holders keep the previous row's
        // icon state.
        when(holder.itemViewType) {
            VIEW_TYPE_LOCKED  -> {
                holder.setVisible(R.id.iv_is_locked, true)
            }

            VIEW_TYPE_NOT_LOCKED  -> {
                holder.setVisible(R.id.iv_is_locked, false)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty is true for both null and "", so a role whose romId is missing or
        // blank counts as not locked.
        if (TextUtils.isEmpty(data[position].romId)) {
            return VIEW_TYPE_NOT_LOCKED
        }
        return VIEW_TYPE_LOCKED
    }

    companion object {
        const val VIEW_TYPE_LOCKED: Int = 0
        const val VIEW_TYPE_NOT_LOCKED: Int = 1
    }
}
