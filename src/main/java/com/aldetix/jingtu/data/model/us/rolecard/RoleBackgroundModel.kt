/*
 * Groups a role's appearance, traits and experiences into one Serializable object. By default it
 * starts with an empty appearance and two empty mutable lists.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.data.model.both.core.TraitModel
import java.io.Serializable

data class RoleBackgroundModel(
    var appearance: RoleAppearanceModel = RoleAppearanceModel(),
    var traits: MutableList<TraitModel> = mutableListOf(),
    var experiences: MutableList<RoleExperienceModel> = mutableListOf()
): Serializable {

}
