/*
 * Turns a dice roll into a linkShow chat message. The rolls are sorted, and each one is wrapped as
 * 【n】 in a single string that becomes the link description. The summary text depends on the die:
 * six-sided dice are counted as hits with a crit bonus, and any other die is summed. isPrivate
 * decides which base message the common wrapper supplies.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.linkshow

import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import javax.inject.Inject

class ShowDiceMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper
) {
    fun getWrappedMessage(diceNum: IntArray, diceFace: Int, preContent: String, isPrivate: Boolean): UnifiedMessage {
        var content: String
        var preference: String
        // Sorts in place, so the caller's array is reordered too, and the listing reads in
        // ascending order.
        diceNum.sort()
        val buffer = StringBuffer("【")

        if (diceFace == 6) {
            var effective = 0
            var crit = 0
            var threeSix = 0
            for (index in diceNum.indices) {
                // A die is effective at 4, 5 or 6, and every third six adds one crit. For example,
                // [6,2,6,6] sorts to [2,6,6,6], which gives effective 3, crit 1 and a final value
                // of 4.
                if (diceNum[index] > 3) effective++
                if (diceNum[index] == 6) {
                    threeSix++
                    if (threeSix == 3) {
                        crit++
                        threeSix = 0
                    }
                }
                buffer.append("${diceNum[index]}】,【")
            }
            // Removes the trailing ",【" left by the loop, so [2,6] ends up as 【2】,【6】.
            buffer.delete(buffer.length - 2, buffer.length)
            content = "$preContent${diceNum.size}个骰子,有效值:$effective"
            if (crit > 0) {
                content += "\n触发【会心一击】！有效值:+$crit\n最终有效值:${effective+crit}"
            } else if (effective == 0) {
                content += "\n触发【一败涂地】！"
            }
            preference = "${diceNum.size}个骰子"
        } else {
            var sum = 0
            for (index in diceNum.indices) {
                sum += diceNum[index]
                buffer.append("${diceNum[index]}】,【")
            }
            buffer.delete(buffer.length - 2, buffer.length)
            // For example, [3,7] with diceFace 10 gives "2D10,总值:10", and the link name becomes
            // "2D10".
            content = "$preContent${diceNum.size}D$diceFace,总值:$sum"
            preference = "${diceNum.size}D$diceFace"
        }
        val linkShowBusData = ArrayList<IMLinkShowMessage.Href>().apply {
            add(IMLinkShowMessage.Href(preference, IMLinkShowMessage.Href.HrefInfo(0, buffer.toString())))
        }

        // When isPrivate is true, the base message comes from the common wrapper's GM-directed
        // factory instead of the ordinary one.
        val message = if (isPrivate) commonWrapper.getToGMCommonUnifiedMessage() else commonWrapper.getCommonUnifiedMessage()

        return message.apply {
            funType = "linkShow"
            busType = 100
            msgJson = GsonUtil.gson.toJson(linkShowBusData)
            this.content = content
        }
    }
}
