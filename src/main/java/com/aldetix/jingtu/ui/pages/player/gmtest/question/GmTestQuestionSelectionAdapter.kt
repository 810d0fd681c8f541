/*
 * Binds a question's answer options into a list. A full bind writes the option text with a letter
 * prefix and hides the result icon. A partial bind driven by a payload only restyles the option as
 * neutral, correct or wrong. Callers mark an option by notifying an item change with one of the
 * PAYLOAD_TYPE constants, which leaves the text untouched.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class GmTestQuestionSelectionAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, GmTestQuestionSelectionAdapter.SelectionViewHolder>(R.layout.item_gm_test_question_selection, list) {

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Looks up the option container, the text and the result icon once per holder, so later binds
     * reuse them.
     */
    inner class SelectionViewHolder(view: View) : BaseViewHolder(view) {
        var layoutSelection = getView<FrameLayout>(R.id.layout_selection)
        var tvContent = getView<TextView>(R.id.tv_selection)
        var ivIsCorrect = getView<ImageView>(R.id.iv_selection_is_correct)
    }

    override fun convert(holder: SelectionViewHolder, item: String) {
        // The letter follows the holder's layout position, so position 2 shows "C. <item>".
        // Positions past 7 get an empty letter and show ". <item>".
        val str = when (holder.layoutPosition) {
            0 -> "A"
            1 -> "B"
            2 -> "C"
            3 -> "D"
            4 -> "E"
            5 -> "F"
            6 -> "G"
            7 -> "H"
            else -> ""
        }
        holder.tvContent.text = "$str. $item"
        holder.ivIsCorrect.visibility = View.GONE
    }

    companion object {
        const val PAYLOAD_TYPE_COMMON = 0
        const val PAYLOAD_TYPE_CORRECT = 1
        const val PAYLOAD_TYPE_WRONG = 2
    }

    /**
     * Reads only the first payload. A value other than the three constants leaves the view
     * unchanged. COMMON uses INVISIBLE rather than GONE, so the icon keeps its space.
     */
    override fun convert(holder: SelectionViewHolder, item: String, payloads: List<Any>) {
        when (payloads[0]) {
            PAYLOAD_TYPE_COMMON -> {
                holder.layoutSelection.setBackgroundResource(R.drawable.bg_gm_test_question_selection_common)
                holder.ivIsCorrect.visibility = View.INVISIBLE
            }
            PAYLOAD_TYPE_CORRECT -> {
                holder.layoutSelection.setBackgroundResource(R.drawable.bg_gm_test_question_selection_correct)
                holder.ivIsCorrect.visibility = View.VISIBLE
                holder.ivIsCorrect.setImageResource(R.drawable.icon_gm_test_correct)
            }
            PAYLOAD_TYPE_WRONG -> {
                holder.layoutSelection.setBackgroundResource(R.drawable.bg_gm_test_question_selection_wrong)
                holder.ivIsCorrect.visibility = View.VISIBLE
                holder.ivIsCorrect.setImageResource(R.drawable.icon_gm_test_wrong)
            }
        }
    }
}
