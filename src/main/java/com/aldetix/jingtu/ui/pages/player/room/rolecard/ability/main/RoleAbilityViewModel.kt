/*
 * Holds a role card's level, point budgets and its attribute, personality and skill lists as
 * read-only LiveData for the ability screen. Nothing is filled until initData runs. That call
 * pulls the role ability model from the repository, derives each maximum from the level through
 * RoleLevelModel and counts used points from the stored data. The route reads skillPointAvailable
 * and getOfficialSkill from here when it builds its skill menu.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo

import javax.inject.Inject

class RoleAbilityViewModel @Inject constructor(
    val repo: RoleAbilityRepo,
) : BaseViewModel() {

    private val _level = MutableLiveData<Int>()
    val level: LiveData<Int> = _level

    /** 原始属性点 */
    private val _attrPointMax = MutableLiveData<Int>()
    val attrPointMax: LiveData<Int> = _attrPointMax

    /** 已用属性点 */
    private val _attrPointUsed = MutableLiveData<Int>()
    val attrPointUsed: LiveData<Int> = _attrPointUsed

    /** 原始性格点 */
    private val _pfcPointMax = MutableLiveData<Int>()
    val pfcPointMax: LiveData<Int> = _pfcPointMax

    /** 已用性格点 */
    private val _pfcPointUsed = MutableLiveData<Int>()
    val pfcPointUsed: LiveData<Int> = _pfcPointUsed

    /** 可用技能点 */
    private val _skillPointAvailable = MutableLiveData<Int>()
    val skillPointAvailable: LiveData<Int> = _skillPointAvailable

    /** 原始技能点 */
    private val _skillPointMax = MutableLiveData<Int>()
    val skillPointMax: LiveData<Int> = _skillPointMax

    /** 已使用技能点 */
    private val _skillPointUsed = MutableLiveData<Int>()
    val skillPointUsed: LiveData<Int> = _skillPointUsed

    /** 属性的列表 */
    private val _attrs = MutableLiveData<List<AttrModel>>()
    val attrs: LiveData<List<AttrModel>> = _attrs

    /** 性格的列表 */
    private val _pfcList = MutableLiveData<List<List<PfcModel>>>()
    val pfcList: LiveData<List<List<PfcModel>>> = _pfcList

    /** 技能的列表 */
    private val _skills = MutableLiveData<List<SkillModel>>()
    val skills: LiveData<List<SkillModel>> = _skills

    /** 房间信息 */
    fun getRoomInfo(): RoomInfoResp = repo.getRoomInfoModel()

    /** 官方技能列表 */
    fun getOfficialSkill(): List<SkillModel> = repo.getOfficialSkills()

    /**
     * Uses LiveData.setValue, so it must be called on the main thread, and observers see each
     * field change in this order.
     */
    fun initData() {
        /* 实现数据转换 */
        _level.value = repo.getRoleAbilityModel().levelModel.level

        /* 属性点 */
        _attrPointMax.value = RoleLevelModel.getMaxAttrPoint(_level.value!!)
        /* 性格点 */
        _pfcPointMax.value = RoleLevelModel.getMaxPfcPoint(_level.value!!)
        /* 技能点 */
        _skillPointMax.value = RoleLevelModel.getMaxSkillPoint(_level.value!!)

        _attrPointUsed.value = repo.getRoleAbilityModel().attrModel.usedAttrPoint

        // Used personality points are the sum of each personality's level; levels 2, 1 and 3 give
        // 6.
        _pfcPointUsed.value = run {
            var level = 0
            repo.getRoleAbilityModel().pfcs.forEach {
                level += it.level
            }
            level
        }

        // Each owned skill counts as one used point, so max 5 with 2 skills leaves 3 available.
        _skillPointUsed.value = repo.getRoleAbilityModel().skills.size
        _skillPointAvailable.value = _skillPointMax.value!! - _skillPointUsed.value!!

        /* 属性列表 */
        _attrs.value = repo.getRoleAbilityModel().attrModel.attrs
        /* 性格列表 计算新的列表结构 */
        _pfcList.value = RoleAbilityModel.getMatchedPfcList(
            repo.getRoleAbilityModel().pfcs,
            repo.getRoleAbilityModel().attrModel.attrs
        )

        /* 技能列表 */
        _skills.value = repo.getRoleAbilityModel().skills
    }

}
