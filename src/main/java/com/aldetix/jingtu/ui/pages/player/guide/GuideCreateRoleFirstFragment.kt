/*
 * First screen of the create-role guide, shown as a dialog fragment. initView binds the layout
 * before setClicks, since every listener reads binding. The guide area moves on to the second step
 * through the navigation graph, while the exit and skip controls both tell the shared
 * MainPagesViewModel to leave the guide.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleFirstBinding
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

class GuideCreateRoleFirstFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_first

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGuideCreateRoleFirstBinding

    private val mainPagesVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentGuideCreateRoleFirstBinding.bind(view)

        initView()
        setClicks()
    }

    fun setClicks() {
        binding.includeToolbar.ivBack.setOnClickListener {
            back()
        }
        binding.includeToolbar.tvExitGuide.setOnClickListener {
            mainPagesVM.toExitGuide()
            // Unlike the skip button, exit also removes this screen from the back stack after
            // notifying the ViewModel.
            findNavController().popBackStack()
        }
        // Advances via the nav-graph action, which carries no arguments.
        binding.layoutGuide.setOnClickListener {
            findNavController().navigate(
                R.id.action_guideCreateRoleFirstFragment_to_guideCreateRoleSecondFragment
            )
        }
        binding.layoutSkip.setOnClickListener {
            mainPagesVM.toExitGuide()
        }
    }

    fun initView() {

    }

}
