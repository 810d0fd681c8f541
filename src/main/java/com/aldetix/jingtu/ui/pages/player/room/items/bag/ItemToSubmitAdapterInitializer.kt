/*
 * Supplies a factory that builds each ItemToSubmitAdapter around a new, empty ArrayList.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import java.util.ArrayList

/**
 * @Description 创建空的待提交物品适配器
 */
internal object ItemToSubmitAdapterInitializer : Function0<ItemToSubmitAdapter> {
    override fun invoke(): ItemToSubmitAdapter = ItemToSubmitAdapter(ArrayList())
}
