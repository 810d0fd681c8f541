/*
 * Hilt-injectable fragment for the player's mine section that only supplies its container layout
 * to the base fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

/**
 * The annotation names BaseFragment as the superclass that the generated Hilt_ parent class
 * extends.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserMineContainerFragment : Hilt_UserMineContainerFragment() {
    override val layoutId: Int = R.layout.fragment_mine_user_container
}
