/*
 * Holds one shop's fields for a list row. Every property has a default, so an instance can be
 * built empty. Serializable lets it travel through Java serialization, and the user list goes
 * along with it.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist

import com.aldetix.jingtu.data.dto.response.GmOrderUser
import java.io.Serializable

data class ShopInfoModel(
    val msiId: String = "",
    val msiName: String = "",
    val msiNameSimple: String = "",
    var msiType: Int = 0,
    var msiIsOnline: Int = 0,
    var msiLevel: Int = 0,
    val msiHead: String = "",
    val msiCityCode: String = "",
    val userList: List<GmOrderUser> = mutableListOf()
) : Serializable
