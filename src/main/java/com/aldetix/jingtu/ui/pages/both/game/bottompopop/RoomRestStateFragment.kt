/*
 * Shows the sleeping-room notice and, only for a user in GM mode, a wake button whose tap opens a
 * confirm dialog. Confirming calls updateRoomStateByGM(1) on the view model shared with the host
 * activity. On the official server, the dialog only opens after the view model's enter-room check
 * reports success.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop

import com.aldetix.jingtu.common.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomRestStateBinding
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomRestStateFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_room_rest_state

    private val binding: FragmentRoomRestStateBinding by viewBinding()

    /**
     * activityViewModels gives this fragment the same OldGameViewModel instance as the host
     * activity and its other fragments.
     */
    internal val gameInfoVM by activityViewModels<OldGameViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        // GM mode is read again on the next line, so the button's visibility and its click
        // listener always match.
        binding.btnOpenGame.visibility = if (SpUtil.isGmMode()) View.VISIBLE else View.GONE
        if(SpUtil.isGmMode()){
            binding.tvDesc.text = "房间休眠中，部分功能不可用\n等待主持人唤醒…"
            binding.btnOpenGame.setOnClickListener {
                // Each tap builds a new dialog, and its content and confirm listener are set
                // before any show call.
                SimpleXConfirmFragment.getInstance().apply {
                    content = "确认唤醒吗?"
                    setConfirmListener {
                        gameInfoVM.updateRoomStateByGM(1)
                    }
                    // On the official server the dialog is shown only once entering is allowed
                    if (SpUtil.isOfficialServer()) {
                        gameInfoVM.isChangeLocationByEnterRoom(successFun = {
                            show(this@RoomRestStateFragment.childFragmentManager)
                        })
                    } else {
                        // Using childFragmentManager ties the dialog to this fragment's lifecycle.
                        show(this@RoomRestStateFragment.childFragmentManager)
                    }
                }
            }
        }else{
            // Non-GM users get only this text, and the button stays GONE with no listener.
            binding.tvDesc.text = "房间休眠中，部分功能不可用…"
        }

    }
}
