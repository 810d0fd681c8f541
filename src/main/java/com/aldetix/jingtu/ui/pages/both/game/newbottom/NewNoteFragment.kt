package com.aldetix.jingtu.ui.pages.both.game.newbottom

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Same as NewDiceFragment: extends the generated Hilt base and supplies only its layout.
 */
@AndroidEntryPoint
class NewNoteFragment : Hilt_NewNoteFragment(){
    override val layoutId: Int = R.layout.fragment_new_note
}
