/*
 * Holds the state and signals that the role card screens share. Role, room, item and skill data
 * are read from the repositories through getters, so each access reflects what the repository
 * holds at that moment. Refresh requests travel as LiveEvent values in LiveData: a caller invokes
 * a toXxx method and anything observing the matching LiveData reacts. Most streams are private
 * mutable holders exposed as read-only LiveData, but guideBkgdReturn is mutable in public.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.NoteRepo
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo

import javax.inject.Inject

class RoleCardViewModel @Inject constructor(
    val repo: NoteRepo,
    val roleInfoRepo: RoleInfoRepo,
    val listRepo: RoleItemRepo,
    val abilityReop: RoleAbilityRepo
) : BaseViewModel() {

    /**
     * Returns 0 when modFlag is not a key in the map, so callers must handle 0 as "no background".
     */
    fun getRoleOfficialSkiilGroundRes(modFlag:String) : Int {
        return Constant.roleOfficialSkillBackGroundTypeIconMap[modFlag] ?: 0
    }


    /**
     * Re-read from roleInfoRepo on every access rather than cached here.
     */
    val roleInfoModel: RoleInfoModel
        get() = roleInfoRepo.roleInfoModel

    val roomInfo: RoomInfoResp
        get() = roleInfoRepo.gameInfo.roomInfoModel

    fun isShowRoleAiImage() : Boolean {
       // Reads the role through roleInfoRepo.roleGameInfo, not through roleInfoModel above, and is
       // true for exactly two modFlag values.
       return roleInfoRepo.roleGameInfo.roleInfoModel.modFlag == "BEWIN" || roleInfoRepo.roleGameInfo.roleInfoModel.modFlag == "SAS_WZZF"
    }

    // 刷新角色指引属性
    private val _toRefreshRoleGuideATTR = MutableLiveData<LiveEvent<Boolean>>()
    val toRefreshRoleGuideATTR: LiveData<LiveEvent<Boolean>> = _toRefreshRoleGuideATTR

    fun toReturnGuidAttr() {
        _toRefreshRoleGuideATTR.value = LiveEvent(true)
    }

    // 刷新角色指引背景
    private val _toRefreshRoleGuideBKGD = MutableLiveData<LiveEvent<RoleExperienceModel>>()
    val toRefreshRoleGuideBKGD: LiveData<LiveEvent<RoleExperienceModel>> = _toRefreshRoleGuideBKGD

    // 指引背景返回
    val guideBkgdReturn = MutableLiveData<LiveEvent<RoleExperienceModel>>()

    /**
     * Feeds toRefreshRoleGuideBKGD. The similarly named toReturnGuidBackground feeds
     * guideBkgdReturn instead.
     */
    fun toReturnGuidBKGD(experience: RoleExperienceModel) {
        _toRefreshRoleGuideBKGD.value = LiveEvent(experience)
    }

    fun toReturnGuidBackground(experience: RoleExperienceModel) {
        guideBkgdReturn.value = LiveEvent(experience)
    }

    // 刷新人物卡
    private val _toRefreshRoleCard = MutableLiveData<LiveEvent<Boolean>>()
    val toRefreshRoleCard: LiveData<LiveEvent<Boolean>> = _toRefreshRoleCard

    fun toRefreshRoleCard() {
        _toRefreshRoleCard.value = LiveEvent(true)
    }

    // IM消息触发刷新人物卡
    fun toRefreshRoleCardByIM() {
        _toRefreshRoleCard.setPostValue(LiveEvent(true))
    }

    // 刷新人物卡顶部按钮
    private val _toRefreshRoleCardTop = MutableLiveData<LiveEvent<Boolean>>()
    val toRefreshRoleCardTop: LiveData<LiveEvent<Boolean>> = _toRefreshRoleCardTop

    fun toRefreshRoleCardTop() {
        _toRefreshRoleCardTop.value = LiveEvent(true)
    }

    // 刷新背景
    private val _toRefreshBackground = MutableLiveData<LiveEvent<Boolean>>()
    val toRefreshBackground: LiveData<LiveEvent<Boolean>> = _toRefreshBackground

    fun toRefreshBackground() {
        _toRefreshBackground.value = LiveEvent(true)
    }

    // 刷新能力
    private val _toRefreshAbility = MutableLiveData<LiveEvent<Boolean>>()
    val toRefreshAbility: LiveData<LiveEvent<Boolean>> = _toRefreshAbility

    fun toRefreshAbility() {
        _toRefreshAbility.value = LiveEvent(true)
    }

    /**
     * Builds a new list on each call, with bag items first and then storage items, and duplicates
     * kept. For example, 2 bag items and 3 storage items give 5 entries, with indices 0 to 1 from
     * the bag.
     */
    fun getRoleItem(): List<ItemModel> {
        val data: MutableList<ItemModel> = mutableListOf()
        data.addAll(listRepo.roleItemModel.bagItems)
        data.addAll(listRepo.roleItemModel.storageItems)
        return data
    }

    fun getRoleSkill(): List<SkillModel> {
        return abilityReop.getRoleAbilityModel().skills
    }
}
