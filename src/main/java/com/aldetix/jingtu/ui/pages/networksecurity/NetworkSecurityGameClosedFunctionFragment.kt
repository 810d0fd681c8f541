/*
 * Shows the closed-function layout for pages of the network-security game. The binding is made
 * from requireView() through FragmentBindingDelegate, so it can only be read after the view
 * exists.
 */
package com.aldetix.jingtu.ui.pages.networksecurity

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.databinding.FragmentNetworkSecurityRoomsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkSecurityGameClosedFunctionFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_network_security_game_closed_funciton
    private val binding: FragmentNetworkSecurityRoomsBinding by FragmentBindingDelegate {
        FragmentNetworkSecurityRoomsBinding.bind(requireView())
    }
}
