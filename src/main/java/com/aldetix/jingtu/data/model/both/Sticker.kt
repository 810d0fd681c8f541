/*
 * Holds a sticker code, with a type that defaults to "0".
 */
package com.aldetix.jingtu.data.model.both

class Sticker(bqyCode: String) {
    var bqyType: String = "0"
    var bqyCode: String = ""

    init {
        this.bqyCode = bqyCode
    }
}
