/*
 * A fragment that only gives BaseFragment the fragment_story_container layout to show.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmStorysContainerFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_story_container
}
