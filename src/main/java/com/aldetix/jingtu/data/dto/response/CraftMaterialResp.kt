/*
 * Describes one material of a crafting recipe, pairing the required count dcmNum with the count
 * the user holds, and picks drawable resources for showing it. Every icon method first branches on
 * isOfficialItem. Non-official items get a fixed fallback drawable or a generic per-type icon.
 * Official items are looked up by modFlag or itmType in the ItemIconConstant maps. When no key
 * matches, a default drawable is used, so a resource id is always returned.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.ItemIconConstant
import java.io.Serializable

/**
 * 合成物品-材料返回展示界面
 */
data class CraftMaterialResp(
    val dcmId: String = "",     // 所需材料ID
    val modFlag: String = "",   // 模组标签
    val dciId: String = "",     // 制造清单ID
    val itmId: String = "",     // 材料ID
    val itmName: String = "",   // 材料名
    val itmType: String = "",   // 材料类型
    val dcmNum: Int,    // 材料数量  需要材料个数
    var rolItemNum: Int, // 用户持有个数 已有材料个数
    var itmInfo: ItemResp = ItemResp()

) : Serializable {

    /** 获取材料列表加背景-小的 */
    fun getItemBackIconSmallRes(isOfficialItem: Boolean): Int {
        // 判断是否为原版
        if (!isOfficialItem) {
            // 非原版
            return R.drawable.icon_item_background_small_duli
        }
        // 即使不在原版定义范围内也兜底一个图标
        return ItemIconConstant.itemBackIconSmallMap[modFlag]
            ?: R.drawable.icon_item_background_small_duli
    }

    /** 获取材料列表加背景-大的 */
    fun getItemBackIconBigRes(isOfficialItem: Boolean): Int {
        // 判断是否为原版
        if (!isOfficialItem) {
            // 非原版
            return R.drawable.icon_item_background_big_duli
        }
        // 即使不在原版定义范围内也兜底一个图标
        return ItemIconConstant.itemBackIconBigMap[modFlag]
            ?: R.drawable.icon_item_background_big_duli
    }

    /** 获取物品信息弹窗里的物品icon */
    fun getItemInfoIconRes(isOfficialItem: Boolean): Int {
        // 判断是否为原版
        if (!isOfficialItem) {
            // 非原版, 按物品类型取通用图标
            return ItemIconConstant.itemInfoTypeIconMap[itmType]
                ?: R.drawable.icon_item_duli_other
        }
        // 先判断某个id的物品是否定义了单独的图标
        ItemIconConstant.itemIdIconMap[itmId]?.let {
            // A per-itmId override wins before any modFlag or type lookup. It is only checked for
            // official items, so a non-official item whose id is in itemIdIconMap still gets its
            // type icon.
            return it
        }
        // 当前是原版, 返回原版的物品资源图; 模组未定义类型图标表时使用通用表
        val itemTypeIconMap = ItemIconConstant.itemInfoTypeModFlag[modFlag]
        // 有些材料物品型代码并没有定义, 兜底一个
        return (itemTypeIconMap ?: ItemIconConstant.itemInfoTypeIconMap)[itmType]
            ?: R.drawable.icon_item_duli_other
    }
}
