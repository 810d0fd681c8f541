/*
 * Exposes a role's appearance, experiences and traits as LiveData for the guide background screen,
 * filled by initData from the repository's background. Observers receive nothing until initData is
 * called.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAppearanceModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo
import javax.inject.Inject

class GuideBackgroundViewModel @Inject constructor(
    val repo: RoleBackgroundRepo
) : BaseViewModel() {
    private val _appearance = MutableLiveData<RoleAppearanceModel>()
    val appearance: LiveData<RoleAppearanceModel> = _appearance

    private val _experiences = MutableLiveData<List<RoleExperienceModel>>()
    val experiences: LiveData<List<RoleExperienceModel>> = _experiences

    private val _traits = MutableLiveData<List<TraitModel>>()
    val traits: LiveData<List<TraitModel>> = _traits

    /**
     * Calls repo.getBackGround() three times, once per field, and sets each value synchronously,
     * so it must run on the main thread.
     */
    fun initData() {
        _appearance.value = repo.getBackGround().appearance
        _experiences.value = repo.getBackGround().experiences
        _traits.value = repo.getBackGround().traits
    }
}
