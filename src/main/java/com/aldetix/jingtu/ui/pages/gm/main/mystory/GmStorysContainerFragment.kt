package com.aldetix.jingtu.ui.pages.gm.main.mystory

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needed for Hilt to inject into this fragment.
 */
@AndroidEntryPoint
class GmStorysContainerFragment : ContainerFragment() {
    override val layoutId: Int = R.layout.fragment_story_container
}
