/*
 * Holds one shop story package's display fields; being Serializable lets it be stored in a Bundle.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; styLevel starts at -1 and the
 * text fields at empty strings.
 */
data class ShopStoryInfoModel(
  val msoId: String = "",               // 商店故事包ID
  val styName: String = "",             // 商品名
  val styRealName: String = "",         // 故事包实际名称
  val modFlag: String = "",             // 故事包修改后标记
  val styAuthor: String = "",           // 作者
  val styDesc: String = "",             // 描述
  val styLevelName: String = "",        // 级别名称
  val styLevel: Int = -1,               // 级别
  val styHead: String = "",             // 头像
  val styPerNum: String = "",
  val styTypeName: String = ""          // 类型名称
) : Serializable
