/*
 * Binds chapter title nodes to their row layout under view type 1, showing only the title text.
 * The cast assumes that only RuleChapterTitle items reach this provider.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class RuleChapterTitleProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_rule_chapter_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.tv_chapter_title, (item as RuleChapterTitle).title)
    }

}
