/*
 * Builds one CraftItemFragment per type string in fragmentList, all sharing the same modFlag and
 * keyed by page position in the inherited fragments map.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter

class CraftItemViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    public var fragmentList: List<String>,
    modFlag: String,
) :
    BaseViewPagerAdapter(fm, lifecycle) {


    companion object {
        const val PAGE_MY_ITEM = 0
        const val PAGE_PICK = 1
        const val PAGE_SHOP = 2
    }


    init {
        //获取所有配置
        var index = 0
        // map is used only for its side effect; index starts at 0, so the first type becomes page
        // 0.
        fragmentList.map {
            fragments.put(index++, CraftItemFragment.getInstance(it, modFlag))
        }

    }


}
