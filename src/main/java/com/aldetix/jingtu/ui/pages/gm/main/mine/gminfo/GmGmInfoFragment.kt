/*
 * Shows the signed-in game master's own profile page on top of BaseGmInfoFragment. It hides the
 * follow and reward buttons and shows an edit-info button. After the base setup in initView, it
 * retitles the story section and wires click listeners. These navigate through the generated
 * Directions to the edit form, the story plan list, the fans list or a story's detail page. The
 * follow toggle reads the view model's followed flag and sends the loaded profile's user id with
 * the new state.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmInfoBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoFragment

@AndroidEntryPoint
class GmGmInfoFragment : BaseGmInfoFragment() {
    /**
     * Scoped to this fragment, while mainPagesVM is shared with the hosting activity and its other
     * fragments.
     */
    override val vm: GmGmInfoViewModel by viewModels()
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    /**
     * Back pops one destination off the navigation back stack instead of leaving the screen's
     * activity.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }
    private val binding: FragmentGmInfoBinding by viewBinding()
    /**
     * Keeps the window from resizing or panning when the soft keyboard opens.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the visibility and text changes made afterwards replace
        // whatever the base set.
        super.initView(view, savedInstanceState)
        initData()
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

    override fun onResume() {
        super.onResume()
    }

    private fun initViews() {
        binding.btnFollowed.visibility = View.GONE
        binding.btnReward.visibility = View.GONE
        binding.layoutTitle.updateTitle("我的详情")
        binding.tvTitleStory.text = "我擅长的剧本"
        binding.ivStory.visibility = View.VISIBLE
        binding.btnFollowed.visibility = View.GONE
        binding.btnReward.visibility = View.GONE
        binding.btnEditInfo.visibility = View.VISIBLE

    }

    private fun setClicks() {
        binding.btnEditInfo.setOnClickListener @SingleClick {
            val action = GmGmInfoFragmentDirections.actionGmGmInfoFragmentToUpdateUserinfoFragment()
            findNavController().navigate(action)
        }
        binding.layoutStory.setOnClickListener @SingleClick {
            // The story header and the empty-state view both open the story plan list in
            // GM_GOOD_STORY mode.
            val action = GmGmInfoFragmentDirections.actionGmGmInfoFragmentToGmStoryPlanFragment(GmStoryPlanFragment.GM_GOOD_STORY)
            findNavController().navigate(action)

        }
        binding.gmEmptyview.layoutMyRoomEmptyview.setOnClickListener {
            val action = GmGmInfoFragmentDirections.actionGmGmInfoFragmentToGmStoryPlanFragment(GmStoryPlanFragment.GM_GOOD_STORY)
            findNavController().navigate(action)

        }
        binding.layoutFans.setOnClickListener @SingleClick {
            // The fans list opens only on the official server; anywhere else the tap does nothing.
            if (SpUtil.isOfficialServer()) {
                val action =
                    GmGmInfoFragmentDirections.actionGmGmInfoFragmentToFollowAndFansFragment()
                findNavController().navigate(action)
            }
        }
        binding.btnFollowed.setOnClickListener {
            // A flag of 0 counts as already following. Unfollowing asks for confirmation and then
            // sends 1, while following sends 0 straight away.
            if (vm.isFlowwed.value == 0) {
                BaseConfirmDialogFragment.getInstance().apply {
                    title = "确认不关注"
                    cancel = "继续关注"
                    content = "确认不关注ta了吗？"
                    setConfirmListener {
                        // gmInfo must be loaded by this point, because the non-null assertion
                        // throws if its value is null.
                        vm.updateUserFollowedStt( vm.gmInfo.value!!.usrId, 1) {

                        }
                    }
                }.show(childFragmentManager)
            } else {
                vm.updateUserFollowedStt(vm.gmInfo.value!!.usrId, 0) {

                }
            }
        }
        // Passes the tapped list item itself to the story detail destination as its navigation
        // argument.
        storyAdapter.setOnItemClickListener @SingleClick { adapter, view, position ->
            val storyPlanModel =
                storyAdapter.getItem(position = position)
            val action =
                GmGmInfoFragmentDirections.actionGmGmInfoFragmentToGmStoryDetailFragment(
                    storyPlanModel
                )
            findNavController().navigate(action)
        }
    }

    private fun initData() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
