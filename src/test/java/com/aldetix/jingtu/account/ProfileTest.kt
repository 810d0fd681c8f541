package com.aldetix.jingtu.account

import android.util.Base64
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.App
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Editing one's own profile: a preset avatar (USR0112) and the nickname (USR0119); an official GM's
 * own picture (gallery, crop, COS with the USR9999 key, USR0119).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ProfileTest {

    private fun me() = Rooms.call("USR0115", Rooms.obj())

    /** An official GM, at the edit page of their info (Mine, their own page from their card, its edit icon). */
    private fun gmEditingTheirInfo() = Session.gm().also { gm ->
        gm.tap("action_mine")
        gm.settle(800)
        gm.tap("layout_user_card")
        gm.await { gm.has("btn_edit_info") }
        gm.tap("btn_edit_info")
    }

    /** Taps save while no server answers, and waits for the failure's toast. */
    private fun failedSave(app: AppDriver) {
        val server = System.getProperty("jingtu.server")
        System.setProperty("jingtu.server", "http://127.0.0.1:1/")   // no server answers
        try {
            app.tap("tv_toolbar_right_top")
            assertTrue(app.await { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("用户信息修改失败") })
        } finally {
            System.setProperty("jingtu.server", server)
        }
    }

    @Test
    fun thePlayerPicksAPresetAvatarAndRenamesThemself() {
        val app = Session.player()
        app.tap("action_mine")
        app.settle(800)
        app.tap("iv_head_user")                    // EditUserInfoFragment (USR0115)
        app.settle(800)
        app.tap("layout_update_headview")          // the preset avatars
        val grid = app.find("rv_reward_choice") as RecyclerView
        AppDriver.main { grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        app.tap("tv_toolbar_right_top")
        app.settle(800)
        assertEquals("\$usr_head_3", me().get("usrHead").asString)
        val name = me().get("usrNickName").asString
        app.type("edt_name", "")
        app.tap("tv_toolbar_right_top")
        assertEquals("昵称不可为空", ShadowToast.getTextOfLatestToast())
        assertEquals(name, me().get("usrNickName").asString)
        app.type("edt_name", "新名字")
        app.tap("tv_toolbar_right_top")            // USR0119
        app.settle(800)
        assertEquals("新名字", me().get("usrNickName").asString)
    }

    @Test
    fun anOfficialGmUploadsTheirOwnPicture() {
        val gm = gmEditingTheirInfo()
        gm.await { gm.has("layout_update_headview") }
        gm.tap("layout_update_headview")            // the gallery
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
        val picked = File(App.appContext.cacheDir, "picked.png").apply { writeBytes(png) }
        gm.pickImage(picked.path)                   // then the crop page
        gm.settle(1000)                             // compressed (Luban)
        gm.tap("tv_toolbar_right_top")              // USR9999, the upload, USR0119
        assertTrue(me().toString(), gm.await { me().get("gmHead")?.asString.orEmpty().contains("userHead") })
    }

    /** A birthday set together with a new picture is saved with it (USR0119). */
    @Test
    fun aBirthdaySetWithANewPictureIsSaved() {
        val gm = gmEditingTheirInfo()
        gm.await { gm.has("layout_birthday") }
        gm.tap("layout_birthday")                   // the date, then 生日确定后将无法再修改
        gm.tap("tv_ok")
        gm.tap("tv_confirm")
        gm.tap("layout_update_headview")
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
        gm.pickImage(File(App.appContext.cacheDir, "picked.png").apply { writeBytes(png) }.path)
        gm.settle(1000)
        gm.tap("tv_toolbar_right_top")              // the upload, USR0119
        assertTrue(me().toString(), gm.await { me().get("gmHead")?.asString.orEmpty().contains("userHead") })
        assertEquals(me().toString(), 8, me().get("usrBirthday").asString.length)
    }

    /** A save that fails keeps the edit unsaved, so saving again sends it (USR0119). */
    @Test
    fun aFailedSaveIsSentAgain() {
        val app = Session.player()
        app.tap("action_mine")
        app.settle(800)
        app.tap("iv_head_user")
        app.settle(800)
        app.type("edt_desc", "新的简介")
        failedSave(app)
        app.tap("tv_toolbar_right_top")
        assertTrue(me().toString(), app.await { me().get("usrDesc").asString == "新的简介" })
    }

    /** An official GM's labels changed in a save that fails are sent with the next save (USR0119). */
    @Test
    fun labelsOfAFailedSaveAreSentAgain() {
        val gm = gmEditingTheirInfo()
        gm.await { gm.has("layout_gm_label") }
        gm.settle(800)
        val labels = gm.find("layout_gm_label") as RecyclerView
        AppDriver.main { labels.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }   // 拜温世界
        failedSave(gm)
        gm.tap("tv_toolbar_right_top")
        assertTrue(me().toString(), gm.await { me().get("usrLabel").asString == "拜温世界" })
    }
}
