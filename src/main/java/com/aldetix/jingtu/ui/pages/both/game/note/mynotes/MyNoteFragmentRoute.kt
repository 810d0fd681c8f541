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
     * Adding passes 0 with no position. Updating passes 1 plus the note's list position.
     */
    fun toAddNoteFragment() {
        EditNoteFragment.getInstance(
            0
        ).show(fm)
    }

    fun toUpdateNoteFragment(position: Int) {
        EditNoteFragment.getInstance(
            1,
            position
        ).show(fm)
    }
}
