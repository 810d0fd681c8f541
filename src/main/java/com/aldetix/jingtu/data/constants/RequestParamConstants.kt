/*
 * Collects the string keys used as network request parameter names, grouped under section
 * comments. Each one is a compile-time constant, so callers inline the literal. Renaming a
 * constant is a local change, but changing its value changes the key that is sent. Most keys are
 * camelCase with a three-letter prefix. Two differently named constants, USR_TYPE and USE_TYPE,
 * resolve to the same "useType" string, so a map filled with both keeps only one entry.
 */
package com.aldetix.jingtu.data.constants

/**
 * 网络请求参数的常量；
 */
object RequestParamConstants {

    //-----------------------------------------------------BaseReq---------------------------------------------
    const val USER_ID = "usrId"
    /**
     * Key for the user's nickname; it shares the "usr" value prefix of USER_ID.
     */
    const val USER_NICK_NAME = "usrNickName"
    /**
     * Key for the user's head image, in the same "usr" form as the other base keys.
     */
    const val USR_HEAD = "usrHead"
    /**
     * Its value is "useType", not "usrType", so it is the same key string as USE_TYPE further
     * down. Whichever of the two is put into a parameter map last wins.
     */
    const val USR_TYPE = "useType"
    //-----------------------------------------------------------------------------------------------------------

    //---------------------------------------------------RoleEditInfoReq---------------------------------------------
    /**
     * 角色编号
     */
    const val ROL_ID = "rolId"

    /**
     * This key is paired with RUL_NAME below; the two carry an id and a name under the "rul"
     * prefix.
     */
    const val RUL_ID = "rulId"

    /**
     * This is the name counterpart of RUL_ID, and it is a separate key string.
     */
    const val RUL_NAME = "rulName"

    /**
     *  角色职业编号
     */
    const val ROL_CLASS = "rolClass"

    /**
     *  角色职业名称
     */
    const val ROL_CLASS_NAME = "rolClassName"

    /**
     *  角色名称
     */
    const val ROL_NAME = "rolName"

    /**
     *  角色图片
     */
    const val ROL_HEAD = "rolHead"

    /**
     *  编辑类型，1.属性，2.技能，3.天赋
     */
    const val EDIT_TYPE = "editType"

    /**
     *  角色属性id
     */
    const val ROL_BSC_ID = "rolBscId"

    /**
     *  属性名称
     */
    const val BSC_TYPE = "bscType"

    /**
     *  属性值
     */
    const val BSC_VALUE = "bscValue"

    /**
     *  角色技能id
     */
    const val ROL_PFO_ID = "rolPfoId"

    /**
     *  技能Id
     */
    const val PFO_ID = "pfoId"

    /**
     *  技能名称
     */
    const val PFO_NAME = "pfoName"

    /**
     *  技能值
     */
    const val PFO_LEVEL = "pfoLevel"

    /**
     *  技能描述
     */
    const val PFO_DESC = "pfoDesc"

    /**
     *  角色天赋id
     */
    const val ROL_PFT_ID = "rolPftId"

    /**
     *  天赋Id
     */
    const val PFT_ID = "pftId"

    /**
     *  天赋名称
     */
    const val PFT_NAME = "pftName"

    /**
     *  天赋值
     */
    const val PFT_LEVEL = "pftLevel"

    /**
     *  天赋描述
     */
    const val PFT_DESC = "pftDesc"

    /**
     * The four keys under the "sko" prefix follow the id, name, level, desc pattern of the PFO and
     * PFT keys above.
     */
    const val SKO_ID = "skoId"
    const val SKO_NAME = "skoName"
    /**
     * Level key in the sko group; like PFO_LEVEL, the type and range of its value are set by the
     * caller, not here.
     */
    const val SKO_LEVEL = "skoLevel"
    const val SKO_DESC = "skoDesc"

    /**
     * The same four-part pattern repeats under the "skt" prefix.
     */
    const val SKT_ID = "sktId"
    const val SKT_NAME = "sktName"
    const val SKT_LEVEL = "sktLevel"
    const val SKT_DESC = "sktDesc"

