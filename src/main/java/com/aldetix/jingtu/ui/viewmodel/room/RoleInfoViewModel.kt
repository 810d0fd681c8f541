/*
 * Holds the state of one game role as LiveData and rebuilds tree-item lists for a tree-style
 * RecyclerView from a RoomRoleInfoResp. initGameInfo sorts the role's attributes into buckets by
 * type code and publishes the header fields. It then builds the basic/trait, attribute, consume,
 * talent, skill and buff lists, and roleAndRoomPfc and roleAndRoomSkill mark which room-wide
 * entries the role has learned. Each edit method launches in viewModelScope, calls the repo
 * through getAsyncResult and checks the reply with VerifyResponseUtil.isJsonSuccess; only on
 * success does it change items in place and re-post the same list so observers redraw. Edits read
 * lists that initGameInfo filled, so it has to run first; some edits also write through to
 * GameInfoData.gameInfo and loginManager.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.ui.item.BasicAttrItem
import com.aldetix.jingtu.ui.item.BasicItem
import com.aldetix.jingtu.ui.item.BasicTypeItem
import com.aldetix.jingtu.ui.item.BuffItem
import com.aldetix.jingtu.ui.item.BuffLearnItem
import com.aldetix.jingtu.ui.item.ConsumeItem
import com.aldetix.jingtu.ui.item.PfcOneItem
import com.aldetix.jingtu.ui.item.PfcTypeItem
import com.aldetix.jingtu.ui.item.SkillOneItem
import com.aldetix.jingtu.ui.item.SkillTypeItem
import com.aldetix.jingtu.ui.item.TraitItem
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every server call here goes through the injected RoleInfoRepo, and the public LiveData getters
 * expose read-only views of the private mutable fields below.
 */
class RoleInfoViewModel(val repo: RoleInfoRepo) : BaseViewModel() {

    private val _rolHead = MutableLiveData<String>()
    val rolHead: LiveData<String>
        get() = _rolHead
    /**
     * A locally picked head image waiting to be uploaded: changeRoleHeadTemp sets it, upFile reads
     * it, and a successful head update or CancelChangeRoleHead sets it back to null.
     */
    private val _rolHeadFile = MutableLiveData<File>()
    val rolHeadFile: LiveData<File>
        get() = _rolHeadFile
    private val _rolName = MutableLiveData<String>()
    val rolName: LiveData<String>
        get() = _rolName
    /**
     * Holds the display label made from the role's sex code ("0", "1" or anything else), not the
     * raw code.
     */
    private val _rolSex = MutableLiveData<String>()
    val rolSex: LiveData<String>
        get() = _rolSex
    private val _rolLevel = MutableLiveData<Int>()
    val rolLevel: LiveData<Int>
        get() = _rolLevel
    /**
     * Replaced from the server reply after a level change, and reduced locally by the change in an
     * attribute's base value in updateRoleAttr.
     */
    private val _rolXp = MutableLiveData<Int>()
    val rolXp: LiveData<Int>
        get() = _rolXp
    /**
     * Adjusted locally by talent edits: minus one on learning, minus the level gain on raising,
     * plus the held level on forgetting.
     */
    private val _rolPotential = MutableLiveData<Int>()
    val rolPotential: LiveData<Int>
        get() = _rolPotential
    /**
     * Adjusted locally by skill edits: minus one per learned skill, plus one per forgotten skill.
     */
    private val _rolSkillPoint = MutableLiveData<Int>()
    val rolSkillPoint: LiveData<Int>
        get() = _rolSkillPoint
    /**
     * Built only from BASE-type attributes; levelDown and updateRoleAttr cast its entries to
     * BasicAttrItem and RoleInfo.Attr, so nothing else may be put in it.
     */
    private val _rolAttrItemList = MutableLiveData<ArrayList<TreeItem<*>>>()
    val rolAttrItemList: LiveData<ArrayList<TreeItem<*>>>
        get() = _rolAttrItemList
    private val _bgBasicItemList = MutableLiveData<ArrayList<TreeItem<*>>>()//背景-基础-特点-能力
    val bgBasicItemList: LiveData<ArrayList<TreeItem<*>>>
        get() = _bgBasicItemList
    private val _consumeItemList = MutableLiveData<ArrayList<TreeItem<*>>>()//属性-
    val consumeItemList: LiveData<ArrayList<TreeItem<*>>>
        get() = _consumeItemList
    private val _roomTraitList = MutableLiveData<ArrayList<TreeItem<*>>>()//全局特点-/TraitItem
    val roomTraitList: LiveData<ArrayList<TreeItem<*>>>
        get() = _roomTraitList
    /**
     * Holds learned skills taken from the room tree and, for non-GM users, one trailing empty
     * SkillOneItem that must stay last.
     */
    private val _skillRoleOneList = MutableLiveData<ArrayList<TreeItem<*>>>()//角色技能-/SkillOneItem
    val skillRoleOneList: LiveData<ArrayList<TreeItem<*>>>
        get() = _skillRoleOneList
    private val _skillRoomOneList = MutableLiveData<ArrayList<TreeItem<*>>>()//全局技能-/SkillTypeItem//SkillOneItem
    val skillRoomOneList: LiveData<ArrayList<TreeItem<*>>>
        get() = _skillRoomOneList
    /**
     * Same layout as the role skill list: learned talents, then a trailing empty PfcOneItem for
     * non-GM users.
     */
    private val _pfcRoleOneList = MutableLiveData<ArrayList<TreeItem<*>>>()//角色天赋-/PfcOneItem
    val pfcRoleOneList: LiveData<ArrayList<TreeItem<*>>>
        get() = _pfcRoleOneList
    private val _pfcRoomOneList = MutableLiveData<ArrayList<TreeItem<*>>>()//全局天赋-/PfcTypeItem//PfcOneItem
    val pfcRoomOneList: LiveData<ArrayList<TreeItem<*>>>
        get() = _pfcRoomOneList
    private val _bufRoleList = MutableLiveData<ArrayList<TreeItem<*>>>()//角色Buff-/BuffItem
    val bufRoleList: LiveData<ArrayList<TreeItem<*>>>
        get() = _bufRoleList
    private val _bufRoomList = MutableLiveData<ArrayList<TreeItem<*>>>()//全局Buff-/BuffLearnItem
    val bufRoomList: LiveData<ArrayList<TreeItem<*>>>
        get() = _bufRoomList

