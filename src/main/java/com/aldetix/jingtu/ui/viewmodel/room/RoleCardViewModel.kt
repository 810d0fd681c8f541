package com.aldetix.jingtu.ui.viewmodel.room

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import timber.log.Timber

class RoleCardViewModel(
    val repo: RoleInfoRepo
) : BaseViewModel() {

    companion object {

        /**
         * Codes compared against RoleInfo.Attr.atrType in initGameInfo. An attribute with LEVEL or
         * any unlisted code is not sorted into any list.
         */
        var LEVEL = "00"
        var CONSUME = "01"
        var MUTABLE = "02"
        var BASE = "03"
        var EXTENSION = "04"

    }

    override fun clean() {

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

    fun searchUserInfoByGM(context: FragmentActivity, roleInfo: RoleInfo) {
        clean()
        viewModelScope.launch {
            val reqBean = repo.searchUserInfoByGM(roleInfo)
            // Only a successful response reaches initGameInfo; on failure the current values stay
            // as they are.
            if (reqBean.succeed) {
                initGameInfo(reqBean.verifyData)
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
     * Both this and rolSexImage are mapped from _rolSex, so one write updates the text and the
     * icon. Any code other than "0", "1" or "2" takes the last branch.
     */
    val rolSex: LiveData<String> = Transformations.map(_rolSex) {
        when (it) {
            "0" -> "男"
            "1" -> "女"
            "2" -> "中性"
            else -> "扶她"
        }
    }

    val rolSexImage: LiveData<Int> = Transformations.map(_rolSex) {
        when (it) {
            "0" -> R.drawable.ic_male
            "1" -> R.drawable.ic_female
            "2" -> R.drawable.ic_neutral
            else -> R.drawable.ic_futa
        }
    }

    internal val _job = MutableLiveData<String>()
    val job = _job

    private val _appearanceData = MutableLiveData<RoleInfo.Basic>()

    val appearance: LiveData<String> = Transformations.map(_appearanceData) {
        it.bscValue
    }

    private val _experienceData = MutableLiveData<RoleInfo.Basic>()

    val experience: LiveData<String> = Transformations.map(_experienceData) {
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

    internal val _pfcList = MutableLiveData<List<List<PfcInfo.PfcOneList>>>()
    val pfcList: LiveData<List<List<PfcInfo.PfcOneList>>> = _pfcList

    private val _wholePfcList = MutableLiveData<List<PfcInfo.PfcOneList>>()
    val wholePfcList: LiveData<List<PfcInfo.PfcOneList>> = _wholePfcList

    fun initGameInfo(gameInfo: RoomRoleInfoResp) {

        val fixHP = ArrayList<RoleInfo.Attr>()
        val baseAttr = ArrayList<RoleInfo.Attr>()
        val extraAttr = ArrayList<RoleInfo.Attr>()
        val hpAttr = ArrayList<RoleInfo.Attr>()

        gameInfo.roleInfo?.let {
            for (i in 0 until it.attrList.size) {
                if (it.attrList[i] != null) {
                    val attr = it.attrList[i]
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
            // hpAttr must hold at least three CONSUME entries in the order hp, mp, pt, or indexing
            // here throws; any extra entries are ignored.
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

            // rolLevel must be non-null here; the two calls below rely on the same value.
            _attrPointMax.value = getAttrPointMax(it.rolLevel!!)
            _pfcPointMax.value = getPfcPointMax(it.rolLevel)
            _skillPointMax.value = getSkillPointMax(it.rolLevel)

            // Used points are derived as max minus available; with a level-4 role and rolXp 3, max
            // is 10 and used is 7.
            _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
            _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
            _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!

        }

        val basicTraitList = ArrayList<RoleInfo.Basic>()

        // Only one appearance ("02") and one experience ("03") entry is kept, with a later one
        // replacing an earlier one. Every "04" entry is collected as a trait.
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
        // This must run after _attrList is set at 267, because getMatchedPfcList reads the base
        // attributes from it rather than from gameInfo.
        _pfcList.value = getMatchedPfcList(gameInfo)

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
     * Groups each proficiency under one of the first four base attributes by matching pfoType
     * against atrId, giving exactly four buckets. A proficiency matching none of them is dropped,
     * and when two ids are equal the earlier bucket wins. At least four base attributes are needed
     * as soon as there is one proficiency to place.
     */
    private fun getMatchedPfcList(gameInfo: RoomRoleInfoResp): List<List<PfcInfo.PfcOneList>> {
        val matchedList: MutableList<MutableList<PfcInfo.PfcOneList>> =
            ArrayList(4).apply {
                repeat(4) {
                    add(mutableListOf())
                }
            }

        val list = _attrList.value!!
        for (pfc in gameInfo.pfcRoleOneList) {
            when (pfc.pfoType) {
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

    fun updateRoleSex(
        editName: String,
        oldValue: String,
        newValue: String,
        type: Int
    ) {
        viewModelScope.launch {
            val reqBean = repo.updateRoleSex(editName, oldValue, newValue, type)
            if (reqBean.succeed) {
                _rolSex.value = newValue
            }
        }
    }

    fun updateRoleLevel() {
        viewModelScope.launch {
            val reqBean = repo.updateRoleLevel()
            if (reqBean.succeed) {
                // A level that was never loaded stays null instead of becoming 1.
                _level.value = _level.value?.plus(1)
            }
        }
    }

    fun levelDown() {
        viewModelScope.launch {
            val reqBean = repo.levelDown()
            if (reqBean.succeed) {
                // The level is reset before the pools are recomputed, and clearAttrPfcSkill uses
                // level 0 directly.
                _level.value = 0
                clearAttrPfcSkill()
            }
        }
    }

    internal fun clearAttrPfcSkill() {
        // The lists are edited in place and then reassigned so observers are notified even though
        // the instance is the same.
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

        // Pools fall back to their level-0 sizes (attributes 8, proficiencies 6, skills 0), which
        // makes every used count zero.
        _attrPointAvailable.value = getAttrPointMax(0)
        _pfcPointAvailable.value = getPfcPointMax(0)
        _skillPointAvailable.value = getSkillPointMax(0)
        _attrPointMax.value = getAttrPointMax(0)
        _pfcPointMax.value = getPfcPointMax(0)
        _skillPointMax.value = getSkillPointMax(0)

        _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
        _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
        _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!

        _hpMax.value = 0
        _mpMax.value = 0
        _hp.value = 0
        _mp.value = 0

    }

    suspend fun addRoleBuff(bufName: String, bufDesc: String): Boolean {
        var ans = false

        // viewModelScope dispatches on the main thread, so the LiveData writes inside may use
        // .value. The job is a child of viewModelScope, not of the caller, so cancelling the
        // caller does not stop the request. Clearing the ViewModel does stop it, and then join
        // returns with ans still false.
        val job = viewModelScope.launch {

            val reqBean = repo.addRoleBuff(bufName, bufDesc)

            if (reqBean.succeed) {
                val data = _buffList.value
                val bufItem = RoleInfo.Buff()
                bufItem.bufName = bufName
                bufItem.bufDesc = bufDesc
                data?.let {
                    val ls = data.toMutableList()
                    ls.add(bufItem)
                    _buffList.value = ls
                    ans = true
                }
            }
        }
        job.join()
        return ans
    }

    suspend fun updateBuff(
        buffItem: RoleInfo.Buff,
        newName: String,
        newValue: String
    ): Boolean {

        var ans = false

        val backUpValue = buffItem.bufDesc
        buffItem.bufName = newName
        buffItem.bufDesc = newValue

        val job = viewModelScope.launch {

            val reqBean = repo.updateRoleBuff(buffItem)

            if (!reqBean.succeed) {
                buffItem.bufDesc = backUpValue
            } else {
                ans = true
            }

        }

        job.join()
        return ans
    }

    suspend fun deleteBuff(buffItem: RoleInfo.Buff): Boolean {
        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.deleteRoleBuff(buffItem)

            if (reqBean.succeed) {
                val data = _buffList.value
                val ls = data?.toMutableList()
                val index = buffList.value?.indexOf(buffItem)
                index?.let {
                    ls?.removeAt(index)
                }
                _buffList.value = ls
                ans = true
            }
        }

        job.join()
        return ans
    }

    /**
     * Only stores the chosen file for preview; nothing is sent to the server.
     */
    fun changeRoleHeadTemp(file: File) {
        _rolHeadFile.value = file
    }

    suspend fun userExitRoom(): Boolean {

        var ans = false
        val job = viewModelScope.launch {
            val reqBean = repo.userExitRoom()
            if (reqBean.succeed) {
                ans = true
            }
        }
        job.join()

        return ans
    }

    suspend fun gmDestroyRoom(): Boolean {
        var ans = false
        val job = viewModelScope.launch {
            val reqBean = repo.gmDestroyRoom()
            if (reqBean.succeed) {
                ans = true
            }
        }
        job.join()
        return ans
    }

    suspend fun gmKickRoomRole(roleInfo: RoleInfo): Boolean {
        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.gmKickRoomRole(roleInfo)

            if (reqBean.succeed) {
                ans = true
            }
        }

        job.join()
        return ans
    }

    suspend fun updateRoleBasicNew(
        rolHeadView: File,
        rolName: String?,
        rolSex: String?,
        rolClassName: String?
    ): Boolean {

        var ans = false

        val job = viewModelScope.launch {
            val reqBean = repo.updateRoleBasicNew(
                rolHeadView = rolHeadView,
                rolName = rolName,
                rolSex = rolSex,
                rolClassName = rolClassName
            )
            if (reqBean.succeed) {
                val filePath = reqBean.verifyData.filePath
                // rolName must be non-null when the request succeeds.
                updateRongYunInfo(filePath, rolName!!)
                ans = true
            }
        }

        job.join()

        return ans
    }

    /**
     * The user info is read, changed and assigned back, so LoginManager's setter sees the new name
     * and head path.
     */
    internal fun updateRongYunInfo(filePath: String, rolName: String) {
        val loginManager: LoginManager = getLoginManager()
        // The object read here gets the new name and head.
        val ryUserInfo: RyUserInfo = getLoginManager().ryUserInfo
        ryUserInfo.name = rolName
        ryUserInfo.head = filePath

        loginManager.ryUserInfo = ryUserInfo
    }

    suspend fun updateRoleBasicNew(
        rolName: String?,
        rolSex: String?,
        rolClassName: String?
    ): Boolean {
        var ans = false

        val job = viewModelScope.launch {

            val reqBean =
                repo.updateRoleBasicNew(rolName = rolName, rolSex = rolSex, rolClassName = rolClassName)

            if (reqBean.succeed) {
                val filePath = reqBean.verifyData.filePath
                updateRongYunInfo(filePath, rolName!!)
                ans = true
            }
        }

        job.join()
        return ans
    }

    fun updateAppearance(newValue: String) {
        viewModelScope.launch {

            // Throws unless initGameInfo received a basic entry of type "02".
            val _appearanceDataValue = _appearanceData.value!!

            if (updateBasic(_appearanceDataValue, newValue)) {
                _appearanceDataValue.bscValue = newValue
                _appearanceData.value = _appearanceDataValue
            }
        }
    }

    fun updateExperience(newValue: String) {
        viewModelScope.launch {
            // Throws unless initGameInfo received a basic entry of type "03".
            val _experienceDataValue = _experienceData.value!!
            if (updateBasic(_experienceDataValue, newValue)) {
                _experienceDataValue.bscValue = newValue
                _experienceData.value = _experienceDataValue
            }
        }
    }

    suspend fun updateTrait(oldTrait: RoleInfo.Basic, newName: String, newDesc: String) : Boolean {

        var ans = false

        val job = viewModelScope.launch {
            // The request goes out on a copy so the displayed trait keeps its old name and text
            // unless the server accepts the change.
            val req = oldTrait.copy()
            req.bscName = newName
            req.bscValue = newDesc

            if (updateBasic(req, newDesc)) {
                oldTrait.bscName = newName
                oldTrait.bscValue = newDesc
                // Reassigning the same list notifies observers of the in-place edit to oldTrait.
                _traitList.value = _traitList.value
                ans = true
            }

        }

        job.join()
        return ans
    }

    suspend fun deleteTrait(
        trait: RoleInfo.Basic,
    ): Boolean {
        var ans = false
        val job = viewModelScope.launch {

            val reqBean = repo.deleteTrait(trait)

            if (reqBean.succeed) {
                val data = _traitList.value
                val ls = data?.toMutableList()
                val index = traitList.value?.indexOf(trait)
                index?.let {
                    ls?.removeAt(index)
                }
                _traitList.value = ls
                ans = true
            }
        }
        job.join()

        return ans
    }

    internal suspend fun updateBasic(basic: RoleInfo.Basic, newValue: String): Boolean {

        var ans = false

        val job = viewModelScope.launch {

            // The name sent is taken from basic itself, so callers put a new name on the object
            // before calling.
            val reqBean = repo.updateTrait(
                basic,
                 basic.bscName,
                newValue
            )

            if (reqBean.succeed) {
                ans = true
            }

        }

        job.join()
        return ans
    }

    suspend fun learnTrait(traitName: String, traitDesc: String): Boolean {

        var ans = false

        val basic = RoleInfo.Basic().apply { 
            // Uses the same "04" type that initGameInfo sorts into the trait list.
            bscType = "04"
            bscName = traitName
            bscValue = traitDesc
        }
        val job = viewModelScope.launch {
            val reqBean = repo.addTrait(basic)
            if (reqBean.succeed) {
                val data = _traitList.value
                data?.let {
                    val newLs = data.toMutableList()
                    newLs.add(basic)
                    _traitList.value = newLs
                    ans = true
                }
            }
        }

        job.join()
        return ans
    }

    suspend fun addBuff(name: String, desc: String): Boolean {

        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.addUserBuff(name, desc)

            if (reqBean.succeed) {
                val buff = RoleInfo.Buff().apply {
                    bufId = reqBean.verifyData.bufId
                    bufName = name
                    bufDesc = desc
                }

                val data = _buffList.value
                data?.let {
                    _buffList.value = listOf(buff)
                    ans = true
                }

            }

        }

        job.join()
        return ans
    }

    suspend fun updatePfcList(
        newPfcList: List<List<PfcInfo.PfcOneList>>,
        context: Context,
    ): Boolean {
        var ans = false

        val job = viewModelScope.launch {

            // An empty list sends no request and returns false.
            if (newPfcList.isEmpty()) return@launch
            val list = _pfcList.value
            val rolePfcList = ArrayList<PfcInfo.PfcOneList>()

            if (list.isNullOrEmpty()) {
                for (ls in newPfcList) {
                    for (i in 0 until ls.size) {
                        val pfc = ls[i] as PfcInfo.PfcOneList
                        // Only proficiencies with a level above zero are sent to the server.
                        if (pfc.pfoLevel > 0) {
                            rolePfcList.add(pfc)
                        }
                    }
                }
            } else {
                for (ls in list) {
                    for (i in 0 until ls.size) {
                        val pfc = ls[i] as PfcInfo.PfcOneList
                        if (pfc.pfoLevel > 0) {
                            rolePfcList.add(pfc)
                        }
                    }
                }
            }


            val reqBean = repo.updateRolePfc(rolePfcList)

            var deltaNew: Int

            if (reqBean.succeed) {

                deltaNew = 0
                // Used points become the sum of every level in newPfcList. For levels 2, 1 and 3
                // with a max of 8, used is 6 and available is 2.
                for (type in 0 until newPfcList.size) {
                    for (pfc in newPfcList[type]) {
                        deltaNew += pfc.pfoLevel
                    }
                }

                _pfcPointUsed.value = deltaNew
                _pfcPointAvailable.value = _pfcPointMax.value!! - _pfcPointUsed.value!!

                val newWholeJob = viewModelScope.launch{

                    val newWholeList = ArrayList<PfcInfo.PfcOneList>()

                    // Copies the new level onto the matching existing entry by pfoId, so the
                    // grouped list keeps its object identity. It is then flattened into the whole
                    // list and re-posted so observers see the in-place changes.
                    for (ls in list.orEmpty()) {
                        for (oldPfc in ls) {
                            for (type in 0 until newPfcList.size) {
                                for (newPfc in newPfcList[type]) {
                                    if (newPfc.pfoId == oldPfc.pfoId) {
                                        oldPfc.pfoLevel = newPfc.pfoLevel
                                        break
                                    }
                                }
                            }
                        }
                    }

                    for (ls in list.orEmpty()) {
                        newWholeList.addAll(ls)
                    }

                    _wholePfcList.value = newWholeList

                    _pfcList.value = list
                }
                newWholeJob.join()

                ans = true

            }

        }

        job.join()
        return ans
    }

    suspend fun learnSkill(
        skill: SkillInfo.SkillOneList,
        isCustom: Boolean,
        context: Activity
    ): Boolean {
        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.addUserSkill(skill, isCustom)

            if (reqBean.succeed) {
                val data = _skillList.value
                data?.let {
                    val newList = it.toMutableList()
                    newList.add(skill)
                    _skillList.value = newList
                    ans = true
                }
            }

        }

        job.join()

        return ans
    }

    suspend fun updateSkill(
        oldSkill: SkillInfo.SkillOneList,
        newName: String,
        newDesc: String
    ): Boolean {

        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.updateRoleSkill(oldSkill, newName, newDesc)

            if (reqBean.succeed) {
                oldSkill.skoName = newName
                oldSkill.skoDesc = newDesc
                ans = true
            }
        }

        job.join()

        return ans
    }

    suspend fun deleteSkill(
        skill: SkillInfo.SkillOneList,
    ): Boolean {

        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.deleteRoleSkill(skill)

            if (reqBean.succeed) {
                val data = _skillList.value
                data?.let {
                    val newList = it.toMutableList()
                    // Removes the first element equal to skill; the list is copied first so
                    // observers receive a new instance.
                    newList.remove(skill)
                    _skillList.value = newList
                    ans = true
                }
            }

        }

        job.join()

        return ans
    }

    suspend fun updateAttr(
        attrList: List<RoleInfo.Attr>,
        type: String,
        context: Activity
    ): Boolean {
        var ans = false

        val job = viewModelScope.launch {

            val reqBean = repo.updateAttr(attrList,type)

            if (reqBean.succeed) {
                ans = true
            }

        }

        job.join()
        return ans
    }

    suspend fun updateHpAttr(attrList: List<RoleInfo.Attr>, context: Activity): Boolean {

        // Each attribute update path passes its own code through updateAttr to the repo.
        val ans = updateAttr(attrList, "001", context)

        if (ans) {
            var hpMax = 0
            var hp = 0
            // The cast holds because _attrList always receives a MutableList from this class.
            // Slots 0 and 1 of the attribute list take the two hp entries, and slots 2 and 3 are
            // written by updateMpAttr.
            val data = _attrList.value as MutableList<RoleInfo.Attr>?
            if (data!=null) {
                data[0] = attrList[0]
                data[1] = attrList[1]
            }

            _attrList.value = data
            // hp is the sum of the bases of the given entries; bases 5 and 3 give an hp of 8.
            for (attr in attrList) {
                hp += attr.atrValueBase
                hpMax += attr.atrValueMax
            }

            _hpMax.value = hpMax
            _hp.value = hp
        }
        return ans
    }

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

    suspend fun updatePt(pt: Int, context: Activity): Boolean {

        val attr = _ptData.value!!
        attr.atrValueBase = pt
        val ls = listOf(attr)
        val ans = updateAttr(ls, "003", context)

        if (ans) {
            val data = _attrList.value
            data?.let {
                _ptData.value = attr
                _pt.value = pt
            }
            _attrList.value = data
        }

        return ans
    }

    suspend fun updateAllAttr(attrList: List<RoleInfo.Attr>, context: Activity): Boolean {
        val ans = updateAttr(attrList, "004", context)

        if (ans) {
            _attrList.value = attrList.toMutableList()
        }

        var mp = 0
        var mpMax = 0
        var hp = 0
        var hpMax = 0
        for (attr in attrList) {
            // Attributes named 力量 or 敏捷 feed the hp pool; every other attribute feeds the mp pool.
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

    fun getAttrPointMax(level: Int): Int {
        return if (level == 0) {
            8
        } else {
            // One point per three levels on top of 8: level 1 gives 9, level 3 gives 9, level 4
            // gives 10, level 7 gives 11.
            8 + (level - 1) / 3 + 1
        }
    }

    fun getPfcPointMax(level: Int): Int {

        return if (level <= 1) {
            6
        } else {
            // Level 0 or 1 gives 6, then the pool jumps to 8 at level 2 and grows by 2 every three
            // levels: level 4 gives 8, level 5 gives 10, level 8 gives 12.
            8 + (level - 2) / 3 * 2
        }
    }

    fun getSkillPointMax(level: Int): Int {

        return if (level <= 2) {
            0
        } else {
            // No skill points before level 3; after that one per three levels, so level 3 gives 1,
            // level 5 gives 1 and level 6 gives 2.
            level / 3
        }

    }

    suspend fun suspendDemo(): Boolean {

        var ans = false

        val job = viewModelScope.launch {
            ans = true
        }

        job.join()
        return ans
    }

    fun getAttrRate(): String {
        // Renders used over max, for example max 10 with 3 available gives "7/10"; both values
        // must already be set.
        return (attrPointMax.value!! - attrPointAvailable.value!!).toString() + "/" + attrPointMax.value.toString()
    }

    fun getPfcRate(): String {
        return (pfcPointMax.value!! - pfcPointAvailable.value!!).toString() + "/" + pfcPointMax.value.toString()
    }

    fun getSkillRate(): String {
        return (skillPointMax.value!! - skillPointAvailable.value!!).toString() + "/" + skillPointMax.value.toString()
    }

}
