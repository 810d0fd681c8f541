/*
 * Binds a list of story type names to item_story_type rows, setting each string as the text of
 * tv_story_type.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class StoryTypeAdapter(list: MutableList<String>)  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_story_type, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_story_type, item)
    }
}
