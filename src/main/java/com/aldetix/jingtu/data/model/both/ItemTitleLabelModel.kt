/*
 * A serializable label record with all fields reassignable; modFlag defaults to DULI.
 */
package com.aldetix.jingtu.data.model.both

import java.io.Serializable

data class ItemTitleLabelModel(
    var type: Int = 0,
    var name: String = "",
    var modFlag: String = "DULI"
):Serializable
