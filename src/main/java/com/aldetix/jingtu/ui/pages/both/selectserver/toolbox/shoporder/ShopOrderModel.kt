/*
 * Holds one record of string and integer fields as a mutable value object. Every field has a
 * default, so an instance can be built with no arguments and filled in later. Implementing
 * java.io.Serializable lets it go through standard Java object serialization.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import java.io.Serializable

/**
 * Every property is declared in the constructor, so the generated equals, hashCode, copy and
 * toString cover all of them. Strings default to empty and integers to 0, except isCollect,
 * mriGroup, mriTemp and isAppoint, which default to 1.
 */
data class ShopOrderModel(
        var mriId: String = "",
        var mriName: String = "",
        var msiId: String = "",
        var romId: String = "",
        var msiName: String = "",
        var msiDate: String = "",
        var msiStartTime: String = "",
        var sviWeekNum: Int = 0,
        var timeTag: Int = 0,
        var usrStayNum: Int = 0,
        var usrTotalNum: Int = 0,
        var orderLevel: Int = 0,
        var msiCount: Int = 0,
        var timeName: String = "",
        var mgwDate: String = "",
        var mgwStartTime: String = "",
        var msoId: String = "",
        var msiOnline: Int = 0,
        var mriDesc: String = "",
        var msiGameCount: Int = 0,
        var msiMoneyBus: Int = 0,
        var msiMoneyTip: Int = 0,
        var isBusiness: Int = 0,
        var isBusinessOld: Int = 0,
        var isCollect: Int = 1,
        var mriGroup: Int = 1,
        var mriTemp: Int = 1,
        var gmId: String = "",
        var gmName: String = "",
        var gmMobileno: String = "",
        var isAppoint: Int = 1,
        var msiGmPrice: Int = 0,
        var msrId: String = "",
        var msrName: String = "",
        var mriMinNum: Int = 0,
        var mriMaxNum: Int = 0
):Serializable