    /**
     * The same four-part pattern repeats under the "spo" prefix.
     */
    const val SPO_ID = "spoId"
    const val SPO_NAME = "spoName"
    const val SPO_LEVEL = "spoLevel"
    const val SPO_DESC = "spoDesc"

    /**
     * The same four-part pattern repeats under the "spt" prefix; each group's values differ only
     * in that prefix.
     */
    const val SPT_ID = "sptId"
    const val SPT_NAME = "sptName"
    const val SPT_LEVEL = "sptLevel"
    const val SPT_DESC = "sptDesc"

    /**
     * Uses the "rol" + prefix + "Id" form of ROL_BSC_ID and ROL_PFO_ID, and is a different string
     * from BUF_ID below.
     */
    const val ROL_BUF_ID = "rolBufId"
    /**
     * Uses the same "rol…Id" form, and is a different string from ITM_ID and ROM_ITM_ID.
     */
    const val ROL_ITM_ID = "rolItmId"

    /**
     *  消耗属性Id
     */
    const val CONSUME_TYPE = "conType"

    /**
     *  消耗属性值
     */
    const val CONSUME_VALUE = "consumeValue"

    /**
     *  扩展属性Id
     */
    const val EXT_TYPE = "extType"

    /**
     *  扩展属性值
     */
    const val EXT_VALUE = "extValue"

    /**
     *  编辑前的最大值
     */
    const val EDIT_VALUE_MAX = "editValueMax"

    /**
     *  编辑前的基础值
     */
    const val EDIT_VALUE_BASE = "editValueBase"

    /**
     *  编辑前的消耗值
     */
    const val EDIT_VALUE_CON = "editValueCon"

    /**
     *  编辑前的扩展值
     */
    const val EDIT_VALUE_EXT = "editValueExt"

    /**
     *  编辑前的属性值
     */
    const val EDIT_VALUE_OLD = "editValueOld"

    /**
     *  编辑后的信息id
     */
    const val EDIT_ID = "editId"

    /**
     *  编辑后的信息名称
     */
    const val EDIT_NAME = "editName"

    /**
     *  是否修改角色信息
     */
    const val IS_MOD_ROLE = "isModRole"

    /**
     *  是否入队
     */
    const val IS_SHOW = "isShow"

    /**
     *  删除类型，1:不想要了，2，卖掉了，3、分解了
     */
    const val DEL_TYOE = "delType"

    //-----------------------------------------------------------------------------------------------------------

    //---------------------------------------------------BagItemReq---------------------------------------------
    const val BAG_ID = "bagId"
    /**
     * The bag keys share the "bag" prefix.
     */
    const val BAG_NAME = "bagName"
    /**
     * Separate Max and Old keys let one request carry both the new capacity limit and the previous
     * value, in the same style as EDIT_VALUE_MAX and OLD_ITM_COUNT.
     */
    const val BAG_CAPACITY_MAX = "bagCapacityMax"
    const val BAG_CAPACITY_OLD = "bagCapacityOld"
    const val BAG_TYPE = "bagType"

    /**
     * Current mod id. Its previous and replacement counterparts are OLD_MOD_ID here and NEW_MOD_ID
     * further down, so a single request can name both sides of a change.
     */
    const val MOD_ID = "modId"
    const val MOD_NAME = "modName"
    /**
     * Version key that travels with MOD_ID; OLD_MOD_VERSION and NEW_MOD_VERSION mirror it.
     */
    const val MOD_VERSION = "modVersion"
    /**
     * Flag key for the mod; the values it may take are not defined in this object.
     */
    const val MOD_FLAG = "modFlag"
    const val OLD_MOD_ID = "oldModId"
    const val OLD_MOD_VERSION = "oldModVersion"
    /**
     * isHave-style flag keys, one each for skt and pft. The values they carry are chosen by the
     * caller.
     */
    const val IS_HAVE_SKT = "isHaveSkt"
    const val IS_HAVE_PFT = "isHavePft"
    /**
     * Previous rom id, in the same old/new style as OLD_MOD_ID, paired with ROM_ID below.
     */
    const val OLD_ROM_ID = "oldRomId"

