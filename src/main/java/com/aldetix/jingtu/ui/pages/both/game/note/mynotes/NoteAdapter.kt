/*
 * Binds each NoteModel to an item_note row through view binding.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.mynotes

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.databinding.ItemNoteBinding

class NoteAdapter : BaseBindingAdapter<NoteModel, ItemNoteBinding>(ItemNoteBinding::inflate){
    /**
     * Only the description is shown; other NoteModel fields are not bound.
     */
    override fun convert(holder: BaseBindingHolder, item: NoteModel) {
        holder.viewBinding.run {
            tvNoteDesc.text = item.desc
        }
    }

}
