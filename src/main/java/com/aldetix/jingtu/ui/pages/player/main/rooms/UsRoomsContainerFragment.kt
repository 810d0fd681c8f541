/*
 * Hosts the US rooms screen as a Hilt-injectable fragment whose only behaviour is supplying its
 * layout.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsRoomsContainerFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_us_rooms_container
}
