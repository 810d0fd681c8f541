/*
 * Supplies ViewPager2 with the four top-level pages of the player main screen. All fragments are
 * built once in init and stored under the PAGE_ constants, so the item count equals the number of
 * stored pages and createFragment returns the stored instance for a position.
 */
package com.aldetix.jingtu.ui.pages.player

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldetix.jingtu.ui.pages.both.person.MyselfContainerFragment
import com.aldetix.jingtu.ui.pages.both.roomlist.MyRoomsContainerFragment
import com.aldetix.jingtu.ui.pages.player.home.UsHomeContainerFragment
import com.aldetix.jingtu.ui.pages.player.rolelist.UsRolesContainerFragment

class UsMainViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Keys 0 to 3 are contiguous, so size() is 4 and each pager position equals a PAGE_ key.
     */
    private val fragments = SparseArray<Fragment>()

    override fun getItemCount(): Int = fragments.size()

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt fragment for the position instead of creating a new one.
        return fragments[position]
    }

    init {
        fragments.put(PAGE_HOME, UsHomeContainerFragment())
        fragments.put(PAGE_ROOM, MyRoomsContainerFragment())
        fragments.put(PAGE_ROLE, UsRolesContainerFragment())
        fragments.put(PAGE_MINE, MyselfContainerFragment())
    }

    /**
     * Page positions, also usable by callers to select a tab.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_ROOM = 1
        const val PAGE_ROLE = 2
        const val PAGE_MINE = 3
    }
}
