/*
 * Gives a two-page pager its fragments: init fills the base adapter's fragments slots, with the
 * follow list at index 0 and the fans list at index 1.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter

class FollowAndFansPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter(fm, lifecycle) {

    companion object {
        const val PAGE_FOLLOW = 0
        const val PAGE_FANS = 1
    }

    init {
        fragments[PAGE_FOLLOW] = FollowListFragment()
        fragments[PAGE_FANS] = FansListFragment()
    }
}
