/*
 * Binds one Item into a grid cell half a row wide, filling icon, name, count, rarity and weight.
 * It keeps the count TextView so setItemCount can change it later without another bind.
 */
package com.aldetix.jingtu.ui.item

import android.view.View
import android.widget.TextView

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.Item

//物品
class ItemItem : TreeItem<Item>(){
  
    private var text_view_count: TextView? = null
     override fun onBindViewHolder(holder: ViewHolder) {
         // Cells are filled only when viewType is 0; getLayoutId sets it to 0 and getLayoutHeadId
         // sets it to 1, so whichever ran last decides.
         if(viewType == 0 && data != null) {
            // The icon comes from Constant.IAMGE_ITME_TYPE keyed by itmType; a missing entry or 0
            // falls back to icon_item_999.
            val iconId: Int = Constant.IAMGE_ITME_TYPE[data.itmType]?:0
            holder.getView<View>(R.id.iv_icon).setBackgroundResource(if (iconId != 0) iconId else R.drawable.icon_item_999)
             holder.setText(R.id.tv_role_name, data.itmName)
             text_view_count = holder.getTextView(R.id.text_view_count)
             // The count shows only from 1 to 998, e.g. 5 shows "x 5", while 0 or 999 leave it
             // blank.
             if(data.itmCount > 0 && data.itmCount <999)
                holder.setText(R.id.text_view_count, "x ${data.itmCount}")
             else
                 holder.setText(R.id.text_view_count, "")
            holder.setText(R.id.text_view_type,data.itmRarity)
            holder.setText(R.id.text_view_weight,"${data.itmWeight.toString()}")
         }
    }
    /**
     * This does nothing until a bind has stored text_view_count, and it skips the range check done
     * in bind.
     */
    fun setItemCount(count:Int) {
        text_view_count?.text ="x $count"
    }
    override fun getSpanSize(maxSpan: Int): Int {
        // With maxSpan 4 this returns 2, giving two items per row.
        return maxSpan / 2
    }
    override fun getLayoutId(): Int {
        viewType = 0
        return R.layout.item_item
   
    }
    override fun getLayoutHeadId(): Int {
        viewType = 1
        return R.layout.item_create
    }
    override fun onClick(viewHolder:ViewHolder) {
        super.onClick(viewHolder)
    }
}
