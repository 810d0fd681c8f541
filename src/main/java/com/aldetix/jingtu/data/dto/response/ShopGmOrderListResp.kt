/*
 * Holds a serializable list of ShopOrderModel items under roomList, empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel
import java.io.Serializable

data class ShopGmOrderListResp(
    var roomList: List<ShopOrderModel> = arrayListOf()
) : Serializable {
}
