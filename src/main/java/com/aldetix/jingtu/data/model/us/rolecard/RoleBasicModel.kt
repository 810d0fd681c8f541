/*
 * Holds a role's display basics. sexIcon is a drawable resource id that starts as the unknown-sex
 * icon until it is set.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.R

data class RoleBasicModel(
    var head: String = "",
    var name: String = "",
    var sex: String = "",
    var sexIcon: Int = R.drawable.icon_sex_unknown_colored,
    var job: String = ""
)
