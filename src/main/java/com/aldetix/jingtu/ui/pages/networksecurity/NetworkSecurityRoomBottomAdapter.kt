/*
 * Supplies the six pages of the network-security room's bottom pager. Each index constant maps to
 * one fragment in the fragments map inherited from BaseViewPagerAdapter. The note and dice slots
 * each get their own instance of the closed-function fragment. The story, attribute, item and rest
 * slots reuse the GM and player room fragments.
 */
package com.aldetix.jingtu.ui.pages.networksecurity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomRestStateFragment
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main.GmRoleCardFragment
import com.aldetix.jingtu.ui.pages.gm.room.story.RoomStoryContainerFragmentInRoom
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemFragment

class NetworkSecurityRoomBottomAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {
     companion object {
         const val PAGE_STORY = 0
         const val PAGE_ATTR = 1
         const val PAGE_ITEM = 2
         const val PAGE_NOTE = 3
         const val PAGE_DICE = 4
         const val PAGE_REST= 5
     }

    /**
     * All fragments are built once, when the adapter is created, and keyed by the constants above.
     * Adding a page needs both a new constant and a matching put.
     */
    init {
        fragments.put(PAGE_STORY,RoomStoryContainerFragmentInRoom())
        fragments.put(PAGE_ATTR, GmRoleCardFragment())
        fragments.put(PAGE_ITEM, ItemFragment())
        fragments.put(PAGE_NOTE, NetworkSecurityGameClosedFunctionFragment())
        fragments.put(PAGE_DICE, NetworkSecurityGameClosedFunctionFragment())
        fragments.put(PAGE_REST, RoomRestStateFragment())

    }
}
