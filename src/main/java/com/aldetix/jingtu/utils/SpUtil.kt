/*
 * Keeps the app's saved settings and account data in the private SharedPreferences file "user".
 * SpStore holds the typed accessors and reaches the file through a context lambda on every access.
 * As a result, SpUtil instances built around a given context and the companion built around
 * App.appContext read and write the same entries. Plain values go straight into the file. Objects
 * and lists are stored as Gson JSON strings and decoded with a TypeToken, while the JtUserInfo and
 * RyUserInfo paths use fastjson and a Uri-aware Gson. Many properties have a twin function renamed
 * with @JvmName so the Kotlin names and the JVM getter and setter names do not collide.
 */
package com.aldetix.jingtu.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.data.dto.response.CraftInfoResp
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import java.lang.reflect.Type

/**
 * File-private key for the Gson-encoded UserInfoModel. logout removes it.
 */
private const val USER_INFO_MODEL = "USER_INFO_MODEL"

/**
 * 本地存储（SharedPreferences "user"）。
 * 旧代码持有实例（SpUtil(context) / SpUtil.getInstance()），新代码直接用 SpUtil.xxx；
 * 两种写法读写的是同一份存储：实例与伴生对象都继承 [SpStore]。
 */
class SpUtil(val mContext: Context) : SpStore({ mContext }) {

    // The lambda reads App.appContext each time preferences is accessed, not once when the
    // companion is created.
    companion object : SpStore({ App.appContext }) {
        // 伴生对象本身就是一个 Store，SpUtil.id 与 SpUtil.getInstance().id 读同一个值
        /** Bound to the running App each time; an SpUtil holds nothing but its context. */
        val instance: SpUtil
            get() = SpUtil(App.appContext)

        // Renamed because the instance property already produces a JVM method named getInstance,
        // and a second one would clash.
        @JvmName("getInstanceFn")
        fun getInstance(): SpUtil = instance
    }

    /**
     * * 用户信息
     */
    fun getJtUserInfo(): JtUserInfo? {
        // A missing key and an empty string are treated alike and both give null. Otherwise the
        // stored JSON is parsed with fastjson into JtUserInfo.
        val str = preferences.getString(LOGIN_INFO, "")
        return if (!TextUtils.isEmpty(str)) JSONObject.parseObject(
            preferences.getString(
                LOGIN_INFO,
                ""
            ), JtUserInfo::class.java
        ) else null
    }
    // Passing null removes the key, so a later getJtUserInfo returns null.
    fun setJtUserInfo(value: JtUserInfo?) {
        val editor = preferences.edit()
        JSONObject.toJSONString(value)
        if (value != null) {
            editor.putString(LOGIN_INFO, JSONObject.toJSONString(value))
        } else {
            editor.remove(LOGIN_INFO)
        }
        editor.apply()
    }

