/*
 * Binds each RoomMember into a bottom-popup member row with an avatar, a role frame, a display
 * name and GM badges. The base adapter calls convert once for each bound row. The badge step reads
 * the holder's adapter position, so only the row at position 0 can show a badge.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.ItemBottomPopupMemberBinding

class GameMemberAdapter :
    BaseBindingAdapter<RoomMember, ItemBottomPopupMemberBinding>(ItemBottomPopupMemberBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: RoomMember) {
        with(holder.viewBinding) {
            val iv = ivAvatar
            val str = item.fullAvatar
            // A leading "$" marks a local drawable resource id instead of a URL
            if (str.startsWith("$")) {
                // Strips the first "$" and parses the rest as a resource id, so "$42" becomes 42.
                // A non-numeric remainder makes toInt throw NumberFormatException.
                iv.setImageResource(str.replaceFirst("$", "").toInt())
            } else {
                Glide.with(iv.context)
                    .load(str)
                    .into(iv)
            }

            ivRoleFrame.setImageResource(item.frameIconRes)
            tvName.text = if (item.isGm) item.usrName else item.rolName
            bgAvatarGm.isVisible = item.isGm

            // Badges are shown only for the first row.
            if (holder.adapterPosition == 0) {
                // Grade 4 shows ivIsSsGm over the official badge; other grades hide ivIsSsGm.
                if (item.grade == 4) {
                    ivIsSsGm.isVisible = true
                    ivIsOfficialGm.isVisible = false
                } else {
                    ivIsSsGm.isVisible = false
                    ivIsOfficialGm.isVisible = item.isOfficialGm
                }
            } else {
                // Rows are recycled, so badges are hidden explicitly here to clear any left over
                // from binding position 0.
                ivIsSsGm.isVisible = false
                ivIsOfficialGm.isVisible = false
            }
        }
    }
}
