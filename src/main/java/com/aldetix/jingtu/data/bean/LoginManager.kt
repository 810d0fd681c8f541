/*
 * Wraps SpUtil storage so callers can read and write the logged-in user's id, profile objects,
 * token and password as plain properties. The token and password pass through AESOperator
 * encryption when written and decryption when read, while the other values are stored as given.
 * logout resets these values to empty defaults.
 */
package com.aldetix.jingtu.data.bean

import android.content.Context
import android.text.TextUtils
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.utils.AESOperator
import com.aldetix.jingtu.utils.SpUtil

/**
 * 描述：管理用户的本地信息
 */
class LoginManager(val mContext: Context) {

    val spUtil: SpUtil = ComponentHolder.appComponent.spUtil

    var id: String
        get() = spUtil.getId() ?: ""
        set(id) {
            spUtil.setId(id)
        }

    /**
     * Returns a new default JtUserInfo when nothing is stored, so this getter never yields null.
     */
    var jtUserInfo: JtUserInfo
        get() = spUtil.getJtUserInfo() ?: JtUserInfo()
        set(jtUserInfo) {
            spUtil.setJtUserInfo(jtUserInfo)
        }

    /**
     * This getter has no fallback, so reading it when spUtil returns null throws a
     * NullPointerException.
     */
    var ryUserInfo: RyUserInfo
        get() = spUtil.getRyUserInfo()!!
        set(ryUserInfo) {
            spUtil.setRyUserInfo(ryUserInfo)
        }

    var token: String
        get() {
            val token = spUtil.getToken()
            var decToken = ""
            if (!TextUtils.isEmpty(token)) {
                decToken = AESOperator.getInstance().decrypt(token)
            }
            // An empty stored token, or a decryption that yields empty text, both read back as "0"
            // rather than as empty text.
            if (TextUtils.isEmpty(decToken)) {
                decToken = "0"
            }
            return decToken
        }
        set(token) {
            val encryptToken = AESOperator.getInstance().encrypt(token)
            spUtil.setToken(encryptToken)
        }

    var password: String
        get() {
            val ps = spUtil.getPassword()
            var decPs = ""
            if (!TextUtils.isEmpty(ps)) {
                decPs = AESOperator.getInstance().decrypt(ps)
            }
            if (TextUtils.isEmpty(decPs)) {
                decPs = ""
            }
            return decPs
        }
        set(ps) {
            val encPs = AESOperator.getInstance().encrypt(ps)
            spUtil.setPassword(encPs)
        }

    fun logout() {
        token = ""
        password = ""
        spUtil.setGm(false)
        // After this clears the stored profile, jtUserInfo reads back as a default JtUserInfo.
        spUtil.setJtUserInfo(null)
        spUtil.setPhone("")
        spUtil.setPassword("")
    }

}
