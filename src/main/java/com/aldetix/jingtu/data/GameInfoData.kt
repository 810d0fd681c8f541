/*
 * Holds game reference data for the whole process in one singleton: the current room's role info,
 * the server's enum lists and the mod list. Assigning gameInfo indexes its story items by name
 * into STORY_ITEM_MAP, and assigning enums fills the name-to-value maps by fixed list position.
 * The item type and rarity selection lists and string lists are rebuilt on every read from
 * ITEM_TYPE_LIST and ITEM_RARITY_TYPE_LIST, so they stay empty until enums has been set. Mod
 * lookups such as getMod, getMoneyUnit and isOfficialModFlagALL read modList, which is assigned
 * separately.
 */
package com.aldetix.jingtu.data

import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.constants.GameConstant
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.model.both.StoryLevelModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemAttrSelection

import java.io.Serializable

import timber.log.Timber

/**
 * The code here only adds to or replaces entries in the maps. A second assignment of gameInfo or
 * enums overwrites keys that are seen again and keeps keys that are not.
 */
object GameInfoData : Serializable{
    var gameInfo = RoomRoleInfoResp()
        set(value) {
            // The field is stored first so that dealwithGameInfo works on the new value.
            field = value
            dealwithGameInfo(field)
        }

    var enums = listOf<EnumsByListResp>()
        set(value) {
            // dealwithEnums needs at least seven entries and throws an index error on a shorter
            // list. Entries 8 and 9 are optional.
            field = value
            dealwithEnums(field)
        }

    val ROOM_BASIC_ATTR_LIST = mutableListOf(
        RoleInfo.Attr("力量"),
        RoleInfo.Attr("敏捷"),
        RoleInfo.Attr("智力"),
        RoleInfo.Attr("魅力")
    )
    var BASIC_INFO_LIST = arrayListOf<RoleInfo.Basic>()

    var ITEM_TYPE_LIST = arrayListOf<EnumsByListResp.ListInfo>()
    var ITEM_RARITY_TYPE_LIST = arrayListOf<EnumsByListResp.ListInfo>()
    var ATTR_TYPE = mutableMapOf<String, String>()
    var PFC_TYPE = mutableMapOf<String, String>()
    var SKILL_TYPE = mutableMapOf<String, String>()
    var ITEM_TYPE = mutableMapOf<String, String>()
    var RARITY_TYPE = mutableMapOf<String, String>()
    var USE_TYPE = mutableMapOf<String, String>()
    var BASIC_TYPE = mutableMapOf<String, String>()

    var STORY_ITEM_MAP = mutableMapOf<String, Item>()

    /** 物品标签：标签值 -> 显示名（枚举 itemTag） */
    var ITEM_LABEL = mutableMapOf<String, String>()

    /** 官方音源的世界观（musicTheme）与场景（musicScene）枚举：名称 -> 值 */
    var officialMusicMod = mutableMapOf<String, String>()
    var officialMusicScene = mutableMapOf<String, String>()

    /** 可选的物品标签，按枚举顺序；物品的 labels 里存的就是这些值 */
    val itemLabelList: List<String>
        get() = ITEM_LABEL.keys.toList()

    /**
     * The JvmName keeps this function from clashing on the JVM with the getItemLabelList getter
     * generated for itemLabelList. The same applies to getModListFn and the other Fn names below.
     */
    @JvmName("getItemLabelListFn")
    fun getItemLabelList(): List<String> = itemLabelList

    /**
     * 主持人没有角色卡，查看属性说明、掷骰和按属性分专长时用这四个基础属性；
     * atrId 与专长的 type（所属属性）对应。
     */
    val fakeGmAttrs: MutableList<AttrModel> = mutableListOf(
        AttrModel(name = "力量", atrType = "03", atrId = "1"),
        AttrModel(name = "敏捷", atrType = "03", atrId = "2"),
        AttrModel(name = "智力", atrType = "03", atrId = "3"),
        AttrModel(name = "魅力", atrType = "03", atrId = "4"),
    )

