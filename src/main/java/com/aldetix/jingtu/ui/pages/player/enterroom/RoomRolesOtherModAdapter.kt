/*
 * Binds RoleInfo rows for roles from other mods, showing avatar, name, sex icon, job label and the
 * icon of the role's mod. Load-more paging comes from the adapter library's LoadMoreModule.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.loadCircleRes
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo

class RoomRolesOtherModAdapter(
        list: MutableList<RoleInfo>
) : BaseQuickAdapter<RoleInfo, BaseViewHolder>(
        R.layout.item_room_role_other_mod,
        list
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RoleInfo) {
        // rolHead is a path relative to the file server, so it is appended to
        // Constant.Net.FILE_URL to form the image address.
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
        // modFlag selects the mod entry from GameInfoData, and that entry supplies the icon
        // resource.
        val mod = GameInfoData.getMod(item.modFlag)
        holder.getView<ImageView>(R.id.iv_mod_icon).setImageResource(mod.modIcon)
    }
}
