/*
 * Holds a user's serializable profile and derives account-binding and permission checks from its
 * fields.
 */
package com.aldetix.jingtu.data.model.both.core

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later
 * through the mutable vars.
 */
data class UserInfoModel(
    var id: String = "",
    var area: String = "",
    var phone: String = "",
    var nickName: String = "",
    var sex: Int = 0,
    var wechatNickName: String = "",
    var qqNickName: String = "",
    var headUri: String = "",
    var gmHeadUri: String = "",
    var imToken: String = "",
    var maxRoleNum: Int = 5,
    var isPrivateGm: Boolean = false,
    var isOfficialGm: Boolean = false,
    var busLevel: Int = 0,
    var officialGmLevel: Int = 0,
    var privateGmLevel: Int = 0,
    var usrHeadLevel: Int = 0,
    var usrMsiId: String = "",
    var usrBirthday: String = "",
    var usrMsiDays: Int = 90,
    var usrMsiDate: String = "20230101",
    var msiProvinceCode: String = "",
    var msiCityCode: String = "",
    var usrOnlineGift: Int = 0,
    var usrOfficialNum: Int = 0,
    var usrOnlineNum: Int = 0,
    var msiName: String = "",
    var maxAiNum: Int = 0,
    var usrChannel: String = "",
    var isPublicShop: Int = 0,
    var usrLabel: String = "",
    var usrDesc: String = "",
): Serializable{
    /**
     * A nickname made only of whitespace counts as unbound.
     */
    fun isWeChatBinded() = wechatNickName.isNotBlank()
    fun isQQBinded() = qqNickName.isNotBlank()
    /**
     * The threshold is inclusive, so level 10 grants access and 9 does not.
     */
    fun hasNetworkSecurityAuth() = officialGmLevel>=10
    fun hasShopBoxAuth() = busLevel>=1
    /**
     * Any positive maxAiNum grants access, while the default 0 does not.
     */
    fun hasAiStoryAuth() = maxAiNum>=1
}
