/*
 * Emoji chat entry that adds an emoji type, sticker and image ids, image content, width and height
 * to ChatItem.
 */
package com.aldetix.jingtu.ui.item

class ChatEmojiItem(type:Int,name:String,avatar:String,private:Boolean,
                    var emojiType:String,var stickerId:String,var imageId:String,
                    var imageContent:String,var width:Int,var height:Int):ChatItem(type, name, avatar,private)