    // Reads the mRoleInfo entry through the ryRoleInfo and roleInfo names, which hold the same
    // string, so the check and the read hit one key.
    fun getRyUserInfo(): RyUserInfo? {
        val str = preferences.getString(ryRoleInfo, "")
        if (!TextUtils.isEmpty(str)) {
            // The Uri adapter turns stored strings back into Uri values with Uri.parse. This pairs
            // with UriSerializer in setRyUserInfo.
            val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
            return gson.fromJson(preferences.getString(roleInfo, ""), RyUserInfo::class.java)
        }
        return null
    }
    fun setRyUserInfo(value: RyUserInfo?) {
        val editor = preferences.edit()
        // Each Uri is written as its toString form, which is the form UriDeserializer parses back.
        val gson: Gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriSerializer()).create()
        if (value != null) {
            editor.putString(roleInfo, gson.toJson(value))
        } else {
            editor.remove(roleInfo)
        }
        editor.apply()
    }

    /**
     * * 公共的SP
     */
    fun getToken() = preferences.getString(Sk, "")

    // The token is stored under the Sk key, which logout also removes.
    fun setToken(token: String?) {
        preferences.edit().putString(Sk, token).apply()
    }

    // Stored under the key "p". Unlike the token, logout does not remove it.
    fun getPassword() = preferences.getString(Password, "")

    fun setPassword(password: String?) {
        preferences.edit().putString(Password, password).apply()
    }

    // -1 is returned until a count has been stored, so it can be told apart from a stored zero.
    var resigsterCount: Int
        get() = preferences.getInt(RESIGSTER_COUNT, -1)
        set(value) = preferences.edit().putInt(RESIGSTER_COUNT, value).apply()

    // Kotlin generates a JVM setPhone(String) for this property, which is why the explicit
    // function below needs its own JVM name.
    var phone: String?
        get() = preferences.getString(Phone, "")
        set(value) = preferences.edit().putString(Phone, value).apply()

    // Only delegates to the property setter. It exists to give Java a distinct method name.
    @JvmName("setPhoneFn")
    fun setPhone(phone: String?){
        this.phone = phone
    }

    // Unlike most string accessors here, this one returns null, not an empty string, when nothing
    // is stored.
    var dirCompressedImage: String?
        get() = preferences.getString(DIR_IMAGE, null)
        set(path) = preferences.edit().putString(DIR_IMAGE, path).apply()

    //qq openid
    var qqOpenId: String
        get() = preferences.getString("qqOpenId", "") ?: ""
        set(id) = preferences.edit().putString("qqOpenId", id).apply()

    //qq access token
    var qqAccessToken: String
        get() = preferences.getString("qqAccessToken", "") ?: ""
        set(token) = preferences.edit().putString("qqAccessToken", token).apply()

    //清空
    fun clearAll(){
        // commit writes synchronously, and clear wipes the whole "user" file, including the device
        // id and server settings that logout keeps.
        preferences.edit().clear().commit()
    }

    // Writes a Uri as a plain JSON string.
    class UriSerializer : JsonSerializer<Uri> {
        override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src.toString())
        }
    }

    class UriDeserializer : JsonDeserializer<Uri> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Uri {
            // Expects a JSON string element.
            return Uri.parse(json!!.asString)
        }
    }
}

/**
 * The values the app keeps between launches. Both SpUtil.xxx (the companion) and an SpUtil
 * instance read and write these, always through the same "user" preferences file.
 */
open class SpStore(private val contextProvider: () -> Context) {

    /**
     * Fetched anew on every access through the provider. Android hands out one cached
     * SharedPreferences object per file name in a process, so all holders share the same data.
     */
    val preferences: SharedPreferences
        get() = contextProvider().getSharedPreferences("user", Context.MODE_PRIVATE)

    /**
     * A plain Gson with no adapters, used only by obj and putObj.
     */
    private val gson = Gson()

