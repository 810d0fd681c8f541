/*
 * Holds fixed camelCase strings grouped by topic under region comments, so other code can refer to
 * each string by a constant name instead of retyping it. Every member is a const val, so Kotlin
 * copies the string into each place that uses it, and a changed value reaches only code compiled
 * after the change. The object has no state and no methods, so nothing depends on call order. Some
 * constants share one string, and some names differ from their values, so matching depends on the
 * value, not the name.
 */
package com.aldetix.jingtu.data.constants

object TranParamConstants {

    // region:场景参数

    const val QUERY_TYPE = "queryType"
    const val QUERY_VALUE = "queryValue"

    // endregion

    // region:组队参数

    const val GEI_ID = "geiId"
    /**
     * GEI_ID and GEA_ID differ by one letter in both name and value ("geiId" against "geaId"), so
     * a slip between them still compiles.
     */
    const val GEA_ID = "geaId"

    // endregion

    // region:角色参数

    const val ROL_HEAD = "rolHead"
    /**
     * The value is "rolHeadId", not an "index" spelling, so anything matching this entry must use
     * "rolHeadId".
     */
    const val ROL_HEAD_INDEX = "rolHeadId"
    const val ROL_ID = "rolId"
    const val ROL_NAME = "rolName"
    const val ROL_CLASS = "rolClass"
    const val ROL_CLASS_NAME = "rolClassName"
    const val ROLE_INFO_LIST = "roleInfoList"
    const val TO_ROL_ID = "toRolId"

    // endregion

    // region:红点参数

    const val RED_TYPE = "redType"

    // endregion

    // region:通知参数

    const val PUSH_TYPE = "pushType"
    /**
     * This region holds ROM_TYPE, while the other ROM_ constants are listed near the end of the
     * object.
     */
    const val ROM_TYPE = "romType"

    // endregion

    // region:系统参数

    const val MOD_ID = "modId"
    const val MOD_NAME = "modName"
    /**
     * The NEW_/OLD_ constants in this group pair up: each pair has the same stem with a "new" or
     * "old" prefix, such as "newModId" and "oldModId".
     */
    const val NEW_MOD_ID = "newModId"
    const val NEW_MOD_VERSION = "newModVersion"
    const val OLD_MOD_ID = "oldModId"
    const val OLD_MOD_VERSION = "oldModVersion"
    const val MOD_UI = "modUi"
    const val MOD_FLAG = "modFlag"
    const val GPT_ID = "gptId"
    const val MOD_VERSION = "modVersion"
    const val IS_PASSWORD = "isPassword"
    /**
     * Has the same string "isPassword" as IS_PASSWORD, so no string comparison or lookup can tell
     * the two apart.
     */
    const val ROM_IS_PASSWORD = "isPassword"

    // endregion

    // region:道具参数

    const val ITM_ID = "itmId"
    const val ROM_ITM_ID = "romItmId"
    const val ROL_ITM_ID = "rolItmId"
    const val ROL_ITM_CODE = "rolItmCode"
    const val ITM_NAME = "itmName"
    const val ITM_NAME_MAGIC = "itmNameMagic"
    const val ITM_NAME_1ST = "itmName1st"
    const val ITM_NAME_2ND = "itmName2nd"
    const val ITM_NAME_3RD = "itmName3rd"
    const val ITM_TYPE = "itmType"
    const val ITM_TYPE_2ND = "itmType2nd"
    const val ITM_TYPE_3RD = "itmType3rd"
    const val ITM_URL = "itmUrl"
    const val ITM_PRICE = "itmPrice"
    const val ITM_COUNT = "itmCount"
    const val ITM_DESC = "itmDesc"
    const val ITM_DESC_MAGIC = "itmDescMagic"
    const val ITM_BELONG = "itmBelong"
    const val ITM_METHOD = "itmMethod"
    const val IS_BUSINESS = "isBusiness"
    const val IS_COLLECT = "isCollect"
    const val IS_COLLECTED = "isCollected"
    const val IS_APPOINT = "isAppoint"
    const val IS_HAVE_PFT = "isHavePft"
    const val IS_HAVE_SKT = "isHaveSkt"
    const val IS_EQUIP = "isEquip"
    const val ITM_EXPLAIN = "itmExplain"

