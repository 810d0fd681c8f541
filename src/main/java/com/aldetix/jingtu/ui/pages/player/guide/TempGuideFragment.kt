/*
 * A dialog fragment that shows the fragment_guide_create_role_first layout and wires its toolbar.
 * The back icon calls back(), and the exit-guide text calls toFinishGuide on the activity-scoped
 * MainPagesViewModel. A back press navigates up one destination.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleFirstBinding
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import kotlin.TypeCastException

/**
 * 临时
 */
class TempGuideFragment : BaseDialogFragment(0){

    override val layoutId = R.layout.fragment_guide_create_role_first

    /**
     * Resolved from the hosting activity on first use, so fragments in that activity share this
     * instance; reading it while detached throws TypeCastException.
     */
    private val mainPagesVM by lazy {
        ViewModelProvider(activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")).get(MainPagesViewModel::class.java)
    }

    private val guideVM by lazy {
        ViewModelProvider(activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")).get(GuideViewModel::class.java)
    }

    /**
     * Assigned only in initView(view, savedInstanceState); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGuideCreateRoleFirstBinding


    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = FragmentGuideCreateRoleFirstBinding.bind(view)

        initView()

        // Must run after binding is assigned, because the click listeners are set on its views.
        setClicks()
    }

    fun setClicks() {
        binding.includeToolbar.ivBack.setOnClickListener {
            back()
        }
        binding.includeToolbar.tvExitGuide.setOnClickListener {
            mainPagesVM.toFinishGuide()
        }


    }

    fun initView() {
    }

    /**
     * Replaces the base back handler with a plain navigateUp on this fragment's NavController.
     */
    override var onBackPressed:() -> Unit = {
        findNavController().navigateUp()
    }




}
