/*
 * Describes one role experience by id string, name and description. RoleBackgroundModel keeps a
 * mutable list of these.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import java.io.Serializable

data class RoleExperienceModel(
    var rolBscId: String = "",
    var name: String = "",
    var desc: String = "",
): Serializable {

    companion object{
        const val BASIC_TYPE = "03"
    }

}
