package com.aldetix.jingtu.room

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.ImageView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.utils.SpUtil
import com.google.gson.JsonArray
import com.tencent.imsdk.v2.V2TIMManager
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** A player's picture and sticker in the room's chat, and the GM's gift of money. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MediaTest {

    private fun sent(): List<UnifiedMessage> {
        val romId = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject.get("romId").asString
        return V2TIMManager.getGroupMessages("room$romId")
            .filter { it.customElem != null }
            .map { GsonUtil.gson.fromJson(String(it.customElem.data), UnifiedMessage::class.java) }
    }

    /** "+" → 图片, the gallery hands back a picture; it is uploaded, its URLs go to the room (500), it shows in the chat, opens full screen and is saved to the album. */
    @Test
    fun playerSendsAPictureFromTheGallery() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout (with the chat)
        val room = Rooms.asPlayer("D图片房")
        val ctx = RuntimeEnvironment.getApplication()
        val file = File(ctx.cacheDir, "gallery.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        room.tap("iv_plus")
        room.tapText("图片")
        room.pickImage(file.path)
        assertTrue(room.await { sent().any { it.busType == 500 && file.name in it.msgJson } })
        val chat = room.find("rv_chat")
        AppDriver.main { chat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)) }   // a touch on the chat closes the menu
        assertTrue(room.await { room.has("iv_content") })       // the picture in the chat
        room.tap("iv_content")                                  // the picture full screen
        assertTrue(room.await { room.has("iv_picture") })
        // 保存图片 (long press): Robolectric has no album (MediaStore provider); the first picture inserted there is written here
        val album = ByteArrayOutputStream()
        shadowOf(ctx.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
        assertTrue(room.await { (room.find("iv_picture") as ImageView).drawable != null })   // downloaded
        room.hold("iv_picture")
        room.tapText("保存图片")
        assertTrue(room.await { ShadowToast.showedToast("保存图片成功") })
        assertTrue(album.size() > 0)
    }

    /** 表情 → a sticker of the keyboard goes to the room as an emoji message (400) with its code. */
    @Test
    fun playerSendsASticker() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val room = Rooms.asPlayer("D表情房")
        room.tap("cb_emoji")
        room.tapText("😊")
        assertTrue(room.await { sent().any { it.busType == 400 && "jt_smile" in it.msgJson } })
    }

    /** The GM gives the player's role money (GAM0149); the player sees who gave how much. */
    @Test
    fun playerReceivesMoneyFromTheGm() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val room = Rooms.asPlayer("D礼物房")
        val role = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject
        val gift = Rooms.obj("romId" to role.get("romId").asString, "price" to 77).apply {
            add("roleInfoList", JsonArray().apply { add(Rooms.obj("rolId" to role.get("rolId").asString)) })
        }
        Rooms.call("GAM0149", gift, Rooms.gmToken())
        assertTrue(room.texts().toString(), room.await { room.texts().any { it.endsWith("给予了") } && "77" in room.texts() })
    }

    /** A sticker goes out as a sticker (emoType "0"), which the chat row shows as one. */
    @Test
    fun aStickerIsSentAsASticker() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val room = Rooms.asPlayer("D贴图房")
        room.tap("cb_emoji")
        room.tapText("😊")
        assertTrue(room.await { sent().any { it.busType == 400 && "\"emoType\":\"0\"" in it.msgJson } })
    }
}
