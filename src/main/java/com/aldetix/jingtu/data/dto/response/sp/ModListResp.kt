/*
 * Wraps a serializable list of ModModel entries, which starts empty when none is given.
 */
package com.aldetix.jingtu.data.dto.response.sp

import com.aldetix.jingtu.data.model.both.ModModel
import java.io.Serializable

data class ModListResp(var modInfoList: ArrayList<ModModel> = ArrayList()) : Serializable {
}
