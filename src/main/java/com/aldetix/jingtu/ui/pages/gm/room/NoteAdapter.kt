/*
 * Binds each NoteInfo in the list to an item_note row by putting its nteDesc into the item_info
 * text view.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.NoteInfo

class NoteAdapter(list: MutableList<NoteInfo>) : BaseQuickAdapter<NoteInfo, BaseViewHolder>(R.layout.item_note, list){
    override fun convert(helper: BaseViewHolder, item: NoteInfo) {
        helper.setText(R.id.item_info, item.nteDesc)
    }
}
