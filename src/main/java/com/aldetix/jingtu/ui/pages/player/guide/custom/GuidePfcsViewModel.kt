package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo

import javax.inject.Inject

/**
 * @ClassName GuidePfcsViewModel
 */
class GuidePfcsViewModel @Inject constructor(val repo: GuideCreateRoleRepo) : BaseViewModel() {
    private val _pfcs  = MutableLiveData<List<PfcModel>>()
    val pfcs:LiveData<List<PfcModel>> = _pfcs

    /**
     * Publishes the pfcs from repo.getRoleGameInfo(). updatePfcs writes to the repo and does not
     * refresh this LiveData.
     */
    fun initData(){
        val targetPfcs = repo.getRoleGameInfo().roleAbilityModel.pfcs

        _pfcs.value = targetPfcs
    }

    fun updatePfcs(pfcs:List<PfcModel>){
        repo.updatePfcs(pfcs)
    }
}
