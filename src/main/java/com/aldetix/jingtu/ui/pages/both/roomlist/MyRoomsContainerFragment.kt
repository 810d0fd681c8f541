/*
 * Shows the my rooms page, providing only its layout to BaseFragment.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment

/**
 * 我的房间页面
 */
class MyRoomsContainerFragment: BaseFragment() {
    override val layoutId: Int = R.layout.fragment_my_rooms_container
}
