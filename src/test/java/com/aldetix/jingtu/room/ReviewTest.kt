/*
 * Sets up a room on the server as GM, seats a player's role in it with one item, then enters the
 * room as GM. It then acts as the player's app by pushing two custom group messages into the
 * room's IM group under the player's user id, so the GM's chat shows them as the player's. The
 * shown item is checked through its clickable link. The submitted item is tapped and confirmed,
 * and the result is read back from the server.
 */
package com.aldetix.jingtu.room

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Chat-linked objects: an item a player shows in the chat, and an item a player submits for the GM's review. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ReviewTest {

    /**
     * The player's app sends a shown item (linkShow, showType 1) and a submitted custom item (202, to the GM);
     * the GM opens the shown item from its link, then opens the submitted one and passes it (GAM0135).
     */
    @Test
    fun gmOpensAShownItemAndPassesASubmittedOne() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D审核房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1))
            .get("romId").asString
        val player = Rooms.playerToken()
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "审核角色", "modFlag" to "DULI"), player).get("rolId").asString
        // The role joins before the GM enters, so the room already holds it when it opens.
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId), player)
        val usrId = Rooms.call("USR0131", Rooms.obj(), player).getAsJsonArray("roleList")[0].asJsonObject.get("usrId").asString
        // A real server-side item gives GAM0135 an existing rolItmId to pass, and its name and
        // description match the second push.
        val rolItmId = Rooms.call("USR0318", Rooms.obj("rolId" to rolId, "itmName" to "铜镜", "itmDesc" to "照见旧事", "itmCount" to 1), player)
            .get("rolItmId").asString
        val room = Rooms.enter(gm, "D审核房")

        // The group id is "room" plus the room id, so a room id of 42 gives "room42"; the payload
        // is the message serialised as JSON bytes.
        fun push(m: UnifiedMessage) = V2TIMManager.pushGroupCustomMessage("room$romId", usrId, GsonUtil.gson.toJson(m).toByteArray())
        // Going through Gson into Any turns the map into a Gson tree, and the whole number 2 comes
        // back as the double 2.0.
        val shown = GsonUtil.gson.fromJson(GsonUtil.gson.toJson(mapOf("itmName" to "银铃", "itmDesc" to "风吹即响", "itmCount" to 2)), Any::class.java)
        push(UnifiedMessage(usrId = usrId, usrType = "P", content = "展示物品【银铃 x 2】", funType = "linkShow", busType = 100,
            msgJson = GsonUtil.gson.toJson(listOf(IMLinkShowMessage.Href("银铃", IMLinkShowMessage.Href.HrefInfo(1, "", shown))))))
        assertTrue(room.await { room.texts().any { "展示物品【银铃 x 2】" in it } })
        AppDriver.main {
            // The line is found by its text and its one ClickableSpan is clicked directly;
            // single() throws if the line has no link or more than one.
            val tv = room.findText(room.texts().first { "展示物品【银铃 x 2】" in it }) as TextView
            (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java).single().onClick(tv)
        }
        // The description only appears once the item is opened, so seeing it shows that the link
        // worked.
        assertTrue(room.texts().toString(), room.await { "风吹即响" in room.texts() })
        room.back()

        // Unlike the first push, this one carries sendType 1, a targetMap and busType 202, and its
        // payload repeats the item's server id so that the review can act on it.
        push(UnifiedMessage(usrId = usrId, usrType = "P", sendType = 1, targetMap = mapOf("0" to "主持人"), funType = "itemShow", busType = 202,
            msgJson = GsonUtil.gson.toJson(IMSubmitItemMessage(usrId = usrId, rolItmId = rolItmId, itmName = "铜镜", itmDesc = "照见旧事", itmCount = 1, rolId = rolId))))
        assertTrue(room.await { "提交物品审核【铜镜】" in room.texts() })
        room.tapText("提交物品审核【铜镜】")
        assertTrue(room.texts().toString(), room.await { "照见旧事" in room.texts() })
        room.tap("tv_confirm")
        // await keeps polling USR0307 until the item's latest state reads 0 after the confirm.
        assertTrue(room.await { Rooms.call("USR0307", Rooms.obj("rolItmId" to rolItmId)).getAsJsonObject("lastItemInfo").get("itmStt").asInt == 0 })
    }
}
