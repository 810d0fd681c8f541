/*
 * Turns a list of label strings into views for a flow-layout tag group, with each string shown in
 * a TextView inflated from a layout.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.aldetix.jingtu.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class UsItemLabelAdapter(list: List<String>): TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
       // Passing parent with false applies the FlowLayout's layout params without attaching the
       // view. The adapter adds it itself.
       val view = LayoutInflater.from(parent.context).inflate(R.layout.item_us_create_item_label, parent, false)
            .findViewById<TextView>(R.id.tv_label)
       view.text = t
        return view
    }
}
