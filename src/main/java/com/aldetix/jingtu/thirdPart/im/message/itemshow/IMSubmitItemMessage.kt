package com.aldetix.jingtu.thirdPart.im.message.itemshow

import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

/**
 * All parameters have defaults, so the class also gets a no-argument constructor. auditState and
 * gmNickName are transient: Java serialization leaves them out, so the receiving side has to set
 * them itself. They still count in equals, hashCode and copy.
 */
data class IMSubmitItemMessage(
    var usrId:String = "", //玩家ID
    var rolItmId:String = "", // 角色物品ID
    var itmName: String = "", // 物品名
    var itmExplain: String = "", // 物品解说
    var itmDesc: String = "", // 物品效果描述
    var itmPrice: Int = 0, // 物品单价
    var itmType: String = "", // 物品所属分类名称
    var itmName1st: String = "", // 物品分类一级名称
    var itmType2nd: String = "", // 物品所属二级分类类型值
    var itmName2nd: String = "", // 物品分类二级名称
    var itmType3rd: String = "", // 物品所属三级分类类型值
    var itmName3rd: String = "", // 物品分类三级名称
    var itmBelong: Int = 3, // 物品归属 0:无自定物品 1:玩家物品 2:GM物品 3:其它物品
    var itmWeight: Int = 0, // 物品重量 0:可堆叠 1:可堆叠且有耐久 99:不可堆叠
    var itmCount: Int = 0, // 物品数量
    var itmMethod: Int = 0, // 物品稀有度（品质、品阶值）
    var itmRarity: String = "", // 物品稀有度别名
    var itmDurValue: Int = 0, // 物品耐久值
    var itmDurMax: Int = 0, // 物品耐久最大值
    var itmDurTemp: Int = 0, // 物品耐久暂时值 增减耐久操作的临时需求值（由于会打随机概率 需要在投掷后前端传递）（低于0从0开始扣、超过最大值则加满）
    var styName: String = "", // 物品二级或三级分类别名
    override var modFlag: String = "", // 客户端-修改标识 insert update delete null不变
    var isMagic: Int = 1, // 物品的神或魔属性 1:Magic 2:Myth
    var itmNumMagic: Int = 0, // 物品当前魔点消耗值
    var itmNameOfficial: String = "", // 正式物品名（根据魔导书所写）
    var itmDescOfficial: String = "", // 正式物品解说（根据魔导书所写）
    var nameMagic: String = "", // 物品魔通过测试的名字
    var descMagic: String = "", // 物品魔描述（删除操作或魔点降为0时 清空自动生成魔描）
    var applyType: Int = 0, // 0:自定物品 1:添加物品 2:GM添加物品
    var rolId: String = "",
    var csiId: String = "", // (个人)市场项目ID
    var csiName: String = "", // (个人)市场项目名称
    var isTrade: Int = 0, // (个人)可否作为商品进行“交易” 0:可以交易 1:不可交易
    var itmFixPrice: Int = 0, // (个人)一口价
    @Transient var auditState: ItemAuditState = ItemAuditState.Checking, // 上交给GM的审核状态
    @Transient var gmNickName: String = "", //审核物品的GM昵称
): IMMessage(), Serializable {

    // Declared in the body rather than the constructor, so it is always SubmitItem and is left out
    // of equals and copy.
    override val chatItemType: ChatItemType = ChatItemType.SubmitItem
}
