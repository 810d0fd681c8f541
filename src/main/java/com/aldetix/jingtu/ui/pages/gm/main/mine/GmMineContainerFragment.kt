/*
 * Hilt-injectable fragment whose only code hands BaseFragment the layout resource
 * fragment_mine_gm_container through the layoutId override.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmMineContainerFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_mine_gm_container
}
