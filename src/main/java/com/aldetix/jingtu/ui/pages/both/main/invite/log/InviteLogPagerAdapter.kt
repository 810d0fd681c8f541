/*
 * Fills the base pager adapter's fragments map with two pages, keyed by the companion constants so
 * callers can pick a page by name instead of a raw index.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter

class InviteLogPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter(fm, lifecycle) {
    companion object {
        const val PAGE_MY_INVITE = 0
        const val PAGE_INVITE_ME = 1
    }

    /**
     * Both page fragments are created up front when the adapter is constructed, not when a page is
     * first shown.
     */
    init {
        fragments.put(PAGE_MY_INVITE, MyInviteFragment())
        fragments.put(PAGE_INVITE_ME, InviteMeFragment())
    }
}
