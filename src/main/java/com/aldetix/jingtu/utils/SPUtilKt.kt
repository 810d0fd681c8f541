/*
 * Declares the string keys used with the "user" SharedPreferences file in SpUtil and SpStore.
 * @JvmName makes Java see these constants as static fields of SPUtilKt. Each key's string is what
 * sits in the file, so renaming a value orphans data already saved under the old string.
 */
@file:JvmName("SPUtilKt")

package com.aldetix.jingtu.utils

///提交关键词
const val LoginName = "LoginName"
///提交手机号
const val Phone = "Phone"
const val Aut = "Aut"
///ID
const val Id = "Id"
/**
 * SpStore has a property with this same name, so code inside it refers to this key by its fully
 * qualified name.
 */
const val tokenId = "tokenId"
const val auth = "auth"
///密码
const val Password = "p"
///Sk
const val Sk = "Sk"
/**
 * Device id key. SpStore.logout leaves it in place, but SpUtil.clearAll erases it along with
 * everything else.
 */
const val RestoredDeviceId = "RestoredDeviceId"
const val LOGIN_INFO = "LOGIN_INFO"
/**
 * Holds the same string as ryRoleInfo, so both names address one entry. SpUtil.getRyUserInfo
 * checks one name and reads the other.
 */
const val roleInfo = "mRoleInfo"

/**
 * 统计注册人数
 */
const val RESIGSTER_COUNT = "resigsterCount"

//是否是首次登陆
const val IS_FIRST_LOGIN = "IS_FIRST_LOGIN"

//是否在用gm
const val IS_USE_GM = "IS_USE_GM"
/**
 * Backs SpStore.gmMode and every alias of it, and logout removes it.
 */
const val IS_GM = "IS_GM"



const val DIR_IMAGE = "DIR_IMAGE"
//判断app第一次打开
const val FirstInApp = "FirstInApp"

/**
 * Not read or written by any of the accessors in SpUtil or SpStore.
 */
const val GAME_INFO = "GAME_INFO"

//极兔用户信息字段
const val usrId="usrId"
const val usrHead="usrHead"
const val usrMobileno="usrMobileno"
const val usrNickName="usrNickName"
const val usrRyToken="usrRyToken"
//融云用户信息字段
const val ryRoleInfo="mRoleInfo"
