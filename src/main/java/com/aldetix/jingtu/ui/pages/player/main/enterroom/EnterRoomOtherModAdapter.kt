/*
 * Binds one role card per item in a list of roles, filling in the avatar, frame, name, sex icon,
 * job, mode icon and a role-flag badge from the role model.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.ItemRoomRoleOtherModBinding

class EnterRoomOtherModAdapter : BaseBindingAdapter<RoleInfoModel, ItemRoomRoleOtherModBinding>(
    ItemRoomRoleOtherModBinding::inflate
) {
    override fun convert(
        holder: BaseBindingHolder,
        item: RoleInfoModel
    ) {
        val bind = holder.viewBinding
        //设置头像
        val iv = bind.includeRoomRole.ivHeadView
        val fullAvatar = item.fullAvatar
        // An avatar starting with "$" is a drawable resource id after the sign, for example "$123"
        // becomes resource 123. Any other value is loaded through Glide.
        if (fullAvatar.startsWith("$")) {
            iv.setImageResource(fullAvatar.replaceFirst("$", "").toInt())
        } else {
            Glide.with(iv.context)
                .load(fullAvatar)
                .into(iv)
        }
        //设置头像框
        bind.includeRoomRole.ivRoleFrame.setImageResource(item.frameIconRes)
        bind.includeRoomRole.tvRoleName.text = item.rolName
        //设置性别标签
        bind.includeRoomRole.ivRoleSex.setImageResource(item.sexIconRes)
        bind.includeRoomRole.tvRoleJob.text = "职业: ${item.job}"
        //设置模式标签
        val modModel = GameInfoData.getMod(item.modFlag)
        bind.ivMod.setImageResource(modModel.modIcon)
        //设置角色标记标签
        bind.layoutRoleFlag.isVisible = item.rolFlag != 0
    }
}
