/*
 * Serves ViewPager2 pages from fragments stored in a SparseArray keyed by page position. Either
 * setter fills the array starting at index 0. The item count is the array size, and createFragment
 * hands back the stored instance for each position.
 */
package com.aldetix.jingtu.ui.pages

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    val fragments = SparseArray<Fragment>()

    /**
     * put overwrites existing keys but never removes any. Setting three fragments and then two
     * leaves the third in place, so the count stays 3.
     */
    fun setFragmentArray(fragmentArray: Array<Fragment>) {
        fragmentArray.forEachIndexed { index, fragment ->
            fragments.put(index, fragment)
        }
    }

    fun setFragments(vararg setFragments: Fragment) {
        setFragments.forEachIndexed { i, fragment ->
            fragments.put(i, fragment)
        }
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    fun getFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    /**
     * This calls onResume directly on the fragment, but only when it is both added and already
     * resumed; otherwise nothing happens.
     */
    fun refreshFragment(position: Int) {
        val fragment = getFragment(position)
        if (fragment.isAdded) {
            if (fragment.isResumed) {
                fragment.onResume()
            }
        }
    }

    /**
     * This mirrors refreshFragment but calls onPause, under the same added-and-resumed condition.
     */
    fun onPauseFragment(position: Int) {
        val fragment = getFragment(position)
        if (fragment.isAdded) {
            if (fragment.isResumed) {
                fragment.onPause()
            }
        }
    }
}