    /** 主持人正在查看的角色卡所属的玩家和角色，查看、修改该角色时作为请求对象 */
    var nowGmCheckRoleUsrId: String = ""
    var nowGmCheckRoleRolId: String = ""

    var MOD_NAME_FLAG = mutableMapOf<String, String>()
    var MOD_FLAG_ID = mutableMapOf<String, String>()

    /**
     * Every read and write is logged with the full list.
     */
    var modList: List<ModModel> = listOf()
        get() {
            Timber.d("modList: get: $field ")
            return field
        }
        set(value) {
            Timber.d("modList: set: $value ")
            field = value
        }

    @JvmName("getModListFn")
    fun getModList(): List<ModModel> = modList

    /** 主持人等级：等级值 -> 显示名（0 为 C，1 到 4 依次为 B、A、S、SS） */
    val gmGradeSelections: List<ItemAttrSelection> = listOf(
        ItemAttrSelection("0", "C"),
        ItemAttrSelection("1", "B"),
        ItemAttrSelection("2", "A"),
        ItemAttrSelection("3", "S"),
        ItemAttrSelection("4", "SS"),
    )

    /** 剧本难度等级（枚举 styLevel） */
    var storyLevelModelList: List<StoryLevelModel> = listOf()

    /**
     * When no mod matches, for example before modList is set, a default ModModel is built, so
     * callers never receive null.
     */
    fun getMod(modFlag: String): ModModel {
        return modList.find { it.modFlag == modFlag } ?: ModModel("独立设定", "DULI", "-1", "金钱")
    }

    /**
     * Official worlds: the two built-in ones, or any mod the server's list marks official
     * (modLevel 1).
     */
    fun isOfficialModFlagALL(modFlag: String?): Boolean {
        // A null flag never equals either constant, so it can only match a mod in modList whose
        // modFlag is also null.
        if (modFlag == GameConstant.SS || modFlag == GameConstant.BEWIN) return true
        return modList.any { it.modFlag == modFlag && it.modLevel == 1 }
    }

    fun getMoneyUnit(): String {
        // The money unit follows the mod of the current room, and falls back to the default mod's
        // unit when the flag is unknown.
        return getMod(gameInfo.roomInfo.modFlag).moneyUnit
    }

    private fun dealwithGameInfo(gameInfo: RoomRoleInfoResp) {
        // A null list is skipped. Items that share an itmName leave only the last one in the map.
        gameInfo.storyItemList?.forEach { STORY_ITEM_MAP[it.itmName] = it }
    }