    /**
     * Attribute buckets refilled by initGameInfo according to atrType; of the four, only the
     * consume and base buckets are turned into items in this class.
     */
    val attrConsumeList = ArrayList<RoleInfo.Attr>()
    val attrMutableList = ArrayList<RoleInfo.Attr>()
    val attrBaseList = ArrayList<RoleInfo.Attr>()
    val attrExtList = ArrayList<RoleInfo.Attr>()

    /**
     * Plain UI signal holders; none of the methods in this class write them, so their values come
     * from the observing screens.
     */
    var bottomPagePosition = MutableLiveData<Int>()
    var showBottomPopup = MutableLiveData<Boolean>()
    var showBottomLayout = MutableLiveData<Boolean>()
    var isToRefreshRole = MutableLiveData<Boolean>()
    var toShowStoryItemName = MutableLiveData<String>()
    var onbottomPopupShown = MutableLiveData<Boolean>()

    /**
     * Clears the role skill and talent lists before the request, so they are empty while it runs.
     * The context must be a ViewModelStoreOwner such as an Activity, because it is cast to one to
     * reach the RoleItemViewModel.
     */
    fun searchUserInfoByGM(context: Context, roleInfo: RoleInfo) {
        clean()
        viewModelScope.launch {
            val jsonResp = getAsyncResult(true) { repo.searchUserInfoByGM(roleInfo) }
            if (VerifyResponseUtil.isJsonSuccess(jsonResp, "新增状态失败：")) {
                val resp = jsonResp!!.body as RoomRoleInfoResp
                (context as ViewModelStoreOwner).let {
                    val viewModelFactory =
                        RoleItemViewModelFactory(RoleItemRepo.getInstance())
                    // ViewModelProvider returns the instance already stored for this owner if one
                    // exists, so the reply is handed to the same RoleItemViewModel the screen
                    // uses.
                    val viewModel = ViewModelProvider(it, viewModelFactory).get(RoleItemViewModel::class.java)
                    viewModel.initByGM(resp)
                }
                Log.d("测试", "测试员：走着了0987654？？？")
                // Runs after the item view model is set up, and on the main dispatcher of
                // viewModelScope, so the LiveData can be set directly.
                initGameInfo(resp)
            }
        }
    }

    /**
     * Installs new empty lists rather than clearing the old ones, so items already held elsewhere
     * are left untouched.
     */
    fun clean() {
        _skillRoleOneList.value = ArrayList()
        _pfcRoleOneList.value = ArrayList()
    }

    /**
     * Order matters only within itself: the buckets must be filled before the base and consume
     * lists are built from them. The talent and skill passes run before consume and buffs but do
     * not depend on them.
     */
    fun initGameInfo(gameInfo: RoomRoleInfoResp) {
        // Cleared on each call so that reloading the same role does not duplicate attributes.
        attrConsumeList.clear()
        attrMutableList.clear()
        attrBaseList.clear()
        attrExtList.clear()
        gameInfo.roleInfo?.let { roleInfo ->
            for (i in 0 until roleInfo.attrList.size) {
                // Null entries are skipped, and any atrType outside "01" to "04" is dropped; for
                // example an entry typed "00" (LEVEL) lands in no bucket.
                roleInfo.attrList[i]?.let { item ->
                    when (item.atrType) {
                        CONSUME -> attrConsumeList.add(item)
                        MUTABLE -> attrMutableList.add(item)
                        BASE -> attrBaseList.add(item)
                        EXTENSION -> attrExtList.add(item)
                        else -> {}
                    }
                }
            }
            _rolHead.value = roleInfo.rolHead
            _rolName.value = roleInfo.rolName
            // For example rolSex "1" shows as "女", and an empty or unknown code shows as "其他".
            when (roleInfo.rolSex) {
                "0" -> _rolSex.value = "男"
                "1" -> _rolSex.value = "女"
                else -> _rolSex.value = "其他"
            }
            Log.d("测试", "王小明：走着了？？？")

            _rolLevel.value = roleInfo.rolLevel
            _rolXp.value = roleInfo.rolXp
            _rolPotential.value = roleInfo.rolPotential
            _rolSkillPoint.value = roleInfo.rolSkillPoint
        }
        //背景-基础-特点-能力(Expand)
        val basicList = gameInfo.basicList
        //利用id为basicList添加“特点”
        _bgBasicItemList.value = initRoleBasic(basicList)

        //角色特点
        val roomTraitList = gameInfo.traitList
        // One flat TraitItem per room trait, with no grouping.
        val treeItems = ItemHelperFactory.createTreeItemList(roomTraitList, TraitItem::class.java)
        _roomTraitList.value = treeItems as ArrayList<TreeItem<*>>

        //角色属性
        val newAttrList = ItemHelperFactory.createTreeItemList(
            attrBaseList,
            BasicAttrItem::class.java
        ) as ArrayList<TreeItem<*>>
        _rolAttrItemList.value = newAttrList
        //全局角色天赋
        val pfcRoomOneList = gameInfo.pfcRoomOneList
        val pfcRoleOneList = gameInfo.pfcRoleOneList
        // The room list may be null, but the role list is passed on as given.
        roleAndRoomPfc(pfcRoomOneList, pfcRoleOneList)
        //全局角色技能
        val skillRoomOneList = gameInfo.skillRoomOneList
        val skillRoleOneList = gameInfo.skillRoleOneList
        roleAndRoomSkill(skillRoomOneList, skillRoleOneList)
        //角色消耗属性

        val newRoleConsumeList =
            ItemHelperFactory.createTreeItemList(attrConsumeList, ConsumeItem::class.java)
                    as ArrayList<TreeItem<*>>
        _consumeItemList.value = newRoleConsumeList
        //角色buff
        val roleBufRoomList: ArrayList<RoleInfo.Buff> = if (gameInfo.bufRoleList == null) {
            ArrayList()
        } else {
            gameInfo.bufRoleList
        }

        val bufRoleItemList =
            ItemHelperFactory.createTreeItemList(roleBufRoomList, BuffItem::class.java)
        _bufRoleList.value = bufRoleItemList as ArrayList<TreeItem<*>>
        val bufRoomList = gameInfo.bufRoomList
        //全局buff
        val newBufRoomOneList =
            ItemHelperFactory.createTreeItemList(bufRoomList, BuffLearnItem::class.java)
                    as ArrayList<TreeItem<*>>
        _bufRoomList.value = newBufRoomOneList
    }

