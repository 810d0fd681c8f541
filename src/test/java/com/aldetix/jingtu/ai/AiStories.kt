package com.aldetix.jingtu.ai

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver

/** A user (one AI story allowed, registered beforehand) logs in, opens the AI stories from the server page and creates [name]. */
internal fun withAiStory(name: String): AppDriver {
    val app = toServerPage()
    app.tap("iv_ai")
    app.await { "点击创建我的第一个故事" in app.texts() }
    app.tapText("点击创建我的第一个故事")
    app.type("edt_content", name)
    app.tap("tv_confirm")
    app.await { name in app.texts() }
    return app
}

/** A returning user (registered at the stand-in first) logs in through the app: the server page is up then. */
internal fun toServerPage(): AppDriver {
    val phone = Session.newPhone()
    Rooms.playerToken(phone)
    val app = Session.toLogin()
    Session.logIn(app, phone)
    app.await { app.has("iv_ai") }
    return app
}
