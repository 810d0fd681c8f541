/*
 * Supplies the pages of the GM room's bottom pager: seven fragments are created when the adapter
 * is constructed, and each is registered under an integer page index from the companion object.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomRestStateFragment
import com.aldetix.jingtu.ui.pages.both.game.music.GmMusicListContainerFragment
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteFragment
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main.GmRoleCardFragment
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmControlFragment
import com.aldetix.jingtu.ui.pages.gm.room.story.RoomStoryContainerFragmentInRoom
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemFragment

class GMGameBottomAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {
    /**
     * All page fragments are built eagerly here, one per index, and the key given to put is the
     * same index that callers use to pick a page.
     */
    init {
        fragments.put(PAGE_STORY, RoomStoryContainerFragmentInRoom())
        fragments.put(PAGE_ATTR, GmRoleCardFragment())
        fragments.put(PAGE_ITEM, ItemFragment())
        fragments.put(PAGE_NOTE, NoteFragment())
        // The PAGE_DICE index holds the control fragment, so selecting index 4 shows that page.
        fragments.put(PAGE_DICE, GmControlFragment())
        fragments.put(PAGE_MUSIC, GmMusicListContainerFragment())
        fragments.put(PAGE_REST, RoomRestStateFragment())
    }
    /**
     * The indices run from 0 to 6 with no gaps and match the seven puts in init, so a new page
     * needs both a new constant and a matching put.
     */
    companion object{
        const val PAGE_STORY = 0
        const val PAGE_ATTR = 1
        const val PAGE_ITEM = 2
        const val PAGE_NOTE = 3
        const val PAGE_DICE = 4
        const val PAGE_MUSIC = 5
        const val PAGE_REST = 6
    }
}
