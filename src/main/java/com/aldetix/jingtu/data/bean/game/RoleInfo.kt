/*
 * Holds one game role as a serializable bean: who created it, its room, rule and module
 * references, level and point counts, and lists of attributes, buffs and basic entries. The nested
 * Attr, Basic, Buff, Ext and BasicType types are also Serializable, so the whole object graph can
 * pass through Java serialization. Beyond plain data, a few methods turn string codes into
 * drawable resources or select a matching list. rolSex chooses a sex icon, and Attr.atrName
 * chooses both an icon and one of four lists held in a LiveData.
 */
package com.aldetix.jingtu.data.bean.game

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.copyPfc
import androidx.lifecycle.LiveData
import java.io.Serializable

/**
 * All fields are mutable and have empty or zero defaults, so a bean built by the no-argument
 * constructor is still fully usable.
 */
class RoleInfo : Serializable {
    var rolClassName = ""
    var rolSex = ""                             // 角色性别

    var usrId = ""                              // 创建用户id
    var usrHead = ""
    var usrNickName = ""                        // 角色创建用户昵称
    var rolId = ""                              // 角色id
    @JvmField
    var rolName = ""                            // 角色名字
    var rolXp = 0                               // 角色经验值
    var rolPotential = 0                        // 角色潜力点数
    var rolSkillPoint = 0                       // 角色技能点数

    var bagWeightMax = 0                        // 行囊最大重量

    var timeCreate = ""                         // 角色创建时间
    var rolClassIdTemp = ""                     // 特殊职业id
    var rolClass = ""                           // 角色职业名
    var rolLevel = 0                            // 角色等级
    var romId = ""                              // 房间id
    var romName = ""
    var rolTime = ""                            // 登陆游戏时间
    var rulId = ""                              // 规则id
    var rulName = ""
    var modId = ""                              // 模组id
    var modUi = ""
    var modName = ""
    var modFlag = ""
    var modVersion = ""
    var bagId = ""                              // 行囊表id
    var rolPrice = 0                            // 角色定价
    var rolHead = ""                            // 角色头像
    var attrList: List<Attr> = emptyList()      // 法术六属性
    var rolBelong = ""                          // 角色归属

    var attributeList: List<Attr> = emptyList() // 四维属性
    var buffList: List<Buff> = emptyList()      // BUFF列表
    var roleBasicList: List<Basic> = emptyList()       // 基础属性列表

    constructor()
    /**
     * Sets only the name and the creating user; every other field keeps its default.
     */
    constructor(rolName: String, usrId: String) {
        this.usrId = usrId
        this.rolName = rolName
    }

    /**
     * rolSex is compared as a string code, not a number. "0" and "1" get their own icons, and any
     * other value, including an empty string, falls through to the third icon.
     */
    fun getSexIconRes(): Int {
        return when (rolSex) {
            "0" -> R.drawable.icon_sex_man
            "1" -> R.drawable.icon_sex_woman
            else -> R.drawable.icon_sex_other
        }
    }

    /**
     * Uses the same "0"/"1" codes as getSexIconRes but returns the colored drawables.
     */
    fun getSexIconColoredRes(): Int {
        return when (rolSex) {
            "0" -> R.drawable.icon_sex_man_colored
            "1" -> R.drawable.icon_sex_woman_colored
            else -> R.drawable.icon_sex_man_colored
        }
    }


