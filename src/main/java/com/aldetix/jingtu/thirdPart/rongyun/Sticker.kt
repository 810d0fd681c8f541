/*
 * Static sticker payload: bqyCode comes from the constructor, and bqyType defaults to "0".
 */
package com.aldetix.jingtu.thirdPart.rongyun

class Sticker(bqyCode: String) {
    //类型
    var bqyType = "0"
    //编号
    var bqyCode = ""

    init {
        this.bqyCode = bqyCode
    }
}
