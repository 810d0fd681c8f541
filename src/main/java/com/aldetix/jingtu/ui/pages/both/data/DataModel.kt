/*
 * Holds two mutable SkillModel lists as one Serializable value, which also needs SkillModel to be
 * serializable. expMap sits in the companion, so every instance shares one map.
 */
package com.aldetix.jingtu.ui.pages.both.data

import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import java.io.Serializable

data class DataModel(
    var dataSkillList: MutableList<SkillModel> = mutableListOf<SkillModel>(),
    var dataItemList: MutableList<SkillModel> = mutableListOf<SkillModel>()
) :
    Serializable {

    companion object {
        var expMap: HashMap<Int, Int> = hashMapOf<Int, Int>()
    }
}
