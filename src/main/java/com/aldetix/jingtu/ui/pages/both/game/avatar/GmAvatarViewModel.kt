/*
 * Holds the dependencies of the GM avatar screen, a role info repository and a network security
 * repository, and a list of notes for the screen to observe.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import javax.inject.Inject

class GmAvatarViewModel @Inject constructor(
    val repo: RoleInfoRepo,
    val securityRepo: NetworkSecurityRepo
) : BaseViewModel()
{
    /**
     * Only the view model can change the notes; observers get the read-only LiveData.
     */
    private val _notes = MutableLiveData<List<NoteModel>>()
    val notes: LiveData<List<NoteModel>> = _notes

}
