/*
 * The in-game bottom popup. It picks one pager adapter from the saved mode flags and shows its
 * pages in a ViewPager2 that the user cannot swipe. It moves between pages only when
 * GamePagesViewModel.toTabAt emits, and the room state in OldGameViewModel decides whether the
 * requested tab opens or is redirected. It slides in and out when shown or hidden and reports its
 * visibility through onBottomPopupShown.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentRoomBottomPopupBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.gm.room.GMGameBottomAdapter
import com.aldetix.jingtu.ui.pages.networksecurity.NetworkSecurityRoomBottomAdapter
import com.aldetix.jingtu.ui.pages.player.room.bottompopup.UsGameBottomNewAdapter
import com.aldetix.jingtu.ui.pages.player.room.bottompopup.UsGameBottomOldAdapter
import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

/**
 * The in-game bottom popup: the game screen adds it hidden into its popup container and shows or
 * hides it; its pages are the tabs of the current UI mode, switched through GamePagesViewModel.toTabAt.
 */
@AndroidEntryPoint(BaseFragment::class)
class RoomBottomPopupFragment : Hilt_RoomBottomPopupFragment() {

    private lateinit var roomBottomAdapter: FragmentStateAdapter
    private val gameInfoVM: OldGameViewModel by activityViewModels()
    private val gamePagesVM: GamePagesViewModel by activityViewModels()
    override val layoutId: Int = R.layout.fragment_room_bottom_popup
    private val binding: FragmentRoomBottomPopupBinding by FragmentBindingDelegate {
        FragmentRoomBottomPopupBinding.bind(requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Super GM mode takes priority over GM mode, and only the player path looks at the UI
        // mode. The choice is made once per view, so a later change to the SpUtil flags takes
        // effect only when the view is created again.
        roomBottomAdapter =
            if (SpUtil.isSuperGmMode) NetworkSecurityRoomBottomAdapter(childFragmentManager, lifecycle)
            else if (SpUtil.isGmMode) GMGameBottomAdapter(childFragmentManager, lifecycle)
            else if (SpUtil.gameUIMode == GameUIMode.RoleNew) UsGameBottomNewAdapter(childFragmentManager, lifecycle)
            else UsGameBottomOldAdapter(childFragmentManager, lifecycle)

        // The pager's first child is its inner RecyclerView. Caching as many views as there are
        // pages and turning off prefetch keeps each visited page alive instead of recycling it.
        binding.vpRoomBottom.apply {
            adapter = roomBottomAdapter
            // With swiping off, only toTabAt moves the pager.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(roomBottomAdapter.itemCount)
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }

        runOnce(gamePagesVM.toTabAt, viewLifecycleOwner) {
            // Outside of state 1, only the tabs the UI mode allows open; others go to the last page
            when (gameInfoVM.roomState.value) {
                // In state 1 any requested tab opens.
                1 -> binding.vpRoomBottom.setCurrentItem(it, false)
                2, 3 -> {
                    val allowed = when (SpUtil.gameUIMode) {
                        // Example in GMNew: a request for tab 1 opens it, while a request for tab
                        // 0 opens the last page, itemCount - 1.
                        GameUIMode.GMOld, GameUIMode.GMNew -> it == 1
                        GameUIMode.RoleOld -> it == 0
                        GameUIMode.RoleNew -> it == 0 || it == 2
                    }
                    binding.vpRoomBottom.setCurrentItem(
                        if (allowed) it else roomBottomAdapter.itemCount - 1,
                        false
                    )
                }
            }
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // enter picks the slide-in animator and exit picks slide-out, whatever transit and
        // nextAnim are.
        return if (enter)
            AnimatorInflater.loadAnimator(context, R.animator.slide_in_down)
        else AnimatorInflater.loadAnimator(context, R.animator.slide_out_down)
    }

    /**
     * Runs when the fragment is shown or hidden, not when it is added or removed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown means not hidden, so observers get true while the popup is visible.
        gamePagesVM.onBottomPopupShown.value = !hidden
    }
}
