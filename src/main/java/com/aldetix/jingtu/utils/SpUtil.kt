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
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import java.lang.reflect.Type

class SpUtil(val mContext: Context) {
    val preferences: SharedPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE)
    fun isGm() = preferences.getBoolean(IS_GM, false)

    fun setGm(value: Boolean){
        preferences.edit().putBoolean(IS_GM, value).apply()
    }

    //是否第一次操作
    fun isFistLogin() = preferences.getBoolean(IS_FIRST_LOGIN, true)

    fun setFistLogin(value: Boolean){
        preferences.edit().putBoolean(IS_FIRST_LOGIN, value).apply()
    }

    fun getDeviceId() = preferences.getString(RestoredDeviceId, "") ?: ""

    fun setDeviceId(deviceId: String) {
        preferences.edit().putString(RestoredDeviceId, deviceId).apply()
    }

    /**
     * * 用户信息
     */
    fun getJtUserInfo(): JtUserInfo? {
        val str = preferences.getString(LOGIN_INFO, "")
        return if (!TextUtils.isEmpty(str)) JSONObject.parseObject(
            preferences.getString(
                LOGIN_INFO,
                ""
            ), JtUserInfo::class.java
        ) else null
    }
    fun setJtUserInfo(value: JtUserInfo?) {
        val editor = preferences.edit()
        JSONObject.toJSONString(value)
        if (value != null) {
            editor.putString(LOGIN_INFO, JSONObject.toJSONString(value))
        } else {
            editor.clear()
        }
        editor.apply()
    }

    fun getRyUserInfo(): RyUserInfo? {
        val str = preferences.getString(ryRoleInfo, "")
        if (!TextUtils.isEmpty(str)) {
            val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
            return gson.fromJson(preferences.getString(roleInfo, ""), RyUserInfo::class.java)
        }
        return null
    }
    fun setRyUserInfo(value: RyUserInfo?) {
        val editor = preferences.edit()
        val gson: Gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriSerializer()).create()
        if (value != null) {
            editor.putString(roleInfo, gson.toJson(value))
        } else {
            editor.clear()
        }
        editor.apply()
    }

    /**
     * * 公共的SP
     */
    fun getToken() = preferences.getString(Sk, "")

    fun setToken(token: String?) {
        preferences.edit().putString(Sk, token).apply()
    }

    fun getPassword() = preferences.getString(Password, "")

    fun setPassword(password: String?) {
        preferences.edit().putString(Password, password).apply()
    }

    fun getResigsterCount() = preferences.getInt(RESIGSTER_COUNT, -1)

    fun setResigsterCount(password: Int) {
        preferences.edit().putInt(RESIGSTER_COUNT, password).apply()
    }

    fun getPhone() =preferences.getString(Phone, "")

    fun setPhone(phone: String?){
        preferences.edit().putString(Phone,phone).apply()
    }

    fun getId() = preferences.getString(Id, "")

    fun setId(id: String?) {
        preferences.edit().putString(Id, id).apply()
    }

    fun getDirCompressedImage() = preferences.getString(DIR_IMAGE, null)
    fun setDirCompressedImage(path: String?) {
        preferences.edit().putString(DIR_IMAGE, path).apply()
    }

    //输入法高度
    fun getKeyboardHeight() = preferences.getInt("keyboardHeight",835)
    fun setKeyboardHeight(height: Int){preferences.edit().putInt("keyboardHeight",height).apply()}

    //qq openid
    fun getQqOpenId() = preferences.getString("qqOpenId", "") ?: ""
    fun setQqOpenId(id: String) {
        preferences.edit().putString("qqOpenId", id).apply()
    }

    //qq access token
    fun getQqAccessToken() = preferences.getString("qqAccessToken", "") ?: ""
    fun setQqAccessToken(id: String) {
        preferences.edit().putString("qqAccessToken", id).apply()
    }

    //清空
    fun clearAll(){
        preferences.edit().clear().commit()
    }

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
            return Uri.parse(json!!.asString)
        }
    }

}
