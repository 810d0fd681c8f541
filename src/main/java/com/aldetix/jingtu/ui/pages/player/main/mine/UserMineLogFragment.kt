/*
 * Shows a log menu screen whose three tabs lead to separate records. The first two tabs move
 * through navigation-graph actions from UserMineLogFragmentDirections, and the third shows
 * UserRaffleLogListFragment over this screen. Both the title back button and system back navigate
 * up. Click handlers are set from initView, once the view the binding reads from exists.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserMineLogBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListFragment
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.aldetix.jingtu.common.base.BaseFragment

/**
 * The two-argument form names BaseFragment as the real superclass, so the class extends
 * Hilt_UserMineLogFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserMineLogFragment : Hilt_UserMineLogFragment() {
    override val layoutId = R.layout.fragment_user_mine_log
    @Inject
    lateinit var appVM: AppViewModel
    // Binds the current view through the generated static bind(View) method
    private val binding: FragmentUserMineLogBinding by FragmentBindingDelegate {
        // requireView() throws when no view exists, so binding may only be read while the view is
        // alive.
        FragmentUserMineLogBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUserMineLogBinding
    }
    /**
     * The window neither resizes nor pans when the soft keyboard opens on this screen.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    /**
     * Scoped to the host activity, so bottom bar state is shared with the other pages of that
     * activity.
     */
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    /**
     * System back pops to the previous destination, the same as the title back button.
     */
    override var onBackPressed: (() -> Unit)? = {
        findNavController().navigateUp()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initBottomBarController() {
        findNavController().addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.mineFragment) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
    }

    /**
     * Runs on every resume, including the return from the pages the tabs open.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initViews() {
        initRv()
    }

    private fun initRv() {

    }

    private fun initData() {

    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }

        binding.layoutTab1.setOnClickListener(object : View.OnClickListener {
            override
            @SingleClick
            fun onClick(view: View?) {
                // navigate throws IllegalArgumentException if this action is not reachable from
                // the current destination in the graph.
                findNavController().navigate(UserMineLogFragmentDirections.actionUserMineLogFragmentToUserJingchenListFragment())
            }
        })

        binding.layoutTab2.setOnClickListener(object : View.OnClickListener {
            override
            @SingleClick
            fun onClick(view: View?) {
                findNavController().navigate(UserMineLogFragmentDirections.actionUserMineLogFragmentToUserRewardGmListFragment())
            }
        })
        
        binding.layoutTab3.setOnClickListener(object : View.OnClickListener {
            override
            @SingleClick
            fun onClick(view: View?) {
                // Shown with childFragmentManager, so it belongs to this fragment rather than
                // becoming a navigation destination.
                UserRaffleLogListFragment.getInstance().show(childFragmentManager)
            }
        })
    }



    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

}
