/*
 * Binds room members to a single-select list of role card heads. convertSingle fills each row with
 * the avatar, role frame and role name. The base adapter's selected and unselected callbacks then
 * show or hide the row's selection marker.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.ItemGmRoleCardHeadViewBinding

class GmCheckRoleCardHeadViewAdapter : SingleSelectBindingAdapter<RoomMember, ItemGmRoleCardHeadViewBinding>(
    ItemGmRoleCardHeadViewBinding::inflate,
    true
) {
    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoomMember
    ) {
        val binding = holder.getViewBinding<ItemGmRoleCardHeadViewBinding>()
        item.fullAvatar.let { avatarUri ->
            // 处理资源ID格式（如 "$12345"）
            if (avatarUri.startsWith("$")) {
                // An avatar starting with "$" holds a drawable resource id, so "$12345" becomes
                // 12345; toInt throws if the rest is not a number.
                val resourceId = avatarUri
                    .replaceFirst("$", "")
                    .toInt()
                binding.helmetAvatarView.setImageResource(resourceId)
            } else {
                // 处理网络URL
                Glide.with(binding.helmetAvatarView.context)
                    .load(avatarUri)
                    .into(binding.helmetAvatarView)
            }
        }
        binding.ivRoleFrame.setImageResource(item.frameIconRes)

        binding.tvRoleName.text = item.rolName
    }

    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoomMember
    ) {
        // The marker is set in both callbacks, so a reused row never keeps the other state's
        // visibility.
        holder.getViewBinding<ItemGmRoleCardHeadViewBinding>()
            .ivTitleSelected.isVisible = true
    }

    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoomMember
    ) {
        holder.getViewBinding<ItemGmRoleCardHeadViewBinding>()
            .ivTitleSelected.isVisible = false
    }
}
