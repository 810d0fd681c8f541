/*
 * A Hilt-enabled fragment that only supplies the GM page container layout to BaseFragment through
 * layoutId.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsGmPageContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsGmPageContainerFragment :
    BaseFragment() {
    override val layoutId = R.layout.fragment_us_gm_page_container
}
