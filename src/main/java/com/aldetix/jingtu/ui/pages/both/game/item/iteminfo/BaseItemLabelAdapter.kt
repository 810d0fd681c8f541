/*
 * Turns each string in the list into a tag for a flow layout by inflating the label layout and
 * returning its text view with the string set.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.aldetix.jingtu.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class BaseItemLabelAdapter(list: List<String>) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, label: String?): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_base_item_label_new, parent, false)
        val tvLabel = rootView.findViewById<TextView>(R.id.tv_label)
        tvLabel.text = label
        return tvLabel
    }}
