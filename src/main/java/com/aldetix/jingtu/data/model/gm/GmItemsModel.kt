/*
 * Keeps three separate mutable item lists, all empty by default, in one Java-serializable holder
 * that callers fill in.
 */
package com.aldetix.jingtu.data.model.gm

import com.aldetix.jingtu.data.model.both.ItemModel
import java.io.Serializable

data class GmItemsModel(
    var modItems: MutableList<ItemModel> = mutableListOf(),
    var storyItems: MutableList<ItemModel> = mutableListOf(),
    var customItems: MutableList<ItemModel> = mutableListOf()
) : Serializable
