/*
 * Binds the answer options of a guide test question to list rows. Each string becomes a lettered
 * row, and a leading "$" marks a multi-select option, which shows a checkbox and has the marker
 * stripped. Full binds set the text and hide the correctness icon. Payload binds only restyle the
 * row as plain, correct or wrong, and leave the text unchanged.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class GuideRoleSelectionAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, GuideRoleSelectionAdapter.SelectionViewHolder>
        (R.layout.item_gm_test_question_selection, list) {

    companion object {
        /**
         * 暂定items type
         */
        const val PAYLOAD_TYPE_COMMON = 0  //普通item
        const val PAYLOAD_TYPE_CORRECT = 1 //正确答案
        const val PAYLOAD_TYPE_WRONG = 2    //错误答案
    }


    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun convert(holder: SelectionViewHolder, item: String) {
        // Labels follow the row's layout position, so position 2 gives "C. text". Rows past the
        // eighth get an empty label and render as ". text".
        val position = when (holder.layoutPosition) {
            0 -> {
                "A"
            }
            1 -> {
                "B"
            }
            2 -> {
                "C"
            }
            3 -> {
                "D"
            }
            4 -> {
                "E"
            }
            5 -> {
                "F"
            }
            6 -> {
                "G"
            }
            7 -> {
                "H"
            }
            else -> {
                ""
            }
        }
        holder.ivIsCorrect.visibility = View.GONE
        // An empty item string would make substring(0,1) throw, so every option needs at least one
        // character.
        if(item.substring(0,1) == "$"){   //多选 目前设定单选不显示VI框
            holder.ivCheckBox.visibility=  View.VISIBLE
            holder.tvContent.text = "$position. ${item.substring(1)}"

        }else{ //单选
            holder.ivCheckBox.visibility = View.GONE
            holder.tvContent.text = "$position. $item"
        }

        holder.ivIsCorrect.visibility = View.GONE
    }

    override fun convert(holder: SelectionViewHolder, item: String, payloads: List<Any>) {
        // Only the first payload is used, so if several updates are merged, the later ones are
        // ignored.
        when (payloads[0]) {
            PAYLOAD_TYPE_COMMON -> {
                holder.layoutSelection.setBackgroundResource(
                    R.drawable.bg_gm_test_question_selection_common
                )
                holder.tvContent.setTextColor(Color.parseColor("#111111"))
                holder.ivCheckBox.setBackgroundResource(R.drawable.icon_check_box_unselect)
            }
            //正确答案
            PAYLOAD_TYPE_CORRECT -> {
                holder.layoutSelection.setBackgroundResource(
                    R.drawable.bg_gm_test_question_selection_correct
                )
                holder.tvContent.setTextColor(Color.parseColor("#111111"))
                holder.ivCheckBox.setBackgroundResource(R.drawable.icon_check_box_select)
            }
            //错误答案
            PAYLOAD_TYPE_WRONG -> {
                holder.layoutSelection.setBackgroundResource(
                    R.drawable.bg_gm_test_question_selection_wrong
                )
            }
        }
    }


    /**
     * Views are looked up once per holder and then reused on every bind.
     */
    inner class SelectionViewHolder(view: View) : BaseViewHolder(view) {

        var layoutSelection: FrameLayout = getView(R.id.layout_selection)          //选项背景
        var tvContent: TextView = getView(R.id.tv_selection)                     //选项文字
        var ivIsCorrect: ImageView = getView(R.id.iv_selection_is_correct)       //正确或错误图标
        var ivCheckBox: ImageView = getView(R.id.iv_check_box)      //多选复选框
    }

}
