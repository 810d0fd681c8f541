/*
 * A Hilt-injected fragment that only supplies the GM home container layout, relying on
 * BaseFragment for behaviour.
 */
package com.aldetix.jingtu.ui.pages.gm.main.home

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmHomeContainerFragment : Hilt_GmHomeContainerFragment() {

    override val layoutId: Int = R.layout.fragment_gm_home_container


}
