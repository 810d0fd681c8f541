/*
 * Renders room roles as selectable grid cells whose background and name colour follow selection
 * state. Selection bookkeeping is inherited from MultipleSelectableAdapter. Previously confirmed
 * positions are pulled from PrivateChatViewModel at construction, so reopening the dialog shows
 * the last confirmed choice.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.viewmodel.room.PrivateChatViewModel

class PrivateChatAdapter(list: MutableList<RoleInfo>, privateChatVM: PrivateChatViewModel) :
    MultipleSelectableAdapter<RoleInfo>(R.layout.item_private_chat, list) {

    init {
        // Positions are restored, not roles, so if the member order changes between openings, the
        // marks land on whichever roles now sit at those indexes.
        selectPositions(privateChatVM.getSelectedSet())
    }

    /**
     * The selected and unselected variants both set the same two properties. A recycled cell is
     * therefore fully overwritten whichever state it switches to.
     */
    override fun convertSelected(helper: BaseViewHolder, item: RoleInfo) {
        helper.run {
            setBackgroundResource(
                R.id.layout_item,
                R.drawable.background_3d4456_r10
            )
            setTextColorRes(R.id.tv_item_rolename, R.color.white)
        }
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: RoleInfo) {
        helper.run {
            setBackgroundResource(
                R.id.layout_item,
                R.drawable.background_f3f4f5_10
            )
            setTextColorRes(R.id.tv_item_rolename, R.color.tv_private_chat_unselected)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoleInfo) {
        super.convert(holder, item)
        // The name is set for every cell regardless of selection state.
        holder.setText(R.id.tv_item_rolename, item.rolName)
    }
}
