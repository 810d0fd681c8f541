/*
 * Binds each AttrModel into an item_update_attr row showing its level text, icon, name and a
 * description looked up from GameInfoData.ATTR_TYPE by the model's name. Whether a row's
 * description is shown lives in isFoldedSet, keyed by adapter position. Full binds read that set
 * and payload binds write it. To toggle a row, a caller checks isFolded and then sends the
 * matching payload in a partial item refresh.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel

import java.util.HashSet

import timber.log.Timber

class UpdateAttrAdapter(
    list: List<AttrModel>,
    val isGuide: Boolean = false
) : BaseQuickAdapter<AttrModel, UpdateAttrAdapter.UpdateAttrViewHolder>(R.layout.item_update_attr, list.toMutableList()) {

    init {
        // Registering these ids makes taps on the description toggle and on the reduce and
        // increase buttons reach the adapter's child-click listener.
        addChildClickViewIds(R.id.layout_attr_show_desc, R.id.btn_attr_reduce, R.id.btn_attr_increase)
    }

    inner class UpdateAttrViewHolder(view: View) : BaseViewHolder(view) {
        var ivAttr = getView<ImageView>(R.id.iv_attr)
        var ivFoldArrow = getView<ImageView>(R.id.iv_fold_arrow)
        var tvName = getView<TextView>(R.id.tv_attr_name)
        var tvLevel = getView<TextView>(R.id.tv_level)
        var tvDesc = getView<TextView>(R.id.tv_attr_desc)
    }

    /**
     * Holds adapter positions, not items, so a stored state belongs to a row slot; a position in
     * this set has its description visible and an up arrow.
     */
    private val isFoldedSet = HashSet<Int>()

    override fun convert(holder: UpdateAttrViewHolder, item: AttrModel) {
        holder.tvLevel.text = "${item.maxValue} (${item.getLevelDesc()})"
        holder.ivAttr.setImageResource(item.getIconRes())
        holder.tvName.text = item.name
        holder.tvDesc.text = GameInfoData.ATTR_TYPE[item.name]
        // A full rebind restores the arrow and description from the set, so a recycled holder
        // shows the state stored for its position.
        val folded = isFoldedSet.contains(holder.adapterPosition)
        holder.ivFoldArrow.setImageResource(if (folded) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down)
        holder.tvDesc.visibility = if (folded) View.VISIBLE else View.GONE
    }

    companion object {
        const val PAYLOAD_IS_FOLDED = 0
        const val PAYLOAD_NOT_FOLDED = 1
        const val PAYLOAD_UPDATE_LEVEL = 2
    }

    /**
     * Only the first payload is checked; PAYLOAD_UPDATE_LEVEL refreshes just the level text and
     * leaves the fold state untouched.
     */
    override fun convert(holder: UpdateAttrViewHolder, item: AttrModel, payloads: List<Any>) {
        Timber.d(payloads.toString() + "[0]")
        if (payloads[0] == PAYLOAD_IS_FOLDED) {
            holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_up)
            holder.tvDesc.visibility = View.VISIBLE
            isFoldedSet.add(holder.adapterPosition)
        } else if (payloads[0] == PAYLOAD_NOT_FOLDED) {
            holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
            holder.tvDesc.visibility = View.GONE
            isFoldedSet.remove(holder.adapterPosition)
        } else if (payloads[0] == PAYLOAD_UPDATE_LEVEL) {
            holder.tvLevel.text = "${item.maxValue} (${item.getLevelDesc()})"
        }
    }

    /**
     * For example, if position 3 is in the set this returns true, so the caller would send
     * PAYLOAD_NOT_FOLDED to hide that row's description.
     */
    fun isFolded(position: Int): Boolean {
        return isFoldedSet.contains(position)
    }
}
