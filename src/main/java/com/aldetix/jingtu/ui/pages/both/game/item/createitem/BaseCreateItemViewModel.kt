/*
 * Shared state of the create and edit item screens. Setting originItem resets both oldItem and
 * editedItem, so it has to be set when the page opens, before editing starts, or the edits are
 * lost. roomInfo reads the local storage on every access.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import javax.inject.Inject

/**
 * 创建/修改道具页面共用的数据：正在编辑的道具、修改前的道具和所在房间的信息。
 * openType 0 为创建，其它为修改。
 */
open class BaseCreateItemViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field injection fills this after construction; reading roomInfo before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage

    /** 0 创建，1 修改 */
    var openType: Int = 0

    /** 页面上正在编辑的道具 */
    var editedItem: ItemModel = ItemModel()

    /** 修改前的道具（创建时为空），用来判断是否有改动 */
    var oldItem: ItemModel? = null

    /**
     * 打开页面时传入的道具：设置后 oldItem 保存它的副本，editedItem 从它的副本开始编辑；
     * 为空（创建）时从一个新道具开始。
     */
    var originItem: ItemModel? = null
        set(value) {
            field = value
            // Each copy gets its own labels list, so changing editedItem's labels leaves oldItem's
            // list as it was for the change check. A plain copy would share one list between them.
            oldItem = value?.copy(labels = value.labels.toMutableList())
            editedItem = value?.copy(labels = value.labels.toMutableList()) ?: ItemModel()
        }

    /** 当前房间的信息 */
    val roomInfo: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel
}
