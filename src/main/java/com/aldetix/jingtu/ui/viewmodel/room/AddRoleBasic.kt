package com.aldetix.jingtu.ui.viewmodel.room

import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.BasicItem

suspend fun RoleInfoViewModel.addRoleBasic(
    basic: RoleInfo.Basic,
    parentItem: TreeItemGroup,
    basicItemListTemp: ArrayList<BasicItem>?
) {

    val responseJson = getAsyncResult(
        true
    ) { addRoleBasicResponse(basic) }

    //如果添加内容成功，那么在本地添加一个子控件
    if (VerifyResponseUtil.isJsonSuccess(
            responseJson,
            GameInfoData.BASIC_TYPE[basic.bscType] + "新增失败："
        )
    ) {
        (GameInfoData.BASIC_TYPE[basic.bscType] + "新增成功").showToast()
        val basicItem = BasicItem()
        // The id assigned by the server goes onto the local basic, since deletion later sends this
        // rolBscId.
        val rolBscId: String? = (responseJson?.body as RoleInfo.Basic?)?.rolBscId
        basic.rolBscId = rolBscId
        basicItem.data = basic
        basicItem.parentItem = parentItem
        // A null list skips the add, yet the page is still refreshed with null.
        basicItemListTemp?.add(basicItem)
        //刷新页面
        _bgBasicItemList.value = basicItemListTemp
    }
}
