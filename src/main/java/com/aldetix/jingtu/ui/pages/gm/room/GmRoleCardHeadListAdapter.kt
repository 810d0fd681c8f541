/*
 * Binds a selectable list of role heads for the GM role card screen: each row shows the role's
 * avatar, loaded from the file server base plus the role's head path, and the role's name, and a
 * marker image shows or hides for the selected and unselected states.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.view.HelmetAvatarView

class GmRoleCardHeadListAdapter(list: MutableList<RoleInfo>) :
    SimpleSingleSelectableAdapter<RoleInfo>(
        R.layout.item_gm_role_card_head_view,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: RoleInfo) {
        // The base class binding runs first, before this row's own avatar and name are filled.
        super.convert(holder, item)
        holder.getView<HelmetAvatarView>(R.id.helmet_avatar_view)
            .loadAvatar(Constant.Net.FILE_URL, item.rolHead)
        holder.setText(R.id.tv_role_name, item.rolName)
    }

    override fun convertSelected(holder: BaseViewHolder, item: RoleInfo) {
        holder.setVisible(R.id.iv_title_selected, true)
    }

    override fun convertUnSelected(holder: BaseViewHolder, item: RoleInfo) {
        holder.setVisible(R.id.iv_title_selected, false)
    }
}
