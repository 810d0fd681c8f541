/*
 * Wraps a mutable list of shop order models as one serializable group that starts empty.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel
import java.io.Serializable

data class ShopOrderGroup(
    var roomList: MutableList<ShopOrderModel> = mutableListOf()
) : Serializable
