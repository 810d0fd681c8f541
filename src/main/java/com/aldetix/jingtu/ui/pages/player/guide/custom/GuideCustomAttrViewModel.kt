/*
 * Publishes the attrs from the repo's role game info through LiveData and writes edited attrs back
 * to the repo.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo

import javax.inject.Inject

/**
 * @ClassName GuideCustomAttrViewModel
 */
class GuideCustomAttrViewModel @Inject constructor(val repo: GuideCreateRoleRepo) : BaseViewModel() {
    private val _attrs  = MutableLiveData<List<AttrModel>>()
    val attrs:LiveData<List<AttrModel>> = _attrs

    fun initData(){
        val targetAttrs = repo.getRoleGameInfo().roleAbilityModel.attrModel.attrs

        _attrs.value = targetAttrs
    }

    /**
     * Only writes to the repo; attrs keeps its old value until initData runs again.
     */
    fun updateAttrs(attrs:List<AttrModel>){
        repo.updateAttrs(attrs)
    }
}
