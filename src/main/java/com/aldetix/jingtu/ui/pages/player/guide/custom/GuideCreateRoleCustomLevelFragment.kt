/*
 * Shows the starting level and the attribute and proficiency point totals it grants, then moves on
 * to the attribute step. The level comes from the shared guideVM and the two totals come from
 * RoleLevelModel. The same three numbers fill both the labels and the scrolling intro text.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomLevelBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment

class GuideCreateRoleCustomLevelFragment : BaseGuideCreateRoleFragment() {
  
  override val layoutId = R.layout.fragment_guide_create_role_custom_level
  
  // Binds the fragment's view through the generated static bind(View) method
  private val binding: FragmentGuideCreateRoleCustomLevelBinding by FragmentBindingDelegate {
    FragmentGuideCreateRoleCustomLevelBinding::class.java
        .getMethod("bind", View::class.java)
        .invoke(null, requireView()) as FragmentGuideCreateRoleCustomLevelBinding
  }
  
  override fun initView(view: View, savedInstanceState: Bundle?) {
    super.initView(view, savedInstanceState)
    initViews()
    setClicks()
  }
  
  fun initViews() {
    // guideVM.level is read once so the labels and the intro agree; if it changes later, this
    // screen does not update.
    val tLevel = guideVM.level
    val maxAttrPoint = RoleLevelModel.getMaxAttrPoint(tLevel)
    val maxPfcPoint = RoleLevelModel.getMaxPfcPoint(tLevel)
    binding.tvLevel.text = "Lv. $tLevel"
    binding.tvAttrPoint.text = maxAttrPoint.toString()
    binding.tvPfcPoint.text = maxPfcPoint.toString()
    // trimIndent removes the raw string's common leading indentation and drops its blank first and
    // last lines.
    setAutoScrollText(
      binding.tvIntro,
      """
      “因为你是第一次进入镜土世界，所以需要从${tLevel}级开始。
  
      每获得一次冒险的经验，就可以升高一级。当然啦，级别并不能代表你真正的实力，我懂的。
  
      这个级别有${maxAttrPoint}点属性，${maxPfcPoint}点专精。这是你各项能力的象征，后面我们会详谈。”
      """.trimIndent()
    )
  }
  
  private fun setClicks() {
    binding.layoutNextPage.setOnClickListener {
      findNavController().navigate(
        R.id.action_guideCreateRoleCustomLevelFragment_to_guideCreateRoleCustomAttrFragment
      )
    }
  }
}
