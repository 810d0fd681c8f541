/*
 * Injectable view model for the new-game screen; it adds nothing beyond a public NoteRepo.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.room.NoteRepo
import javax.inject.Inject

class UsGameNewViewModel @Inject constructor(
    val repo: NoteRepo
) : BaseViewModel() {

}
