/*
 * Feeds a list of label strings to a flow layout, inflating one label cell for each string and
 * setting its text.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.aldetix.jingtu.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 主持人创建/修改物品时可选的标签，一个标签一格，选中状态由 TagFlowLayout 管理。
 */
class ItemLabelAdapter(list: List<String>) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        // Passing parent with attachToRoot false keeps the layout params from the cell's layout
        // file while leaving the flow layout to attach the view.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gm_create_item_label, parent, false)
        view.findViewById<TextView>(R.id.tv_label).text = t
        return view
    }
}
