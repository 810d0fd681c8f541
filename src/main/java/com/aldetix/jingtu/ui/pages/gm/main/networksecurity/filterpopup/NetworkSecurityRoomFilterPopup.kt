/*
 * Builds a popup window with three single-choice filter lists (server, voice type and room state)
 * that read from and write to a shared rooms view model. Construction inflates and binds the
 * layout, then sets up each RecyclerView in the same way: a new adapter gets the view model's
 * selection list, 10dp item spacing and the stored position as its initial selection. Clicking an
 * item writes the clicked position back to the matching position value in the view model. The view
 * model only feeds the lists when the view is built; later changes to its positions are not read
 * back here.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.filterpopup

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.example.common_base.base.BaseApplication
import com.example.common_base.views.BaseAnglePopupWindow
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupNetworkSecurityRoomBinding
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms.NetworkSecurityRoomsViewModel

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 网审/房间 过滤PopupWindow
 */
class NetworkSecurityRoomFilterPopup(
    private val context: Fragment,
    private val vm: NetworkSecurityRoomsViewModel
) : BaseAnglePopupWindow() {
    /**
     * Assigned inside onCreatePopupView, so it is set once the constructor returns; calling
     * onCreatePopupView again replaces it with a new binding.
     */
    lateinit var binding: PopupNetworkSecurityRoomBinding

    init {
        // The view is built during construction, so the lists are populated before any caller can
        // reach the popup.
        contentView = onCreatePopupView()
    }

    fun onCreatePopupView(): View {
        val view =
            LayoutInflater.from(context.context)
                .inflate(R.layout.popup_network_security_room, null)
        // Binding must be assigned before the three set-up calls below, because each of them reads
        // a RecyclerView from it.
        binding = PopupNetworkSecurityRoomBinding.bind(view)
        initServerRv()
        initVoiceTypeRv()
        initStateRv()
        return view
    }

    /*
     * 服区
     */
    private fun initServerRv() {
        val serverSelectionAdapter =
            SingleSelectableFilterAdapter()
                .also {
                    it.setList(vm.serverSelections)
                    binding.rvServer.apply {
                        // Spacing is given as 10dp and converted to pixels through AutoSizeUtils
                        // with the application context.
                        addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 10), 0))
                        adapter = it
                    }
                    // The stored choice is restored only when the position value is non-null; if
                    // it is null, setSelected is not called.
                    vm.serverPosition.value?.let { position -> it.setSelected(position) }
                    // The popup keeps no choice of its own; the view model holds the clicked
                    // position, so the choice survives after the popup is dismissed.
                    it.setSingleItemClickListener { _, position, _ ->
                        vm.serverPosition.value = position
                    }
                }
    }

    /*
     * 音频模式
     */
    private fun initVoiceTypeRv() {
        val voiceTypeSelectionAdapter =
            SingleSelectableFilterAdapter()
                .also {
                    it.setList(vm.voiceTypeSelections)
                    binding.rvVoiceType.apply {
                        addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 10), 0))
                        adapter = it
                    }
                    // Same restore rule as the server list: a null voice type position leaves
                    // setSelected uncalled.
                    vm.voiceTypePosition.value?.let { position -> it.setSelected(position) }
                    it.setSingleItemClickListener { _, position, _ ->
                        vm.voiceTypePosition.value = position
                    }
                }
    }

    /*
     * 房间状态
     */
    private fun initStateRv() {
        val stateSelectionAdapter =
            SingleSelectableFilterAdapter()
                .also {
                    it.setList(vm.stateSelections)
                    binding.rvState.apply {
                        addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 10), 0))
                        adapter = it
                    }
                    // Same restore rule again: a null room state position leaves setSelected
                    // uncalled.
                    vm.statePosition.value?.let { position -> it.setSelected(position) }
                    it.setSingleItemClickListener { _, position, _ ->
                        vm.statePosition.value = position
                    }
                }
    }
}
