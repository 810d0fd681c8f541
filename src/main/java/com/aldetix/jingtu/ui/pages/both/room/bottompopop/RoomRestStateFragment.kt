/*
 * Shows the "room is resting" state. onCreateView inflates and binds the layout, then
 * onViewCreated fills it in. What appears depends on isGM: the host gets a button that asks
 * RoomViewModel to set the room state to 1, and players see only the text with the button hidden.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottompopop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.databinding.FragmentRoomRestStateBinding
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

/**
 * 房间休息中状态界面
 */
class RoomRestStateFragment : BaseFragment() {

    lateinit var binding: FragmentRoomRestStateBinding

    /**
     * Scoped to the host activity, so a state change made here goes through the same RoomViewModel
     * the activity and its other fragments get.
     */
    private val roomInfoVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_room_rest_state, container, false)
        binding = FragmentRoomRestStateBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Both branches set the description text and the button's visibility, so neither depends
        // on the layout's defaults.
        if (isGM()) {
            binding.tvDesc.text = "房间休息中，部分功能不可用\n等待主持人开团…"
            binding.btnOpenGame.setVisible()
            // The listener is only attached in the host branch; players cannot trigger a room
            // state change from here.
            binding.btnOpenGame.setOnClickListener {
                // 打开房间
                roomInfoVM.updateRoomStateByGM(1)
            }
        } else {
            binding.tvDesc.text = "房间休息中，部分功能不可用…"
            // 玩家无权开启关闭房间
            binding.btnOpenGame.setGone()
        }
    }

}