    /**
     * One attribute entry, used in both attrList and attributeList. atrName is the only val, so
     * the name that the methods below match on cannot change after construction.
     */
    data class Attr(
            val atrName: String = "",
            var atrType: String="",                       // 属性类型
            var rolAtrId: String="",                      // 属性关联id
            var atrId: String="",                         // 属性ID
            var atrValueBase: Int = 0,                      // 属性实际值
            var atrValueExt: Int = 0,                       // 附加值
            var atrValueCon: Int = 0,                       // 钟表常量值
            var atrValueMax: Int = 0                        // 属性值上限
    ) : Serializable {
        /**
         * Matches atrName against four fixed names. An unmatched name gets the same icon as the
         * first one.
         */
        fun getIconRes(): Int {
            return when (atrName) {
                "力量" -> R.drawable.icon_attr_liliang
                "敏捷" -> R.drawable.icon_attr_minjie
                "智力" -> R.drawable.icon_attr_zhili
                "魅力" -> R.drawable.icon_attr_meili
                else -> R.drawable.icon_attr_liliang
            }
        }

        /**
         * The four names map to indexes 0 to 3 of pfcList.value, and that sub-list is passed
         * through copyPfc. The LiveData must already hold a value, or `!!` throws. For a matched
         * name, that value also needs enough sub-lists, or the index throws. An unmatched name
         * returns a new empty ArrayList and never reads pfcList.
         */
        fun getCopyedMatchedPfcList(pfcList: LiveData<List<List<PfcInfo.PfcOneList>>>): List<PfcInfo.PfcOneList> {
            return when (atrName) {
                "力量" -> pfcList.value!![0].copyPfc()
                "敏捷" -> pfcList.value!![1].copyPfc()
                "智力" -> pfcList.value!![2].copyPfc()
                "魅力" -> pfcList.value!![3].copyPfc()
                else -> ArrayList<PfcInfo.PfcOneList>()
            }
        }
    }

    /**
     * bscValue is kept as a String, so callers must parse it if they need a number.
     */
    data class Basic(
            var rolBscId: String = "",
            var bscType: String = "",
            var bscName: String = "",
            var bscValue: String = ""
    ) : Serializable

    /**
     * Uses a plain class rather than a data class, so equals and hashCode compare identity, not
     * field values.
     */
    class Buff : Serializable {
        var rolBufId: String = ""                     // 角色buff变量id
        var bufId: String = ""                        // 对应buff列表id
        var bufType: String = ""                      // 属性类型
        var bufName: String = ""                      // 属性名字
        @JvmField
        var bufDesc: String = ""                      // 属性描述
        var bufLevel = 0                            // buff等级
        var bufLevelMax = 0                         // buff最大等级
        var bufColor: String = ""
        var isLearned = 0                           // 是否已学
    }

    class Ext : Serializable {
        var atrExtId: String = ""                     // 属性附加ID
        var extType: String = ""                      // 附加类型
        var extId: String = ""                        // 物品id
        var extName: String = ""                      // 物品（装备）名字
        var extDesc: String = ""                      // 物品（装备）描述
        var ItmType2nd: String = ""                   // 物品子类型
        var extValue: String = ""                     // 物品值，装备为左、中、右，金币为多少
    }

    /**
     * Written out by hand because RoleInfo is not a data class. Any new property has to be added
     * to this string as well, or it will be missing from logs.
     */
    override fun toString(): String {
        return "RoleInfo(rolClassName='$rolClassName', rolSex='$rolSex', usrId='$usrId', usrHead='$usrHead', usrNickName='$usrNickName', rolId='$rolId', rolName='$rolName', rolXp=$rolXp, rolPotential=$rolPotential, rolSkillPoint=$rolSkillPoint, bagWeightMax=$bagWeightMax, timeCreate='$timeCreate', rolClassIdTemp='$rolClassIdTemp', rolClass='$rolClass', rolLevel=$rolLevel, romId='$romId', romName='$romName', rolTime='$rolTime', rulId='$rulId', rulName='$rulName', modId='$modId', modUi='$modUi', modName='$modName', modFlag='$modFlag', modVersion='$modVersion', bagId='$bagId', rolPrice=$rolPrice, rolHead='$rolHead', attrList=$attrList, rolBelong='$rolBelong', attributeList=$attributeList, buffList=$buffList, roleBasicList=$roleBasicList)"
    }


    /**
     * 基础信息分组（类型、类型名及该类型的条目）；单条构造把那一条放进新列表。
     */
    class BasicType(
        @JvmField var bscType: String,
        @JvmField var bscTypeName: String?,
        @JvmField var rolBasicList: MutableList<Basic>
    ) : Serializable {
        /**
         * The wrapped entry goes into a MutableList, so more entries of the same type can be
         * appended later.
         */
        constructor(bscType: String, bscTypeName: String?, basic: Basic) : this(bscType, bscTypeName, arrayListOf(basic))
    }
}