    // endregion

    // region:货币参数

    const val MONEY_COUNT = "price"
    /**
     * Has the same string "conType" as CON_TYPE further down, so changing only one of them makes
     * the two names point to different entries.
     */
    const val MONEY_CONSUME_TYPE = "conType"

    // endregion

    // region:类目参数

    const val CLS_ID = "clsId"
    const val CLS_TYPE = "clsType"
    const val CLS_NAME = "clsName"
    const val CSI_ID = "csiId"
    const val CSI_NAME = "csiName"
    const val CSI_DESC = "csiDesc"
    const val CSI_USR_KEY = "csiUsrKey"
    const val CSI_GM_KEY = "csiGmKey"
    const val SKO_ID = "skoId"
    const val SKO_CLASS = "skoClass"
    const val SKO_NAME = "skoName"

    // endregion

    // region:仓库参数

    const val BAG_ID = "bagId"
    const val BAG_TYPE = "bagType"
    const val BAG_NAME = "bagName"
    const val BAG_CAPACITY_OLD = "bagCapacityOld"
    const val BAG_CAPACITY_MAX = "bagCapacityMax"
    const val TO_BAG_ID = "toBagId"

    // endregion

    // region:系统物品参数

    const val SKO_DESC = "skoDesc"
    const val SKO_EXPLAIN = "skoExplain"
    /**
     * Each USE_ constant in this region has a DEL_ partner with the same stem, and the values
     * follow the same pattern, such as "useOneId" and "delOneId".
     */
    const val USE_TYPE = "useType"
    const val DQI_TYPE = "dqiType"
    const val DEL_TYOE = "delType"
    const val USE_ONE_ID = "useOneId"
    const val DEL_ONE_ID = "delOneId"
    const val USE_TWO_ID = "useTwoId"
    const val DEL_TWO_ID = "delTwoId"
    const val USE_ONE_NAME = "useOneName"
    const val DEL_ONE_NAME = "delOneName"
    const val USE_ONE_DESC = "useOneDesc"
    const val DEL_ONE_DESC = "delOneDesc"
    const val USE_TWO_NAME = "useTwoName"
    const val DEL_TWO_NAME = "delTwoName"
    const val USE_TWO_DESC = "useTwoDesc"
    const val DEL_TWO_DESC = "delTwoDesc"
    const val SKO_ITEM = "skoItem"
    const val SKO_SECRET = "skoSecret"
    const val SKO_LEVEL = "skoLevel"
    const val SKO_LAST_ID = "skoLastId"
    const val SKO_LAST_NUM = "skoLastNum"
    const val IS_SHOW = "isShow"

    // endregion

    // region:物品效果参数

    const val DAI_ID = "daiId"
    const val DAI_NAME = "daiName"
    const val EVT_NAME = "evtName"
    const val EVT_DESC = "evtDesc"
    const val NTE_ID = "nteId"
    const val NTE_NAME = "nteName"
    const val NTE_DESC = "nteDesc"
    const val IS_MAGIC = "isMagic"
    const val IS_MOD_ROLE = "isModRole"

    // endregion

    // region:副本参数

    const val MSI_ID = "msiId"
    const val PLAY_NUMS = "playNums"
    const val MSO_ID = "msoId"
    const val IS_SAME = "isSame"

    // endregion

    // region:获得方式

    const val CONSUME_TYPE = "consumeType"
    /**
     * Has the same string as MONEY_CONSUME_TYPE. It is separate from CONSUME_TYPE, which is
     * "consumeType".
     */
    const val CON_TYPE = "conType"
    const val CON_VALUE = "conValue"
    const val SOURCE_VALUE = "sourceValue"
    const val TARGET_VALUE = "targetValue"

    // endregion

    // region:入场券参数

    const val DBI_ID = "dbiId"
    const val GM_STY_ID = "gmStyId"

    // endregion

    // region:邮件参数

