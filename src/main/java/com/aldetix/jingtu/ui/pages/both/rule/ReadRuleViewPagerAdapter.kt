/*
 * Feeds ViewPager2 with content fragments built before the adapter, one per detail record, and
 * exposes each record's name for use as a tab title.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail

class ReadRuleViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    ruleFragments: ArrayList<RuleContentFragment>,
    datReadDetails: List<DatReadDetail>
) : FragmentStateAdapter(fm, lifecycle) {

    val ruleFragments: ArrayList<RuleContentFragment>
    val datReadDetails: List<DatReadDetail>?

    init {
        this.datReadDetails = datReadDetails
        this.ruleFragments = ruleFragments
    }

    override fun getItemCount(): Int {
        return datReadDetails?.size ?: 0
    }

    /**
     * Returns the stored instance at that index, so ruleFragments must hold at least getItemCount
     * entries.
     */
    override fun createFragment(position: Int): Fragment {
        return ruleFragments[position]
    }

    fun getTabTitle(position: Int): String {
        return datReadDetails!![position].drdName
    }
}
