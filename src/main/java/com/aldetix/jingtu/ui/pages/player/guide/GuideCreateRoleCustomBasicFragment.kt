/*
 * Shows the basic-settings step for a custom character in the guide as a dialog fragment. The base
 * class hands the inflated view to initView, which binds the layout and then wires the toolbar:
 * the back icon calls back(), and the exit text asks the activity-scoped MainPagesViewModel to
 * leave the guide.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomBasicBinding
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

/**
 * 自定义人物-基本设定
 */
class GuideCreateRoleCustomBasicFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_custom_basic

    lateinit var binding: FragmentGuideCreateRoleCustomBasicBinding

    /**
     * Resolved from the activity's ViewModelStore, so every fragment of that activity gets the
     * same instance; the cast throws if the fragment is detached.
     */
    private val mainPagesVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }

    /**
     * Pops this destination off the navigation back stack.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentGuideCreateRoleCustomBasicBinding.bind(view)

        initView()
        setClicks()
    }

    fun setClicks() {
        binding.includeToolbar.ivBack.setOnClickListener {
            back()
        }
        binding.includeToolbar.tvExitGuide.setOnClickListener {
            mainPagesVM.toExitGuide()
        }
    }

    fun initView() {

    }

}
