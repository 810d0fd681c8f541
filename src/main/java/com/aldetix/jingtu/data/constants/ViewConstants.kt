/*
 * Holds two fixed Chinese hint texts for item descriptions, official and private.
 */
package com.aldetix.jingtu.data.constants

object ViewConstants {

    const val ITEM_DESC_OFFICIAL: String = "描述该物品的样貌、故事。请避免出现具体效果: 【格斗+3D】、【召唤一个动物伙伴】、【可以在水下呼吸】等。"
    const val ITEM_DESC_PRIVATE: String = "记录发生在物品背后的故事"

}