    /**
     * 利用后台传来的角色基础信息进行查找，重组json，形成adapter所需要的数据类型
     */
    fun initRoleBasic(rolBasicList: List<RoleInfo.Basic>): ArrayList<TreeItem<*>> {
        // Every entry not of type "04" becomes its own group, named through
        // GameInfoData.BASIC_TYPE and holding that one entry. All "04" entries are gathered into a
        // single trait group appended last, even when there are none. Example: types 01, 04, 02,
        // 04 give groups 01, 02, then 04 with two children.
        val BasicTypeList = ArrayList<RoleInfo.BasicType>()
        val traitList = ArrayList<RoleInfo.Basic>()
        rolBasicList.forEach {
            if ("04" == it.bscType) {
                traitList.add(it)
            } else {
                val type = RoleInfo.BasicType(
                    it.bscType,
                    GameInfoData.BASIC_TYPE[it.bscType],
                    it
                )
                BasicTypeList.add(type)
            }
        }
        //添加特点
        BasicTypeList.add(RoleInfo.BasicType("04", "特点", traitList))

        val basicTypeItemList =
            ItemHelperFactory.createTreeItemList(BasicTypeList, BasicTypeItem::class.java)
        // Every group starts expanded, so children are visible on the first draw.
        for (item in basicTypeItemList) {
            //给默认初始展开项
            if (item is TreeItemGroup<*>) {
                item.setExpand(true)
            }
        }
        return basicTypeItemList as ArrayList<TreeItem<*>>
    }

    /**
     * 全局天赋，角色天赋的不同
     */
    fun roleAndRoomPfc(
        pfcRoomOneList: ArrayList<PfcInfo.PfcOneList>?,
        pfcRoleOneList: ArrayList<PfcInfo.PfcOneList>
    ) {
        //全局角色天赋
        val pfcTypeList = arrayListOf<PfcInfo.PfcType>()
        // Splits the room list into runs of equal pfoType, so only adjacent entries merge: types
        // A, A, B, A give groups A(2), B(1), A(1). The first group is built with entry 0 passed to
        // its constructor, while each later group gets a fresh list right after it is created.
        if (pfcRoomOneList != null && pfcRoomOneList.size != 0) {
            var tempType: String? = pfcRoomOneList[0].pfoType
            pfcTypeList.add(
                PfcInfo.PfcType(
                    pfcRoomOneList[0].pfoTypeName,
                    pfcRoomOneList[0].pfoType,
                    pfcRoomOneList[0]
                )
            )
            // Counts the groups made so far, so size - 1 indexes the group currently being filled.
            var size = 1
            for (i in 1 until pfcRoomOneList.size) {
                if (pfcRoomOneList[i].pfoType != tempType) {
                    tempType = pfcRoomOneList[i].pfoType
                    size++
                    pfcTypeList.add(
                        PfcInfo.PfcType(
                            pfcRoomOneList[i].pfoTypeName, pfcRoomOneList[i].pfoType
                        )
                    )
                    pfcTypeList[size - 1].pfcOneList = arrayListOf()
                }
                pfcTypeList[size - 1].pfcOneList.add(pfcRoomOneList[i])
            }
        }

        //角色拥有的天赋
        val newPfcRoomOneList = arrayListOf<PfcInfo.PfcOneList>()
        // Copies the role's learned talents into a list used for matching below.
        if (pfcRoleOneList.size != 0) {
            var tempSoltPfoType = pfcRoleOneList[0].pfoType
            newPfcRoomOneList.addAll(pfcRoleOneList)
        }
        // 全局天赋展示_
        val newValuePfcRoleItemList = ArrayList<TreeItem<*>>()
        // With a null room list no room tree is published, and the role list holds at most the add
        // entry, because learned items come only from matching room entries.
        if (pfcRoomOneList != null) {
            val pfcTypeItemList =
                ItemHelperFactory.createTreeItemList(pfcTypeList, PfcTypeItem::class.java)
            pfcTypeItemList.forEach {
                if (it is PfcTypeItem) {
                    it.setExpand(true)
                    // Each child is first marked unlearned, then matched by pfoId against the
                    // role's talents. A match takes over the role's level and rolPfoId, and the
                    // same item object goes into the role list, so both lists share instances. A
                    // pfoId that appears twice among the role's talents adds the item twice.
                    it.child!!.forEach { oneItem ->
                        if (oneItem is PfcOneItem) {
                            (oneItem.data as PfcInfo.PfcOneList).isLearned = 0
                            newPfcRoomOneList.forEach { pfcOne ->
                                //判断是否已经学习
                                if ((oneItem.data as PfcInfo.PfcOneList).pfoId == pfcOne.pfoId) {
                                    (oneItem.data as PfcInfo.PfcOneList).isLearned = 1
                                    //拿出角色拥有的天赋中的等级
                                    (oneItem.data as PfcInfo.PfcOneList).pfoLevel = pfcOne.pfoLevel
                                    //拿出角色拥有的天赋中的rolPfoId
                                    (oneItem.data as PfcInfo.PfcOneList).rolPfoId = pfcOne.rolPfoId
                                    newValuePfcRoleItemList.add(oneItem)
                                }
                            }
                        }
                    }
                }
            }
            _pfcRoomOneList.value = pfcTypeItemList as ArrayList<TreeItem<*>>
        }
        //GM非我添加天赋按钮
        if (!isGM()) {
            // Appended after all learned items, which is why addRolePFC inserts at index 0 and
            // levelDown skips the last index for non-GM users.
            newValuePfcRoleItemList.add(PfcOneItem())
        }
        _pfcRoleOneList.value = newValuePfcRoleItemList

    }

