/*
 * Shows the answer details from a submitted guide-role paper as a list of rows, each with a title
 * and a description. The adapter inflates item_guide_background_answers for each row. convert then
 * fills that row through the two text views that SelectionViewHolder looks up once, when the
 * holder is built.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.GuideRoleSubmitPaperResp

class GuideRoleBackGroundAnswerAdapter(data: MutableList<GuideRoleSubmitPaperResp.guideRoleAnswerDetail>):
    BaseQuickAdapter<GuideRoleSubmitPaperResp.guideRoleAnswerDetail, GuideRoleBackGroundAnswerAdapter.SelectionViewHolder>(R.layout.item_guide_background_answers, data) {

    companion object {
        const val PAYLOAD_TYPE_COMMON = 0
        const val PAYLOAD_TYPE_CORRECT = 1
        const val PAYLOAD_TYPE_WRONG = 2
    }
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun convert(
        holder: SelectionViewHolder,
        item: GuideRoleSubmitPaperResp.guideRoleAnswerDetail
    ) {
        // Fills the title and description text on each bind, so a recycled row never keeps text
        // from the item it showed before.
        holder.tvAnswerTitle.text = item.answerTitle
        holder.tvAnserDesc.text = item.answerDesc
    }

    /**
     * Finds both text views once per holder, so later binds only assign text.
     */
    inner class SelectionViewHolder(view: View) : BaseViewHolder(view) {
        var tvAnswerTitle = getView<TextView>(R.id.tv_answer_title)
        var tvAnserDesc = getView<TextView>(R.id.tv_answer_desc)
    }
}