    const val GM_WORK_LIST = "gmWorkList"
    const val LRP_SEX = "lrpSex"
    const val LRP_POWER = "lrpPower"
    const val LRP_IMAGE = "lrpImage"
    const val LRP_CONTENT = "lrpContent"
    const val GM_ID = "gmId"
    const val GM_CITY = "gmCity"
    /**
     * Members ending in _OLD add "Old" to the value of the member with the same stem, such as
     * GM_ID_OLD "gmIdOld" and GM_ID "gmId". Members starting with OLD_ put "old" at the front
     * instead.
     */
    const val GM_ID_OLD = "gmIdOld"
    const val MSO_ID_OLD = "msoIdOld"
    const val IS_PUBLIC = "isPublic"
    const val MSR_NAME = "msrName"
    const val MRI_NAME_OLD = "mriNameOld"
    const val MRI_DESC = "mriDesc"
    const val MRI_ID = "mriId"
    const val MRI_NAME = "mriName"
    const val MRI_MAX_NUM = "mriMaxNum"
    const val MRI_MIN_NUM = "mriMinNum"
    const val MRI_TEMP = "mriTemp"
    const val MRI_GROUP = "mriGroup"
    const val DCI_ID = "dciId"
    const val DCI_ITEM_PRICE = "dciItemPrice"
    const val DCI_FIX_PRICE = "dciFixPrice"
    const val DCI_MAKE_PRICE = "dciMakePrice"
    const val INDEX = "index"
    const val ITM_SORT = "itmSort"

    // endregion

    // region:规则参数

    const val RUL_NAME = "rulName"
    const val RUL_ID = "rulId"
    const val IS_BUSINESS_OLD = "isBusinessOld"
    const val IS_APPOINT_OLD = "isAppointOld"

    // endregion

    // region:经验参数

    const val PFT_ID = "pftId"
    const val PFT_NAME = "pftName"
    const val PFT_DESC = "pftDesc"
    const val PFO_ID = "pfoId"
    const val PFO_NAME = "pfoName"
    const val PFO_DESC = "pfoDesc"

    // endregion

    // region:特性参数

    const val SPT_ID = "sptId"
    const val SPT_DESC = "sptDesc"
    const val SPT_NAME = "sptName"
    const val SPT_LEVEL = "sptLevel"
    const val SPO_ID = "spoId"
    const val SPO_DESC = "spoDesc"
    const val SPO_NAME = "spoName"
    const val SPO_LEVEL = "spoLevel"

    // endregion

    // region:黑科技参数

    const val MEC_VALUE = "mecValue"

    // endregion

    // region:限制参数

    const val BSC_VALUE = "bscValue"
    const val BSC_TYPE = "bscType"
    const val COL_TYPE = "colType"
    const val GUB_ID = "gubId"

    // endregion

    // region:buff参数

    const val BUF_NAME = "bufName"
    const val BUF_ID = "bufId"
    const val BUF_DESC = "bufDesc"
    const val ITM_RARITY = "itmRarity"
    /**
     * The name says SHOP_ITEM, but the value is shortened to "shpItmId".
     */
    const val ITM_SHOP_ITEM_ID = "shpItmId"
    const val ITM_WEIGHT = "itmWeight"
    /**
     * ITEM_RARITYS ("itemRaritys") and ITM_RARITY ("itmRarity") are different strings, so they are
     * not interchangeable.
     */
    const val ITEM_RARITYS = "itemRaritys"
    const val ITEM_TYPES = "itemTypes"
    const val ITEM_BELONG = "itemBelong"
    const val OFFICIAL_APPLY_REASON = "officialApplyReason"
    const val OFFICIAL_CHECK = "officialCheck"

    // endregion

    // region:公共参数
    const val STT = "stt"
    const val EXT_TYPE = "extType"
    const val EXT_VALUE = "extValue"
    const val CONSUME_VALUE = "consumeValue"
    const val GM_ITM_ID = "gmItmId"
    /**
     * The value has a "query" prefix ("queryStartDate") that the name leaves out. END_DATE follows
     * the same pattern.
     */
    const val START_DATE = "queryStartDate"
    const val END_DATE = "queryEndDate"
    /**
     * Has the same string "usrType" as USR_TYPE further down.
     */
    const val USER_TYPE = "usrType"
    const val GM_NAME = "gmName"
    const val GM_MOBILENO = "gmMobileno"
    const val GEM_ID = "gemId"
    const val ROL_PFO_ID = "rolPfoId"
    const val ROL_PFT_ID = "rolPftId"
    const val SKT_ID = "sktId"
    const val SKT_NAME = "sktName"
    /**
     * Has the same string "msrName" as MSR_NAME in the mail region, even though the names differ
     * by one letter.
     */
    const val MAR_NAME = "msrName"
    const val SKT_DESC = "sktDesc"
    const val CREATE_TYPE = "createType"
    // endregion


