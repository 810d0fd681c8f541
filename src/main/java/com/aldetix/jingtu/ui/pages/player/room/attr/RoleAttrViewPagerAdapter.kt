/*
 * Supplies three pages to a ViewPager: position 0 is background, 1 is skills and any other
 * position is status, with getCount fixed at 3. The adapter keeps a reference to each page's
 * fragment so getTopFragment can return it. getItem records new fragments, and instantiateItem
 * records fragments the FragmentManager restored. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the current page is resumed.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RoleAttrViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * These stay uninitialized until their page is instantiated, so reading one earlier through
     * getTopFragment throws UninitializedPropertyAccessException.
     */
    private lateinit var roleBackgoundFragment: Fragment
    private lateinit var roleSkillsFragment: Fragment
    private lateinit var roleStatusFragment: Fragment

    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                RoleBackgroundFragment.newInstance().also {
                    roleBackgoundFragment = it
                }
            }
            1 -> {
                RoleSkillsFragment.newInstance().also {
                    roleSkillsFragment = it
                }
            }
            else -> {
                RoleStatusFragment.newInstance().also {
                    roleStatusFragment = it
                }
            }
        }
    }

    /**
     * Also records pages that the FragmentManager restored without calling getItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> roleBackgoundFragment = fragment
            1 -> roleSkillsFragment = fragment
            else -> roleStatusFragment = fragment
        }
        return fragment
    }

    /**
     * Positions outside 0..2 fall back to the background page, so a bad index returns that
     * fragment instead of failing.
     */
    fun getTopFragment(position: Int) : Fragment{
       return when (position) {
            0 ->
                roleBackgoundFragment
            1 ->
                roleSkillsFragment
            2 ->
                roleStatusFragment
            else -> {
                roleBackgoundFragment
            }
        }
    }

    override fun getCount(): Int {
        return 3
    }

    private var topFragment: Fragment? = null
}
