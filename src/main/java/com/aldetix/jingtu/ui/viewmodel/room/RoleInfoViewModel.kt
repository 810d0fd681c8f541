package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.ui.item.BasicAttrItem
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
import kotlinx.coroutines.launch
import timber.log.Timber

class RoleInfoViewModel(val repo: RoleInfoRepo) : BaseViewModel() {

    private val _rolHead = MutableLiveData<String>()
    val rolHead: LiveData<String>
        get() = _rolHead
    private val _rolHeadFile = MutableLiveData<File>()
    val rolHeadFile: LiveData<File>
        get() = _rolHeadFile
    private val _rolName = MutableLiveData<String>()
    val rolName: LiveData<String>
        get() = _rolName
    private val _rolSex = MutableLiveData<String>()
    val rolSex: LiveData<String>
        get() = _rolSex
    private val _rolLevel = MutableLiveData<Int>()
    val rolLevel: LiveData<Int>
        get() = _rolLevel
    private val _rolXp = MutableLiveData<Int>()
    val rolXp: LiveData<Int>
        get() = _rolXp
    private val _rolPotential = MutableLiveData<Int>()
    val rolPotential: LiveData<Int>
        get() = _rolPotential
    private val _rolSkillPoint = MutableLiveData<Int>()
    val rolSkillPoint: LiveData<Int>
        get() = _rolSkillPoint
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
    private val _skillRoleOneList = MutableLiveData<ArrayList<TreeItem<*>>>()//角色技能-/SkillOneItem
    val skillRoleOneList: LiveData<ArrayList<TreeItem<*>>>
        get() = _skillRoleOneList
    private val _skillRoomOneList = MutableLiveData<ArrayList<TreeItem<*>>>()//全局技能-/SkillTypeItem//SkillOneItem
    val skillRoomOneList: LiveData<ArrayList<TreeItem<*>>>
        get() = _skillRoomOneList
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

    val attrConsumeList = ArrayList<RoleInfo.Attr>()
    val attrMutableList = ArrayList<RoleInfo.Attr>()
    val attrBaseList = ArrayList<RoleInfo.Attr>()
    val attrExtList = ArrayList<RoleInfo.Attr>()

    var bottomPagePosition = MutableLiveData<Int>()
    var showBottomPopup = MutableLiveData<Boolean>()
    var showBottomLayout = MutableLiveData<Boolean>()
    var isToRefreshRole = MutableLiveData<Boolean>()
    var toShowStoryItemName = MutableLiveData<String>()
    var onbottomPopupShown = MutableLiveData<Boolean>()

    fun searchUserInfoByGM(context: Context, roleInfo: RoleInfo) {
        // The previous role's skills and talents are cleared before loading, so they are not shown
        // while the new role loads.
        clean()
        viewModelScope.launch {
            runSearchUserInfoByGM(context, roleInfo, this@RoleInfoViewModel)
        }
    }

    fun clean() {
        _skillRoleOneList.value = ArrayList()
        _pfcRoleOneList.value = ArrayList()
    }

