/*
 * Holds one role card's state as LiveData and keeps it in step with the server. initGameInfo fills
 * the fields from one RoomRoleInfoResp, either passed in or fetched by searchUserInfoByGM. After
 * that, most edit methods send one request through repo, check it with VerifyResponseUtil, and
 * only then write the matching LiveData, often by changing cached items in place and setting the
 * same list again so observers refresh. The suspend edit methods launch a child of viewModelScope,
 * join it and return whether it succeeded. Point totals are derived: each max comes from the level
 * through the three formulas at the end, and each used count is max minus the available count the
 * server returns.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.bean.game.Trait
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import java.io.File
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.LearnSkillResp
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.net.json.response.UpdateAttrResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import timber.log.Timber

class RoleCardViewModel(
    val repo: RoleInfoRepo
) : BaseViewModel() {

    /**
     * Codes compared with RoleInfo.Attr.atrType in initGameInfo: CONSUME entries feed hp, mp and
     * pt, BASE entries become attrList, and MUTABLE and EXTENSION entries are sorted into their
     * own lists. They are var, so the when branches compare against whatever these hold at that
     * moment.
     */
    companion object {

        var LEVEL = "00"
        var CONSUME = "01"
        var MUTABLE = "02"
        var BASE = "03"
        var EXTENSION = "04"

    }

    fun clean() {

    }

    fun updateRoleAttr(
        context: Context,
        editId: String,
        editName: String,
        oldValue: String,
        newValue: String,
        extValue: String,
        type: Int,
        position: Int
    ) {

    }

    /**
     * Loads the given role's card and rebuilds all state through initGameInfo; on a failed check
     * nothing is written and the old values stay.
     */
    fun searchUserInfoByGM(context: FragmentActivity, roleInfo: RoleInfo) {
        clean()
        viewModelScope.launch {
            val reqBean = getAsyncResult(true) { repo.searchUserInfoByGM(roleInfo) }
            if (VerifyResponseUtil.isJsonSuccess(reqBean, "")) {
                // The body must be a RoomRoleInfoResp, or the cast throws inside the coroutine.
                initGameInfo(reqBean!!.body as RoomRoleInfoResp)
            }
        }
    }

    /**
     * rolHead, rolName, level
     * attrPointAvailable,attrPointMax
     * pfcPointAvailable,pfcPointMax,
     * skillPointAvailable,skillPointMax
     * rolSex, job, traitList, attrList, skillList, pfcList
     */
    internal val _rolHead = MutableLiveData<String>()
    val rolHead: LiveData<String> = _rolHead

    /**
     * A local image file picked for preview, set only by changeRoleHeadTemp; it does not change
     * rolHead, which holds the server path.
     */
    private val _rolHeadFile = MutableLiveData<File>()
    val rolHeadFile: LiveData<File> = _rolHeadFile

    internal val _rolName = MutableLiveData<String>()
    val rolName: LiveData<String> = _rolName

    internal val _level = MutableLiveData<Int>()
    val level: LiveData<Int> = _level

    internal val _attrPointAvailable = MutableLiveData<Int>()
    val attrPointAvailable: LiveData<Int> = _attrPointAvailable

    internal val _attrPointMax = MutableLiveData<Int>()
    val attrPointMax: LiveData<Int> = _attrPointMax

    /**
     * Each method that changes a max or an available count also rewrites the matching used value
     * as max minus available; it is not derived by a mapping, so a new writer must do the same.
     */
    internal val _attrPointUsed = MutableLiveData<Int>()
    val attrPointUsed: LiveData<Int> = _attrPointUsed

    internal val _pfcPointAvailable = MutableLiveData<Int>()
    val pfcPointAvailable: LiveData<Int> = _pfcPointAvailable

    internal val _pfcPointMax = MutableLiveData<Int>()
    val pfcPointMax: LiveData<Int> = _pfcPointMax

    internal val _pfcPointUsed = MutableLiveData<Int>()
    val pfcPointUsed: LiveData<Int> = _pfcPointUsed

    internal val _skillPointAvailable = MutableLiveData<Int>()
    val skillPointAvailable: LiveData<Int> = _skillPointAvailable

    internal val _skillPointMax = MutableLiveData<Int>()
    val skillPointMax: LiveData<Int> = _skillPointMax

    internal val _skillPointUsed = MutableLiveData<Int>()
    val skillPointUsed: LiveData<Int> = _skillPointUsed

    internal val _rolSex = MutableLiveData<String>()
    /**
     * Only the raw code is stored; "0", "1" and "2" map to the first three labels and any other
     * code gets the fourth.
     */
    val rolSex: LiveData<String> = _rolSex.map {
        when (it) {
            "0" -> "男"
            "1" -> "女"
            "2" -> "中性"
            else -> "扶她"
        }
    }

    /**
     * A second mapping of the same source, so one write to _rolSex refreshes both the label and
     * the icon and they cannot disagree.
     */
    val rolSexImage: LiveData<Int> = _rolSex.map {
        when (it) {
            "0" -> R.drawable.ic_male
            "1" -> R.drawable.ic_female
            "2" -> R.drawable.ic_neutral
            else -> R.drawable.ic_futa
        }
    }

    internal val _job = MutableLiveData<String>()
    /**
     * Exposes the MutableLiveData itself rather than a read-only view, so callers can write it as
     * well as observe it.
     */
    val job = _job

    private val _appearanceData = MutableLiveData<RoleInfo.Basic>()

    /**
     * Only bscValue is shown, but the whole Basic is kept because updateBasic needs its id, name
     * and old value.
     */
    val appearance: LiveData<String> = _appearanceData.map {
        it.bscValue
    }

    private val _experienceData = MutableLiveData<RoleInfo.Basic>()

    val experience: LiveData<String> = _experienceData.map {
        it.bscValue
    }

    internal val _traitList = MutableLiveData<List<RoleInfo.Basic>>()
    val traitList: LiveData<List<RoleInfo.Basic>> = _traitList

    private val _officialTraitList = MutableLiveData<List<Trait>>()
    val officialTraitList: LiveData<List<Trait>> = _officialTraitList

    private val _hp = MutableLiveData<Int>()
    val hp: LiveData<Int> = _hp

    private val _hpMax = MutableLiveData<Int>()
    val hpMax: LiveData<Int> = _hpMax

    private val _mp = MutableLiveData<Int>()
    val mp: LiveData<Int> = _mp

    private val _mpMax = MutableLiveData<Int>()
    val mpMax: LiveData<Int> = _mpMax

    private val _pt = MutableLiveData<Int>()
    val pt: LiveData<Int> = _pt

    private val _ptMax = MutableLiveData<Int>()
    val ptMax: LiveData<Int> = _ptMax

    /**
     * Holds the third CONSUME attribute object itself, so updatePt can edit and resend it without
     * searching the lists.
     */
    private val _ptData = MutableLiveData<RoleInfo.Attr>()

    private val _attrList = MutableLiveData<List<RoleInfo.Attr>>()

    val attrList: LiveData<List<RoleInfo.Attr>> = _attrList

    internal val _buffList = MutableLiveData<List<RoleInfo.Buff>>()

    val buffList: LiveData<List<RoleInfo.Buff>> = _buffList

    private val _officialBuffList = MutableLiveData<List<RoleInfo.Buff>>()
    val officialBuffList: LiveData<List<RoleInfo.Buff>> = _officialBuffList

    internal val _skillList = MutableLiveData<List<SkillInfo.SkillOneList>>()
    val skillList: LiveData<List<SkillInfo.SkillOneList>> = _skillList

    private val _officialSkillList = MutableLiveData<List<SkillInfo.SkillOneList>>()
    val officialSkillList: LiveData<List<SkillInfo.SkillOneList>> = _officialSkillList

    /**
     * Four groups; group i holds the pfc entries whose pfoType equals the atrId of attribute i in
     * attrList, as built by getMatchedPfcList.
     */
    internal val _pfcList = MutableLiveData<List<List<PfcInfo.PfcOneList>>>()
    val pfcList: LiveData<List<List<PfcInfo.PfcOneList>>> = _pfcList

    /**
     * The ungrouped role pfc list; right after initGameInfo the groups in _pfcList hold the same
     * objects, so changing an item in one changes it in both.
     */
    private val _wholePfcList = MutableLiveData<List<PfcInfo.PfcOneList>>()
    val wholePfcList: LiveData<List<PfcInfo.PfcOneList>> = _wholePfcList

    /**
     * Writes through .value, so it must run on the main thread; searchUserInfoByGM calls it from
     * viewModelScope.
     */
    fun initGameInfo(gameInfo: RoomRoleInfoResp) {

        val fixHP = ArrayList<RoleInfo.Attr>()
        val baseAttr = ArrayList<RoleInfo.Attr>()
        val extraAttr = ArrayList<RoleInfo.Attr>()
        val hpAttr = ArrayList<RoleInfo.Attr>()

        // If roleInfo is null this whole block is skipped and those fields keep their previous
        // values, while the lists below are still filled.
        gameInfo.roleInfo?.let {
            for (i in 0 until it.attrList.size) {
                if (it.attrList[i] != null) {
                    val attr = it.attrList[i]
                    // Null entries are skipped, and an atrType matching none of the four codes is
                    // dropped.
                    when (attr!!.atrType) {
                        CONSUME -> {
                            hpAttr.add(attr)
                        }
                        MUTABLE -> {
                            fixHP.add(attr)
                        }
                        BASE -> {
                            baseAttr.add(attr)
                        }
                        EXTENSION -> {
                            extraAttr.add(attr)
                        }
                    }
                }
            }
            // Expects at least three CONSUME attributes in the order hp, mp, pt; fewer makes the
            // index throw IndexOutOfBoundsException.
            _hpMax.value = hpAttr[0].atrValueMax
            _mpMax.value = hpAttr[1].atrValueMax
            _ptMax.value = hpAttr[2].atrValueMax

            _hp.value = hpAttr[0].atrValueBase
            _mp.value = hpAttr[1].atrValueBase
            _pt.value = hpAttr[2].atrValueBase

            _ptData.value = hpAttr[2]

            _rolHead.value = it.rolHead
            _rolName.value = it.rolName
            _rolSex.value = it.rolSex
            _job.value = it.rolClassName

            Log.d("测试", "张三：走着了？？？")

            _level.value = it.rolLevel
            _attrPointAvailable.value = it.rolXp
            _pfcPointAvailable.value = it.rolPotential
            _skillPointAvailable.value = it.rolSkillPoint

            // rolLevel must not be null. Example: level 4 gives maxes 10, 8 and 1; with rolXp 3
            // the attribute used count is 10 - 3 = 7.
            _attrPointMax.value = getAttrPointMax(it.rolLevel!!)
            _pfcPointMax.value = getPfcPointMax(it.rolLevel)
            _skillPointMax.value = getSkillPointMax(it.rolLevel)

            // Throws if the server left any of the three available counts null.
            _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
            _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
            _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!

        }

        val basicTraitList = ArrayList<RoleInfo.Basic>()

        // Type "02" is the appearance, "03" the experience and "04" a trait kept in server order;
        // a later duplicate of "02" or "03" overwrites the earlier one, and other types are
        // dropped.
        for (basic in gameInfo.basicList) {
            when (basic.bscType) {
                "02" -> _appearanceData.value = basic
                "03" -> _experienceData.value = basic
                "04" -> basicTraitList.add(basic)
            }
        }

        _traitList.value = basicTraitList
        _officialTraitList.value = gameInfo.traitList
        _attrList.value = baseAttr
        _buffList.value = gameInfo.bufRoleList
        _officialBuffList.value = gameInfo.bufRoomList
        _skillList.value = gameInfo.skillRoleOneList
        _officialSkillList.value = gameInfo.skillRoomOneList
        _wholePfcList.value = gameInfo.pfcRoleOneList
        // Must come after _attrList is set, because getMatchedPfcList reads _attrList.value to
        // build the groups.
        _pfcList.value = getMatchedPfcList(gameInfo)

        // These loops only write debug logs and change no state.
        for (attr in _attrList.value!!) {
            Timber.d("OverView ATTR:  " + attr.atrName + " value: " + attr.atrValueBase + "/" + attr.atrValueMax + "  id: " + attr.atrId + " type: " + attr.atrType)
        }

        for (pfc in gameInfo.pfcRoleOneList) {
            Timber.d("OverView PFC:  " + pfc.pfoName + "   level:  " + pfc.pfoLevel + "\" type:  " + pfc.pfoType)
        }

        for (skill in gameInfo.skillRoomOneList) {
            Timber.d("OverView Skill:  " + skill.skoName + "   skoType:  " + skill.skoType + "\" typeName:  " + skill.typeName)
        }

        for (trait in gameInfo.traitList) {
            Timber.d("OverView Trait:  " + trait.trtName + " ___ " + trait.trtDesc)
        }

    }

    /**
     * Builds four empty groups and puts each pfc into the group whose base attribute id equals its
     * pfoType. Example: base ids a, b, c, d and a pfc with pfoType c land in group 2; a pfc
     * matching none of them is left out.
     */
    private fun getMatchedPfcList(gameInfo: RoomRoleInfoResp): List<List<PfcInfo.PfcOneList>> {
        val matchedList: MutableList<MutableList<PfcInfo.PfcOneList>> =
            ArrayList<MutableList<PfcInfo.PfcOneList>>(4).apply {
                repeat(4) {
                    add(mutableListOf())
                }
            }

        // Throws if _attrList is unset; the indices follow attrList order, which is also the order
        // updateHpAttr and updateMpAttr write into.
        val list = _attrList.value!!
        for (pfc in gameInfo.pfcRoleOneList) {
            when (pfc.pfoType) {
                // Branches are tried in order, so a list shorter than four throws once a pfc fails
                // the earlier matches and reaches a missing index.
                list[0].atrId -> {
                    (matchedList[0]).add(pfc)
                }
                list[1].atrId -> {
                    (matchedList[1]).add(pfc)
                }
                list[2].atrId -> {
                    (matchedList[2]).add(pfc)
                }
                list[3].atrId -> {
                    (matchedList[3]).add(pfc)
                }
            }
        }
        return matchedList
    }

    /**
     * The type code is "0" followed by type, so type 1 sends "01".
     */
    fun updateRoleSex(
        editName: String,
        oldValue: String,
        newValue: String,
        type: Int
    ) {
        viewModelScope.launch {
            // 修改角色性别
            getAsyncResult(true) {
                repo.updateRoleBasicInfo(
                    editName, oldValue, newValue, "0$type"
                )
            }.let { result ->
                if (VerifyResponseUtil.isJsonSuccess(result, "${editName}修改失败：")) {
                    showToast("${editName} 修改成功")
                    // The shared GameInfoData copy is updated too, so code reading it instead of
                    // this ViewModel sees the new code.
                    GameInfoData.gameInfo.roleInfo.rolSex = newValue
                    // The raw code is what gets cached; the mappers turn it into text and icon.
                    _rolSex.value = newValue
                }
            }
        }
    }

    /**
     * Sends the current level and the current level plus one under code "02", the same code
     * levelDown uses.
     */
    fun updateRoleLevel() {
        viewModelScope.launch {
            val levelRes = getAsyncResult(false) {
                val oldLevel = level.value
                // Throws if level has not been loaded yet.
                val newLevel = (level.value!! + 1).toString()
                repo.updateRoleBasicInfo(
                    "等级",
                    oldLevel.toString(),
                    newLevel,
                    "02"
                )
            } as CommonResponseJson<*>?
            val isSuccess = VerifyResponseUtil.isJsonSuccess(
                levelRes, "等级修改失败："
            )
            if (!isSuccess) return@launch
            showToast("等级修改成功")
            // The point counts come from the body read as a RoleInfo, while the new level is
            // computed locally as the old value plus one.
            val roleInfo: RoleInfo? = levelRes?.body as RoleInfo?
            val newLevel = _level.value!! + 1
            _level.value = newLevel
            // 更新当前可用点数
            _attrPointAvailable.value = roleInfo?.rolXp
            _pfcPointAvailable.value = roleInfo?.rolPotential
            _skillPointAvailable.value = roleInfo?.rolSkillPoint
            // Example: going from 3 to 4 gives maxes 10, 8 and 1.
            _attrPointMax.value = getAttrPointMax(newLevel)
            _pfcPointMax.value = getPfcPointMax(newLevel)
            _skillPointMax.value = getSkillPointMax(newLevel)
            // 更新属性已用点数
            _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
            _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
            _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!
        }
    }

    /**
     * Sends "0" as the new level under code "02", then resets the local card to level 0.
     */
    fun levelDown() {
        viewModelScope.launch {
            val response = getAsyncResult(false) {
                repo.updateRoleBasicInfo(
                    "等级",
                    level.value!!.toString(),
                    "0",
                    "02"
                )
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "修改失败：")) {
                showToast("修改成功")
                _level.value = 0 // 更新变量值
                // The level is set first; clearAttrPfcSkill then fills the point fields from the
                // level-0 maxes.
                clearAttrPfcSkill() // levelDown后，清除旧的属性、风格、技能
            }
        }
    }

    /**
     * Zeroes attribute values and pfc levels on the cached objects themselves, replaces the skill
     * list with an empty one and resets the point counts.
     */
    internal fun clearAttrPfcSkill() {
        // apply returns the same list, and setting it again notifies observers even though the
        // reference is unchanged.
        _attrList.value = _attrList.value?.apply {
            for (attr in this) {
                attr.atrValueBase = 0
                attr.atrValueMax = 0
            }
        }
        _wholePfcList.value = _wholePfcList.value?.apply {
            for (pfc in this) {
                pfc.pfoLevel = 0
            }
        }
        _pfcList.value = _pfcList.value?.apply {
            for (typedPfcList in this) {
                for (pfc in typedPfcList) {
                    pfc.pfoLevel = 0
                }
            }
        }
        _skillList.value = arrayListOf()

        // Level-0 maxes are 8, 6 and 0, and available is set equal to max, so all three used
        // counts become 0.
        _attrPointAvailable.value = getAttrPointMax(0)
        _pfcPointAvailable.value = getPfcPointMax(0)
        _skillPointAvailable.value = getSkillPointMax(0)
        _attrPointMax.value = getAttrPointMax(0)
        _pfcPointMax.value = getPfcPointMax(0)
        _skillPointMax.value = getSkillPointMax(0)

        _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
        _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
        _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!

        // pt and ptMax are not reset here.
        _hpMax.value = 0
        _mpMax.value = 0
        _hp.value = 0
        _mp.value = 0

    }

    suspend fun addRoleBuff(bufName: String, bufDesc: String): Boolean {
        val result = Ref.BooleanRef()

        // viewModelScope dispatches on the main thread, so the LiveData writes inside may use
        // .value. The job is a child of viewModelScope, not of the caller, so cancelling the
        // caller does not stop the request. Clearing the ViewModel does stop it, and then join
        // returns with the result still false.
        val job = viewModelScope.launch {
            // 增加状态
            val addBufResp = getAsyncResult(true) { repo.addRoleBuff(bufName, bufDesc) }
            if (!VerifyResponseUtil.isJsonSuccess(addBufResp, "新增状态失败：")) return@launch
            showToast("新增状态成功")
            val newRole = RoleInfo.Buff()
            newRole.bufName = bufName
            newRole.bufDesc = bufDesc
            // The body is read without a cast, and the !! throws if it is missing.
            newRole.rolBufId = addBufResp!!.body!!.rolBufId
            // Throws if the buff list has not been loaded, unlike addBuff.
            val realBufList = _buffList.value!!.toMutableList()
            // 新状态放在列表最前面
            realBufList.add(0,newRole)
            _buffList.value = realBufList
            result.element = true
        }
        job.join()
        return result.element
    }

    /**
     * The new text goes onto buffItem before the call because updateRoleBuff receives the item
     * itself; deleteBuff uses the same call with 2 in place of 3.
     */
    suspend fun updateBuff(
        buffItem: RoleInfo.Buff,
        newName: String,
        newValue: String
    ): Boolean {

        val result = Ref.BooleanRef()

        val backUpValue = buffItem.bufDesc
        val backUpName = buffItem.bufName
        buffItem.bufName = newName
        buffItem.bufDesc = newValue

        // As in addRoleBuff, a child of viewModelScope is joined so the outcome can be returned.
        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.updateRoleBuff(buffItem, 3)
            } as CommonResponseJson<*>?
            if (VerifyResponseUtil.isJsonSuccess(response, "修改状态失败：")) {
                showToast("修改状态成功")
                // re-emit the same list so observers refresh
                _buffList.value = _buffList.value
                result.element = true
            } else {
                // On failure the local edit is rolled back so the item shows the old text again.
                buffItem.bufName = backUpName
                buffItem.bufDesc = backUpValue
            }
        }

        job.join()
        return result.element
    }

    /**
     * remove matches by equals; the result is true once the server accepts, even if no item was
     * removed locally.
     */
    suspend fun deleteBuff(buffItem: RoleInfo.Buff): Boolean {
        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            // 删除状态
            val promise = getAsyncResult(true) { repo.updateRoleBuff(buffItem, 2) }
            val updateBufResp = promise as CommonResponseJson<*>?
            if (!VerifyResponseUtil.isJsonSuccess(updateBufResp, "删除状态失败：")) return@launch
            showToast("删除状态成功")
            // Removes the first element equal to buffItem, if any; a null list stays null.
            _buffList.value = _buffList.value?.toMutableList()?.apply { remove(buffItem) }
            result.element = true
        }

        job.join()
        return result.element
    }

    /**
     * Only the preview file changes; nothing is uploaded and rolHead keeps its value.
     */
    fun changeRoleHeadTemp(file: File) {
        _rolHeadFile.value = file
    }

    /**
     * Leaves the room in GameInfoData and, on success, clears the stored room id; unlike most
     * methods it shows no success toast.
     */
    suspend fun userExitRoom(): Boolean {

        val result = Ref.BooleanRef()
        val job = viewModelScope.launch {
            // 退出房间
            getAsyncResult(true) {
                // Both ids are read inside the request block, so they are taken from GameInfoData
                // when the request starts.
                val romId: String = GameInfoData.gameInfo.roomInfo.romId
                val rolId = GameInfoData.gameInfo.roleInfo.rolId
                repo.userExitRoom(romId, rolId)//用户退出房间
            }.let { result1 ->
                if (VerifyResponseUtil.isJsonSuccess(result1, "退出房间失败:")) {
                    GameInfoData.gameInfo.roomInfo.romId = ""
                    result.element = true
                }
            }
        }
        job.join()

        return result.element
    }

    /**
     * Changes no local state; the caller acts on the returned flag.
     */
    suspend fun gmDestroyRoom(): Boolean {
        val result = Ref.BooleanRef()
        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.gmDestroyRoom(GameInfoData.gameInfo.roomInfo.romId)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "房间解散失败:")) {
                result.element = true
            }
        }
        job.join()
        return result.element
    }

    /**
     * Uses the room held in GameInfoData; no local list is changed, only the toast and the
     * returned flag show the outcome.
     */
    suspend fun gmKickRoomRole(roleInfo: RoleInfo): Boolean {
        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.kickRoomRole(roleInfo, GameInfoData.gameInfo.roomInfo)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "用户${roleInfo.rolName}踢出失败:")) {
                showToast("用户${roleInfo.rolName}踢出成功")
                result.element = true
            }
        }

        job.join()
        return result.element
    }

    /**
     * Two requests in order: the image is uploaded first, and the basic info is sent with the
     * returned path only if the upload passed its check.
     */
    suspend fun updateRoleBasicNew(
        rolHeadView: File,
        rolName: String?,
        rolSex: String?,
        rolClassName: String?
    ): Boolean {

        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            val upFile = getAsyncResult(true) { repo.upFile(rolHeadView) } as CommonResponseJson<*>?
            if (!VerifyResponseUtil.isJsonSuccess(upFile, "上传头像失败:")) return@launch
            // 使用 upFile 上传结果
            val basicUpRes = getAsyncResult(true) {
                // Any null among the three text arguments throws here inside the coroutine, before
                // the second request is sent.
                repo.updateRoleBasicNew(
                    (upFile!!.body as UpFileResp).filePath, rolName!!, rolSex!!, rolClassName!!
                )
            } as CommonResponseJson<*>?
            val isSuccess = VerifyResponseUtil.isJsonSuccess(
                basicUpRes, "更新角色基本信息失败:"
            )
            if (!isSuccess) return@launch
            showToast("更新角色基本信息成功")
            // Local fields change only after both server calls succeed, and the head takes the
            // uploaded path.
            // 改成上传后新数据
            _rolHead.value = (upFile!!.body as UpFileResp).filePath
            _rolName.value = rolName
            _rolSex.value = rolSex
            _job.value = rolClassName
            // The chat user info takes the same uploaded path and name, so it matches the card.
            updateRongYunInfo((upFile.body as UpFileResp).filePath, rolName!!)
            result.element = true
        }

        job.join()

        return result.element
    }

    /**
     * Edits the name and head of the current RyUserInfo and assigns the object back through the
     * loginManager property setter.
     */
    internal fun updateRongYunInfo(filePath: String, rolName: String) {
        val loginManager: LoginManager = getLoginManager()
        val ryUserInfo: RyUserInfo = getLoginManager().ryUserInfo
        ryUserInfo.name = rolName
        ryUserInfo.head = filePath

        loginManager.ryUserInfo = ryUserInfo
    }

    /**
     * Keeps the current head and resends rolHead's value, so rolHead must already be loaded or the
     * !! throws.
     */
    suspend fun updateRoleBasicNew(
        rolName: String?,
        rolSex: String?,
        rolClassName: String?
    ): Boolean {
        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {

            val basicUpRes = getAsyncResult(true) {
                repo.updateRoleBasicNew(rolHead.value!!, rolName!!, rolSex!!, rolClassName!!)
            } as CommonResponseJson<*>?

            val isSuccess = VerifyResponseUtil.isJsonSuccess(
                basicUpRes, "更新角色基本信息失败:"
            )

            if (!isSuccess) return@launch
            showToast("更新角色基本信息成功")

            // The head is left as is. Only the text fields change, and only after the server
            // reports success.
            // 改成上传后新数据
            _rolName.value = rolName
            _rolSex.value = rolSex
            _job.value = rolClassName
            result.element = true
        }

        job.join()
        return result.element
    }

    /**
     * Not suspend: the caller gets no result. It throws if the appearance has not been loaded, and
     * the cached Basic changes only after updateBasic succeeds; setting it again reruns the
     * appearance mapping.
     */
    fun updateAppearance(newValue: String) {
        viewModelScope.launch {

            val _appearanceDataValue = _appearanceData.value!!

            if (updateBasic(_appearanceDataValue, newValue)) {
                _appearanceDataValue.bscValue = newValue
                _appearanceData.value = _appearanceDataValue
            }
        }
    }

    /**
     * Same flow as updateAppearance, for the experience entry.
     */
    fun updateExperience(newValue: String) {
        viewModelScope.launch {
            val _experienceDataValue = _experienceData.value!!
            if (updateBasic(_experienceDataValue, newValue)) {
                _experienceDataValue.bscValue = newValue
                _experienceData.value = _experienceDataValue
            }
        }
    }

    /**
     * The request is built from a copy carrying the new name and text, so the cached trait is left
     * alone unless the server accepts; the captured var ans is boxed by Kotlin the same way
     * Ref.BooleanRef is used elsewhere.
     */
    suspend fun updateTrait(oldTrait: RoleInfo.Basic, newName: String, newDesc: String) : Boolean {

        var ans = false

        val job = viewModelScope.launch {
            val req = oldTrait.copy()
            req.bscName = newName
            req.bscValue = newDesc

            // updateBasic sends the copy's current bscValue, which already holds newDesc, as the
            // old value and newDesc as the new value.
            if (updateBasic(req, newDesc)) {
                oldTrait.bscName = newName
                oldTrait.bscValue = newDesc
                // Setting the same list again makes trait observers redraw the changed item.
                _traitList.value = _traitList.value
                ans = true
            }

        }

        job.join()
        return ans
    }

    /**
     * Removes by equals from a fresh copy of the list; a null list stays null.
     */
    suspend fun deleteTrait(
        trait: RoleInfo.Basic,
    ): Boolean {
        val result = Ref.BooleanRef()
        val job = viewModelScope.launch {
            val response = getAsyncResult(false) {
                //调用网络访问接口返回的结果
                repo.deleteRoleBasicTrait(trait.rolBscId)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "")) {
                // Setting the list again after remove() is what notifies observers of _traitList.
                _traitList.value = _traitList.value?.toMutableList()?.apply { remove(trait) }
                result.element = true
            }
        }
        job.join()

        return result.element
    }

    /**
     * Launches its own child job and joins it, so a coroutine calling this from inside
     * viewModelScope suspends until the reply is checked. It sends the id, the name, the current
     * value as old, the new value, null and code "12"; the toast label comes from BASIC_TYPE
     * looked up by bscType.
     */
    internal suspend fun updateBasic(basic: RoleInfo.Basic, newValue: String): Boolean {

        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {

            val response = getAsyncResult(true) {
                repo.updateRoleBasicInfo(basic.rolBscId, basic.bscName, basic.bscValue, newValue, null, "12")
            } as CommonResponseJson<*>?
            if (VerifyResponseUtil.isJsonSuccess(response, GameInfoData.BASIC_TYPE[basic.bscType] + "修改失败：")) {
                result.element = true
                showToast(GameInfoData.BASIC_TYPE[basic.bscType] + "修改成功")
            }

        }

        job.join()
        return result.element
    }

    suspend fun learnTrait(traitName: String, traitDesc: String): Boolean {

        val result = Ref.BooleanRef()

        // Type "04" is the code initGameInfo files as a trait, so the new entry sits with the
        // loaded traits.
        val basic = RoleInfo.Basic().apply { 
            bscType = "04"
            bscName = traitName
            bscValue = traitDesc
        }
        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.addRoleBasic(basic)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "${GameInfoData.BASIC_TYPE[basic.bscType]}新增失败：")) {
                showToast("${GameInfoData.BASIC_TYPE[basic.bscType]}新增成功")
                // The server-given id is stored on the new Basic so later updateTrait and
                // deleteTrait calls can address it.
                basic.rolBscId =
                    (response!!.body as RoleInfo.Basic).rolBscId // 加入列表时，加入rolBscId
                _traitList.value =
                    _traitList.value?.toMutableList()?.also { it1 -> it1.add(basic) }
                result.element = true
            }
        }

        job.join()
        return result.element
    }

    /**
     * Unlike addRoleBuff, the new buff goes to the end, and a null list stays null while the
     * method still returns true.
     */
    suspend fun addBuff(name: String, desc: String): Boolean {

        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            // 添加状态
            val addBufResp = getAsyncResult(true) { repo.addRoleBuff(name, desc) }
            if (!VerifyResponseUtil.isJsonSuccess(addBufResp, "状态新增失败：")) return@launch
            showToast("状态新增成功")
            val realBufList = _buffList.value?.toMutableList()
            realBufList?.also {
                val newRole = RoleInfo.Buff()
                newRole.bufName = name
                newRole.bufDesc = desc
                newRole.rolBufId = addBufResp!!.body!!.rolBufId
                realBufList.add(newRole)
            }
            // A null list stays null.
            _buffList.value = realBufList
            result.element = true
        }

        job.join()
        return result.element
    }

    /**
     * The groups are flattened in order before sending; for example [[a, b], [], [c], [d]] becomes
     * [a, b, c, d]. On success _pfcList takes the caller's grouped list, while _wholePfcList and
     * the maxes stay unchanged.
     */
    suspend fun updatePfcList(
        newPfcList: List<List<PfcInfo.PfcOneList>>,
        context: Context,
    ): Boolean {
        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                val pfcList: MutableList<PfcInfo.PfcOneList> = mutableListOf()
                for (onePfcList in newPfcList) {
                    for (one in onePfcList) {
                        pfcList.add(one)
                    }
                }
                repo.updatePfcList(pfcList)
            } as CommonResponseJson<*>?
            if (VerifyResponseUtil.isJsonSuccess(response, "专精修改失败：")) {
                showToast("专精修改成功")
                _pfcList.value = newPfcList
                // The three available counts and the bag capacity come from the UpdateAttrResp
                // body; the bag value goes to the RoleItemViewModel that ViewModelProvider returns
                // for that owner, created with the factory if none exists yet.
                _attrPointAvailable.value = (response!!.body as UpdateAttrResp).rolXp
                _pfcPointAvailable.value = (response.body as UpdateAttrResp).rolPotential
                _skillPointAvailable.value = (response.body as UpdateAttrResp).rolSkillPoint
                _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
                _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
                _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!
                // context must be a ViewModelStoreOwner or the cast throws.
                ViewModelProvider(
                    context as ViewModelStoreOwner,
                    RoleItemViewModelFactory(RoleItemRepo.getInstance())
                )[RoleItemViewModel::class.java]._bagCapacityMax.value =
                    (response.body as UpdateAttrResp).bagWeightMax
                result.element = true
            }
        }

        job.join()
        return result.element
    }

    /**
     * The server id is written onto the passed skill object and that object is put at the front of
     * the list; the point counts come from LearnSkillResp.
     */
    suspend fun learnSkill(
        skill: SkillInfo.SkillOneList,
        isCustom: Boolean,
        context: Activity
    ): Boolean {
        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                // The response goes back unchecked here, and is verified below.
                repo.addRoleSKill(skill, isCustom)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "${skill.skoName}学习失败：")) {
                showToast("${skill.skoName}学习成功")
                skill.rolSkoId = (response!!.body as LearnSkillResp).rolSkoId // 加入技能列表时，加入rolSkoId
                // If the list is null, nothing is added.
                _skillList.value = _skillList.value?.toMutableList()?.also { it1 -> it1.add(0, skill) }
                _attrPointAvailable.value = (response.body as LearnSkillResp).rolXp
                _pfcPointAvailable.value = (response.body as LearnSkillResp).rolPotential
                _skillPointAvailable.value = (response.body as LearnSkillResp).rolSkillPoint
                _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
                _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
                _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!
                result.element = true
            }
        }

        job.join()

        return result.element
    }

    /**
     * The cached skill object changes only after the server accepts, and the same list is set
     * again so observers redraw it.
     */
    suspend fun updateSkill(
        oldSkill: SkillInfo.SkillOneList,
        newName: String,
        newDesc: String
    ): Boolean {

        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            // 修改技能
            getAsyncResult(true) {
                repo.updateSkill(oldSkill, newName, newDesc)
            }.let { response ->
                if (VerifyResponseUtil.isJsonSuccess(response, "修改技能失败：")) {
                    showToast("修改技能成功")
                    oldSkill.skoName = newName
                    oldSkill.skoDesc = newDesc
                    _skillList.value = skillList.value
                    result.element = true
                }
            }
        }

        job.join()

        return result.element
    }

    /**
     * On success the skill is removed by equals and one skill point is given back locally rather
     * than read from the server.
     */
    suspend fun deleteSkill(
        skill: SkillInfo.SkillOneList,
    ): Boolean {

        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            //调用协程异步方法，并等待服务返回结果
            val response = getAsyncResult(true) {
                //调用网络访问接口返回的结果
                repo.forgetSKill(skill)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "${skill.skoName}遗忘失败：")) {
                showToast("${skill.skoName}遗忘成功")
                // The list is copied, changed and set again, so observers of _skillList see the
                // removal; a null list stays null.
                _skillList.value = _skillList.value?.toMutableList()?.apply { remove(skill) }
                // Example: max 2 and available 0 become available 1 and used 1; if available was
                // null, plus gives null and the next line throws.
                _skillPointAvailable.value = skillPointAvailable.value?.plus(1)
                _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!
                result.element = true
            }
        }

        job.join()

        return result.element
    }

    /**
     * Shared by the four attribute methods below, which differ in the type code ("001" to "004")
     * and in the local state they update afterwards. On success it sets the three available counts
     * and the RoleItemViewModel bag capacity; context must be a ViewModelStoreOwner or the cast
     * throws.
     */
    suspend fun updateAttr(
        attrList: List<RoleInfo.Attr>,
        type: String,
        context: Activity
    ): Boolean {
        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            val jsonResp: CommonResponseJson<*>? = getAsyncResult(true) {
                repo.updateRoleAttrNew(type,attrList)
            }
            if (VerifyResponseUtil.isJsonSuccess(jsonResp,"修改属性失败：")) {
                showToast("修改属性成功")
                _attrPointAvailable.value = (jsonResp!!.body as UpdateAttrResp).rolXp
                _pfcPointAvailable.value =  (jsonResp.body as UpdateAttrResp).rolPotential
                _skillPointAvailable.value = (jsonResp.body as UpdateAttrResp).rolSkillPoint
                _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
                _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
                _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!
                (context as ViewModelStoreOwner).let {
                    val viewModelFactory =
                        RoleItemViewModelFactory(RoleItemRepo.getInstance())
                    val viewModel = ViewModelProvider(it,viewModelFactory).get(RoleItemViewModel::class.java)
                    viewModel._bagCapacityMax.value = (jsonResp.body as UpdateAttrResp).bagWeightMax
                }
                result.element = true
            }
        }

        job.join()
        return result.element
    }

    /**
     * Expects at least two entries, which replace positions 0 and 1 of the cached base attributes.
     * hp and hpMax are sums over all passed entries: base 3 and 4 with max 5 and 6 give hp 7 and
     * hpMax 11.
     */
    suspend fun updateHpAttr(attrList: List<RoleInfo.Attr>, context: Activity): Boolean {

        val ans = updateAttr(attrList, "001", context)

        if (ans) {
            var hpMax = 0
            var hp = 0
            // The cast works because _attrList holds an ArrayList from initGameInfo or a
            // toMutableList copy from updateAllAttr; the list is changed in place and then set
            // again to notify.
            val data = _attrList.value as MutableList<RoleInfo.Attr>?
            if (data!=null) {
                data[0] = attrList[0]
                data[1] = attrList[1]
            }

            _attrList.value = data
            for (attr in attrList) {
                hp += attr.atrValueBase
                hpMax += attr.atrValueMax
            }

            _hpMax.value = hpMax
            _hp.value = hp
        }
        return ans
    }

    /**
     * Same as updateHpAttr, but the two entries replace positions 2 and 3 and the sums go to mp
     * and mpMax.
     */
    suspend fun updateMpAttr(attrList: List<RoleInfo.Attr>, context: Activity): Boolean {

        val ans = updateAttr(attrList, "002", context)

        if (ans) {
            var mp = 0
            var mpMax = 0
            val data = _attrList.value as MutableList<RoleInfo.Attr>?
            if (data!=null) {
                data[2] = attrList[0]
                data[3] = attrList[1]
            }

            _attrList.value = data
            for (attr in attrList) {
                mp += attr.atrValueBase
                mpMax += attr.atrValueMax
            }

            _mp.value = mp
            _mpMax.value = mpMax
        }
        return ans
    }

    /**
     * Edits the cached pt attribute before the request, since that object is what gets sent;
     * throws if pt has not been loaded.
     */
    suspend fun updatePt(pt: Int, context: Activity): Boolean {

        val attr = _ptData.value!!
        attr.atrValueBase = pt
        val ls = listOf(attr)
        val ans = updateAttr(ls, "003", context)

        if (ans) {
            val data = _attrList.value
            // _ptData and _pt are written only when _attrList is loaded.
            data?.let {
                _ptData.value = attr
                _pt.value = pt
            }
            _attrList.value = data
        }

        return ans
    }

    /**
     * On success the cached list becomes a mutable copy of the input, which lets updateHpAttr and
     * updateMpAttr write into it later.
     */
    suspend fun updateAllAttr(attrList: List<RoleInfo.Attr>, context: Activity): Boolean {
        val ans = updateAttr(attrList, "004", context)

        if (!ans) return ans
        _attrList.value = attrList.toMutableList()

        var mp = 0
        var mpMax = 0
        var hp = 0
        var hpMax = 0
        for (attr in attrList) {
            // Attributes named by these two strings add to hp; every other one adds to mp.
            // Example: bases 3 and 4 under those names and 5 under another give hp 7 and mp 5.
            if (attr.atrName == "力量" || attr.atrName == "敏捷") {
                hpMax += attr.atrValueMax
                hp += attr.atrValueBase
            } else {
                mpMax += attr.atrValueMax
                mp += attr.atrValueBase
            }
        }

        _hpMax.value = hpMax
        _mpMax.value = mpMax
        _hp.value = hp
        _mp.value = mp


        return ans
    }

    /**
     * Rises by one at levels 1, 4, 7 and so on: level 0 gives 8, levels 1 to 3 give 9, levels 4 to
     * 6 give 10.
     */
    fun getAttrPointMax(level: Int): Int {
        return if (level == 0) {
            8
        } else {
            8 + (level - 1) / 3 + 1
        }
    }

    /**
     * Levels 1 and below give 6; from level 2 it is 8 and grows by 2 every three levels, so levels
     * 2 to 4 give 8 and levels 5 to 7 give 10.
     */
    fun getPfcPointMax(level: Int): Int {

        return if (level <= 1) {
            6
        } else {
            8 + (level - 2) / 3 * 2
        }
    }

    /**
     * Zero up to level 2, then level divided by three with integer division: levels 3 to 5 give 1
     * and level 6 gives 2.
     */
    fun getSkillPointMax(level: Int): Int {

        return if (level <= 2) {
            0
        } else {
            level / 3
        }

    }

    /**
     * Sends addRoleBuff with the fixed arguments shown and changes no LiveData; only the toast and
     * the returned flag show the outcome.
     */
    suspend fun suspendDemo(): Boolean {

        val result = Ref.BooleanRef()

        val job = viewModelScope.launch {
            // result.element is set to true only on success; otherwise it stays false.
            val jsonResp = getAsyncResult(true) { repo.addRoleBuff("","") } as CommonResponseJson<*>?
            if (VerifyResponseUtil.isJsonSuccess(jsonResp,"失败：")) {
                showToast("成功")
                result.element = true
            }
        }

        job.join()
        return result.element
    }

    /**
     * Returns "used/max", computed from max and available rather than from the stored used value;
     * max 10 with 3 available gives "7/10", and it throws if either value is unset.
     */
    fun getAttrRate(): String {
        return (attrPointMax.value!! - attrPointAvailable.value!!).toString() + "/" + attrPointMax.value.toString()
    }

    fun getPfcRate(): String {
        return (pfcPointMax.value!! - pfcPointAvailable.value!!).toString() + "/" + pfcPointMax.value.toString()
    }

    fun getSkillRate(): String {
        return (skillPointMax.value!! - skillPointAvailable.value!!).toString() + "/" + skillPointMax.value.toString()
    }

}
