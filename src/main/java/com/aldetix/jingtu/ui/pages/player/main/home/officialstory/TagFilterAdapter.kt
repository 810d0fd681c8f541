/*
 * Supplies the tag chips for a FlowLayout filter: each string becomes a TextView inflated from
 * item_popup_tag_filter. The select and unselect callbacks restyle that same view, with a dark
 * background and white text when selected and a light background with near-black text otherwise.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.aldetix.jingtu.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TagFilterAdapter (list:List<String>): TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        val tv : TextView = LayoutInflater.from(parent.context).inflate(R.layout.item_popup_tag_filter, parent, false) as TextView
        tv.text = t

        return tv
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        // The cast relies on getView having returned the inflated TextView for this position.
        var tv = view as TextView
        tv.setBackgroundResource(R.drawable.background_3d4456_r4)
        tv.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        var tv = view as TextView
        tv.setBackgroundResource(R.drawable.background_f3f4f5_r4)
        tv.setTextColor(Color.parseColor("#111111"))
    }
}