    fun initGameInfo(gameInfo: RoomRoleInfoResp) {
        // These lists are public and filled by appending, so they are cleared before every
        // rebuild. Otherwise entries from an earlier call would pile up.
        attrConsumeList.clear()
        attrMutableList.clear()
        attrBaseList.clear()
        attrExtList.clear()
        // With a null roleInfo, the header values keep their previous contents. The lists below
        // are still rebuilt, and the attribute lists are then empty.
        gameInfo.roleInfo?.let { roleInfo ->
            for (i in 0 until roleInfo.attrList.size) {
                // Null entries are skipped. Attributes whose atrType is LEVEL or an unknown code
                // go into no list.
                roleInfo.attrList[i]?.let { item ->
                    when (item.atrType) {
                        CONSUME -> attrConsumeList.add(item)
                        MUTABLE -> attrMutableList.add(item)
                        BASE -> attrBaseList.add(item)
                        EXTENSION -> attrExtList.add(item)
                    }
                }
            }
            _rolHead.value = roleInfo.rolHead
            _rolName.value = roleInfo.rolName
            // Any value other than "0" or "1", null included, shows as 其他.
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
        val treeItems = ItemHelperFactory.createTreeItemList(roomTraitList, TraitItem::class.java)
        _roomTraitList.value = treeItems as ArrayList<TreeItem<*>>

        //角色属性
        val newAttrList = ItemHelperFactory.createTreeItemList(
            attrBaseList,
            BasicAttrItem::class.java
        ) as ArrayList<TreeItem<*>>
        // Only BASE attributes become rows here. MUTABLE and EXTENSION stay in the public lists.
        _rolAttrItemList.value = newAttrList
        //全局角色天赋
        val pfcRoomOneList = gameInfo.pfcRoomOneList
        val pfcRoleOneList = gameInfo.pfcRoleOneList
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
        val BasicTypeList = ArrayList<RoleInfo.BasicType>()
        val traitList = ArrayList<RoleInfo.Basic>()
        rolBasicList.forEach {
            // Every "04" entry goes into one trait group. Every other basic gets a group of its
            // own, named from GameInfoData.BASIC_TYPE.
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
        for (item in basicTypeItemList) {
            //给默认初始展开项
            if (item is TreeItemGroup<*>) {
                // Every group starts expanded.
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
        if (pfcRoomOneList != null && pfcRoomOneList.size != 0) {
            // The first group is built with its first entry through the three-argument
            // constructor, so the loop starts at index 1.
            var tempType: String? = pfcRoomOneList[0].pfoType
            pfcTypeList.add(
                PfcInfo.PfcType(
                    pfcRoomOneList[0].pfoTypeName,
                    pfcRoomOneList[0].pfoType,
                    pfcRoomOneList[0]
                )
            )
            var size = 1
            // Groups are built from consecutive runs of equal pfoType, so the list must arrive
            // ordered by type. Types A, A, B, A yield three groups: A(2), B(1), A(1). size always
            // equals pfcTypeList.size, so size - 1 is the newest group.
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
                // Every entry after the first joins the newest group. A type change has already
                // opened a fresh group, with its own new list, just above.
                pfcTypeList[size - 1].pfcOneList.add(pfcRoomOneList[i])
            }
        }

        //角色拥有的天赋
        val newPfcRoomOneList = arrayListOf<PfcInfo.PfcOneList>()
        if (pfcRoleOneList.size != 0) {
            var tempSoltPfoType = pfcRoleOneList[0].pfoType
            newPfcRoomOneList.addAll(pfcRoleOneList)
        }
        // 全局天赋展示_
        val newValuePfcRoleItemList = ArrayList<TreeItem<*>>()
        // With a null room list, the role list gets no talents here, and shows at most the
        // trailing add entry.
        if (pfcRoomOneList != null) {
            val pfcTypeItemList =
                ItemHelperFactory.createTreeItemList(pfcTypeList, PfcTypeItem::class.java)
            // Only children of PfcTypeItem groups are checked. Each room talent is first reset to
            // not learned, then matched by pfoId against the role's talents.
            pfcTypeItemList.forEach {
                if (it is PfcTypeItem) {
                    it.setExpand(true)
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
                                    // On a match, the room item is added to the role list after
                                    // taking the role's level and rolPfoId. The role list
                                    // therefore follows room group order, and holds only talents
                                    // that also appear in the room list. A role talent listed
                                    // twice with the same pfoId adds the same item twice.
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
            var tempSoltSkoType = skillRoomOneList[0].skoType

            skillTypeList.add(
                SkillInfo.SkillType(
                    skillRoomOneList[0].skoTypeName,
                    skillRoomOneList[0].skoType,
                    skillRoomOneList[0]
                )
            )
            var size = 1
            // Same consecutive-run grouping as the talents, keyed on skoType. Skills are expected
            // ordered by type.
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
        if (skillRoomOneList != null) {
            val skillTypeItemList =
                ItemHelperFactory.createTreeItemList(skillTypeList, SkillTypeItem::class.java)
            skillTypeItemList.forEach {
                if (it is SkillTypeItem) {
                    it.setExpand(true)
                    it.child!!.forEach { oneItem ->
                        if (oneItem is SkillOneItem) {
                            (oneItem.data as SkillInfo.SkillOneList).isLearned = 0
                            // Matching is by skoId. Only rolSkoId is copied from the role's skill,
                            // not a level.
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
            newValueSkillRoleItemList.add(SkillOneItem())
        }

        _skillRoleOneList.value = newValueSkillRoleItemList
    }

    /**
     * 修改角色性别
     */
    fun updateRoleSex(editName: String, oldValue: String, newValue: String, type: Int) {
        viewModelScope.launch {
            runUpdateRoleSex(editName, oldValue, newValue, type, this@RoleInfoViewModel)
        }
    }

    /**
     * 修改角色姓名
     */
    fun updateRoleName(editName: String, oldValue: String, newValue: String, type: Int) {
        viewModelScope.launch {
            runUpdateRoleName(
                editName, oldValue, newValue, type,
                this@RoleInfoViewModel
            )
        }
    }

    /**
     * 修改角色头像
     */
    fun updateRoleHead(editName: String, oldValue: String, newValue: String, type: Int) {
        viewModelScope.launch {
            runUpdateRoleHead(
                editName, oldValue, newValue, type,
                this@RoleInfoViewModel
            )
        }
    }

    /**
     * 修改角色等级
     */
    fun updateRoleLevel(editName: String, oldValue: String, newValue: String, type: Int) {
        viewModelScope.launch {
            runUpdateRoleLevel(editName, oldValue, newValue, type, this@RoleInfoViewModel)
        }
    }

    /**
     * 角色降级
     */
    fun levelDown() {
        // Requires initGameInfo to have run, because the value is read with !!. Each entry is cast
        // to BasicAttrItem, which holds because the list is built only from BasicAttrItem.
        for (i in 0..(_rolAttrItemList.value!!.size - 1)) {
            val roleBasicAttr = (_rolAttrItemList.value!![i] as BasicAttrItem).data
            roleBasicAttr.atrValueBase = 0
            roleBasicAttr.atrValueMax = 0
            roleBasicAttr.atrValueExt = 0
        }
        // The attribute objects were changed in place. Setting the same list again makes observers
        // redraw.
        _rolAttrItemList.value = _rolAttrItemList.value

        // The range stops one entry short of the end. For non-GM users that last entry is the
        // empty PfcOneItem appended in roleAndRoomPfc. After clean() the list is empty, and 0..-2
        // is an empty range.
        for (i in 0..(_pfcRoleOneList.value!!.size - 1 - 1)) {
            val pfcRoleInfo = (_pfcRoleOneList.value!![i] as PfcOneItem).data as PfcInfo.PfcOneList
            pfcRoleInfo.isLearned = 0
        }
        // After the reset, only the add entry remains.
        _pfcRoleOneList.value = arrayListOf<TreeItem<*>>(PfcOneItem())

        // The last entry is skipped for the same reason as the talents: it is the empty
        // SkillOneItem.
        for (i in 0..(_skillRoleOneList.value!!.size - 1 - 1)) {
            val skillRoleInfo = (_skillRoleOneList.value!![i] as SkillOneItem).data as SkillInfo.SkillOneList
            skillRoleInfo.isLearned = 0
        }
        _skillRoleOneList.value = arrayListOf<TreeItem<*>>(SkillOneItem())
    }

    /**
     * 通用添加/修改特点/能力等
     */
    fun addRoleBasic(parentItem: TreeItemGroup<*>, basic: RoleInfo.Basic) {
        // The list reference is read on the calling thread, before the coroutine starts.
        val itemList = _bgBasicItemList.value
        viewModelScope.launch {
            runAddRoleBasic(basic, parentItem, this@RoleInfoViewModel, itemList)
        }
    }

    /**
     * 通用添加/修改特点/能力等
     */
    fun updateRoleBasic(item: TreeItem<*>, newValue: String) {
        val itemList = _bgBasicItemList.value
        val basicItem = item.data as RoleInfo.Basic
        viewModelScope.launch {
            runUpdateRoleBasic(basicItem, newValue, this@RoleInfoViewModel, itemList)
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
        Timber.d("LittleTreeTest___rolxp_send: $editName $oldValue $newValue $extValue")

        viewModelScope.launch {
            runUpdateRoleAttr(
                position, editId, editName, oldValue, newValue,
                extValue, type, this@RoleInfoViewModel, context
            )
        }
    }

    /**
     * 通用删除特点/能力等(最内层)
     */
    fun deleteRoleBasicTrait(item: TreeItem<*>, itemParent: TreeItemGroup<RoleInfo.BasicType>) {
        val itemList = _bgBasicItemList.value
        viewModelScope.launch {
            runDeleteRoleBasicTrait(item, itemParent, this@RoleInfoViewModel, itemList)
        }
    }

    /**
     *学习角色天赋
     */
    fun addRolePFC(item: PfcOneItem) {
        // The role talent list is passed as it stands when this is called.
        val itemList = _pfcRoleOneList.value
        viewModelScope.launch {
            runAddRolePfc(item, this@RoleInfoViewModel, itemList)
        }
    }

    /**
     *修改角色天赋
     */
    fun updateRolePFC(item: PfcOneItem, newLevel: Int, useType: Int) {
        val itemList = _pfcRoleOneList.value
        (item.data as PfcInfo.PfcOneList).oldPfoLevel = (item.data as PfcInfo.PfcOneList).pfoLevel
        (item.data as PfcInfo.PfcOneList).pfoLevel = newLevel
        viewModelScope.launch {
            runUpdateRolePfc(item, useType, newLevel, this@RoleInfoViewModel, itemList)
        }
    }

    /**
     * 学习角色技能
     */
    fun learnRoleSkill(item: SkillOneItem) {
        val itemList = _skillRoleOneList.value
        viewModelScope.launch {
            runLearnRoleSkill(item, this@RoleInfoViewModel, itemList)
        }
    }

    /**
     * 遗忘角色技能
     */
    fun fgtRoleSKill(item: SkillOneItem) {
        val itemList = _skillRoleOneList.value
        viewModelScope.launch {
            runFgtRoleSkill(item, this@RoleInfoViewModel, itemList)
        }
    }

    fun addRoleBuff(bufName: String, bufDesc: String) {
        val itemList = _bufRoleList.value
        viewModelScope.launch {
            runAddRoleBuff(bufName, bufDesc, this@RoleInfoViewModel, itemList)
        }
    }

    //用useType去区分修改与删除（2为删除）
    fun updateRoleBuff(buffItem: BuffItem, newValue: String, useType: Int) {
        val itemList = _bufRoleList.value
        val oldValue = (buffItem.data as RoleInfo.Buff).bufDesc
        (buffItem.data as RoleInfo.Buff).bufDesc = newValue
        // A useType of 2 is labelled as a delete. Every other value is labelled as an edit.
        val typeString = if (useType == 2) "删除" else "修改"

        viewModelScope.launch {
            runUpdateRoleBuff(
                buffItem, useType, typeString, this@RoleInfoViewModel,
                itemList, oldValue
            )
        }

    }

    //建立头像缓存
    fun changeRoleHeadTemp(file: File) {
        _rolHeadFile.value = file
    }

    fun CancelChangeRoleHead() {
        // A null value drops the pending head file set by changeRoleHeadTemp.
        _rolHeadFile.value = null
    }

    /**
     * 更新角色头像
     */
    fun upFile() {
        viewModelScope.launch {
            runUpFile(this@RoleInfoViewModel)
        }
    }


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
            runUpdateConsumes1(
                this@RoleInfoViewModel, mCurrentValue, oldMax, maxValue, extValue,
                atrName, rolAtrId, oldValue, item, itemList
            )
        }

    }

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
            runUpdateConsumes2(
                this@RoleInfoViewModel, editValue, atrName, rolAtrId, oldValue, mCurrentValue, item,
                itemList
            )
        }

    }

    /**
     * 玩家退房
     */
    suspend fun userExitRoom(): Boolean {
        var result = false
        // The work runs in viewModelScope and is awaited with join(), so result is final before
        // the return. If the scope is cancelled, join still returns, and result stays false.
        val job = viewModelScope.launch {
            val exitRoomResult = repo.userExitRoom()
            if (exitRoomResult.isSuccess) {
                result = true
            } else {
                requestErrorDispose(
                    exitRoomResult.mError, "退房失败，请重试"
                ) {

                }
            }
        }
        job.join()
        return result
    }

    /**
     * gm销毁房间
     */
    suspend fun gmDestroyRoom(): Boolean {
        var result = false
        val job = viewModelScope.launch {
            val destroyRoomResult = repo.gmDestroyRoom()
            if (destroyRoomResult.isSuccess) {
                result = true
            } else {
                requestErrorDispose(
                    destroyRoomResult.mError, "销毁房间失败，请重试！"
                ) {
                    // The retry action calls gmDestroyRoom again. Its result does not reach the
                    // caller of this call, which has already returned false.
                    showAlertDialogFragment(it) { gmDestroyRoom() }
                }
            }
        }
        job.join()
        return result
    }

    /**
     * gm剔除角色
     * @param roleInfo 欲剔除角色信息
     */
    suspend fun gmKickRoomRole(roleInfo: RoleInfo): Boolean {
        var result = false
        val job = viewModelScope.launch {
            val gmKickRoomRoleResult = repo.gmKickRoomRole(roleInfo)
            if (gmKickRoomRoleResult.isSuccess) {
                result = true
            } else {
                requestErrorDispose(
                    gmKickRoomRoleResult.mError, "踢出角色失败，请重试！"
                ) {
                    // Only an empty action is given, so the dialog offers no retry.
                    showAlertDialogFragment(it) {}
                }
            }
        }
        job.join()
        return result
    }

    /**
     * These are atrType codes used to sort attributes in initGameInfo. LEVEL is declared but not
     * matched there.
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
