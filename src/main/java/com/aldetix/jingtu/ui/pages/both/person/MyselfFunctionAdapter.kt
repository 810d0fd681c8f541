/*
 * Binds each MyselfItem to an item_myself_function row by setting its icon and title.
 */
package com.aldetix.jingtu.ui.pages.both.person

import android.view.View
import androidx.core.view.setPadding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px

class MyselfFunctionAdapter(list: MutableList<MyselfItem>) :
    BaseQuickAdapter<MyselfItem, BaseViewHolder>(R.layout.item_myself_function, list) {
    override fun convert(holder: BaseViewHolder, item: MyselfItem) {
        holder.setImageResource(R.id.iv_title,item.icon)
        holder.setText(R.id.tv_name,item.title)
        // Only the row titled 支持镜土 gets 2f.dp2px() padding on every side; the else branch resets
        // it to 0 because recycled holders would otherwise keep it.
        if (item.title=="支持镜土"){
            holder.getView<View>(R.id.iv_title).setPadding(2f.dp2px())
        }else{
            holder.getView<View>(R.id.iv_title).setPadding(0)
        }
    }
}
