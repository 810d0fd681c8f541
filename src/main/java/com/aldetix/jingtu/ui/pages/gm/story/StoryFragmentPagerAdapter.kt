/*
 * Serves a fixed list of prebuilt chapter fragments to a ViewPager and titles each tab from the
 * story detail at the same index.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChapterChildFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is resumed and the other
 * pages stay started.
 */
class StoryFragmentPagerAdapter(
    fm: FragmentManager,
    private val chapterChildFragments: ArrayList<StoryChapterChildFragment>,
    private val storyDetailList: List<WebViewStoryInfo.StoryDetailListBean>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return chapterChildFragments.size
    }

    /**
     * The page count comes from chapterChildFragments, so a storyDetailList shorter than that list
     * throws IndexOutOfBoundsException here.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return storyDetailList[position].sdtName
    }

    /**
     * Returns the existing instance instead of creating a new fragment.
     */
    override fun getItem(position: Int): Fragment {
        return chapterChildFragments[position]
    }

}