    /**
     * A key stored as null also yields the default. For example, string("serverType") returns ""
     * when unset.
     */
    private fun string(key: String, def: String = "") = preferences.getString(key, def) ?: def
    private fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    private fun bool(key: String, def: Boolean) = preferences.getBoolean(key, def)
    private fun putBool(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    private fun int(key: String, def: Int) = preferences.getInt(key, def)
    private fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Returns null in two cases, an empty or missing string and JSON that Gson cannot parse, so
     * callers supply their own default with the elvis operator.
     */
    private fun <T> obj(key: String, type: Type): T? =
        string(key).takeIf { it.isNotEmpty() }?.let {
            try {
                gson.fromJson<T>(it, type)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Null is stored as an empty string, which obj then reads back as null, so clearing an object
     * round-trips.
     */
    private fun putObj(key: String, value: Any?) =
        putString(key, if (value == null) "" else gson.toJson(value))

    //region 账号
    /** 用户id */
    var id: String
        get() = string(Id)
        set(value) = putString(Id, value)

    /**
     * The id property already produces JVM methods named getId and setId, so these functions take
     * Fn names.
     */
    @JvmName("getIdFn")
    fun getId(): String = id

    @JvmName("setIdFn")
    fun setId(id: String?) {
        // Null is stored as an empty string, because the property type is non-null.
        this.id = id ?: ""
    }

    /** 当前登录：sid 为登录用户的 id */
    val login: Login
        get() = Login(id)

    /**
     * A snapshot of the id at the moment login is read. A new Login is built on each access.
     */
    class Login(val sid: String)

    /** 登录后服务器下发的 token，请求头 tokenId 与签名都用它 */
    var tokenId: String
        get() = string(com.aldetix.jingtu.utils.tokenId)
        set(value) = putString(com.aldetix.jingtu.utils.tokenId, value)

    /**
     * Saved under RestoredDeviceId. Neither logout nor any other method here removes it, but
     * clearAll in SpUtil does.
     */
    var deviceId: String
        get() = string(RestoredDeviceId)
        set(value) = putString(RestoredDeviceId, value)

    @JvmName("getDeviceIdFn")
    fun getDeviceId(): String = deviceId

    @JvmName("setDeviceIdFn")
    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    /** 是否已登录过（进入主页后置为 true，退出登录时清除） */
    var logined: Boolean
        get() = bool("logined", false)
        set(value) = putBool("logined", value)

    /** 用户信息 */
    var userInfoModel: UserInfoModel?
        get() = obj(USER_INFO_MODEL, UserInfoModel::class.java)
        set(value) = putObj(USER_INFO_MODEL, value)

    @JvmName("getUserInfoModelFn")
    fun getUserInfoModel(): UserInfoModel? = userInfoModel

    @JvmName("setUserInfoModelFn")
    fun setUserInfoModel(model: UserInfoModel?) {
        userInfoModel = model
    }

    /** 登录页选择的手机区号，默认中国 86 */
    var phoneArea: String
        get() = string("phoneArea", "86")
        set(value) = putString("phoneArea", value)

    @JvmName("getPhoneAreaFn")
    fun getPhoneArea(): String = phoneArea

    //是否第一次操作
    var isFistLogin: Boolean
        get() = bool(IS_FIRST_LOGIN, true)
        set(value) = putBool(IS_FIRST_LOGIN, value)

    /**
     * 退出登录：清除账号相关的数据，保留所选服务器、设备号与本机设置
     */
    fun logout() {
        // Removes the account keys in one editor and applies them asynchronously. The device id,
        // phone area, server type and location stay in place. Inside this class the bare name
        // tokenId means the property, so the key constant is named in full.
        preferences.edit()
            .remove(Id)
            .remove(com.aldetix.jingtu.utils.tokenId)
            .remove(Sk)
            .remove(LOGIN_INFO)
            .remove(USER_INFO_MODEL)
            .remove("logined")
            .remove(IS_GM)
            .remove("superGmMode")
            .remove("roomGmId")
            .apply()
    }
    //endregion

    //region 身份与服务器
    /** GM 身份：gmMode、isGmMode、isGm 都是这一个值 */
    var gmMode: Boolean
        get() = bool(IS_GM, false)
        set(value) = putBool(IS_GM, value)

    /**
     * Kotlin would give this property the JVM setter name setGmMode, which collides with gmMode's
     * setter, so the setter is renamed.
     */
    @set:JvmName("setIsGmMode")
    var isGmMode: Boolean
        get() = gmMode
        set(value) {
            gmMode = value
        }

    @JvmName("isGmModeFn")
    fun isGmMode(): Boolean = gmMode

    @JvmName("setGmModeFn")
    fun setGmMode(value: Boolean) {
        gmMode = value
    }

    /**
     * Another alias for IS_GM. Its JVM names isGm and setGm are why the functions below use Fn
     * names.
     */
    var isGm: Boolean
        get() = gmMode
        set(value) {
            gmMode = value
        }

    @JvmName("isGmFn")
    fun isGm(): Boolean = gmMode

    @JvmName("setGmFn")
    fun setGm(value: Boolean) {
        gmMode = value
    }

    /** 有主持人身份（官方或私服）的用户 */
    fun isGameMan(): Boolean = userInfoModel?.let { it.isOfficialGm || it.isPrivateGm } ?: false

    /** 网络安全巡查（超级 GM）模式 */
    var superGmMode: Boolean
        get() = bool("superGmMode", false)
        set(value) = putBool("superGmMode", value)

    /**
     * Same rename as isGmMode, because this property's default JVM setter name would be
     * setSuperGmMode.
     */
    @set:JvmName("setIsSuperGmMode")
    var isSuperGmMode: Boolean
        get() = superGmMode
        set(value) {
            superGmMode = value
        }

    @JvmName("isSuperGmModeFn")
    fun isSuperGmMode(): Boolean = superGmMode

    @JvmName("setSuperGmModeFn")
    fun setSuperGmMode(value: Boolean) {
        superGmMode = value
    }

    /** 服务器类型：O 正式服，P 私服 */
    var serverType: String
        get() = string("serverType")
        set(value) = putString("serverType", value)

    @JvmName("getServerTypeFn")
    fun getServerType(): String = serverType

    /**
     * Only the exact value "O" counts as official. If serverType is unset ("") or "P", this is
     * false, and isFreeServerOrCustomServer then returns true for any csiId.
     */
    val isOfficialServer: Boolean
        get() = serverType == "O"

    @JvmName("isOfficialServerFn")
    fun isOfficialServer(): Boolean = isOfficialServer

    /** 私服，或房间属于自定义服务器（csiId 不为 "0"） */
    fun isFreeServerOrCustomServer(csiId: String?): Boolean =
        !isOfficialServer || (csiId != null && csiId != "0" && csiId.isNotEmpty())

    /** 当前房间的主持人 id，请求头 gmId 带上 */
    var roomGmId: String
        get() = string("roomGmId")
        set(value) = putString("roomGmId", value)

    /**
     * Defaults to true, so it reads true until something stores false.
     */
    var isFirstEnterOfficialServer: Boolean
        get() = bool("isFirstEnterOfficialServer", true)
        set(value) = putBool("isFirstEnterOfficialServer", value)

    @JvmName("isFirstEnterOfficialServerFn")
    fun isFirstEnterOfficialServer(): Boolean = isFirstEnterOfficialServer

    /**
     * Private, and reached from outside only through the Fn functions below. It is 0 until a time
     * is stored.
     */
    private var lastOpenPrivateServerTime: Long
        get() = preferences.getLong("lastOpenPrivateServerTime", 0L)
        set(value) = preferences.edit().putLong("lastOpenPrivateServerTime", value).apply()

    @JvmName("getLastOpenPrivateServerTimeFn")
    fun getLastOpenPrivateServerTime(): Long = lastOpenPrivateServerTime

    @JvmName("setLastOpenPrivateServerTimeFn")
    fun setLastOpenPrivateServerTime(time: Long) {
        lastOpenPrivateServerTime = time
    }
    //endregion

    //region 定位
    var latitude: String
        get() = string("latitude", "0")
        set(value) = putString("latitude", value)

    var longitude: String
        get() = string("longitude", "0")
        set(value) = putString("longitude", value)

    /**
     * An empty string when unset, unlike latitude and longitude, which default to "0".
     */
    var locationCode: String
        get() = string("locationCode")
        set(value) = putString("locationCode", value)

    /** 1 国内 */
    var locationWhere: Int
        get() = int("locationWhere", 1)
        set(value) = putInt("locationWhere", value)

    /**
     * Defaults to true until a value is stored.
     */
    var isFirstRequestLocatioon: Boolean
        get() = bool("isFirstRequestLocatioon", true)
        set(value) = putBool("isFirstRequestLocatioon", value)
    //endregion

    //region 调试开关
    @set:JvmName("putForcedReverseBuildConfig")
    private var forcedReverseBuildConfig: Boolean
        get() = bool("forcedReverseBuildConfig", false)
        set(value) = putBool("forcedReverseBuildConfig", value)

    /** 把 BuildConfig.DEBUG 反置（连测试服） */
    fun isForcedReverseBuildConfig(): Boolean = forcedReverseBuildConfig

    /**
     * The property setter is renamed putForcedReverseBuildConfig, which frees this JVM name for
     * the public function.
     */
    fun setForcedReverseBuildConfig(value: Boolean) {
        forcedReverseBuildConfig = value
    }

    /**
     * The setter is renamed for the same reason, so setForcedLog below can keep its plain name.
     */
    @set:JvmName("putForcedLog")
    private var forcedLog: Boolean
        get() = bool("forcedLog", false)
        set(value) = putBool("forcedLog", value)

    fun isForcedLog(): Boolean = forcedLog

    fun setForcedLog(value: Boolean) {
        forcedLog = value
    }
    //endregion

    //region 游戏界面
    var isOfficialInOldGameMode: Boolean
        get() = bool("isOfficialInOldGameMode", false)
        set(value) = putBool("isOfficialInOldGameMode", value)

    var isPrivateInOldGameMode: Boolean
        get() = bool("isPrivateInOldGameMode", false)
        set(value) = putBool("isPrivateInOldGameMode", value)

    /** 由身份与当前服务器的新旧界面设置得出 */
    val gameUIMode: GameUIMode
        get() {
            // The new or old layout flag is picked by server type before the role is considered.
            // For example, an official server with isOfficialInOldGameMode true and gmMode false
            // gives RoleOld.
            val old = if (isOfficialServer) isOfficialInOldGameMode else isPrivateInOldGameMode
            // GM status alone decides between the GM and Role modes.
            return if (gmMode) {
                if (old) GameUIMode.GMOld else GameUIMode.GMNew
            } else {
                if (old) GameUIMode.RoleOld else GameUIMode.RoleNew
            }
        }

    @JvmName("getGameUIModeFn")
    fun getGameUIMode(): GameUIMode = gameUIMode

    /**
     * False until the new game UI has been marked as shown.
     */
    var isGameNewUIShown: Boolean
        get() = bool("isGameNewUIShown", false)
        set(value) = putBool("isGameNewUIShown", value)

    /** 输入法高度 */
    var keyboardHeight: Int
        get() = int("keyboardHeight", 835)
        set(value) = putInt("keyboardHeight", value)

    /**
     * Until a height is stored, the fixed default above is returned.
     */
    @JvmName("getKeyboardHeightFn")
    fun getKeyboardHeight(): Int = keyboardHeight

    @JvmName("setKeyboardHeightFn")
    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    /** 物品排序方式 */
    var itemSortIndex: Int
        get() = int("itemSortIndex", 0)
        set(value) = putInt("itemSortIndex", value)

    /**
     * Defaults to index 0 until a value is stored.
     */
    @JvmName("getItemSortIndexFn")
    fun getItemSortIndex(): Int = itemSortIndex

    @JvmName("setItemSortIndexFn")
    fun setItemSortIndex(index: Int) {
        itemSortIndex = index
    }

    var isNoticeDianZanShown: Boolean
        get() = bool("isNoticeDianZanShown", false)
        set(value) = putBool("isNoticeDianZanShown", value)
    //endregion

    //region 引导与提示
    /** 新手建角引导已完成（或跳过）；createRoleGuidePassed 与 isCreateRoleGuidePassed 是同一个值 */
    var createRoleGuidePassed: Boolean
        get() = bool("createRoleGuidePassed", false)
        set(value) = putBool("createRoleGuidePassed", value)

    /**
     * Renamed because this property's default JVM setter name, setCreateRoleGuidePassed, matches
     * the setter of createRoleGuidePassed.
     */
    @set:JvmName("setIsCreateRoleGuidePassed")
    var isCreateRoleGuidePassed: Boolean
        get() = createRoleGuidePassed
        set(value) {
            createRoleGuidePassed = value
        }

    /**
     * Also renamed, for the same clash with the createRoleGuidePassed setter.
     */
    @JvmName("setCreateRoleGuidePassedFn")
    fun setCreateRoleGuidePassed(value: Boolean) {
        createRoleGuidePassed = value
    }

    /** 角色问卷引导类型，空串表示没有进行中的问卷 */
    var guideType: String
        get() = string("guideType")
        set(value) = putString("guideType", value)

    /**
     * An empty string means no questionnaire is in progress, which is the value when nothing is
     * stored.
     */
    @JvmName("getGuideTypeFn")
    fun getGuideType(): String = guideType

    @JvmName("setGuideTypeFn")
    fun setGuideType(type: String) {
        guideType = type
    }

    /**
     * True until something stores false.
     */
    var isFirstEnterRoleCard: Boolean
        get() = bool("isFirstEnterRoleCard", true)
        set(value) = putBool("isFirstEnterRoleCard", value)

    /**
     * Each first-time flag pair below reads true until its setter stores a value under its own
     * key.
     */
    fun isFirstAppGuideATTR(): Boolean = bool("firstAppGuideATTR", true)

    fun setFirstAppGuideATTR(value: Boolean) = putBool("firstAppGuideATTR", value)

    fun isFirstAppGuideBKGD(): Boolean = bool("firstAppGuideBKGD", true)

    fun setFirstAppGuideBKGD(value: Boolean) = putBool("firstAppGuideBKGD", value)

    fun isFirstAddExperienceRoleCard(): Boolean = bool("firstAddExperienceRoleCard", true)

    fun setFirstAddExperienceRoleCard(value: Boolean) = putBool("firstAddExperienceRoleCard", value)

    fun isFirstShowBigitem(): Boolean = bool("firstShowBigitem", true)

    fun setFirstShowBigitem(value: Boolean) = putBool("firstShowBigitem", value)

    /**
     * The open-craft hint has separate flags for the plain and Ss cases.
     */
    fun isFirstOpenCraft(): Boolean = bool("firstOpenCraft", true)

    fun setFirstOpenCraft(value: Boolean) = putBool("firstOpenCraft", value)

    fun isFirstOpenCraftSs(): Boolean = bool("firstOpenCraftSs", true)

    fun setFirstOpenCraftSs(value: Boolean) = putBool("firstOpenCraftSs", value)

    /** 魔法物品说明：是否已打开过 */
    var isOpenMagicItem: Boolean
        get() = bool("isOpenMagicItem", false)
        set(value) = putBool("isOpenMagicItem", value)

    /**
     * GM and user each have their own flag for having opened the magic rule.
     */
    var isGmOpenMagicRule: Boolean
        get() = bool("isGmOpenMagicRule", false)
        set(value) = putBool("isGmOpenMagicRule", value)

    var isUserOpenMagicRule: Boolean
        get() = bool("isUserOpenMagicRule", false)
        set(value) = putBool("isUserOpenMagicRule", value)

    /** GM 审核通过魔法物品的次数（前几次给出提示） */
    var gmPassMagicItemNum: Int
        get() = int("gmPassMagicItemNum", 0)
        set(value) = putInt("gmPassMagicItemNum", value)

    /**
     * Defaults to false, unlike the first-time flags above.
     */
    var isOpenCustomServerNotify: Boolean
        get() = bool("isOpenCustomServerNotify", false)
        set(value) = putBool("isOpenCustomServerNotify", value)

    /**
     * The property's getter already has the JVM name isOpenCustomServerNotify, so this function
     * and the setter below take Fn names.
     */
    @JvmName("isOpenCustomServerNotifyFn")
    fun isOpenCustomServerNotify(): Boolean = isOpenCustomServerNotify

    @JvmName("setOpenCustomServerNotifyFn")
    fun setOpenCustomServerNotify(value: Boolean) {
        isOpenCustomServerNotify = value
    }

    /** 游戏后反馈：引导与红点 */
    var toShowFeedbackGuide: Boolean
        get() = bool("toShowFeedbackGuide", false)
        set(value) = putBool("toShowFeedbackGuide", value)

    @JvmName("setToShowFeedbackGuideFn")
    fun setToShowFeedbackGuide(value: Boolean) {
        toShowFeedbackGuide = value
    }

    /**
     * Separate from toShowFeedbackGuide, so the guide and the red dot can be cleared on their own.
     */
    var toShowFeedbackRedNotify: Boolean
        get() = bool("toShowFeedbackRedNotify", false)
        set(value) = putBool("toShowFeedbackRedNotify", value)

    @JvmName("setToShowFeedbackRedNotifyFn")
    fun setToShowFeedbackRedNotify(value: Boolean) {
        toShowFeedbackRedNotify = value
    }

    /** 正式服游戏开始时间（msiDateTime） */
    var officialGameStartTime: String
        get() = string("officialGameStartTime")
        set(value) = putString("officialGameStartTime", value)

    /**
     * Stored as the raw string passed in. Nothing here parses or checks it.
     */
    @JvmName("setOfficialGameStartTimeFn")
    fun setOfficialGameStartTime(time: String) {
        officialGameStartTime = time
    }

    /** 玩家在正式服玩过的局数 */
    var usOfficialPlayedGameNum: Int
        get() = int("usOfficialPlayedGameNum", 0)
        set(value) = putInt("usOfficialPlayedGameNum", value)

    /**
     * Defaults to 0 until a count is stored.
     */
    @JvmName("getUsOfficialPlayedGameNumFn")
    fun getUsOfficialPlayedGameNum(): Int = usOfficialPlayedGameNum

    @JvmName("setUsOfficialPlayedGameNumFn")
    fun setUsOfficialPlayedGameNum(num: Int) {
        usOfficialPlayedGameNum = num
    }

    /** 问卷链接 */
    var questionUrl: String
        get() = string("questionUrl")
        set(value) = putString("questionUrl", value)

    @JvmName("getQuestionUrlFn")
    fun getQuestionUrl(): String = questionUrl
    //endregion

    //region 公告、剧本
    /** 已读公告的 id */
    var checkedNoticeIdSet: Set<String>
        get() = preferences.getStringSet("checkedNoticeIdSet", null)?.toSet() ?: setOf()
        set(value) = preferences.edit().putStringSet("checkedNoticeIdSet", HashSet(value)).apply()

    @JvmName("getCheckedNoticeIdSetFn")
    fun getCheckedNoticeIdSet(): Set<String> = checkedNoticeIdSet

    @JvmName("setCheckedNoticeIdSetFn")
    fun setCheckedNoticeIdSet(set: Set<String>) {
        checkedNoticeIdSet = set
    }

    /** 看过的官方剧本 id */
    val checkedOfficialStoryIdSet: Set<String>
        get() = preferences.getStringSet("checkedOfficialStoryIdSet", null)?.toSet() ?: setOf()

    @JvmName("getCheckedOfficialStoryIdSetFn")
    fun getCheckedOfficialStoryIdSet(): Set<String> = checkedOfficialStoryIdSet

    /**
     * Reads, adds one id and writes back a fresh HashSet. An id already in the set leaves it
     * unchanged. For example, {"a"} plus "b" gives {"a","b"}.
     */
    fun checkedOfficialStory(styId: String) {
        preferences.edit()
            .putStringSet("checkedOfficialStoryIdSet", HashSet(checkedOfficialStoryIdSet + styId))
            .apply()
    }

    /** 官方剧本 id -> 看过的版本 */
    var officialStorytoryVersion: MutableMap<String, String>
        get() = obj<MutableMap<String, String>>(
            "officialStorytoryVersion",
            object : TypeToken<HashMap<String, String>>() {}.type
        ) ?: hashMapOf()
        set(value) = putObj("officialStorytoryVersion", value)

    /**
     * Returns a new map decoded from JSON on each call, so changes to it are kept only if it is
     * passed back to the setter.
     */
    @JvmName("getOfficialStorytoryVersionFn")
    fun getOfficialStorytoryVersion(): MutableMap<String, String> = officialStorytoryVersion

    @JvmName("setOfficialStorytoryVersionFn")
    fun setOfficialStorytoryVersion(map: Map<String, String>) {
        // Copies the argument into a mutable map before storing it as JSON.
        officialStorytoryVersion = map.toMutableMap()
    }

    /** 各类本地缓存数据的版本号 */
    var devLogVersion: String
        get() = string("devLogVersion")
        set(value) = putString("devLogVersion", value)

    @JvmName("getDevLogVersionFn")
    fun getDevLogVersion(): String = devLogVersion

    /**
     * An empty string when unset, like the other version strings here.
     */
    var raffleVersion: String
        get() = string("raffleVersion")
        set(value) = putString("raffleVersion", value)

    var groupPlanVersion: String
        get() = string("groupPlanVersion")
        set(value) = putString("groupPlanVersion", value)
    //endregion

    //region 货币、合成
    /** 镜尘 */
    var jingchen: Int
        get() = int("jingchen", 0)
        set(value) = putInt("jingchen", value)

    @JvmName("setJingchenFn")
    fun setJingchen(value: Int) {
        jingchen = value
    }

    /** 异界碎片 */
    var suipian: Int
        get() = int("suipian", 0)
        set(value) = putInt("suipian", value)

    @JvmName("setSuipianFn")
    fun setSuipian(value: Int) {
        suipian = value
    }

    /**
     * The craft data is kept twice, once plainly and once with the Ss suffix, each under its own
     * keys.
     */
    var craftVersion: String
        get() = string("craftVersion")
        set(value) = putString("craftVersion", value)

    var craftVersionSs: String
        get() = string("craftVersionSs")
        set(value) = putString("craftVersionSs", value)

    /**
     * The ArrayList TypeToken lets Gson rebuild CraftInfoResp elements instead of generic maps.
     * Missing or unreadable JSON gives an empty list.
     */
    var craftInfoList: List<CraftInfoResp>
        get() = obj<MutableList<CraftInfoResp>>(
            "craftInfoList",
            object : TypeToken<ArrayList<CraftInfoResp>>() {}.type
        ) ?: mutableListOf()
        set(value) = putObj("craftInfoList", value)

    var craftInfoListSs: List<CraftInfoResp>
        get() = obj<MutableList<CraftInfoResp>>(
            "craftInfoListSs",
            object : TypeToken<ArrayList<CraftInfoResp>>() {}.type
        ) ?: mutableListOf()
        set(value) = putObj("craftInfoListSs", value)

    /** 合成页上次选中的角色 */
    var roleIdByCraft: String
        get() = string("roleIdByCraft")
        set(value) = putString("roleIdByCraft", value)

    /**
     * Stores the role id under roleIdByCraft.
     */
    @JvmName("setRoleIdByCraftFn")
    fun setRoleIdByCraft(rolId: String) {
        roleIdByCraft = rolId
    }

    var roleIdByCraftSs: String
        get() = string("roleIdByCraftSs")
        set(value) = putString("roleIdByCraftSs", value)

    /**
     * Stores under the Ss key, apart from roleIdByCraft.
     */
    @JvmName("setRoleIdByCraftSsFn")
    fun setRoleIdByCraftSs(rolId: String) {
        roleIdByCraftSs = rolId
    }

    /** 邀请活动所选的门店 */
    var selectInviteShop: ShopInfoModel?
        get() = obj("selectInviteShop", ShopInfoModel::class.java)
        set(value) = putObj("selectInviteShop", value)

    /**
     * Null when nothing is stored or the JSON cannot be decoded as ShopInfoModel.
     */
    @JvmName("getSelectInviteShopFn")
    fun getSelectInviteShop(): ShopInfoModel? = selectInviteShop
    //endregion

    //region 自定义服务器
    var customServerGmKey: String
        get() = string("customServerGmKey")
        set(value) = putString("customServerGmKey", value)

    @JvmName("getCustomServerGmKeyFn")
    fun getCustomServerGmKey(): String = customServerGmKey

    /**
     * Renamed because the property already has a JVM setter named setCustomServerGmKey.
     */
    @JvmName("setCustomServerGmKeyFn")
    fun setCustomServerGmKey(key: String) {
        customServerGmKey = key
    }

    var customServerUserKey: String
        get() = string("customServerUserKey")
        set(value) = putString("customServerUserKey", value)

    @JvmName("getCustomServerUserKeyFn")
    fun getCustomServerUserKey(): String = customServerUserKey

    /** 最近用过的自定义服务器（主持人密钥 / 玩家密钥） */
    var customServerGmKeyList: List<CustomServerResp>
        get() = obj<List<CustomServerResp>>(
            "customServerGmKeyList",
            object : TypeToken<ArrayList<CustomServerResp>>() {}.type
        ) ?: listOf()
        set(value) = putObj("customServerGmKeyList", value)

    /**
     * Decoded afresh from JSON on every read. An empty or broken entry gives an empty list.
     */
    @JvmName("getCustomServerGmKeyListFn")
    fun getCustomServerGmKeyList(): List<CustomServerResp> = customServerGmKeyList

    /**
     * Kept separate from the GM key list, under its own key.
     */
    var customServerUserKeyList: List<CustomServerResp>
        get() = obj<List<CustomServerResp>>(
            "customServerUserKeyList",
            object : TypeToken<ArrayList<CustomServerResp>>() {}.type
        ) ?: listOf()
        set(value) = putObj("customServerUserKeyList", value)

    /**
     * The music list after it is read the same way and falls back to an empty list.
     */
    @JvmName("getCustomServerUserKeyListFn")
    fun getCustomServerUserKeyList(): List<CustomServerResp> = customServerUserKeyList
    //endregion

    /** 最近播放的背景音乐 */
    var recentMusicList: List<OfficialMusicModel>
        get() = obj<List<OfficialMusicModel>>(
            "recentMusicList",
            object : TypeToken<ArrayList<OfficialMusicModel>>() {}.type
        ) ?: listOf()
        set(value) = putObj("recentMusicList", value)
}
