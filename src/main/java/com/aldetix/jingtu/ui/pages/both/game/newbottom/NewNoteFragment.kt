/*
 * Fragment whose only job is to supply the note layout to the Hilt-injected BaseFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewNoteFragment : Hilt_NewNoteFragment(){
    override val layoutId: Int = R.layout.fragment_new_note
}
