/*
 * Styles a horizontal row of string titles where one is marked as selected. convertSingle sets
 * each title's text and picks one tint for both the text and its indicator view from modFlag.
 * convertSelected and convertUnSelected then switch the item between an enlarged, thickened title
 * with a visible indicator and a plain one with the indicator hidden.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.databinding.ItemCraftTopTitleBinding

class CraftTopTitleAdapterSingle(private val modFlag:String) : SingleSelectBindingAdapter<String, ItemCraftTopTitleBinding>(
    ItemCraftTopTitleBinding::inflate, true) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val viewBinding = holder.viewBinding
        viewBinding.tvTitle.text = item
        // Only the exact string "BEWIN" gets the warm tint; every other flag, including an empty
        // one, falls through to gray.
        if (modFlag == "BEWIN"){
            viewBinding.tvTitle.setTextColor(Color.parseColor("#CBB3AC"))
            viewBinding.ivTitleSelected.setBackgroundColor(Color.parseColor("#CBB3AC"))
        }else{
            viewBinding.tvTitle.setTextColor(Color.parseColor("#BFBFBF"))
            viewBinding.ivTitleSelected.setBackgroundColor(Color.parseColor("#BFBFBF"))
        }

    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val viewBinding = holder.viewBinding
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
        // Fill plus a 2px stroke on the view's own paint thickens the glyphs without changing the
        // typeface.
        viewBinding.tvTitle.paint.style = Paint.Style.FILL_AND_STROKE
        viewBinding.tvTitle.paint.strokeWidth = 2F//设置字体加粗 2：为字体加粗像素
        viewBinding.ivTitleSelected.visibility = View.VISIBLE

    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val viewBinding = holder.viewBinding
        // Size, style and stroke are all reset here because recycled holders keep the selected
        // paint state; skipping any of them would leave an unselected row looking bold or
        // oversized.
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
        viewBinding.tvTitle.paint.style = Paint.Style.FILL
        viewBinding.tvTitle.paint.strokeWidth = 1F
        viewBinding.ivTitleSelected.visibility = View.GONE
    }
}
