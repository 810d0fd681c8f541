/*
 * Adapts plain strings as a row of titles where one can be selected. convertSingle only sets the
 * text. The selection callbacks restyle it: the selected title is blue at 18 dp with its indicator
 * image shown, and the others are grey at 15 dp with the indicator hidden.
 */
package com.aldetix.jingtu.ui.customview.views

import android.graphics.Color
import android.util.TypedValue
import android.view.View

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.databinding.ItemItemTopTitleBinding

class TopTitleAdapterSingle :
    SingleSelectBindingAdapter<String, ItemItemTopTitleBinding>(ItemItemTopTitleBinding::inflate, true) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val binding = holder.viewBinding
        binding.tvTitle.text = item
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val binding = holder.viewBinding
        binding.tvTitle.setTextColor(Color.parseColor("#2097FA"))
        // The size is set in dip rather than sp, so it scales with screen density but not with the
        // user's font-size setting.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        binding.ivTitleSelected.visibility = View.VISIBLE
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val binding = holder.viewBinding
        binding.tvTitle.setTextColor(Color.parseColor("#707070"))
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // GONE also removes the indicator's space from the layout.
        binding.ivTitleSelected.visibility = View.GONE
    }
}
