/*
 * Opens EditNoteFragment through the given FragmentManager, either to add a note or to edit an
 * existing one.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.mynotes

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.ui.pages.both.game.note.editnote.EditNoteFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class MyNoteFragmentRoute(
    private val fm: FragmentManager,
    navController: NavController? = null
) : BasePageRoute(navController) {

    /**
     * Adding passes MODE_ADD_NOTE with no position. Updating passes MODE_EDIT_NOTE plus the note's
     * list position.
     */
    fun toAddNoteFragment() {
        EditNoteFragment.getInstance(
            EditNoteFragment.MODE_ADD_NOTE
        ).show(fm)
    }

    /**
     * The position is passed on to the editor unchanged, with no range check here.
     */
    fun toUpdateNoteFragment(position: Int) {
        EditNoteFragment.getInstance(
            EditNoteFragment.MODE_EDIT_NOTE,
            position
        ).show(fm)
    }
}
