/*
 * A list adapter of title strings in which one item is shown as selected. convert calls the base
 * class's convert and then writes the title text. convertSelected and convertUnSelected restyle
 * that title and toggle its indicator image, so the two states differ by color, size and
 * indicator.
 */
package com.aldetix.jingtu.common.component

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class TopTitleAdapterSingle(list: List<String>) : SimpleSingleSelectableAdapter<String>(R.layout.item_item_top_title, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        holder.setText(R.id.tv_title, item)
    }

    /**
     * Each branch sets the color, size and indicator, so a recycled holder never keeps the other
     * state's styling.
     */
    override fun convertSelected(helper: BaseViewHolder, item: String) {
        val title = helper.getView<TextView>(R.id.tv_title)
        title.setTextColor(Color.parseColor("#2097FA"))             //改变颜色
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        helper.setVisible(R.id.iv_title_selected, true)

    }

    override fun convertUnSelected(helper: BaseViewHolder, item: String) {
        val title = helper.getView<TextView>(R.id.tv_title)
        title.setTextColor(Color.parseColor("#707070"))                  //改变颜色
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // Unselected titles are gray at 15dp with the indicator hidden, against blue at 18dp with
        // it shown.
        helper.setVisible(R.id.iv_title_selected, false)
    }
}
