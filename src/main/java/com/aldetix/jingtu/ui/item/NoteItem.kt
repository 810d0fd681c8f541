/*
 * Shows either a note's text or a header row asking the user to add a note. The layout getters set
 * viewType as a side effect, and onBindViewHolder reads it to choose between the two forms.
 */
package com.aldetix.jingtu.ui.item

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.NoteInfo

class NoteItem : TreeItem<NoteInfo>() {


    override fun getLayoutId(): Int {
        viewType=0
        return R.layout.item_note
    }

    override fun getLayoutHeadId(): Int {
        viewType=1
        return R.layout.item_one_line_create
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        // If data is null, a 0 viewType also falls through to the header branch.
        if (viewType == 0 && data!=null) {
            // A space is added after the description before it is wrapped in a
            // SpannableStringBuilder.
            val text = data.nteDesc + " "
            val ssb = SpannableStringBuilder()
            val textView = holder.getView<TextView>(R.id.item_info)
            ssb.append(text)
            textView.text = ssb
        } else {
            holder.setText(R.id.tv_text, "点击添加笔记")
        }
    }

    override fun getSpanSize(maxSpan: Int): Int {
        return maxSpan / 1
    }

    override fun onClick(viewHolder: ViewHolder) {
        super.onClick(viewHolder)
    }

}
