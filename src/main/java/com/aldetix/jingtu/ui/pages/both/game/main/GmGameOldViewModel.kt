/*
 * A view model that exposes an injected NoteRepo and adds nothing else to BaseViewModel.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.room.NoteRepo
import javax.inject.Inject

class GmGameOldViewModel @Inject constructor(
    val repo: NoteRepo
) : BaseViewModel() {
}
