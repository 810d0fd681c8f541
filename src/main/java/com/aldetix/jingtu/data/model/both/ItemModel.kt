/*
 * Holds one item's data as a mutable, Serializable record: template fields, an id per location
 * (role bag, room, shop, user), durability, audit state and owner display info. Its methods only
 * read fields and never change them; each derives a display value from modFlag, typeId or itmId.
 * These values are a world-view name, a colour string, a pipe-joined label string, and drawable
 * ids looked up in maps from ItemIconConstant and Constant. Any key with no map entry falls back
 * to a fixed drawable.
 */
package com.aldetix.jingtu.data.model.both

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.constants.ItemIconConstant
import java.io.Serializable

/**
 * 道具的数据模型
 */
data class ItemModel(
        var name: String = "",//道具名称
        var desc: String = "",//道具简述
        var explain: String = "",//道具解释
        var type: String = "",//道具诉诸的可效应移动界面
        var rarity: String = "",//道具稀有度(指模板的)
        var itmRarity: Int = 0,//道具稀有度（ docObj（templateItem)的稀有度）分(0,1,2,3)四种，0表示（晦涩），1表示（熟悉），2表示（祈望），3表示（稀见）
        var useType: ItemUseType = ItemUseType.Consumables,//道具作为消耗品还是耐久度类道具,0表示消耗品、1表示耐久型道具、2表示法物（不可卖）
        var count: Int = 0,//道具数量
        var weight: Int = 0,//道具单重
        var price: Int = 0,//道具价格
        var durableValue: Int = 0,//道具耐久度(判断永久还是耐久，0表示永久)
        var durableMax: Int = 0,//道具最大耐久度
        var fixPrice: Int = 0,//道具单次修复所需的价格
        var itmId: String = "",//道具模板id
        var rolItmId: String = "",//道具在角色背包中的id
        var romItmId: String = "",//道具在房间中的id
        var gmItmId: String = "",//道具在主宰背包中的id
        var shpItmId: String = "",//道具在商店中的Id
        var usrItmId: String = "",//道具在用户中的Id，所有的道具都会有一个在用户中的Id，包括卖完了，在用户背包中也有这个id
        var bagId: String = "",//bag的id,仓库id
        var itmBelong: Int = 3,//道具所属世界观
        var isBelong: String = "",//道具所属类型
        var typeId: String = "",//道具类型
        var methodId: Int = -1,//道具获取方式
        var rarityId: String = "",//道具稀有度
        var auditState: ItemAuditState = ItemAuditState.Locked,//道具审核状态
        var unlockGmId: String = "",//道具解锁玩家的id
        var gmNickName: String = "",//道具在页面上看到所属原主昵称
        var gmHead: String = "",//道具在页面上看到所属原主头像链接
        var usrNickName: String = "",//道具当前所属玩家昵称
        var usrHead: String = "",//道具当前所属玩家头像链接
        var ownerUsrId: String = "",//道具所属玩家
        var secret: String = "",//道具的密码
        var labels: MutableList<String> = mutableListOf(),//道具的标签列表
        var isSellable: Boolean = true,//道具是否可以卖
        var itmDurTemp: Int = 0,//道具的临时耐久度
        var modFlag: String = "",//标记(SAS_WZZF 超自然监管 / DULI 独立世界观 / ZYZF 自由之帆 / FAN 通用世界 / BEWIN 拜温世界)
        var styName: String = "",//定制的故事线key(原版：如果不是官方自带的故事线，可以定制一个默认用户)
        var officialCheck: Int = -1,//审核的状态（-1表示初始状态，0表示已提交，未审核，1表示已审核通过，2表示已拒绝）
        var officialRefuseReason: String = "",//拒绝理由
        var isMagic: Int = 1,//道具是否支持魔改 0表示不支持
        var isTrade: Int = 0,//道具是否开启交易
        var itmNumMagic: Int = 0,//道具已魔改的次数
        var nameOfficial: String = "",//官方道具名称（以xxx为原型）
        var descOfficial: String = "",//官方道具简述（以xxx为原型）
        var nameMagic: String = "",//官方道具魔改后的名称（以xxx为原型）
        var descMagic: String = "",//官方道具魔改后的简述（以xxx为原型）
        var applyType: Int = 0,//申请是官方创建0还是魔改1，2是创建
        var rolId: String = "",//道具所去的区域
        var csiId: String = "0",//道具所去的大项目(世界)
        var csiName: String = "0",//道具所去的大项目名称
        var timeStamp: String = "0",//世界的相遇时间戳
        var itmSort: Int = 0,//道具在背包中的位置
        var itmLevel: Int = -1,//道具等级，-1表示不等级，用来兼容世界观
        var gubId: String = "",//道具对应的分组Id（分组Id在服务器生成）
        var dbiId: String = "",//道具的基地分类的id
        var itmUrl: String = "",//道具的头像url
) : Serializable {
    // Declaration order fixes the ordinals Consumables=0, Durables=1, Keepsake=2, so adding or
    // reordering constants shifts any ordinal-based mapping.
    enum class ItemUseType {
        Consumables, Durables, Keepsake
    }

    /**
     * 获取属于那个modName
     */
    fun getModName(): String {
        // Matching is exact and case-sensitive; an empty or unknown modFlag gets the same name as
        // "DULI".
        return when (modFlag) {
            "SAS_WZZF" -> {
                "超自然监管"
            }
            "DULI" -> {
                "独立世界观"
            }
            "ZYZF" -> {
                "自由之帆"
            }
            "FAN" -> {
                "通用世界"
            }
            "BEWIN" -> {
                "拜温世界"
            }
            else -> "独立世界观"
        }
    }

    /**
     * 获取modFlag对应的颜色
     */
    fun getModColor(): String {
        // "ZYZF" and "BEWIN" share one colour. "DULI" has no branch, so it falls into else with
        // every unknown or empty flag and yields "#154193".
        return when (modFlag) {
            "SAS_WZZF" -> {
                "#434343"
            }
            "FAN" -> {
                "#D4AC6C"
            }
            "ZYZF" -> {
                "#B08E64"
            }
            "BEWIN" -> {
                "#B08E64"
            }
            else -> "#154193"
        }
    }

    // Joins labels with "|" as the separator, for example ["a","b"] builds "a|b|" and trims to
    // "a|b". An empty list returns "" without building anything.
    fun getLabelRemote(): String {
        return if (labels.isEmpty()){
            ""
        }else{
            val sb = StringBuilder()
            for (label in labels) {
                sb.append(label)
                sb.append("|")
            }
            // The empty check above guarantees at least one appended "|", so length - 1 always
            // indexes that trailing separator.
            sb.deleteCharAt(sb.length - 1)
            sb.toString()
        }
    }

    /**
     * 获取道具图标的资源Id
     */
    fun getIconRes(isOfficialItem: Boolean): Int {
        return if (isOfficialItem) {
            // Looks up in three steps. First an icon keyed by the exact itmId. Next the
            // per-modFlag map keyed by typeId, using itemInfoTypeIconMap when modFlag has no map
            // of its own. Last the fixed "other" drawable.
            val resId = ItemIconConstant.itemIdIconMap[itmId] ?: (ItemIconConstant.itemInfoTypeModFlag[modFlag] ?: ItemIconConstant.itemInfoTypeIconMap)[typeId] ?: R.drawable.icon_item_duli_other
            resId!!
        } else {
            // Non-official items ignore itmId and modFlag and resolve by typeId alone, so two
            // items with the same typeId always share an icon here.
            val resId = ItemIconConstant.itemInfoTypeIconMap[typeId] ?: R.drawable.icon_item_duli_other
            resId!!
        }
    }

    // Only official items vary by modFlag; every non-official item gets the duli big background
    // whatever its flag. The middle and small variants below follow the same rule with their own
    // maps.
    fun getItemBackIconBigRes(isOfficialItem: Boolean): Int {
        return if (isOfficialItem) {
            ItemIconConstant.itemBackIconBigMap[modFlag] ?: R.drawable.icon_item_background_big_duli
        } else {
            R.drawable.icon_item_background_big_duli
        }
    }

    fun getItemBackIconMiddleRes(isOfficialItem: Boolean): Int {
        return if (isOfficialItem) {
            ItemIconConstant.itemBackIconMiddleMap[modFlag] ?: R.drawable.icon_item_background_middle_duli
        } else {
            R.drawable.icon_item_background_middle_duli
        }
    }

    fun getItemBackIconSmallRes(isOfficialItem: Boolean): Int {
        return if (isOfficialItem) {
            ItemIconConstant.itemBackIconSmallMap[modFlag] ?: R.drawable.icon_item_background_small_duli
        } else {
            R.drawable.icon_item_background_small_duli
        }
    }


    // Uses the same lookup chain as getIconRes, so both return the same id for the same field
    // values.
    fun getItemInfoIconRes(isOfficialItem: Boolean): Int {
        return if (isOfficialItem) {
            val resId = ItemIconConstant.itemIdIconMap[itmId] ?: (ItemIconConstant.itemInfoTypeModFlag[modFlag] ?: ItemIconConstant.itemInfoTypeIconMap)[typeId] ?: R.drawable.icon_item_duli_other
            resId!!
        } else {
            val resId = ItemIconConstant.itemInfoTypeIconMap[typeId] ?: R.drawable.icon_item_duli_other
            resId!!
        }
    }

    /**
     * 获取ModName的资源Id
     */
    fun getModIconRes(): Int {
        // This and the next getters are each keyed by modFlag in a Constant map, falling back to a
        // duli-named drawable when the flag is missing or unknown.
        return Constant.itemFroModTypeIconMap[modFlag] ?: R.drawable.icon_mod_item_duli
    }

    /**
     * 获取道具StoryName的图标
     * @return StoryName的资源Id
     */
    fun getStoryIconRes(): Int {
        return Constant.itemFroStoryTypeIconMap[modFlag] ?: R.drawable.icon_story_item_duli
    }

    /**
     * 获取道具的modFlag图标（适合魔改道具）
     * @return modName的资源Id
     */
    fun getMagicIconRes(): Int {
        // Here the fallback is a "none" circle drawable, not a duli one, so unknown flags look
        // different from "DULI" if the map has a "DULI" entry.
        return Constant.itemFroModAndMagicIconMap[modFlag] ?: R.drawable.circle_magic_item_none
    }

    /**
     * 获取道具大图片的道具背景
     * @return 背景的资源Id
     */
    fun getModBackGroundRes(): Int {
        return Constant.itemModBackGroundTypeIconMap[modFlag] ?: R.drawable.bg_mod_item_for_bigitem_duli
    }

    fun getStoryBackGroundRes(): Int {
        return Constant.itemStoryBackGroundTypeIconMap[modFlag] ?: R.drawable.bg_story_item_duli
    }

    fun getModIconDialogRes(): Int {
        return Constant.itemFroDialogModTypeIconMap[modFlag] ?: R.drawable.icon_mod_item_dialog_duli
    }

    fun getUnSellableIconRes(): Int {
        // Unlike the modFlag getters, this one is keyed by typeId and ignores modFlag and
        // isSellable; callers decide when to show it.
        return ItemIconConstant.itemTypeUnSellableIconMap[typeId] ?: R.drawable.icon_item_other_unsellable
    }
}
