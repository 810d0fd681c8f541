/*
 * Shows a 265dp-wide dialog whose subtitle and body are filled with fixed Chinese text once the
 * base class hands over the created view, reading both views through a lazily built binding.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupExperienceDescBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class MagicItemDecsPopup: BaseSimpleDialogFragment(){

    override fun getLayoutId() = R.layout.popup_magic_item_desc
    // Binds the fragment's view through the generated binding's static bind(View)
    private val binding: PopupExperienceDescBinding by FragmentBindingDelegate {
        // The lambda calls requireView, so it may only run once the fragment's view exists.
        PopupExperienceDescBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as PopupExperienceDescBinding
    }

    /**
     * The bundle is ignored.
     */
    override fun initView(view: View, bundle: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.run {
            tvSubTitle.text = "幻化物品说明"
            // Three numbered points, separated by blank lines.
            tvContent.text = "1.你可以消耗经验来修改物品的名称或故事。但物品效果无法被修改，并且会随着版本的变更一同更新。\n                \n2.幻化过的物品还可继续幻化，每次幻化消耗10点经验。\n\n3.幻化时添加的物品名称的字数至多20个字。"
        }

    }

    override fun getDialogType() = 1
    /**
     * At a density of 3, 265dp gives 795 pixels.
     */
    override fun getDialogWidth() = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

}
