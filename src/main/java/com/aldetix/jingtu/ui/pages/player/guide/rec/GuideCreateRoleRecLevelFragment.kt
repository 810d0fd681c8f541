/*
 * Shows the level step of the create-role guide. It reads the chosen level from the shared guideVM
 * and derives the maximum attribute and specialty points from RoleLevelModel. Those values fill
 * the labels and an auto-scrolling intro text, and a tap on the next-page layout advances the
 * guide. The intro popup's pointer follows anglePopupAngleX from the same view model.
 */
package com.aldetix.jingtu.ui.pages.player.guide.rec

import android.os.Bundle
import android.view.View

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecLevelBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment

class GuideCreateRoleRecLevelFragment: BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_rec_level
    /**
     * The binding calls requireView(), so it is only usable once the view exists, as it does from
     * initView onward.
     */
    private val binding: FragmentGuideCreateRoleRecLevelBinding by FragmentBindingDelegate {
        FragmentGuideCreateRoleRecLevelBinding.bind(requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    fun initViews() {
        binding.run {
            val level = guideVM.level
            val maxAttrPoint = RoleLevelModel.getMaxAttrPoint(level)
            val maxPfcPoint = RoleLevelModel.getMaxPfcPoint(level)
            tvLevel.text = "Lv. $level"
            tvAttrPoint.text = "$maxAttrPoint"
            tvPfcPoint.text = "$maxPfcPoint"

            // Observing with viewLifecycleOwner ties updates to the view's life, and invalidate
            // redraws the popup at its new pointer margin.
            guideVM.anglePopupAngleX.observe(viewLifecycleOwner) {
                aplIntro.setAngleMarginLeft(it)
                aplIntro.invalidate()
            }
        }
    }

    /**
     * Keeps the intro scroll to the first resume of this fragment instance; the flag is not saved
     * in the bundle, so a recreated fragment scrolls again.
     */
    private var isTextScrolled = false
    override fun onResume() {
        super.onResume()
        if (!isTextScrolled) {
            // 这里滚动出现的文字内容，受当前选择的level影响
            val level = guideVM.level
            val maxAttrPoint = RoleLevelModel.getMaxAttrPoint(level)
            val maxPfcPoint = RoleLevelModel.getMaxPfcPoint(level)

            binding.tvIntro.setAutoScrollText(
                "“因为你是第一次进入镜土世界，所以需要从"+ level +"级开始。\n"+
                        "\n"+
                        "每获得一次冒险的经验，就可以升高一级。当然啦，级别并不能代表你真正的实力，我懂的。\n"+
                        "\n"+
                        "这个级别有"+ maxAttrPoint +"点属性，"+ maxPfcPoint +"点专精。这是你各项能力的象征，后面我们会详谈。”")
            isTextScrolled = true
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener {
            guideVM.toNextPage()
        }
    }
}