    /**
     * 全局技能，角色技能的不同
     */
    fun roleAndRoomSkill(
        skillRoomOneList: ArrayList<SkillInfo.SkillOneList>?,
        skillRoleOneList: ArrayList<SkillInfo.SkillOneList>
    ) {
        //全局角色技能
        val skillTypeList = arrayListOf<SkillInfo.SkillType>()
        //进行级别分类
        if (skillRoomOneList != null && skillRoomOneList.size != 0) {
            // Same run grouping as for talents, keyed on skoType: unsorted input yields repeated
            // groups for one type.
            var tempSoltSkoType = skillRoomOneList[0].skoType

            skillTypeList.add(
                SkillInfo.SkillType(
                    skillRoomOneList[0].skoTypeName,
                    skillRoomOneList[0].skoType,
                    skillRoomOneList[0]
                )
            )
            var size = 1
            for (i in 1 until skillRoomOneList.size) {
                if (skillRoomOneList[i].skoType != tempSoltSkoType) {
                    tempSoltSkoType = skillRoomOneList[i].skoType
                    size++

                    skillTypeList.add(
                        SkillInfo.SkillType(
                            skillRoomOneList[i].skoTypeName, skillRoomOneList[i].skoType
                        )
                    )
                    skillTypeList[size - 1].skillOneLists = arrayListOf()

                }
                skillTypeList[size - 1].skillOneLists.add(skillRoomOneList!![i])
            }
        }
        //角色拥有的技能
        val newSkillRoomOneList = arrayListOf<SkillInfo.SkillOneList>()
        if (skillRoleOneList.size != 0) {
            var tempSoltSkoType = skillRoleOneList[0].skoType
            newSkillRoomOneList.addAll(skillRoleOneList)
        }
        // 全局技能展示_角色全局技能显示
        val newValueSkillRoleItemList = ArrayList<TreeItem<*>>()
        // With a null room list, the role list ends up holding only the add entry, or nothing for
        // GM users.
        if (skillRoomOneList != null) {
            val skillTypeItemList =
                ItemHelperFactory.createTreeItemList(skillTypeList, SkillTypeItem::class.java)
            skillTypeItemList.forEach {
                if (it is SkillTypeItem) {
                    it.setExpand(true)
                    // Matched by skoId; unlike talents, only rolSkoId is copied from the role's
                    // entry, not a level. The room item object itself is added to the role list.
                    it.child!!.forEach { oneItem ->
                        if (oneItem is SkillOneItem) {
                            (oneItem.data as SkillInfo.SkillOneList).isLearned = 0
                            newSkillRoomOneList.forEach { skillOne ->
                                //判断是否已经学习
                                if ((oneItem.data as SkillInfo.SkillOneList).skoId == skillOne.skoId) {
                                    (oneItem.data as SkillInfo.SkillOneList).isLearned = 1
                                    (oneItem.data as SkillInfo.SkillOneList).rolSkoId =
                                        skillOne.rolSkoId
                                    newValueSkillRoleItemList.add(oneItem)
                                }
                            }
                        }
                    }
                }
            }
            _skillRoomOneList.value = skillTypeItemList as ArrayList<TreeItem<*>>

        }
        //GM非我添加技能按钮
        if (!isGM()) {
            // Trailing empty entry; learnRoleSkill inserts at index 0 to keep it last.
            newValueSkillRoleItemList.add(SkillOneItem())
        }

        _skillRoleOneList.value = newValueSkillRoleItemList
    }

