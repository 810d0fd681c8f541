/*
 * Holds one proficiency of a role and turns it into display data: a level label from a fixed
 * table, and icons tinted by learned state. Both drawable methods load the resource chosen by
 * getIconRes, which uses a per-name icon only when the mod flag passes GameInfoData's check.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.constants.Constant
import java.io.Serializable

data class PfcModel(
    var rolPfoId: String = "",
    var pfoId: String = "",
    var name: String = "",
    var desc: String = "",
    var type: String = "",
    var typeName: String = "",
    var level: Int = 0,
    var pfoMark: String = ""
) : Serializable {

    fun getLevelDesc(): String {
        // Levels outside 0..5 take the else label.
        return when (level) {
            0 -> "不会"
            1 -> "入门"
            2 -> "受训"
            3 -> "职业"
            4 -> "权威"
            5 -> "大师"
            else -> "宗师"
        }
    }

    fun getIconRes(modFlag: String): Int {
        // Any other flag, or a name missing from the map, yields the default attribute icon.
        return if (GameInfoData.isOfficialModFlagALL(modFlag)) {
            Constant.pfcIconMap[name] ?: R.drawable.icon_attr_default
        }else {
            R.drawable.icon_attr_default
        }
    }

    fun getLockIconRes(): Int {
        return R.drawable.icon_pfc_lock
    }

    fun getLearnedIconDrawable(modFlag: String): Drawable? {
        // The result is nullable, as the safe calls show, so callers must handle a missing icon.
        val drawable =
            VectorDrawableCompat.create(
                App.instance.resources,
                getIconRes(modFlag), null
            )
        drawable?.setTint(Color.parseColor("#3D4356"))
        return drawable
    }

    fun getUnLearnedIconDrawable(modFlag: String): Drawable? {
        // mutate() gives this drawable its own state, so the grey tint is not shared with other
        // drawables built from the same resource.
        val drawable =
            VectorDrawableCompat.create(
                App.instance.resources,
                getIconRes(modFlag), null
            )?.mutate()
        drawable?.setTint(Color.parseColor("#C4C4C5"))
        return drawable
    }

}
