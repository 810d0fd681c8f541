/*
 * Supplies three pager pages: position 0 is background, 1 is skills, and any other position is
 * status. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, while the
 * others stop at STARTED.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.old

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OldRoleAttrViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var topFragment: Fragment? =
        null
    private var roleSkillsFragment: Fragment? =
        null
    private var roleBackgoundFragment: Fragment? =
        null
    private var roleStatusFragment: Fragment? =
        null

    override fun getCount(): Int {
        return 3
    }

    /**
     * Each call makes a fresh fragment and overwrites its field. FragmentPagerAdapter calls this
     * only when its FragmentManager holds no fragment for that position yet.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                roleBackgoundFragment =
                    OldRoleBackgroundFragment()
                roleBackgoundFragment!!
            }
            1 -> {
                roleSkillsFragment =
                    OldRoleSkillsFragment()
                roleSkillsFragment!!
            }
            else -> {
                roleStatusFragment =
                    OldRoleStatusFragment()
                roleStatusFragment!!
            }
        }
    }
}
