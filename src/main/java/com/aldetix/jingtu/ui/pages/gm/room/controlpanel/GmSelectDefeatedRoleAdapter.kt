/*
 * Fills one list row per RoomMember with an avatar, a frame image and the role name. The avatar
 * comes from a bundled drawable resource or is loaded through Glide.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.ItemGmSelectDefeatedRoleBinding

class GmSelectDefeatedRoleAdapter :
    BaseBindingAdapter<RoomMember, ItemGmSelectDefeatedRoleBinding>(ItemGmSelectDefeatedRoleBinding::inflate) {


    override fun convert(holder: BaseBindingHolder, item: RoomMember) {
        val binding = holder.viewBinding

        binding.run {
            val avatarView: ImageView = ivAvatar
            // A leading "$" marks a local drawable resource id instead of a URL
            if (item.fullAvatar.startsWith("$")) {
                // For example, "$123" becomes "123" and then resource id 123. A remainder that is
                // not numeric throws a NumberFormatException.
                avatarView.setImageResource(item.fullAvatar.replaceFirst("$", "").toInt())
            } else {
                // Any other value is passed to Glide as a URL or path, which loads it
                // asynchronously into the view.
                Glide.with(avatarView.context).load(item.fullAvatar).into(avatarView)
            }
            ivRoleFrame.setImageResource(item.frameIconRes)
            tvRoleName.text = item.rolName
        }
    }
}