    /**
     * 物品编号
     */
    const val ITM_ID = "itmId"

    /**
     * 模组背包物品编号
     */
    const val ROM_ITM_ID = "romItmId"

    /**
     * 模组背包编号
     */
    const val ROM_ID = "romId"

    /**
     * 模组背包名称
     */
    const val ROM_NAME = "romName"

    /**
     * Description key for the rom entry, next to ROM_NAME and ROM_COUNT.
     */
    const val ROM_DESC = "romDesc"

    /**
     * Count key for the rom entry; it is a different string from ITM_COUNT.
     */
    const val ROM_COUNT = "romCount"

    /**
     * 模组背包密码
     */
    const val ROM_PASSWORD = "romPassword"

    /**
     * Flag key that sits beside ROM_PASSWORD. The two are distinct strings, so a request can send
     * the flag without the password field.
     */
    const val IS_PASSWORD = "isPassword"

    /**
     * 模组背包状态: 在线0 离线1
     */
    const val ROM_STATE = "romStt"


    /**
     * 物品名称稀有
     */
    const val ITEM_RARITYS = "itemRaritys"

    /**
     * 物品类型
     */
    const val ITEM_TYPES = "itemTypes"

    /**
     *描述Excel上的
     */
    const val ITM_DESC_MAGIC = "itmDescMagic"

    /**
     * 描述(.json上的)
     */
    const val ITM_DESC = "itmDesc"

    /**
     * 物品编号
     */
    const val LIST_ID = "listId"

    /**
     * 上一个物品编号（用于分页）
     */
    const val LAST_LIST_ID = "lastListId"

    /**
     * 是否是同一类物品
     */
    const val IS_SAME = "isSame"

    /**
     * 物品名称（服务器标准名）
     */
    const val ITM_NAME = "itmName"

    /**
     * 官方命名
     */
    const val ITM_NAME_OFFICIAL = "itmNameOfficial"

    /**
     * 物品命名
     */
    const val ITM_NAME_1ST = "itmName1st"

    /**
     * 物品命名
     */
    const val ITM_NAME_2ND = "itmName2nd"

    /**
     * 物品命名
     */
    const val ITM_NAME_3RD = "itmName3rd"

    /**
     * 物品命名（模组自定义）
     */
    const val ITM_NAME_MAGIC = "itmNameMagic"

    /**
     * 物品类型1
     */
    const val ITM_TYPE = "itmType"

    /**
     * 物品类型2
     */
    const val ITM_TYPE_2ND = "itmType2nd"

    /**
     * 物品类型3
     */
    const val ITM_TYPE_3RD = "itmType3rd"

    /**
     * 物品价格
     */
    const val ITM_PRICE = "itmPrice"

    /**
     * 物品重量
     */
    const val ITM_WEIGHT = "itmWeight"

    /**
     * 物品总重量
     */
    const val OLD_ITM_WEIGHT = "oldItmWeight"

    /**
     * 物品数量
     */
    const val ITM_COUNT = "itmCount"

    /**
     * 物品原数量
     */
    const val OLD_ITM_COUNT = "oldItmCount"

    /**
     * 物品稀有度
     */
    const val ITM_RARITY = "itmRarity"

    /**
     * 物品获得方式
     */
    const val ITM_METHOD = "itmMethod"

    /**
     * 物品归属
     */
    const val ITM_BELONG = "itmBelong"

    /**
     * 物品是否装备
     */
    const val IS_EQUIP = "isEquip"

    /**
     * 物品说明
     */
    const val ITM_EXPLAIN = "itmExplain"

    /**
     * Key for a buy type; its allowed values are not listed in this object.
     */
    const val BUY_TYPE = "buyType"

    /**
     * Id key for the buf entries whose name, level and desc keys follow, in the same four-part
     * shape as the PFO keys.
     */
    const val BUF_ID = "bufId"

    /**
     * 属性名称
     */
    const val BUF_NAME = "bufName"

    /**
     * 属性等级
     */
    const val BUF_LEVEL = "bufLevel"

    /**
     * 属性描述
     */
    const val BUF_DESC = "bufDesc"

