/*
 * Supplies the six pages of the newer in-game bottom panel (chat, items, members, notes, dice and
 * rest state) to a view pager, registering one fragment per page index at construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.bottompopup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.GameMembersFragment
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.NewGameChatFragment
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomRestStateFragment
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteFragment
import com.aldetix.jingtu.ui.pages.player.room.dice.UsDiceFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemFragment

class UsGameBottomNewAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {
    /**
     * Each fragment is created once here and stored under its PAGE constant, so the constants are
     * the positions callers must use.
     */
    init {
        fragments.put(PAGE_CHAT, NewGameChatFragment())
        fragments.put(PAGE_ITEM, ItemFragment())
        fragments.put(PAGE_ROLES, GameMembersFragment())
        fragments.put(PAGE_NOTE, NoteFragment())
        fragments.put(PAGE_DICE, UsDiceFragment())
        fragments.put(PAGE_REST, RoomRestStateFragment())
    }

    /**
     * Indices run from 0 to 5 without gaps, so adding a page needs a new constant and a matching
     * put in init.
     */
    companion object {
        const val PAGE_CHAT = 0
        const val PAGE_ITEM = 1
        const val PAGE_ROLES = 2
        const val PAGE_NOTE = 3
        const val PAGE_DICE = 4
        const val PAGE_REST = 5
    }
}
