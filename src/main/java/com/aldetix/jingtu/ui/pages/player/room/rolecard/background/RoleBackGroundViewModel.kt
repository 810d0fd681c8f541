/*
 * Holds the role's appearance, experiences and traits as LiveData for the background page, all
 * copied from RoleBackgroundRepo. Nothing is published until initData is called, and roomInfo is
 * read from the repo again on every access rather than stored.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAppearanceModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo
import javax.inject.Inject

class RoleBackGroundViewModel @Inject constructor(val repo: RoleBackgroundRepo) : BaseViewModel() {
    private val _appearance = MutableLiveData<RoleAppearanceModel>()
    val appearance: LiveData<RoleAppearanceModel> = _appearance

    private val _experiences = MutableLiveData<List<RoleExperienceModel>>()
    val experiences: LiveData<List<RoleExperienceModel>> = _experiences

    private val _traits = MutableLiveData<List<TraitModel>>()
    val traits: LiveData<List<TraitModel>> = _traits

    val roomInfo: RoomInfoResp
        get() = repo.getRoomInfoModel()

    /**
     * Calls repo.getBackGround() once per field and uses setValue, so it must run on the main
     * thread. Observers receive appearance first, then experiences, then traits.
     */
    fun initData() {
        _appearance.value = repo.getBackGround().appearance
        _experiences.value = repo.getBackGround().experiences
        _traits.value = repo.getBackGround().traits
    }
}
