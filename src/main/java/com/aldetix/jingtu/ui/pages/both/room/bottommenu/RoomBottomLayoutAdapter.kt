/*
 * Backs a two-page ViewPager2 for the room bottom panel, an emoji page and a menu page, both
 * created once in init and held in a SparseArray keyed by position.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.BottomEmojiFragment

class RoomBottomLayoutAdapter(
    fragmentActivity: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentActivity,lifecycle) {
    /**
     * These values match the SparseArray keys set in init, so callers can select a page by name.
     */
    companion object{
        const val PAGE_EMOJI = 0
        const val PAGE_MENU = 1
    }
    private val fragments = SparseArray<Fragment>()

    init {
        fragments.put(0,BottomEmojiFragment())
        fragments.put(1,BottomMenuFragment())
    }
    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
