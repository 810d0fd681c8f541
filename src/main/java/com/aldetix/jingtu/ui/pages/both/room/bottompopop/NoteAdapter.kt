/*
 * Binds each note in the list to one item_note row, showing the note's nteDesc text in that row's
 * item_info view.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottompopop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.NoteInfo

class NoteAdapter(list: List<NoteInfo>) :BaseQuickAdapter<NoteInfo, BaseViewHolder>(R.layout.item_note,list){
    override fun convert(helper: BaseViewHolder, item: NoteInfo) {
        helper.setText(R.id.item_info,item.nteDesc)
    }

}
