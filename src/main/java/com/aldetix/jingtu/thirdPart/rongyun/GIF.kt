/*
 * Mutable GIF sticker payload. The init block copies the constructor arguments over the field
 * defaults, and bqyType stays "1" unless reassigned, where Sticker uses "0".
 */
package com.aldetix.jingtu.thirdPart.rongyun

class GIF(imageId: String, mainImage: String, width: Int, height: Int) {

    //类型
    var bqyType = "1"
    //贴图编号
    var imageId = ""
    //贴图文件
    var mainImage = ""
    var width = 0
    var height = 0

    init {
        this.imageId = imageId
        this.mainImage = mainImage
        this.width = width
        this.height = height
    }
}
