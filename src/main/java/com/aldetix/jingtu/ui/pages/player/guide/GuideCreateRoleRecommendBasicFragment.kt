/*
 * Basic-settings step for a recommended character. initData runs first: if the arguments carry a
 * modFlag string, it starts loading guide roles through the activity-scoped GuideViewModel. Then
 * the toolbar is wired. The exit text here calls toFinishGuide rather than toExitGuide.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecommendBasicBinding
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import kotlinx.coroutines.launch

/**
 * 推荐人物-基本设定
 */
class GuideCreateRoleRecommendBasicFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_recommend_basic

    lateinit var binding: FragmentGuideCreateRoleRecommendBasicBinding

    private val mainPagesVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }
    /**
     * Public and kept at activity scope, so the loaded role data lives as long as the activity's
     * ViewModelStore and not just this fragment.
     */
    val guideVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(GuideViewModel::class.java)
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentGuideCreateRoleRecommendBasicBinding.bind(view)

        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        // A missing arguments bundle or an absent modFlag skips the load without any message.
        arguments?.getString("modFlag")?.let {
            // Launched in the fragment's lifecycleScope, so initView returns before loading ends
            // and the call is cancelled when that lifecycle is destroyed.
            lifecycleScope.launch { guideVM.getGuideRoles(it) }
        }
    }

    private fun setClicks() {
        binding.includeToolbar.ivBack.setOnClickListener {
            back()
        }
        binding.includeToolbar.tvExitGuide.setOnClickListener {
            mainPagesVM.toFinishGuide()
        }
    }

    fun initView() {

    }

}
