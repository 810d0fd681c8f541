/*
 * Binds support options into single-select list rows, showing each label and either a yuan price
 * or a custom-amount prompt. An option counts as custom when its desc equals
 * SupportOption.customDesc. For that option the indicator icon is set once in convertSingle, and
 * the selected and unselected callbacks return early without touching it, so it never shows a
 * check state.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemSupportChoiceBinding

/**
 * 描述：支持项
 */
class SupportOptionsAdapter :
    SingleSelectBindingAdapter<SupportOption, ItemSupportChoiceBinding>(
        ItemSupportChoiceBinding::inflate,
        true
    ) {
    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: SupportOption
    ) {
        val binding = holder.viewBinding
        binding.tvSupportDesc.text = item.desc
        val isCustom = item.desc == SupportOption.customDesc
        if (isCustom) {
            // The custom row gets its own icon here, and the select callbacks skip it so this icon
            // is not overwritten.
            binding.ivIsSelected.setImageResource(R.drawable.icon_support_custom_value)
            binding.tvSupportValue.text = "自定义金额"
        } else {
            binding.tvSupportValue.text = "¥${item.value}"
        }
    }

    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: SupportOption
    ) {
        val binding = holder.viewBinding
        //如果是自定义,不需要选中
        val isCustom = item.desc == SupportOption.customDesc
        if (isCustom) return

        binding.ivIsSelected.setImageResource(R.drawable.icon_support_selected)
    }

    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: SupportOption
    ) {
        val binding = holder.viewBinding
        if (item.desc == SupportOption.customDesc) return
        binding.ivIsSelected.setImageResource(R.drawable.icon_support_unselected)
    }
}