    /**
     * 事件名称
     */
    const val EVT_NAME = "evtName"

    /**
     * 事件描述
     */
    const val EVT_DESC = "evtDesc"

    /**
     * 使用方式1的id
     */
    const val USE_ONE_ID = "useOneId"
    /**
     * 使用方式1的name
     */
    const val USE_ONE_NAME = "useOneName"
    /**
     * 使用方式1的describe
     */
    const val USE_ONE_DESC = "useOneDesc"
    /**
     * 使用方式2的id
     */
    const val USE_TWO_ID = "useTwoId"
    /**
     * 使用方式2的name
     */
    const val USE_TWO_NAME = "useTwoName"
    /**
     * 使用方式2的describe
     */
    const val USE_TWO_DESC = "useTwoDesc"
    /**
     * 切换使用方式的id
     */
    const val USE_TYPE = "useType"
    /**
     * 一对同时删除的id
     */
    const val DEL_TWO_ID = "delTwoId"
    /**
     * 单件删除的name
     */
    const val DEL_ONE_NAME = "delOneName"
    /**
     * 单件删除的describe
     */
    const val DEL_ONE_DESC = "delOneDesc"
    /**
     * 单件删除的id
     */
    const val DEL_ONE_ID = "delOneId"
    /**
     * 一对同时删除的name
     */
    const val DEL_TWO_NAME = "delTwoName"
    /**
     * 一对同时删除的describe
     */
    const val DEL_TWO_DESC = "delTwoDesc"
    // 是否含有魔典  1：否，2：是
    const val MOD_UI = "modUi"
    /**
     * Replacement mod id, the counterpart of OLD_MOD_ID and MOD_ID.
     */
    const val NEW_MOD_ID = "newModId"
    /**
     * Replacement mod version, the counterpart of OLD_MOD_VERSION.
     */
    const val NEW_MOD_VERSION = "newModVersion"
    /**
     * Previous pfo level, the old-value counterpart of PFO_LEVEL, sent in the same way as
     * OLD_ITM_COUNT.
     */
    const val OLD_PFO_LEVEL = "oldPfoLevel"
    //-----------------------------------------------------------------------------------------------------------



    //---------------------------------------------------RoleQuestReq---------------------------------------------
    const val PAGE_SIZE = "pageSize"
    /**
     * Page number key, paired with PAGE_SIZE for numbered paging. LAST_LIST_ID above is a separate
     * paging key.
     */
    const val PAGE_NUM = "pageNum"
    /**
     * Free-text search key for the same query requests as the paging keys.
     */
    const val QUERY_STRING = "queryString"
    /**
     * COL_TYPE and CLS_TYPE differ by one letter in both name and value, so mixing them up sends a
     * different key.
     */
    const val COL_TYPE = "colType"
    const val CLS_TYPE = "clsType" // 模组规则id
    //-----------------------------------------------------------------------------------------------------------



    //---------------------------------------------------RoleInfoReq---------------------------------------------
    const val GM_ITM_ID = "gmItmId"
    /**
     * The GM keys reuse the itm and sty suffixes of ITM_ID and STY_ID behind a "gm" prefix, so
     * they are distinct keys from those.
     */
    const val GM_STY_ID = "gmStyId"
    /**
     * Plain GM id key, without the item or sty suffix of the two keys around it.
     */
    const val GM_ID = "gmId"
    //-----------------------------------------------------------------------------------------------------------



    //---------------------------------------------------GMStyEditReq---------------------------------------------
    const val STY_ID = "styId"
    /**
     * Name counterpart of STY_ID.
     */
    const val STY_NAME = "styName"
    /**
     * Name and id keys in the "cls" group; CLS_TYPE above is a third, separate key in that group.
     */
    const val CLS_NAME = "clsName"
    const val CLS_ID = "clsId"
    /**
     * The nte keys carry an id, a name and a desc, the same shape as the BUF keys without the
     * level.
     */
    const val NTE_ID = "nteId"
    const val NTE_NAME = "nteName"
    const val NTE_DESC = "nteDesc"
    //-----------------------------------------------------------------------------------------------------------
}
