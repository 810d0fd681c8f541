package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.ItemGmShopOrSotryPlanBinding

class GmShopPlanAdapter(private val gmShopPlanViewModel: GmShopPlanViewModel) :
    BaseBindingAdapter<GmShopPlanModel, ItemGmShopOrSotryPlanBinding>(
        ItemGmShopOrSotryPlanBinding::inflate
    ),
    LoadMoreModule {

    override fun convert(holder: BaseBindingHolder, item: GmShopPlanModel) {
        val binding = holder.viewBinding

        Glide.with(context)
            .load(item.msiHead.toJingTuFileUri())
            .placeholder(R.drawable.bg_official_story_placeholder)
            .error(R.drawable.bg_official_story_placeholder)
            .into(binding.ivStoryCover)

        binding.tvName.text = item.msiName

        // drop the listener of a recycled holder so rebinding does not update the previous item
        binding.swState.setOnCheckedChangeListener(null)
        // Runs while no listener is set, so setting isChecked here does not trigger an update
        // request.
        changeViewState(binding, item.msiStt == 0)

        binding.swState.setOnCheckedChangeListener { _, isChecked ->
            gmShopPlanViewModel.setEdited(true)

            // Looks the shop up by msiId in the view model's list, so the change lands in the list
            // the view model holds rather than only on the bound item.
            val shopModel = gmShopPlanViewModel.gmShopList.value?.find {
                it.msiId == item.msiId
            }
            shopModel?.apply {
                // Inverse of the bind mapping: on writes 0, off writes 1.
                msiStt = if (isChecked) 0 else 1
            }
            if (shopModel != null) {
                // The label and colour change only inside successFun, after updateGmShopPlan
                // runs it.
                gmShopPlanViewModel.updateGmShopPlan(shopModel, successFun = {
                    changeViewState(binding, isChecked)
                }, failFun = {
                    // The server kept the old state: put it back and rebind the row from it, which
                    // sets the switch with no listener attached.
                    shopModel.msiStt = if (isChecked) 1 else 0
                    notifyItemChanged(getItemPosition(shopModel))
                })
            }
        }
    }

    fun changeViewState(binding: ItemGmShopOrSotryPlanBinding, state: Boolean) {
        if (state) {
            binding.tvState.text = "可约"
            binding.tvState.setTextColor(Color.parseColor("#3D4456"))
            binding.swState.isChecked = true
        } else {
            binding.tvState.text = "不可约"
            binding.tvState.setTextColor(Color.parseColor("#B8B8B8"))
            binding.swState.isChecked = false
        }
    }
}