    const val  USER_LEVEL = "userLevel"

    /**
     * The constants from here to the end of the object have no region comment.
     */
    const val  ROM_COUNT = "romCount"

    const val BUY_TYPE = "buyType"

    const val RECIVE_TYPE = "reciveType"

    const val ROL_BUF_ID = "rolBufId"

    const val ROL_BSC_ID = "rolBscId"

    const val OLD_ITM_COUNT = "oldItmCount"

    const val OLD_PFO_LEVEL = "oldPfoLevel"

    const val OLD_ITM_WEIGHT = "oldItmWeight"

    /**
     * The USER_ constants use the "usr" spelling in their values, such as "usrId". USER_LEVEL is
     * the only one that spells it "userLevel".
     */
    const val USER_ID = "usrId"
    const val USER_ID_FOLLOWED = "usrIdFollowed"
    const val USER_NICK_NAME = "usrNickName"
    const val USR_TYPE = "usrType"
    const val USR_HEAD = "usrHead"
    const val USR_CITY_CODE = "usrCityCode"
    const val TO_USER_ID = "toUsrId"

    const val LIST_ID = "listId"
    const val LAST_LIST_ID = "lastListId"
    const val PAGE_NUM = "pageNum"
    const val PAGE_SIZE = "pageSize"
    const val TIME_TAG = "timeTag"

    const val YEAR = "year"
    /**
     * This is a const like the others, referenced as TranParamConstants.month; it pairs with YEAR.
     */
    const val month = "month"

    const val STY_ID = "styId"
    const val STY_NAME = "styName"
    const val STY_STS = "stySts"
    const val GUP_ID = "gupId"
    const val GUP_IMAGE = "gupImage"

    const val EDIT_NAME = "editName"
    const val EDIT_ID = "editId"
    const val EDIT_VALUE_OLD = "editValueOld"
    const val EDIT_VALUE_BASE = "editValueBase"
    const val EDIT_VALUE_MAX = "editValueMax"
    const val EDIT_VALUE_EXT = "editValueExt"
    const val EDIT_VALUE_CON = "editValueCon"
    const val EDIT_TYPE = "editType"
    const val MSI_DATE = "msiDate"
    const val MSI_GAME_COUNT_OLD = "msiGameCountOld"
    const val MSI_MONEY_TIP = "msiMoneyTip"
    const val MSI_STT = "msiStt"
    const val MSR_ID = "msrId"
    const val MSI_START_TIME = "msiStartTime"
    const val MSI_ONLINE = "msiOnline"
    const val MSI_MONEY_BUS = "msiMoneyBus"
    const val MSI_GM_PRICE = "msiGmPrice"
    const val MSI_ONLINE_OLD = "msiOnlineOld"
    const val MSI_GAME_COUNT = "msiGameCount"

    const val PFT_LEVEL = "pftLevel"

    const val PFO_LEVEL = "pfoLevel"


    const val BUF_LEVEL = "bufLevel"

    const val ROM_ID = "romId"
    const val ROM_NAME = "romName"
    const val ROM_PASSWORD = "romPassword"
    const val ROM_DESC = "romDesc"
    /**
     * The value uses the same "Stt" ending as STT and MSI_STT.
     */
    const val ROM_STATE = "romStt"

    /**
     * The value is "nowRomId", not "newRomId"; it pairs with OLD_ROM_ID "oldRomId".
     */
    const val NEW_ROM_ID = "nowRomId"

    const val OLD_ROM_ID = "oldRomId"

    /**
     * The value is "quryType", not "queryType", so this constant and QUERY_TYPE name different
     * entries.
     */
    const val QURY_TYPE = "quryType"

}
