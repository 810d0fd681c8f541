/*
 * Binds role entries to list rows, showing each role's avatar, frame, name, level, sex icon and
 * job, plus a lock icon and a flag badge. getItemViewType picks the view type from whether the
 * role's romId is empty, and convert reads that type back to set the lock icon, so both must use
 * the same two constants.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.ItemRoomRoleSameModBinding

class EnterRoomSameModAdapter :
    BaseBindingAdapter<RoleInfoModel, ItemRoomRoleSameModBinding>(ItemRoomRoleSameModBinding::inflate) {
    companion object {
        const val VIEW_TYPE_LOCKED = 0
        const val VIEW_TYPE_NOT_LOCKED = 1
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give VIEW_TYPE_NOT_LOCKED, while any
     * non-empty romId such as "r1" gives VIEW_TYPE_LOCKED.
     */
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.isEmpty(data[position].romId)) {
            VIEW_TYPE_NOT_LOCKED
        } else {
            VIEW_TYPE_LOCKED
        }
    }

    override fun convert(holder: BaseBindingHolder, item: RoleInfoModel) {
        holder.viewBinding.includeRoomRole.apply {
            ivHeadView.run {
                val fullAvatar = item.fullAvatar
                // A "$" prefix marks a local drawable resource id instead of a URL
                if (fullAvatar.startsWith("\$")) {
                    // The text left after removing the first "$" must parse as an Int, so "$123"
                    // loads resource id 123, and a non-numeric rest throws NumberFormatException.
                    this.setImageResource(
                        fullAvatar.replaceFirst("\$", "").toInt()
                    )
                } else {
                    Glide.with(this.context).load(fullAvatar).into(this)
                }
            }

            ivRoleFrame.setImageResource(item.frameIconRes)
            tvRoleName.text = item.rolName
            tvRoleLevel.text = "Lv.${item.rolLevel}"
            ivRoleSex.setImageResource(item.sexIconRes)
            tvRoleJob.text = "职业: ${item.job}"
        }
        // Recycled holders keep their earlier visibility, so each branch sets it explicitly.
        when (holder.itemViewType) {
            VIEW_TYPE_NOT_LOCKED -> {
                holder.viewBinding.ivIsLocked.visibility = View.GONE
            }

            VIEW_TYPE_LOCKED -> {
                holder.viewBinding.ivIsLocked.visibility = View.VISIBLE
            }
        }
        // Any non-zero rolFlag, negative values included, shows the flag layout; only 0 hides it.
        holder.viewBinding.layoutRoleFlag.visibility =
            if (item.rolFlag != 0) View.VISIBLE else View.GONE
    }
}
