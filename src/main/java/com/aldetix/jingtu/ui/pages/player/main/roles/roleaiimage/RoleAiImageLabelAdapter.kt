/*
 * Shows a list of strings as tags in a FlowLayout and reports each selection change through the
 * supplied listener. Each tag is inflated from a label layout whose text view shows the string.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.aldetix.jingtu.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class RoleAiImageLabelAdapter(list: List<String>, private val onTagClickListener: OnTagClickListener) :
    TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        // attachToRoot is false because the FlowLayout adds the returned view itself.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_role_ai_image_label, parent, false)
        val title = inflate.findViewById<TextView>(R.id.tv_label)
        title.text = t
        return inflate
    }

    /**
     * Selecting and deselecting both send the same position, so the listener cannot tell the two
     * apart.
     */
    override fun onSelected(position: Int, view: View) {
        onTagClickListener.onTagClick(position)
    }

    override fun unSelected(position: Int, view: View) {
        onTagClickListener.onTagClick(position)
    }

}
