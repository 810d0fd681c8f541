/*
 * Supplies the five pages of the older in-game bottom panel to a view pager, with a role card page
 * first in place of chat and members, each registered by index at construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.bottompopup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomRestStateFragment
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteFragment
import com.aldetix.jingtu.ui.pages.player.room.dice.UsDiceFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardFragment

class UsGameBottomOldAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {

    init {
        fragments.put(PAGE_ATTR, RoleCardFragment())
        fragments.put(PAGE_ITEM, ItemFragment())
        fragments.put(PAGE_NOTE, NoteFragment())
        fragments.put(PAGE_DICE, UsDiceFragment())
        fragments.put(PAGE_REST, RoomRestStateFragment())
    }

    /**
     * These indices differ from the newer adapter's: PAGE_NOTE is 2 here but 3 there, so constants
     * from one adapter must not be used with the other.
     */
    companion object {
        const val PAGE_ATTR = 0
        const val PAGE_ITEM = 1
        const val PAGE_NOTE = 2
        const val PAGE_DICE = 3
        const val PAGE_REST = 4
    }
}
