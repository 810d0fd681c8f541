package com.aldetix.jingtu

import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil

/**
 * Shared test helper: from the launcher through the real screens (agreement, login with the SMS
 * code the stand-in server sent, invite code for a new phone, server choice) to the main tabs.
 *
 *     val app = Session.player()            // a new player (registered with an invite code)
 *     val gm = Session.gm()                 // staff phone 13900000001, official GM
 *     val sgm = Session.gm("13900000009")   // super GM
 *
 * Each call launches the app anew. Use one phone per test method: the stand-in server lives as long
 * as the test JVM.
 */
object Session {

    private var nextPlayer = 0

    /** A phone no test has used yet in this JVM (the stand-in's staff phones start with 139). */
    fun newPhone(): String = "1380000%04d".format(++nextPlayer + (System.nanoTime() % 500).toInt() * 10)

    /** Launches and accepts the agreement shown on the first run; the login screen is up then. */
    fun toLogin(): AppDriver {
        val app = AppDriver.launch()
        if (app.texts().contains("用户协议与隐私政策")) {
            app.tapText("确认")
            app.settle(500)
        }
        return app
    }

    /**
     * On the login screen: types [phone], asks for the SMS code, types the code the stand-in sent,
     * ticks the agreement and taps log in. A new phone then sits on the invite-code page.
     */
    fun logIn(app: AppDriver, phone: String) {
        app.type("edt_phone", phone)
        app.tap("tv_get_vercode")
        app.await { AppDriver.server.lastSmsCode(phone) != null }
        val code = AppDriver.server.lastSmsCode(phone) ?: error("the stand-in sent no code to $phone")
        app.type("edt_vercode", code)
        app.tap("layout_agreement")
        app.tap("layout_login_login")
        app.settle(1500)
    }

    /** On the invite-code page: types [inviteCode] (six characters) and confirms. */
    fun register(app: AppDriver, inviteCode: String = "A1B2C3") {
        app.type("edt_input", inviteCode)
        app.tap("btn_confirm")
        app.settle(1500)
    }

    /** On the server page: picks the official ("O") or the private ("P") server and enters. */
    fun chooseServer(app: AppDriver, official: Boolean = true) {
        app.tap("layout_select_server")
        app.tap(if (official) "layout_official_server" else "layout_private_server")
        app.tap("layout_enter")
        app.settle(1500)
    }

    /** Launch → login with [phone] (registered with an invite code if new) → server → main tabs. */
    fun login(phone: String, official: Boolean = true): AppDriver {
        val app = toLogin()
        logIn(app, phone)
        app.await { "输入邀请码" in app.texts() || app.has("layout_select_server") || app.has("vp_main") }
        if (app.texts().contains("输入邀请码")) register(app)
        if (app.texts().contains("选择服务器") || runCatching { app.find("layout_select_server") }.isSuccess) {
            chooseServer(app, official)
        }
        app.await { app.has("vp_main") }
        app.find("vp_main")
        if (official) closeNotice(app)
        return app
    }

    /** The home's new notice (the newest, offered once), over the tabs: a person closes it (back) before tapping under it. */
    fun closeNotice(app: AppDriver) {
        if (app.await(3000) { app.has("ss_text") }) app.back()
    }

    /** A new player at the main tabs (official server unless [official] is false). */
    fun player(phone: String = newPhone(), official: Boolean = true): AppDriver = login(phone, official)

    /**
     * A GM at the GM tabs: staff phones 13900000001/13900000002 are official GMs, 13900000009 the
     * super GM. The stored mode starts as player: the app's own identity switch (AppViewModel
     * .toUpdateIdentity, as the GM button of the player pages calls it) turns GM mode on, and the
     * driver follows the restarted MainActivity (the finished one leaves the screen).
     */
    fun gm(phone: String = "13900000001", official: Boolean = true): AppDriver {
        val app = login(phone, official)
        if (SpUtil.gmMode) return app
        app.await { SpUtil.isGameMan() }   // the main page keeps GM mode only once the user info is in
        AppDriver.main { App.appViewModel.toUpdateIdentity() }   // MainActivity restarts
        app.settle(300)
        val next = app.follow() ?: error("no restart after the identity switch")
        next.await { next.has("vp_main") }
        next.find("vp_main")
        return next
    }
}
