/*
 * Binds RoleInfo rows for roles in the same mod and marks the ones already tied to a room with a
 * lock icon. getItemViewType sorts each row by its romId, and convert reads that type back from
 * the holder to show or hide iv_is_locked. Both types share one layout.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.loadCircleRes
import com.aldetix.jingtu.data.bean.game.RoleInfo

class RoomRolesSameModAdapter(
        list: MutableList<RoleInfo>
) : BaseQuickAdapter<RoleInfo, BaseViewHolder>(
        R.layout.item_room_role_same_mod,
        list
), LoadMoreModule {

    override fun getItemViewType(position: Int): Int {
        // A null or empty romId gives VIEW_TYPE_NOT_LOCKED (1) and any other value gives
        // VIEW_TYPE_LOCKED (0). For example, romId "" makes convert hide the lock icon.
        return if (TextUtils.isEmpty(data[position].romId)) {
            VIEW_TYPE_NOT_LOCKED
        } else {
            VIEW_TYPE_LOCKED
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoleInfo) {
        loadCircleRes(
                holder.getView(R.id.iv_head_view),
                Constant.Net.FILE_URL + item.rolHead
        )
        holder.setText(
                R.id.tv_role_name,
                item.rolName
        ).setImageResource(
                R.id.iv_role_sex,
                item.getSexIconRes()
        ).setText(
                R.id.tv_role_job,
                "职业: " + item.rolClassName
        )
        // Every row sets the lock visibility explicitly, so a recycled holder never keeps the
        // previous row's state.
        when(holder.itemViewType) {
            VIEW_TYPE_LOCKED -> {
                holder.setVisible(R.id.iv_is_locked, true)
            }
            VIEW_TYPE_NOT_LOCKED -> {
                holder.setVisible(R.id.iv_is_locked, false)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_LOCKED = 0
        const val VIEW_TYPE_NOT_LOCKED = 1
    }
}
