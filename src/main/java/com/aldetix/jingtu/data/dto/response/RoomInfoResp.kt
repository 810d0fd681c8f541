package com.aldetix.jingtu.data.dto.response

import java.io.Serializable
import java.util.HashMap

/**
 * 房间详情的实体类
 */
data class RoomInfoResp (
    var txRomId: String = "",
    var romId: String = "",
    var romName: String = "",
    var romDesc: String = "",
    var gmId: String = "",
    var gmHead: String = "",
    var gmSex: Int = 2,
    var gmNickName: String = "",
    var gmTime: String = "",
    var rulId: String = "",
    var rulName: String = "",
    var romCount: Int = 0,
    var romOnline: Int = 0,
    var styId: String = "",
    var styName: String = "",
    var styDesc: String = "",
    var usrRomId: String = "",
    var modId: String = "",
    var modVersion: String = "",
    var modFlag: String = "",
    var modName: String = "",
    var modUi: String = "",
    var isModRole: Int = 0,
    var isCustomRole: Int = 0,
    var styLevel: Int = 0,
    var styLevelName: String = "",
    var romType: Int = 0,
    var romStt: Int = 0,
    var isCheckBluetooth: Int = 0,
    var isPassword: Int = 0,
    var romPassword:String = "",
    var styTypeName: String = "",
    var styAuthor: String = "",
    var styHead: String = "",
    var styPerNum: String = "",
    var romPrice: Int = 0,
    var houseOpen: String = "",
    var isPublic: Int = 0,
    var shopOpen: String = "",
    var isMute: String = "",
    var isOnline: String = "",
    var romLevel: String = "",
    var expMap: HashMap<Int, Int> = HashMap<Int, Int>(),
    var officialGmLevel: Int = 0,
    var gmGrade: Int = 0,
    var privateGmLevel: Int = 0,
    var serverType: String = "P",
    var romPriceLimit: Int = 0,
    var romPriceMax: Int = 0,
    var romExpLimit: Int = 0,
    var gmItem: Int = 0,
    var gmMagic: Int = 0,
    var gmStatus: String = "1111111111",
    var usrStatus: String = "1111111111",
    var romFlag: Int = 0,
    var csiId: String = "0",
    var csiName: String = "0",
    var csiGmKey: String = "",
    var csiUsrKey: String = "",
    var csiGmName: String = "",
    var csiUsrName: String = "",
    var csiDesc: String = "",
    var msiType: Int = 9
) : Serializable{
    /**
     * gm物品/货币状态
     */
    fun getGmItemStatus(): Int = gmStatus.substring(0, 1).toInt()

    /**
     * gm魔法状态
     */
    fun getGmMagicStatus(): Int = gmStatus.substring(1, 2).toInt()

    /**
     * gm技能状态
     */
    val gmSkillStatus: Int get() = gmStatus.substring(2, 3).toInt()

    /**
     * gm特征状态
     */
    val gmTraitStatus: Int get() = gmStatus.substring(3, 4).toInt()

    /**
     * gmBuff及Debuff状态
     */
    val gmBuffStatus: Int get() = gmStatus.substring(4, 5).toInt()


    /**
     * user物品/货币状态
     */
    val userItemStatus: Int get() = usrStatus.substring(0, 1).toInt()

    /**
     * user魔法状态
     */
    val userMagicStatus: Int get() = usrStatus.substring(1, 2).toInt()

    /**
     * user技能状态
     */
    val userSkillStatus: Int get() = usrStatus.substring(2, 3).toInt()

    /**
     * user特征状态
     */
    val userTraitStatus: Int get() = usrStatus.substring(3, 4).toInt()

    /**
     * userBuff及Debuff状态
     */
    val userBuffStatus: Int get() = usrStatus.substring(4, 5).toInt()

}
