/*
 * Supplies four pages to a ViewPager: background, skills, status and bag, in that order, and keeps
 * a reference to each page's fragment for getTopFragment. The FragmentManager calls getItem only
 * when it has no fragment cached for a page. For that reason instantiateItem also records the
 * fragment it gets back, whether restored or newly made, so the stored fields follow what is on
 * screen. Only the current page is resumed.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aldetix.jingtu.ui.pages.player.room.attr.RoleBackgroundFragment
import com.aldetix.jingtu.ui.pages.player.room.attr.RoleSkillsFragment
import com.aldetix.jingtu.ui.pages.player.room.attr.RoleStatusFragment
import com.aldetix.jingtu.ui.pages.player.room.items.player.ItemMyBagFragment

class GmRoleAttrViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private lateinit var topFragment: Fragment
    private lateinit var roleBackgoundFragment: Fragment
    private lateinit var roleSkillsFragment: Fragment
    private lateinit var roleStatusFragment: Fragment
    private lateinit var roleItemFragment: Fragment


    /**
     * Every position above 2 maps to the bag page.
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            0 -> {
                fragment = RoleBackgroundFragment.newInstance()
                roleBackgoundFragment = fragment
            }
            1 -> {
                fragment = RoleSkillsFragment.newInstance()
                roleSkillsFragment = fragment
            }
            2 -> {
                fragment = RoleStatusFragment.newInstance()
                roleStatusFragment = fragment
            }
            else -> {
                fragment = ItemMyBagFragment.newInstance()
                roleItemFragment = fragment
            }
        }
        return fragment
    }

    /**
     * Runs for each page, including pages restored from the FragmentManager, where getItem is
     * skipped.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> roleBackgoundFragment = fragment
            1 -> roleSkillsFragment = fragment
            2 -> roleStatusFragment = fragment
            else -> roleItemFragment = fragment
        }
        return fragment
    }

    /**
     * The fields are lateinit, so asking for a page that was never instantiated throws
     * UninitializedPropertyAccessException; unknown positions fall back to the background page.
     */
    public fun getTopFragment(position: Int): Fragment {

        return when (position) {
            0 -> roleBackgoundFragment
            1 -> roleSkillsFragment
            2 -> roleStatusFragment
            3 -> roleItemFragment
            else -> roleBackgoundFragment
        }
    }

    override fun getCount(): Int {
        // Must agree with the positions handled in getItem and getTopFragment.
        return 4
    }


}
