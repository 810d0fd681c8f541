/*
 * Builds a two-page adapter with the bag at PAGE_MY_BAG (0) and storage at PAGE_MY_STORAGE (1).
 * Its fragments are chosen once, when it is constructed, from the GM flag in SpUtil. It has no
 * role-card case.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemBagFragment
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemStorageFragment
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagFragment
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageFragment
import com.aldetix.jingtu.utils.SpUtil

class RoleMyItemViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter(fm, lifecycle) {


    companion object {
        const val PAGE_MY_BAG = 0
        const val PAGE_MY_STORAGE = 1
    }

    init {
        // The flag is read only here, so a later change of mode does not swap these pages.
        if (SpUtil.isGmMode()) {
            fragments[PAGE_MY_BAG] = GmCheckRoleItemBagFragment()
            fragments[PAGE_MY_STORAGE] = GmCheckRoleItemStorageFragment()
        } else {
            fragments[PAGE_MY_BAG] = UsItemBagFragment()
            fragments[PAGE_MY_STORAGE] = UsItemStorageFragment()
        }
    }
}
