/*
 * Shows a room ID entry screen: on confirm it passes the trimmed text and the graph-wide
 * navigation view model to the screen's own view model's room search. One route object is handed
 * to both view models during initView, so either one can navigate on this fragment's behalf.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentNetworkSecurityInputRoomIdBinding
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.NetworkSecurityNavViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkSecurityInputRoomIdFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_network_security_input_room_id
    private val binding by viewBinding<FragmentNetworkSecurityInputRoomIdBinding>()
    /**
     * A getter rather than a stored value, so each confirm reads the field's text as it is at tap
     * time.
     */
    private val inputRoomId: String
        get() = binding.edtRoomId.getTrimedString()
    val vm: NetworkSecurityInputRoomIdViewModel by viewModels()
    /**
     * Scoped to the network security graph, so the fragments in that graph share one instance.
     */
    val navVM: NetworkSecurityNavViewModel by navGraphViewModels(R.id.nav_network_security) {
        defaultViewModelProviderFactory
    }
    private val route by lazy { NetworkSecurityInputRoomIdRoute(this) }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        vm.setRoute(route)
        navVM.route = route
        binding.layoutTitle.setBackListener { route.back() }
        // SingleClickAspect drops repeated clicks that arrive too quickly
        binding.tvConfirm.setOnClickListener @SingleClick {
            vm.searchRoom(inputRoomId, navVM)
        }
    }
}
