/*
 * Holds the user-profile data returned when user info is requested, with nested authorization
 * levels and counts. Every property has a default, so an instance can be built even when values
 * are absent.
 */
package com.aldetix.jingtu.data.dto.response.login

/**
 * Most fields are nullable strings defaulting to empty, so readers must handle both null and
 * empty; usrOfficialNum and usrOnlineNum are the only mutable properties.
 */
data class GetUserInfoResp(
    val isGm: String? = "",
    val openDate: String? = "",
    val openTime: String? = "",
    val qqNickName: String? = "",
    val userAuth: UserAuth? = UserAuth(),
    val usrBirthday: String? = "",
    val usrEmail: Any? = Any(),
    val usrHead: String? = "",
    val gmHead: String? = "",
    val usrId: String? = "",
    val usrArea: String? = "",
    val usrMobileno: String? = "",
    val usrName: Any? = Any(),
    val usrNickName: String? = "",
    val usrTxSig: String? = "",
    val usrSex: String? = "",
    val usrStt: Any? = Any(),
    val wechatNickName: String? = "",
    val usrMsiId: String? = "",
    val usrMsiDate: String? = "20230101",
    val usrMsiDays: Int = 180,
    val msiProvinceCode: String? = "",
    val msiCityCode: String? = "",
    val usrOnlineGift: Int = 0,
    var usrOfficialNum: Int = 0,
    var usrOnlineNum: Int = 0,
    val isPublicShop: Int = 0,
    val msiName:String? = "",
    val usrChannel:String? = "",
    val usrDesc:String? = "",
    val usrLabel: String? = "",
) {
    /**
     * Integer levels and counts default to zero, while the two list-named fields default to a bare
     * Any() object, so callers must check their type before use.
     */
    data class UserAuth(
        val busLevel: Int = 0,
        val authRolNum: Int = 0,
        val authAiNum: Int = 0,
        val officialGmLevel: Int = 0,
        val privateGmLevel: Int = 0,
        val userIdentityList: Any? = Any(),
        val usrHeadLevel: Int = 0,
        val webAuthList: Any? = Any()
    )
}
