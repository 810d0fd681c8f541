/*
 * Holds a serializable role record with mutable fields and derives display values from them: an
 * avatar file address from the suffix, a frame icon resource from the frame id, and sex icons from
 * the sex string. updateBasicInfo changes the editable fields together and keeps the stored
 * avatarUri matched to the new suffix. Companion helpers map the sex strings "男" and "女" to server
 * codes and icon sets, and send any other value to a third case.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.FrameIconConstant
import java.io.Serializable

data class RoleInfoModel(
    var rolName: String = "",
    var sex: String = "",
    var avatarUriSuffix: String = "", // 头像文件后缀，经 toJingTuFileUri 转为完整地址
    var avatarId: String = "0", // 相框id，"0" 表示无相框
    var avatarUri: String = "",
    var avatarAi: String = "", // AI头像
    var gupId: String = "",
    var job: String = "", // 角色职业
    var rolId: String = "", // 角色id
    var usrId: String = "",
    var usrHead: String = "",
    var usrName: String = "",
    var createdDate: String = "",
    var rolLevel: Int = 0, // 角色等级
    var romId: String = "", // 房间ID
    var romName: String = "", // 房间名称
    var rulId: String = "",
    var rulName: String = "",
    var modId: String = "", // 模式ID
    var modUi: String = "",
    var modName: String = "", // 模式名称
    var modFlag: String = "", // 模式标记
    var modVersion: String = "", // 模式版本号
    var rolBelong: Int = 0, // 角色归属
    var rolFlag: Int = 0, // 角色标记
    var rolPrice: Int = 0, // 角色价格
) : Serializable {

    /**
     * Recomputed on every read, so it can differ from the stored avatarUri if avatarUriSuffix is
     * assigned directly.
     */
    val fullAvatar: String
        get() = avatarUriSuffix.toJingTuFileUri()

    fun updateBasicInfo(name: String, sex: String, job: String, avatarUriSuffix: String, avatarId: String) {
        this.rolName = name
        this.sex = sex
        this.job = job
        this.avatarUriSuffix = avatarUriSuffix
        // Derived from the new suffix, so avatarUri equals fullAvatar right after this call.
        this.avatarUri = avatarUriSuffix.toJingTuFileUri()
        this.avatarId = avatarId
    }

    /**
     * "0" yields 0 without a map lookup, and an id with no entry in frameIconMap also falls to 0
     * through the trailing elvis.
     */
    val frameIconRes: Int
        get() = if (avatarId != "0") {
            FrameIconConstant.frameIconMap[avatarId]
        } else {
            0
        } ?: 0

    /**
     * Gives the same result as getSexIconRes for the same sex string.
     */
    val sexIconRes: Int
        get() = when (sex) {
            "男" -> R.drawable.icon_sex_man_colored
            "女" -> R.drawable.icon_sex_woman_colored
            else -> R.drawable.icon_sex_unknown_colored
        }

    companion object {

        // 性别传入 男、女，其它值按未知处理
        fun getSexToServer(sex: String): String {
            // For example "女" gives "1", while an empty or unrecognised string gives "2".
            return when (sex) {
                "男" -> "0"
                "女" -> "1"
                else -> "2"
            }
        }

        fun getSexIconRes(sex: String) = when (sex) {
            "男" -> R.drawable.icon_sex_man_colored
            "女" -> R.drawable.icon_sex_woman_colored
            else -> R.drawable.icon_sex_unknown_colored
        }

        fun getSexIconResByAiBewin(sex: String) = when (sex) {
            "男" -> R.drawable.icon_sex_man_ai_bewin
            "女" -> R.drawable.icon_sex_woman_ai_bewin
            else -> R.drawable.icon_sex_other_ai_bewin
        }

        fun getSexIconResByAiSS(sex: String) = when (sex) {
            "男" -> R.drawable.icon_sex_man_ai_ss
            "女" -> R.drawable.icon_sex_woman_ai_ss
            else -> R.drawable.icon_sex_other_ai_ss
        }

    }

}
