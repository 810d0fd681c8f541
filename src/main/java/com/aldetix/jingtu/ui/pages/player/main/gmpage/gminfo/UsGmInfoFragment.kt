/*
 * Shows a game master's profile to a player, on top of BaseGmInfoFragment, which provides the view
 * model contract and the inherited storyAdapter. After the base setup, initViews binds follow
 * state, reward visibility and payment results from LiveData, and setClicks wires the follow,
 * reward and story-item actions. Follow state is an integer where 0 means followed, and the same
 * rule drives both the button look and the click branch. Payment success comes from the injected
 * PayViewModel and opens a success dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentGmInfoBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmSuccessFragment
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialStoryDetailDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoFragment

@AndroidEntryPoint
class UsGmInfoFragment : BaseGmInfoFragment() {

    @Inject
    lateinit var payVM: PayViewModel

    /**
     * Scoped to the activity, so bottom-bar show and hide calls reach the same MainPagesViewModel
     * the host screens observe.
     */
    private val mainPagesVM by activityViewModels<MainPagesViewModel>()

    override val vm: UsGmInfoViewModel by viewModels()

    /**
     * Back steps up one destination in the navigation graph instead of closing the activity.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    // 48 == SOFT_INPUT_ADJUST_NOTHING
    override val keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Binds the already inflated view through requireView(), so it is only usable between view
     * creation and destruction.
     */
    private val binding by FragmentBindingDelegate { FragmentGmInfoBinding.bind(requireView()) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, before views are configured and click listeners attached;
        // initData is currently empty.
        super.initView(view, savedInstanceState)

        initData()

        initViews()

        setClicks()
    }

    private fun initBottomBarController() {
        findNavController().addOnDestinationChangedListener { controller, destination, arguments ->

            when (destination.id) {
                R.id.mineFragment -> {
                    mainPagesVM.toShowBottomBar()
                }
                else -> {
                    mainPagesVM.toHideBottomBar()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViews() {

        // These visibilities are set on every view creation, before any observer fires.
        binding.btnFollowed.visibility = View.VISIBLE
        binding.btnEditInfo.visibility = View.GONE

        // 0 means the GM is already followed
        vm.isFlowwed.observe(viewLifecycleOwner) {
            // Null and every non-zero value count as not followed, so 1 shows "+关注" on the teal
            // background.
            if (it == null || it != 0) {
                binding.btnFollowed.text = "+关注"
                binding.btnFollowed.setBackgroundResource(R.drawable.background_32bcd9_r40)
            } else {
                binding.btnFollowed.text = "已关注"
                binding.btnFollowed.setBackgroundResource(R.drawable.background_686868_r40)
            }
        }

        binding.gmEmptyview.layoutMyRoomEmptyview.visibility = View.GONE

        // The success dialog goes through parentFragmentManager, the same manager the reward
        // dialog below is shown on.
        payVM.paySuccessParentNotice.runOnce(viewLifecycleOwner) {
            RewardGmSuccessFragment.getInstance().show(parentFragmentManager)
        }
        binding.apply {
            vm.gmInfo.observe(viewLifecycleOwner) {
                // Only msiType 0 shows the reward button; for example 1 hides it.
                binding.btnReward.visibility = if (it.msiType == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun setClicks() {

        binding.btnFollowed.setOnClickListener {
            // Clicks are ignored until gmInfo is loaded, which is what lets the !! reads below
            // hold.
            vm.gmInfo.value ?: return@setOnClickListener
            val isFollowed = vm.isFlowwed.value
            if (isFollowed == null || isFollowed != 0) {
                // Passes 0, the followed value used by the observer, with a callback that does
                // nothing.
                vm.updateUserFollowedStt(vm.gmInfo.value!!.usrId, 0) {

                }
            } else {
                // Ask for confirmation before unfollowing
                BaseConfirmDialogFragment.getInstance()
                    .apply {
                        title = "确认不关注"
                        cancel = "继续关注"
                        content = "确认不关注ta了吗？"
                        setConfirmListener {
                            // Passes 1 to unfollow and dismisses the dialog in the callback;
                            // gmInfo is read again when the user confirms.
                            vm.updateUserFollowedStt(vm.gmInfo.value!!.usrId,1){dismiss()}
                        }
                        show(this@UsGmInfoFragment.childFragmentManager)
                    }
            }
        }

        binding.btnReward.setOnClickListener {
            vm.gmInfo.value ?: return@setOnClickListener
            // The reward dialog gets a RoomMember carrying only the GM's usrId, plus the string
            // "0".
            RewardGmFragment.getInstance(RoomMember(
                usrId = vm.gmInfo.value!!.usrId
            ), "0").show(parentFragmentManager)
        }

        storyAdapter.setOnItemClickListener(object : OnItemClickListener {
            // SingleClick guards the item click, so one tap opens one detail dialog.
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = storyAdapter.getItem(position)
                OfficialStoryDetailDialog.getInstance(item).show(childFragmentManager)
            }
        })

    }


    private fun initData() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

}
