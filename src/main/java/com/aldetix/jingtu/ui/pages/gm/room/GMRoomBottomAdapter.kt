/*
 * Supplies the six bottom pages of the GM room to a ViewPager2. The fragments are built once, in
 * the constructor, and kept in a SparseArray keyed by the PAGE_ constants, so both the page count
 * and the page order come from that table.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldetix.jingtu.ui.pages.both.room.bottompopop.DiceFragment
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteFragment
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomRestStateFragment
import com.aldetix.jingtu.ui.pages.gm.room.story.RoomStoryContainerFragmentInRoom
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main.GmRoleCardFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemFragment

class GMRoomBottomAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Keys are the PAGE_ values 0 to 5, so each page position maps directly to its key with no
     * gaps.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(PAGE_STORY, RoomStoryContainerFragmentInRoom())
        fragments.put(PAGE_ATTR, GmRoleCardFragment())
        fragments.put(PAGE_ITEM, ItemFragment())
        fragments.put(PAGE_NOTE, NoteFragment())
        fragments.put(PAGE_DICE, DiceFragment())
        fragments.put(PAGE_REST, RoomRestStateFragment())

    }

    override fun getItemCount(): Int = fragments.size()

    /**
     * Hands back the instance built in init for that position rather than constructing a new
     * fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    companion object {
        const val PAGE_STORY = 0
        const val PAGE_ATTR = 1
        const val PAGE_ITEM = 2
        const val PAGE_NOTE = 3
        const val PAGE_DICE = 4
        const val PAGE_REST = 5
    }
}
