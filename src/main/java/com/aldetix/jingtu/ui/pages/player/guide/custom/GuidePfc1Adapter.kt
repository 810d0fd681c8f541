/*
 * Binds each pfc to a single-select list row: the row text shows pfoMark, and the selected and
 * unselected states each get their own text color and rounded background drawable.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.graphics.Color

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.ItemGuideAttrDescBinding

/**
 * @ClassName GuidePfc1Adapter
 */
class GuidePfc1Adapter : SingleSelectBindingAdapter<PfcModel, ItemGuideAttrDescBinding>(
    inflate = ItemGuideAttrDescBinding::inflate
) {
    /**
     * Sets only the text; the look of the row is left to the two state methods.
     */
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: PfcModel) {
        holder.getViewBinding<ItemGuideAttrDescBinding>().tvGuideAttrDesc.text = item.pfoMark
    }

    /**
     * Each state method sets both the text color and the background, so whichever ran last decides
     * the row's whole look.
     */
    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: PfcModel) {
        holder.getViewBinding<ItemGuideAttrDescBinding>().tvGuideAttrDesc.apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            setBackgroundResource(R.drawable.background_3d4456_r10)
        }
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: PfcModel) {
        holder.getViewBinding<ItemGuideAttrDescBinding>().tvGuideAttrDesc.apply {
            setTextColor(Color.parseColor("#3F3D56"))
            setBackgroundResource(R.drawable.background_f3f4f5_r10)
        }
    }

}