    fun dealwithEnums(enums: List<EnumsByListResp>) {
        // Entries 0 to 6 are read by position into ATTR_TYPE, PFC_TYPE, SKILL_TYPE, ITEM_TYPE,
        // RARITY_TYPE, USE_TYPE and BASIC_TYPE. Each is keyed by listName and holds listValue.
        // Entry 7 is not read.
        for (i in 0 until enums[0].listInfo.size) {
            ATTR_TYPE[enums[0].listInfo[i].listName] = enums[0].listInfo[i].listValue
        }
        for (i in 0 until enums[1].listInfo.size) {
            PFC_TYPE[enums[1].listInfo[i].listName] = enums[1].listInfo[i].listValue
        }
        for (i in 0 until enums[2].listInfo.size) {
            SKILL_TYPE[enums[2].listInfo[i].listName] = enums[2].listInfo[i].listValue
        }
        // The list from the response is assigned by reference, so later changes to it show up in
        // the selections and string lists derived from it.
        ITEM_TYPE_LIST = enums[3].listInfo
        for (i in 0 until enums[3].listInfo.size) {
            ITEM_TYPE[enums[3].listInfo[i].listName] = enums[3].listInfo[i].listValue
        }
        ITEM_RARITY_TYPE_LIST = enums[4].listInfo
        for (i in 0 until enums[4].listInfo.size) {
            RARITY_TYPE[enums[4].listInfo[i].listName] = enums[4].listInfo[i].listValue
        }
        for (i in 0 until enums[5].listInfo.size) {
            USE_TYPE[enums[5].listInfo[i].listName] = enums[5].listInfo[i].listValue
        }
        for (i in 0 until enums[6].listInfo.size) {
            BASIC_TYPE[enums[6].listInfo[i].listName] = enums[6].listInfo[i].listValue
        }
        // Entries 8 and 9 are musicTheme and musicScene, in the order of the enum request.
        enums.getOrNull(8)?.listInfo?.forEach { officialMusicMod[it.listName] = it.listValue }
        enums.getOrNull(9)?.listInfo?.forEach { officialMusicScene[it.listName] = it.listValue }
        ITEM_TYPE_LIST = enums[3].listInfo
        Timber.d("OverView: ENUMS: SkillList  $ATTR_TYPE")
        Timber.d("OverView: ENUMS: PFC_TYPE  $PFC_TYPE")
        Timber.d("OverView: ENUMS: SkillList  $SKILL_TYPE")
        Timber.d("OverView: ENUMS: ITEM_TYPE_LIST $ITEM_TYPE_LIST")
        Timber.d("OverView: ENUMS: ITEM_RARITY_TYPE_LIST $ITEM_RARITY_TYPE_LIST")
        Timber.d("OverView: ENUMS: USE_TYPE $USE_TYPE")
        Timber.d("OverView: ENUMS: BASIC_TYPE $BASIC_TYPE")
    }

    /** 创建物品时可选的类型与稀有度，顺序与 getItemTypeList、getItemRarityList 相同；id 为枚举值 */
    val itemTypeSelections: MutableList<ItemAttrSelection>
        get() = ITEM_TYPE_LIST.map { ItemAttrSelection(it.listName, it.listValueTemp.takeUnless { t -> t.isNullOrEmpty() } ?: it.listValue) }.toMutableList()

    val itemRaritySelections: MutableList<ItemAttrSelection>
        get() = ITEM_RARITY_TYPE_LIST.map { ItemAttrSelection(it.listName, it.listValueTemp.takeUnless { t -> t.isNullOrEmpty() } ?: it.listValue) }.toMutableList()

    /** 商单的营业方式（isBusiness 的值与显示名）；全部与仅线上两种。本版本只有新场次的默认值 0（普通场次）；仅线上的一种无人设置，为空 */
    var shopOrderBusinessSelections = mutableListOf(ItemAttrSelection("0", "普通场次"))
    var shopOrderBusinessOnlyOnlineSelections = mutableListOf<ItemAttrSelection>()

    /**
     * Rebuilt from ITEM_TYPE_LIST on every access, with no caching.
     */
    val itemTypeList: List<String>
        get() = getItemTypeList()

    val itemRarityList: List<String>
        get() = getItemRarityList()

    /** 物品单重的可选值，与创建物品时重量的档位相同 */
    val itemWeifhtList: List<String> = listOf("0", "1", "3", "6", "10")

    /**
     * Unlike itemTypeSelections, an empty listValueTemp is kept here as is, and only a null one
     * falls back to listValue. Appending an empty string yields a non-null String, so a null
     * listValue would become the text "null".
     */
    @JvmName("getItemTypeListFn")
    fun getItemTypeList(): List<String> {
        val list = mutableListOf<String>()
        ITEM_TYPE_LIST.forEach {
            list.add(
                (if (it.listValueTemp == null) {
                    it.listValue
                } else {
                    it.listValueTemp
                }) + ""
            )
        }
        return list
    }

    @JvmName("getItemRarityListFn")
    fun getItemRarityList(): List<String> {
        // Built the same way as getItemTypeList, but from ITEM_RARITY_TYPE_LIST.
        val list = mutableListOf<String>()
        ITEM_RARITY_TYPE_LIST.forEach {
            list.add(
                (if (it.listValueTemp == null) {
                    it.listValue
                } else {
                    it.listValueTemp
                }) + ""
            )
        }
        return list
    }
}
