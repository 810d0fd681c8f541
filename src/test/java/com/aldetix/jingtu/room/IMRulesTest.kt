/*
 * Feeds the IM repo raw UnifiedMessage values instead of driving it through taps: a small factory
 * builds the messages, getHistoryChatItem or getReceivedChatItem converts them, and the tests
 * check the class and fields of each result. Both tests share one launched app and one IMService
 * created on the main thread, and that service's imRepo serves both. SpUtil's id and isGmMode are
 * set before each history call because the assertions show the filtering and FromMe depend on
 * them.
 */
package com.aldetix.jingtu.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.service.im.IMService
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserLeaveRoomMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMTextMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The rules the room's chat rests on: which message class a (funType, busType)
 * pair gives, which private messages reach this user, who a message counts as from, and what an
 * exp report (201) does to the current role. The IM repo and the chat view model come from the
 * app's own graph, as the IM service and the room screens get them.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class IMRulesTest {

    /**
     * The launched app supplies the activity that the second test's view model is scoped to, and
     * its settle runs the main looper.
     */
    private val app = AppDriver.launch()
    /**
     * The service is built and created on the main thread, and its imRepo is read only after
     * create().
     */
    private val service = AppDriver.main { Robolectric.buildService(IMService::class.java).create().get() }
    private val imRepo = service.imRepo

    /**
     * The defaults give a public (sendType 0) player message (usrType "P") from user "2" with no
     * targets, so each case sets only what it tests.
     */
    private fun msg(funType: String, busType: Int, from: String = "2", usrType: String = "P",
                    content: String = "", sendType: Int = 0, targets: Map<String, String> = emptyMap(),
                    json: String = "") =
        UnifiedMessage(usrId = from, usrType = usrType, content = content, sendType = sendType,
            targetMap = targets, funType = funType, busType = busType, msgJson = json)

    @Test
    fun messageTypesAndThePrivateMessageFilter() = runBlocking {
        // The current user is "7", so a private message reaches this player when its targets hold
        // "7" or when "7" sent it.
        SpUtil.getInstance().id = "7"
        SpUtil.getInstance().isGmMode = false
        val link = """[{"msgName":"骰子","msgInfo":{"showType":1,"showText":"3"}}]"""
        val leave = GsonUtil.gson.toJson(IMUserLeaveRoomMessage(usrId = "2", leftType = 1))
        // Three of the eight inputs are dropped: the textMsg with busType 100, the messageNotice
        // 300 with empty content, and the private message to the GM ("0") while not in GM mode.
        // The other five keep their order.
        val shown = imRepo.getHistoryChatItem(listOf(
            msg("textMsg", 0, content = "大家好", usrType = "G"),
            msg("linkShow", 100, json = link),
            msg("messageNotice", 304, usrType = "B", json = leave),
            msg("textMsg", 100, content = "busType of another group"),          // dropped
            msg("messageNotice", 300, content = ""),                             // dropped
            msg("textMsg", 0, content = "给主持人", sendType = 1, targets = mapOf("0" to "主持人")), // not for a player
            msg("textMsg", 0, content = "给7", sendType = 1, targets = mapOf("7" to "me")),
            msg("textMsg", 0, content = "我的私聊", from = "7", sendType = 1, targets = mapOf("3" to "x"))
        ))
        assertEquals(listOf(IMTextMessage::class, IMLinkShowMessage::class, IMUserLeaveRoomMessage::class,
            IMTextMessage::class, IMTextMessage::class), shown.map { it::class })
        assertEquals("大家好", shown[0].shownTextCenter)
        // usrType "G" gives FromGm, and the "B" notice below gives FromSystem.
        assertEquals(FromWho.FromGm, shown[0].fromWho)
        assertEquals("骰子", (shown[1] as IMLinkShowMessage).msgList[0].msgName)
        assertEquals(FromWho.FromSystem, shown[2].fromWho)
        assertEquals(1, (shown[2] as IMUserLeaveRoomMessage).leftType)
        // shown[3] is the message sent privately to "7", so it stays marked private.
        assertTrue(shown[3].isPrivate)
        // shown[4] was sent by "7" itself, so it counts as FromMe even though its only target is
        // "3".
        assertEquals(FromWho.FromMe, shown[4].fromWho)

        // the GM also reads what players send to the GM ("0")
        SpUtil.getInstance().isGmMode = true
        // In GM mode the message to "0" passes and the one to "5" is still filtered.
        val gmShown = imRepo.getHistoryChatItem(listOf(
            msg("textMsg", 0, content = "给主持人", sendType = 1, targets = mapOf("0" to "主持人")),
            msg("textMsg", 0, content = "给别人", sendType = 1, targets = mapOf("5" to "x"))
        ))
        assertEquals(listOf("给主持人"), gmShown.map { it.originalTextCenter })
    }

    @Test
    fun anExpReportCountsOnlyForTheCurrentRole() = runBlocking {
        val chatVM = AppDriver.main {
            // The view model is scoped to the launched activity, so it is the instance that
            // activity's screens would get.
            ViewModelProvider(app.activity as ComponentActivity)[RoomChatViewModel::class.java]
        }
        val local = chatVM.itemRepo.local
        local.roleGameInfoModel.roleInfoModel.rolId = "r1"
        val level = local.roleGameInfoModel.roleAbilityModel.levelModel
        level.availableExp = 10
        // The r2 entry (50 exp, puaValue 9) is ignored, so availableExp goes from 10 + 30 to 40
        // and no dialog is posted.
        val report = GsonUtil.gson.toJson(IMExpReportMessage(listOf(
            IMExpReportMessage.ExpReport(rolId = "r2", getExp = 50, puaValue = 9),
            IMExpReportMessage.ExpReport(rolId = "r1", getExp = 30)
        )))
        imRepo.getReceivedChatItem(msg("itemShow", 201, usrType = "B", json = report), chatVM)
        assertEquals(40, level.availableExp)
        assertNull(chatVM.getItemDilog.value)

        // a report with 镜尘 for this role brings up the 镜尘 dialog with the amount
        imRepo.getReceivedChatItem(msg("itemShow", 201, usrType = "B", json = GsonUtil.gson.toJson(
            IMExpReportMessage(listOf(IMExpReportMessage.ExpReport(rolId = "r1", getExp = 5, puaValue = 12)))
        )), chatVM)
        // Lets the main looper run so the dialog value posted for this report is set before it is
        // read.
        app.settle(200)
        // 40 + 5 = 45: the second report adds onto the first.
        assertEquals(45, level.availableExp)
        val dialog = chatVM.getItemDilog.value!!.peekContent()
        // The dialog carries the report's puaValue 12 as the count of the ItemModel under
        // "itemInfo".
        assertEquals(12, (dialog.requireArguments().getSerializable("itemInfo") as ItemModel).count)
    }
}
