package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.data.model.both.core.TraitModel
import java.io.Serializable

/**
 * Java serialization needs appearance and experiences to be Serializable too; both are.
 */
data class RoleBackgroundModel(
    var appearance: RoleAppearanceModel = RoleAppearanceModel(),
    var traits: List<TraitModel> = mutableListOf(),
    var experiences: List<RoleExperienceModel> = mutableListOf()
): Serializable {

}
