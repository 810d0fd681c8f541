/*
 * Mutable holder filled from its constructor in init; toString prints all three fields, including
 * the map's entries.
 */
package com.aldetix.jingtu.thirdPart.rongyun

class RongYunExtraMessage(isPrivate: Boolean, targetName: String, targetMap: HashMap<String, String>) {
    //是否私聊
    var isPrivate = false
    //收信人名字
    var targetName = ""
    //收信人map，key：userId，value：name
    var targetMap = HashMap<String, String>()

    init {
        this.isPrivate = isPrivate
        this.targetName = targetName
        // Stores the caller's map itself rather than a copy, so later changes to that map show
        // here.
        this.targetMap = targetMap
    }

    override fun toString(): String {
        return "RongYunExtraMessage(isPrivate=$isPrivate, targetName='$targetName', targetMap=$targetMap)"
    }


}