    /**
     * 修改角色性别
     */
    fun updateRoleSex(editName: String, oldValue: String, newValue: String, type: Int) {
        // The type is prefixed with "0" before sending. On success the raw code goes to the shared
        // cache and the label goes to the LiveData, using the same mapping as initGameInfo.
        viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.updateRoleBasicInfo(editName, oldValue, newValue, "0$type")
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "${editName}修改失败：")) {
                "$editName 修改成功".showToast()
                GameInfoData.gameInfo.roleInfo.rolSex = newValue
                when (newValue) {
                    "0" -> _rolSex.value = "男"
                    "1" -> _rolSex.value = "女"
                    else -> _rolSex.value = "其他"
                }
            }
        }
    }

    /**
     * 修改角色姓名
     */
    fun updateRoleName(editName: String, oldValue: String, newValue: String, type: Int) {
        // On success the new name is written to three places: the shared GameInfoData cache, the
        // name LiveData, and the ryUserInfo held by loginManager.
        viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.updateRoleBasicInfo(editName, oldValue, newValue, "0$type")
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "${editName}修改失败：")) {
                "${editName}修改成功".showToast()
                GameInfoData.gameInfo.roleInfo.rolName = newValue
                _rolName.value = newValue
                // The object is changed with apply and then assigned back, so the stored value is
                // written again through the property.
                loginManager.ryUserInfo = loginManager.ryUserInfo.apply {
                    name = newValue
                }
            }
        }
    }

    /**
     * 修改角色头像
     */
    fun updateRoleHead(editName: String, oldValue: String, newValue: String, type: Int) {
        // Reached directly or through upFile after an upload; the cache, the head LiveData and the
        // login user info all take the new value only after the server accepts it.
        viewModelScope.launch {
            val jsonResponse = getAsyncResult(true) {
                repo.updateRoleBasicInfo(editName, oldValue, newValue, "0$type")
            }
            if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "${editName}修改失败：")) {
                showToast("${editName}修改成功")
                //更新缓存信息
                GameInfoData.gameInfo.roleInfo.rolHead = newValue
                //通知列表改变
                _rolHead.value = newValue
                // The pending local file is cleared because it has now been saved as the role
                // head.
                _rolHeadFile.value = null
                //更新用户信息
                loginManager.ryUserInfo = loginManager.ryUserInfo.let {
                    it.head = newValue
                    it
                }
            }
        }
    }

    /**
     * 修改角色等级
     */
    fun updateRoleLevel(editName: String, oldValue: String, newValue: String, type: Int) {
        // The experience, potential and skill point values come from the reply body, so the server
        // decides how a level change affects them.
        viewModelScope.launch {
            // Same request shape as the head; type becomes "0$type", so 2 is sent as "02".
            val jsonResponse = getAsyncResult(true) {
                repo.updateRoleBasicInfo(editName, oldValue, newValue, "0$type")
            }
            if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "${editName}修改失败：")) {
                showToast("${editName}修改成功")
                // parseInt throws NumberFormatException on a non-numeric value; it runs only after
                // the server has accepted the change.
                val newLevelStr = Integer.parseInt(newValue)
                val roleInfoResponse = jsonResponse?.body
                //通知列表改变
                _rolLevel.value = newLevelStr
                // If the reply has no body, these three LiveData receive null.
                _rolXp.value = roleInfoResponse?.rolXp
                Timber.d("LittleTreeTest___rolxp_get: ${roleInfoResponse?.rolXp}")
                _rolPotential.value = roleInfoResponse?.rolPotential
                _rolSkillPoint.value = roleInfoResponse?.rolSkillPoint
                // Compares the numbers, not the strings, so "9" to "10" is a rise and only a real
                // drop such as 5 to 3 calls levelDown.
                if (newLevelStr < Integer.parseInt(oldValue)) {
                    //降级
                    levelDown()
                }
            }
        }
    }

    /**
     * 角色降级
     */
    fun levelDown() {
        // Every base attribute gets base, max and ext set to zero. The !! requires initGameInfo to
        // have published the list first.
        for (i in 0..(_rolAttrItemList.value!!.size - 1)) {
            val roleBasicAttr = (_rolAttrItemList.value!![i] as BasicAttrItem).data
            roleBasicAttr.atrValueBase = 0
            roleBasicAttr.atrValueMax = 0
            roleBasicAttr.atrValueExt = 0
        }
        // Setting the value to itself makes LiveData notify observers of the in-place changes.
        _rolAttrItemList.value = _rolAttrItemList.value

        // For non-GM users the range stops one entry short of the end; that last entry is the
        // empty PfcOneItem appended in roleAndRoomPfc. After clean() the list is empty, and so is
        // the range.
        for (i in 0..(_pfcRoleOneList.value!!.size - 1 - (if (isGM()) 0 else 1))) {
            // These are the same item objects that roleAndRoomPfc put into the room tree, so the
            // room entries also read as unlearned; potential is not refunded here.
            val pfcRoleInfo = (_pfcRoleOneList.value!![i] as PfcOneItem).data as PfcInfo.PfcOneList
            pfcRoleInfo.isLearned = 0
        }
        // After the reset, only the add entry remains; GM lists are left empty.
        _pfcRoleOneList.value = if (isGM()) arrayListOf<TreeItem<*>>() else arrayListOf<TreeItem<*>>(PfcOneItem())

        // For non-GM users the last entry is skipped for the same reason as the talents: it is the empty
        // SkillOneItem.
        for (i in 0..(_skillRoleOneList.value!!.size - 1 - (if (isGM()) 0 else 1))) {
            // As with talents, the shared skill objects read as unlearned in the room tree too,
            // and skill points are left unchanged.
            val skillRoleInfo = (_skillRoleOneList.value!![i] as SkillOneItem).data as SkillInfo.SkillOneList
            skillRoleInfo.isLearned = 0
        }
        _skillRoleOneList.value = if (isGM()) arrayListOf<TreeItem<*>>() else arrayListOf<TreeItem<*>>(SkillOneItem())
    }

    /**
     * 通用添加/修改特点/能力等
     */
    fun addRoleBasic(parentItem: TreeItemGroup<*>, basic: RoleInfo.Basic) {
        // The list is captured before the request. On success, a new BasicItem linked to
        // parentItem is appended to the end of that top-level list, and the same list is
        // re-posted.
        val itemList = _bgBasicItemList.value
        viewModelScope.launch {
            val responseJson = getAsyncResult(true) { repo.addRoleBasic(basic) }
            //如果添加内容成功，那么在本地添加一个子控件
            if (VerifyResponseUtil.isJsonSuccess(
                    responseJson,
                    GameInfoData.BASIC_TYPE[basic.bscType] + "新增失败："
                )
            ) {
                (GameInfoData.BASIC_TYPE[basic.bscType] + "新增成功").showToast()
                val basicItem = BasicItem()
                val rolBscId: String? = responseJson?.body?.rolBscId
                // A null id from the reply is stored as an empty string, so rolBscId is never
                // null.
                basic.rolBscId = rolBscId ?: ""
                basicItem.data = basic
                basicItem.parentItem = parentItem
                itemList?.add(basicItem)
                //刷新页面
                _bgBasicItemList.value = itemList
            }
        }
    }

    /**
     * 通用添加/修改特点/能力等
     */
    fun updateRoleBasic(item: TreeItem<*>, newValue: String) {
        // Sends type "12" with the item's current value as the old value, and changes bscValue
        // only after the server accepts it.
        val itemList = _bgBasicItemList.value
        val basicItem = item.data as RoleInfo.Basic
        viewModelScope.launch {
            // The nullable cast lets a null result reach isJsonSuccess.
            val jsonResponse = getAsyncResult(true) {
                //修改角色基础属性
                repo.updateRoleBasicInfo(basicItem.rolBscId, basicItem.bscType, basicItem.bscValue, newValue, null, "12")
            } as CommonResponseJson<*>?
            if (VerifyResponseUtil.isJsonSuccess(
                    jsonResponse,
                    "${GameInfoData.BASIC_TYPE[basicItem.bscType]}修改失败："
                )
            ) {
                showToast("${GameInfoData.BASIC_TYPE[basicItem.bscType]}修改成功")
                //通知列表改变
                basicItem.bscValue = newValue
                // The list itself is unchanged; re-posting it makes observers redraw the item that
                // was changed in place.
                _bgBasicItemList.value = itemList
            }
        }
    }

    /**
     *修改角色属性
     */
    fun updateRoleAttr(
        context: Context, //Context
        editId: String,
        editName: String,
        oldValue: String, //原值
        newValue: String, //新值
        extValue: String, //额外值
        type: Int,  //修改类型
        position: Int //item list所在位置
    ) {
        // position must index a BasicAttrItem in the attribute list, since the attribute read from
        // it supplies the old base for the experience calculation.
        Timber.d("LittleTreeTest___rolxp_send: $editName $oldValue $newValue $extValue")

        viewModelScope.launch {
            val rolAttrItemListTemp = _rolAttrItemList.value
            var attr : RoleInfo.Attr = rolAttrItemListTemp?.get(position)?.data as RoleInfo.Attr
            val result = getAsyncResult(true){
                repo.updateRoleBasicInfo(editId, editName, oldValue, newValue, extValue, type.toString())
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "${editName}修改失败：")) {
                showToast("${editName}修改成功")
                //新的属性值和原本属性值做一次求差值，然后把之前的负载值减掉这个差值
                val subSum =_rolXp.value?.minus(newValue.toInt() - attr.atrValueBase)
                _rolXp.value = subSum
                //更新新的属性
                attr.atrValueBase = newValue.toInt()
                attr.atrValueExt = extValue.toInt()
                (rolAttrItemListTemp!![position] as TreeItem<Any?>).data = attr
                _rolAttrItemList.value = rolAttrItemListTemp
                //new一个备用的兄弟仓库的VIEWMDOEL 把数据传递过去供更新角色存储使用
                val bagItemViewModel = ViewModelProvider(
                    context as ViewModelStoreOwner,
                    RoleItemViewModelFactory(RoleItemRepo.getInstance())
                ).get(RoleItemViewModel::class.java)
                // The new bag weight limit from the reply is handed to the RoleItemViewModel
                // shared through the same ViewModelStoreOwner.
                if (result != null) {
                    bagItemViewModel.setBagWeightMax(result.body.bagWeightMax)
                }
            }
        }
    }

    /**
     * 通用删除特点/能力等(最内层)
     */
    fun deleteRoleBasicTrait(item: TreeItem<*>, itemParent: TreeItemGroup<RoleInfo.BasicType>) {
        // On success the item is removed both from the group's item manager and from its child
        // list, and the captured top-level list is re-posted.
        val itemList = _bgBasicItemList.value
        viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.deleteRoleBasicTrait((item.data as RoleInfo.Basic).rolBscId)
            }
            if (VerifyResponseUtil.isJsonSuccess(
                    response,
                    "删除特点失败："
                )
            ) {
                itemParent.itemManager.removeItem(item)
                itemParent.child?.remove(item)
                _bgBasicItemList.value = itemList
                showToast("删除特点成功")
            }
        }
    }

    /**
     *学习角色天赋
     */
    fun addRolePFC(item: PfcOneItem) {
        // On success the room item itself becomes learned at level 1 and is inserted at index 0,
        // so the trailing add entry stays last, and potential drops by one.
        val itemList = _pfcRoleOneList.value
        viewModelScope.launch {
            // Sends the item's own data object, which is then updated in place.
            val responseJson = getAsyncResult(true) { repo.addRolePFC(item.data) }
            if (VerifyResponseUtil.isJsonSuccess(
                    responseJson,
                    "${item.data.pfoName}学习失败："
                )
            ) {
                ("" + item.data.pfoName + "学习成功").showToast()
                val rolPfoId: String? = responseJson?.body?.rolPfoId
                // A null id from the reply is stored as an empty string.
                item.data.rolPfoId = rolPfoId ?: ""
                item.data.isLearned = 1
                item.data.pfoLevel = 1
                itemList?.add(0, item)
                _pfcRoleOneList.value = itemList
                //减少潜力
                _rolPotential.value = _rolPotential.value?.minus(1)
            }
        }
    }

    /**
     *修改角色天赋
     */
    fun updateRolePFC(item: PfcOneItem, newLevel: Int, useType: Int) {
        // The level is changed before the request, with the previous value kept in oldPfoLevel so
        // it can be restored if the server rejects the change.
        val itemList = _pfcRoleOneList.value
        (item.data as PfcInfo.PfcOneList).oldPfoLevel = (item.data as PfcInfo.PfcOneList).pfoLevel
        (item.data as PfcInfo.PfcOneList).pfoLevel = newLevel
        viewModelScope.launch {
            //useType: 0代表加点，1代表遗忘
            val response = getAsyncResult(true) {
                repo.updateRolePFC(item.data, useType)
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "${item.data.pfoName}修改失败：")) {
                "${item.data.pfoName}修改成功".showToast()
                // Raising costs the level gain, so going from 2 to 4 costs 2 potential. Any other
                // useType removes the talent and refunds pfoLevel, which by then already holds
                // newLevel.
                if (useType == 0) {
                    item.data.pfoLevel = newLevel
                    _rolPotential.value = _rolPotential.value?.minus(
                        newLevel - item.data.oldPfoLevel)
                    _pfcRoleOneList.value = itemList
                } else {
                    //从已学列表中移除，并返还潜力点
                    itemList?.remove(item)
                    _pfcRoleOneList.value = itemList
                    _rolPotential.value = _rolPotential.value?.plus(item.data.pfoLevel)
                    item.data.isLearned = 0
                    //重置item的战技等级
                    item.data.pfoLevel = 1
                }
            } else {
                // Undoes the early level change when the request fails.
                item.data.pfoLevel = item.data.oldPfoLevel
            }
        }
    }

    /**
     * 学习角色技能
     */
    fun learnRoleSkill(item: SkillOneItem) {
        // On success the reply's rolSkoId is written to the item's skoId, the item is inserted at
        // index 0 ahead of the add entry, and skill points drop by one.
        val itemList = _skillRoleOneList.value
        viewModelScope.launch {
            val res = getAsyncResult(true) { repo.addRoleSKill(item.data, false) }
            if (VerifyResponseUtil.isJsonSuccess(res, "${item.data.skoName}学习失败：")) {
                showToast("${item.data.skoName}学习成功")
                item.data.skoId = res?.body?.rolSkoId
                item.data.isLearned = 1
                itemList?.add(0, item)
                _skillRoleOneList.value = itemList
                _rolSkillPoint.value = _rolSkillPoint.value?.minus(1)
            }
        }
    }

    /**
     * 遗忘角色技能
     */
    fun fgtRoleSKill(item: SkillOneItem) {
        // On success the item is marked unlearned and removed from the role list, and one skill
        // point is given back; the room tree keeps the same object.
        val itemList = _skillRoleOneList.value
        viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.forgetSKill(item.data)
            }
            if (VerifyResponseUtil.isJsonSuccess(
                    response,
                    (item.data as SkillInfo.SkillOneList).skoName + "遗忘失败："
                )
            ) {
                showToast((item.data as SkillInfo.SkillOneList).skoName + "遗忘成功")
                (item.data as SkillInfo.SkillOneList).isLearned = 0
                itemList?.remove(item)
                _skillRoleOneList.value = itemList
                _rolSkillPoint.value = rolSkillPoint.value?.plus(1)
            }
        }
    }

    /**
     * The role buff list must already be published, otherwise the new item has nowhere to go and
     * the LiveData is set to null.
     */
    fun addRoleBuff(bufName: String, bufDesc: String) {
        val itemList = _bufRoleList.value
        viewModelScope.launch {
            // Only the server call here; the local buff item is built below.
            val responseJson = getAsyncResult(true) { repo.addRoleBuff(bufName, bufDesc) }
            if (VerifyResponseUtil.isJsonSuccess(
                    responseJson,
                    "新增状态失败："
                )
            ) {
                "新增状态成功".showToast()
                val buffTemp = RoleInfo.Buff()
                buffTemp.bufName = bufName
                buffTemp.bufDesc = bufDesc
                val rolBufId: String? = responseJson?.body?.rolBufId
                // A null id from the reply is stored as an empty string.
                buffTemp.rolBufId = rolBufId ?: ""
                val skillRoleOneItem = BuffItem()
                skillRoleOneItem.data = buffTemp
                itemList?.add(0, skillRoleOneItem)
                _bufRoleList.value = itemList
            }
        }
    }

    //用useType去区分修改与删除（2为删除）
    fun updateRoleBuff(buffItem: BuffItem, newValue: String, useType: Int) {
        // The description is changed before the request and restored if it fails. useType 2
        // removes the buff from the list on success; any other value keeps it with the new
        // description.
        val itemList = _bufRoleList.value
        val oldValue = (buffItem.data as RoleInfo.Buff).bufDesc
        (buffItem.data as RoleInfo.Buff).bufDesc = newValue
        val typeString = if (useType == 2) "删除" else "修改"

        viewModelScope.launch {
            val jsonResponse = getAsyncResult(true) {
                repo.updateRoleBuff(buffItem.data, useType)
            } as CommonResponseJson<*>?
            when {
                VerifyResponseUtil.isJsonSuccess(jsonResponse, "$typeString 状态失败：") -> {
                    showToast("$typeString 状态成功")
                    // 2: the buff was removed from the role
                    if (2 == useType) {
                        itemList?.remove(buffItem)
                    }
                    _bufRoleList.value = itemList
                }
                else -> {
                    buffItem.data.bufDesc = oldValue
                }
            }
        }

    }

    //建立头像缓存
    fun changeRoleHeadTemp(file: File) {
        // Only stores the file locally; upFile sends it later.
        _rolHeadFile.value = file
    }

    /**
     * Drops the pending file without contacting the server.
     */
    fun CancelChangeRoleHead() {
        _rolHeadFile.value = null
    }

    /**
     * 更新角色头像
     */
    fun upFile() {
        // Requires a pending file and a current head value, both read with !!. On success it
        // chains into updateRoleHead with type 6, which sends "06" and runs in its own coroutine.
        viewModelScope.launch {
            val res = getAsyncResult(true) {
                repo.upFile(_rolHeadFile.value!!)
            }
            if (VerifyResponseUtil.isJsonSuccess(res, "上传失败：")) {
                updateRoleHead(
                    "头像",
                    _rolHead.value!!,
                    res!!.body!!.filePath,
                    6,
                )
            }
        }
    }


    /**
     * When oldMax is 0, the current value becomes max plus ext, both in the request and locally:
     * max 10 with ext 2 gives 12. Otherwise mCurrentValue is used.
     */
    fun updateConsumes(
        item: ConsumeItem,
        maxValue: Int,
        extValue: Int,
        atrName: String,
        rolAtrId: String,
        oldValue: Int,
        mCurrentValue: Int,
        oldMax: Int
    ) {
        val itemList = _consumeItemList.value
        viewModelScope.launch {
            //更新消耗属性
            //原本不存在最大值的时候，以最大值加额外值作为当前值
            val currentBase = Ref.IntRef()
            // IntRef is a mutable box that the request lambda can read.
            currentBase.element = mCurrentValue
            if (oldMax == 0){
                currentBase.element = maxValue + extValue
            }
            val result = getAsyncResult(true){
                // currentBase.element is read only when this runs.
                repo.updateConsumes(maxValue, extValue, atrName, rolAtrId, oldValue, currentBase.element)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "属性更新失败")){
                showToast("属性更新成功")
                (item.data as RoleInfo.Attr).atrValueMax = maxValue
                (item.data as RoleInfo.Attr).atrValueExt = extValue
                (item.data as RoleInfo.Attr).atrValueBase = mCurrentValue
                // Overrides the base just set from mCurrentValue, so local and server values agree
                // when no maximum existed before.
                if (oldMax == 0){
                    (item.data as RoleInfo.Attr).atrValueBase = maxValue+extValue
                }
                // itemList is published after item was changed in place, so it must contain item.
                _consumeItemList.value = itemList
            }
        }

    }

    /**
     * Changes only atrValueBase of the consume attribute; max and ext stay as they were.
     */
    fun updateConsumes(
        item: ConsumeItem,
        editValue: Int,
        atrName: String,
        rolAtrId: String,
        oldValue: String,
        mCurrentValue: String
    ) {
        val itemList = _consumeItemList.value
        viewModelScope.launch {
            //更新消耗属性的子属性
            val result = getAsyncResult(true){
                repo.updateConsumes(editValue, atrName, rolAtrId, oldValue, mCurrentValue)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "属性更新失败")){
                showToast("属性更新成功")
                (item.data as RoleInfo.Attr).atrValueBase = editValue
                // itemList must hold item for the new value to reach the list.
                _consumeItemList.value = itemList
            }
        }

    }

    /**
     * 玩家退房
     */
    suspend fun userExitRoom(): Boolean { //用户是否可以退出房间
        // BooleanRef starts as false, so any failure returns false.
        val result = Ref.BooleanRef()
        // The work runs in viewModelScope and is awaited with join(), so result is final before
        // the return. Only success sets result.element true.
        val job = viewModelScope.launch {
            //point 用户申请退出房间
            val flatResponse = getAsyncResult(true) {
                repo.userExitRoom(GameInfoData.gameInfo.roomInfo.romId, GameInfoData.gameInfo.roleInfo.rolId)
            }
            if (VerifyResponseUtil.isJsonSuccess(flatResponse,"退出房间失败:")) {
                // The room id is cleared only after the server accepts the exit.
                GameInfoData.gameInfo.roomInfo.romId = "" //清空房间号
                result.element = true
            }
        }
        job.join()
        return result.element
    }

    /**
     * gm销毁房间
     */
    suspend fun gmDestroyRoom(): Boolean {
        // Returns true only on success and, unlike the exit path, leaves the cached room id as it
        // is.
        val result = Ref.BooleanRef()
        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.gmDestroyRoom(GameInfoData.gameInfo.roomInfo.romId)
            }
            if (VerifyResponseUtil.isJsonSuccess(
                    response, "房间解散失败:"
                )
            ) {
                result.element = true
            }
        }
        job.join()
        return result.element
    }

    /**
     * gm剔除角色
     * @param roleInfo 欲剔除角色信息
     */
    suspend fun gmKickRoomRole(roleInfo: RoleInfo): Boolean {
        // Sends the target role together with the cached room info.
        val result = Ref.BooleanRef()
        val job = viewModelScope.launch {
            val response = getAsyncResult(true) {
                repo.kickRoomRole(roleInfo, GameInfoData.gameInfo.roomInfo)
            }
            // On failure result keeps false.
            if (VerifyResponseUtil.isJsonSuccess(
                    response,
                    "用户${roleInfo.rolName}踢出失败:"
                )
            ) {
                showToast("用户${roleInfo.rolName}踢出成功")
                result.element = true
            }
        }
        job.join()
        return result.element
    }

    /**
     * String codes compared with atrType in initGameInfo; LEVEL matches no bucket there.
     */
    companion object {
        //角色等级
        val LEVEL = "00"

        //角色可消耗属性
        val CONSUME = "01"

        //角色可变属性
        val MUTABLE = "02"

        //角色基础属性
        val BASE = "03"

        //角色扩展属性
        val EXTENSION = "04"
    }
}
