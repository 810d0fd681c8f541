/*
 * Shows a bottom popup dialog that pages between child fragments in a ViewPager2. The pager
 * adapter is picked from the mode flags in SpUtil. The dialog window is sized to most of the
 * screen height. Tab requests arriving through gamePagesVM.toTabAt move the pager, filtered by
 * gameInfoVM.roomState and SpUtil.gameUIMode. Both view models are activity-scoped, so the host
 * activity and its other fragments share these values with this dialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentRoomBottomPopupBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.gm.room.GMGameBottomAdapter
import com.aldetix.jingtu.ui.pages.networksecurity.NetworkSecurityRoomBottomAdapter
import com.aldetix.jingtu.ui.pages.player.room.bottompopup.UsGameBottomOldAdapter
import com.aldetix.jingtu.utils.SpUtil

import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint(BaseDialogFragment::class)
class TestDialogRoomBottomPopupFragment :
    Hilt_TestDialogRoomBottomPopupFragment() {

    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomBottomAdapter: FragmentStateAdapter
    private val gameInfoVM: OldGameViewModel by activityViewModels()
    private val gamePagesVM: GamePagesViewModel by activityViewModels()
    override val dialogType = 2
    override val layoutId: Int = R.layout.fragment_room_bottom_popup
    /**
     * The binding wraps requireView(), so it can be used only once the view exists.
     */
    private val binding: FragmentRoomBottomPopupBinding by FragmentBindingDelegate {
        FragmentRoomBottomPopupBinding.bind(requireView())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super runs first so the base class can inflate layoutId before the window is adjusted;
        // if dialog is null, the window is left unchanged.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.apply {
            // The height is 80% of the app screen height, truncated toward zero, so a 2001 px
            // screen gives 1600 px.
            attributes.height = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
            // A dim amount of zero leaves whatever is behind the dialog undarkened.
            setDimAmount(0f)
        }
        return result
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // isSuperGmMode is checked before isGmMode, so when both are true the
        // NetworkSecurityRoomBottomAdapter is used.
        roomBottomAdapter =
            if (SpUtil.isSuperGmMode) NetworkSecurityRoomBottomAdapter(childFragmentManager, lifecycle)
            else if (SpUtil.isGmMode) GMGameBottomAdapter(childFragmentManager, lifecycle)
            else UsGameBottomOldAdapter(childFragmentManager, lifecycle)



        // Swiping is turned off, so pages change only through setCurrentItem. The view cache is
        // sized to the page count and prefetch is disabled on ViewPager2's inner RecyclerView.
        binding.vpRoomBottom.apply {
            adapter = roomBottomAdapter
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(roomBottomAdapter.itemCount)
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }

        // Each index from toTabAt is logged together with the current page and the page count. For
        // room states other than 1, 2 or 3, including null, the pager does not move.
        runOnce(gamePagesVM.toTabAt, viewLifecycleOwner) {
            Timber.d("toTabAt: ${it}___${binding.vpRoomBottom.currentItem}___${binding.vpRoomBottom.adapter?.itemCount}")
            // Outside of state 1, only tabs allowed for the current UI mode are shown; others go to the last page
            when (gameInfoVM.roomState.value) {
                // In state 1 the requested index is used directly, with no check against the page
                // count.
                1 -> binding.vpRoomBottom.setCurrentItem(it, false)
                2, 3 -> {
                    when (SpUtil.gameUIMode) {
                        // GMOld accepts only tab 1. With four pages, a request for 0 lands on
                        // index 3.
                        GameUIMode.GMOld -> {
                            if (it == 1)
                                binding.vpRoomBottom.setCurrentItem(it, false)
                            else
                                binding.vpRoomBottom.setCurrentItem(
                                    roomBottomAdapter.itemCount - 1,
                                    false
                                )
                        }

                        // RoleOld accepts only tab 0; every other request goes to the last page.
                        GameUIMode.RoleOld -> {
                            if (it == 0)
                                binding.vpRoomBottom.setCurrentItem(it, false)
                            else
                                binding.vpRoomBottom.setCurrentItem(
                                    roomBottomAdapter.itemCount - 1,
                                    false
                                )
                        }

                        // RoleNew accepts tabs 0 and 2. Other UI modes ignore the request.
                        GameUIMode.RoleNew -> {
                            if (it == 0 || it == 2)
                                binding.vpRoomBottom.setCurrentItem(it, false)
                            else
                                binding.vpRoomBottom.setCurrentItem(
                                    roomBottomAdapter.itemCount - 1,
                                    false
                                )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Entering loads slide_in_down and leaving loads slide_out_down, whatever the transit value.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        return if (enter)
            AnimatorInflater.loadAnimator(context, R.animator.slide_in_down)
        else AnimatorInflater.loadAnimator(context, R.animator.slide_out_down)
    }
}
