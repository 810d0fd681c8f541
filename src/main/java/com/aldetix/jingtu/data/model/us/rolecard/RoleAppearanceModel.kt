/*
 * Holds a role's appearance as an id string plus a description, and is Serializable so it can pass
 * through Java serialization whole.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import java.io.Serializable

data class RoleAppearanceModel(
    var rolBscId: String = "",
    var desc: String = ""
): Serializable {

    companion object{
        const val BASIC_TYPE = "02"
    }

}
