/*
 * A Hilt entry point fragment whose only own content is the roles container layout id it gives
 * BaseFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsRolesContainerFragment : BaseFragment() {
    /**
     * 布局id
     */
    override val layoutId: Int = R.layout.fragment_us_roles_container

}
