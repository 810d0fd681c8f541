/*
 * Gathers values shared by older screens: the file server base URL, a rule flag, a bundle key,
 * WeChat settings, local directories under the app's files dir and the cached rule catalogues.
 * Most members are computed getters that read App.appContext or another holder on each access, so
 * App.appContext must be set before any of them is read. Three of the catalogue properties read
 * and write data.constants.Constant, so both holders always see the same lists.
 */
package com.aldetix.jingtu.common

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.data.constants.NetConstants
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * 旧页面共用的常量与缓存。
 */
object Constant {

    /**
     * FILE_URL is rebuilt from NetConstants on each read, so it follows any change to
     * TEMP_FILE_URL; a relative path such as "img/a.png" becomes TEMP_FILE_URL + "/img/a.png".
     */
    object Net {
        /** 文件服务器根地址，以 / 结尾，后面直接拼相对路径 */
        val FILE_URL: String
            get() = NetConstants.TEMP_FILE_URL + "/"
    }

    object Game {
        /** 镜土规则的标识 */
        const val XXXGameFlg = "JT"
    }

    object BUNDLE {
        const val DAT_READ_DETAIL = "DAT_READ_DETAIL"
    }

    /** 微信 */
    val WEIXIN_APP_ID: String
        get() = App.appContext.getString(R.string.wechat_app_id)
    /**
     * Holds the WeChat API handle; it stays null until some caller assigns it, so every reader
     * must handle null.
     */
    var MY_WX_API: IWXAPI? = null

    /** 微信回调的用途：-1 无，由发起方设置 */
    var WX_USE_TYPE = -1

    /** 本地的规则文件目录：read/01 规则，read/02 设定 */
    val readPath: String
        get() = App.appContext.filesDir.path + "/read/"

    /** 本地的剧本文件目录：story/<styId>/<styId>_story_<版本> 等 */
    val storyPath: String
        get() = App.appContext.filesDir.path + "/story/"

    /** 规则、设定的目录（读入内存后缓存） */
    // The rules download (RuleRepo) fills data.constants.Constant; these read and write the same.
    var datReadDetails: List<DatReadDetail>?
        get() = com.aldetix.jingtu.data.constants.Constant.datReadDetailResps
        set(value) {
            com.aldetix.jingtu.data.constants.Constant.datReadDetailResps = value
        }
    var datReadDetailsForSAS: List<DatReadDetail>?
        get() = com.aldetix.jingtu.data.constants.Constant.datReadDetailsForSAResps
        set(value) {
            com.aldetix.jingtu.data.constants.Constant.datReadDetailsForSAResps = value
        }
    var datReadDetailsForBewin: List<DatReadDetail>?
        get() = com.aldetix.jingtu.data.constants.Constant.datReadDetailsForBewinResp
        set(value) {
            com.aldetix.jingtu.data.constants.Constant.datReadDetailsForBewinResp = value
        }
    /**
     * Unlike the three properties above, this list is stored in this object itself and is not
     * shared with data.constants.Constant.
     */
    var datReadDetailsForMod: List<DatReadDetail>? = null

    /** 物品类型 -> 图标 */
    val IAMGE_ITME_TYPE: Map<String, Int>
        get() = ItemIconConstant.itemInfoTypeIconMap

    /** 角色背景文字后的“编辑”标记 */
    val spannableEdit: SpannableString
        get() = SpannableString("编辑").apply {
            // The getter builds a new SpannableString on each access, so changing the spans of one
            // result leaves later results untouched; the color covers the whole text, from index 0
            // to length.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#76A7E8")),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}
