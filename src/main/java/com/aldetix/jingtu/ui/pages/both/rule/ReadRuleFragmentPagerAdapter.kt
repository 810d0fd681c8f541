/*
 * Supplies ViewPager pages from two parallel lists: the rule fragments are the page contents,
 * while the detail records give the page count, titles and item IDs. update must run before the
 * pager queries the adapter, because ruleFragments is lateinit and getPageTitle and getItemId
 * dereference the records with !!.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.jingtu.textmenu.SelectableTextHelper
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail

class ReadRuleFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var ruleFragments: ArrayList<RuleFragment>

    private var datReadDetails: List<DatReadDetail>? = null
    private lateinit var mContext: Context

    private var intoStoryType: Int = 0

    private lateinit var selectStr: String

    private lateinit var mSelectableTextHelper: SelectableTextHelper

    /**
     * Both lists are read by the same position, so they must be the same length and in the same
     * order; the page count comes only from datReadDetails.
     */
    fun update(ruleFragments: ArrayList<RuleFragment>, datReadDetails: List<DatReadDetail>) {
        this.ruleFragments = ruleFragments
        this.datReadDetails = datReadDetails
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return this.datReadDetails!![position].drdName
    }

    override fun getItem(position: Int): Fragment {
        return ruleFragments[position]
    }

    override fun getCount(): Int {
        return datReadDetails?.size ?: 0
    }

    /**
     * The ID is the record's hashCode widened to Long, and FragmentPagerAdapter uses this ID to
     * name the fragment it keeps for the page.
     */
    override fun getItemId(position: Int): Long {
        return datReadDetails!![position].hashCode().toLong()
    }

    // Always recreate pages so that updated data is shown
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
