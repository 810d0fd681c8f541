/*
 * Hilt-injected fragment that does nothing but supply its container layout to the base fragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmRoomsContainerFragment : Hilt_GmRoomsContainerFragment() {

    override val layoutId: Int = R.layout.fragment_gm_rooms_container

}
