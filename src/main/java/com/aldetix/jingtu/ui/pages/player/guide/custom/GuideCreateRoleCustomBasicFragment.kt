/*
 * Collects the custom role's avatar, name, sex and job from an embedded EditBasicInfoFragment
 * child, checks them, passes them to the shared guide view model, then moves to the background
 * step. On the next-page click, the child's values are copied into locals. A missing avatar, blank
 * name or blank job shows a toast and stops the click. Otherwise a coroutine passes the values and
 * the avatar uri to guideVM.updateBasicInfoWithFile, and that call's callback posts the
 * navigation.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomBasicBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.EditBasicInfoFragment
import kotlinx.coroutines.launch

class GuideCreateRoleCustomBasicFragment : BaseGuideCreateRoleFragment() {
  
  override val layoutId = R.layout.fragment_guide_create_role_custom_basic
  
  // Binds the fragment's view through the generated static bind(View) method
  private val binding: FragmentGuideCreateRoleCustomBasicBinding by FragmentBindingDelegate {
    FragmentGuideCreateRoleCustomBasicBinding::class.java
        .getMethod("bind", View::class.java)
        .invoke(null, requireView()) as FragmentGuideCreateRoleCustomBasicBinding
  }
  
  override fun initView(view: View, savedInstanceState: Bundle?) {
    super.initView(view, savedInstanceState)
    initView()
    setClicks()
  }
  
  fun initView() {
    setAutoScrollText(binding.tvIntro, "“哈哈，抱歉。那先登记下基本信息吧！”")
  }
  
  private fun setClicks() {
    binding.layoutNextPage.setOnClickListener {
      // Locals start empty so the coroutine below can read whatever the child supplied; sex is
      // never checked and may stay blank.
      var uri: Uri? = null
      var name = ""
      var sex = ""
      var job = ""
      (childFragmentManager.findFragmentById(R.id.fragment_role_basic) as EditBasicInfoFragment?)?.let {
        uri = it.getHeadViewFile()
        name = it.binding.edtName.getTrimedString()
        sex = it.binding.edtSex.getTrimedString()
        job = it.binding.edtJob.getTrimedString()
        if (uri == null) {
          "头像不能为空".showToast()
          return@setOnClickListener
        }
        if (name.isBlank()) {
          "名称不能为空".showToast()
          return@setOnClickListener
        }
        if (job.isBlank()) {
          "职业不能为空".showToast()
          return@setOnClickListener
        }
      }
      lifecycleScope.launch {
        // The child is looked up again inside the coroutine; if it is gone, nothing is sent, so
        // uri!! does not run when the checks above were skipped.
        childFragmentManager.findFragmentById(R.id.fragment_role_basic)
            ?: return@launch
        guideVM.updateBasicInfoWithFile(
          name, sex, job,
          uri!!
        ) {
          // View.post queues the navigation on the main thread, whichever thread delivers the
          // callback.
          binding.root.post {
            findNavController().navigate(
              R.id.action_guideCreateRoleCustomBasicFragment_to_guideCreateCustomBackgroundFragment
            )
          }
        }
      }
    }
  }
}
