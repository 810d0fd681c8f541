/*
 * Binds subtitle leaf nodes to their row layout. A full bind sets the text, and a payload bind
 * switches between the selected and unselected look.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setVisible

class RuleChapterSubTitleProvider : BaseNodeProvider() {
    /**
     * Type 2 must differ from the title provider's type 1 so that the two kinds of row are kept
     * apart.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_rule_chapter_sub_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.tv_chapter_sub_title, (item as RuleChapterSubTitle).title)
    }

    // Payload 0 marks the item as unselected, 1 as selected
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Callers must pass at least one payload, and only the first is read. A value other than 0
        // or 1 leaves the row unchanged.
        when(payloads[0]) {
            0 -> {
                // Unselected: the row background is removed, the text colour is reset and the
                // selection mark is hidden.
                helper.getView<LinearLayout>(R.id.layout_rule_chapter_sub_title).background = null
                helper.setTextColor(R.id.tv_chapter_sub_title, 0xFF999999.toInt())
                helper.getView<View>(R.id.iv_selected).setInvisible()
            }
            1 -> {
                // Selected: the row gets a background colour, the text colour changes and the
                // selection mark is shown.
                helper.getView<LinearLayout>(R.id.layout_rule_chapter_sub_title).setBackgroundColor(0xFFECF6F8.toInt())
                helper.setTextColor(R.id.tv_chapter_sub_title, 0xFF39C2EB.toInt())
                helper.getView<View>(R.id.iv_selected).setVisible()
            }
        }
    }
}
