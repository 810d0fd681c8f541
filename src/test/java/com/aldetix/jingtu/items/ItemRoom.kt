package com.aldetix.jingtu.items

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.gson.JsonObject

/**
 * Test helper for the role card and items in a room: a player's role in a GM's room, with items the GM gave it (set up at the
 * stand-in as the GM), entered through the rooms tab with the role card in the bottom popup
 * (the game-UI-mode setting "old", as GameUIModeFragment stores it).
 */
class ItemRoom(val name: String, items: List<Pair<String, Int>> = emptyList(), shopOpen: Boolean = false, modFlag: String = "DULI", modRole: String = "") {
    val gm = Rooms.gmToken()
    val romId: String = Rooms.call("GAM0111", Rooms.obj("romName" to name, "modFlag" to modFlag, "isPublic" to 1, "isPassword" to 1), gm)
        .get("romId").asString
    private val app: AppDriver = Session.player(official = false)
    val rolId: String = (if (modRole.isEmpty()) Rooms.call("USR0224", Rooms.obj("rolName" to "测试角色", "modFlag" to modFlag))
        else Rooms.call("USR0235", Rooms.obj("modRolId" to modRole, "modFlag" to modFlag))).get("rolId").asString   // a custom or a pre-made role
    lateinit var room: AppDriver

    init {
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId))
        if (shopOpen) Rooms.call("GAM0112", Rooms.obj("romId" to romId, "shopOpen" to "0", "houseOpen" to "0"), gm)
        items.forEach { (item, method) -> give(item, method) }
    }

    /** The GM gives the role an item (itmMethod 0 consumable, 1 durable, 2 keepsake). */
    fun give(item: String, method: Int = 0, count: Int = 3) = Rooms.call("GAM0132", Rooms.obj("romId" to romId, "pushType" to 2,
        "toRolId" to rolId, "itmCount" to count, "itmName" to item, "itmDesc" to "$item 的故事", "itmWeight" to 1,
        "itmMethod" to method, "itmDurMax" to if (method == 1) 5 else 0, "itmDurValue" to if (method == 1) 5 else 0,
        "itmPrice" to 10, "itmType" to "1", "itmRarity" to "1"), gm)

    fun enter(): AppDriver {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        room = Rooms.enter(app, name)
        return room
    }

    /** Taps tab [i] of the room's bottom bar (old mode: 0 role card, 1 items, 2 notes, 3 dice). */
    fun tab(i: Int) {
        val tabs = room.find("rv_tab") as RecyclerView
        AppDriver.main { tabs.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        room.settle(1500)
    }

    /** The role's bag (or storage) as the stand-in server holds it: item name to count. */
    fun bag(storage: Boolean = false): Map<String, Int> =
        items(storage).associate { it.get("itmName").asString to it.get("itmCount").asInt }

    /** The items in a role's bag or storage (another role's as the GM sees them). */
    fun items(storage: Boolean = false, role: String = rolId): List<JsonObject> {
        val token = if (role == rolId) SpUtil.getInstance().tokenId else gm
        val bags = Rooms.call("USR0211", Rooms.obj("rolId" to role), token).getAsJsonArray("bagList")
        val bagId = bags[if (storage) 1 else 0].asJsonObject.get("bagId").asString
        return Rooms.call("USR0212", Rooms.obj("rolId" to role, "bagId" to bagId), token).getAsJsonArray("bagInfoList").map { it as JsonObject }
    }

    /** Another player's role [name] joins the room (a new user, registered with an invite code); its rolId. */
    fun otherRole(name: String): String {
        val phone = Session.newPhone()
        Rooms.call("SYS0110", Rooms.obj("mobileNo" to phone, "sendType" to "02"), "")
        val token = Rooms.call("USR0110", Rooms.obj("usrMobileno" to phone, "usrVercode" to AppDriver.server.lastSmsCode(phone)!!,
            "drcValue" to "A1B2C3", "loginType" to "MB"), "").get("tokenId").asString
        val id = Rooms.call("USR0224", Rooms.obj("rolName" to name, "modFlag" to "DULI"), token).get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to id, "romId" to romId), token)
        return id
    }

    /** The room's pick-up area as the stand-in holds it: item name to count. */
    fun pickArea(): Map<String, Int> = Rooms.call("USR0213", Rooms.obj("rolId" to rolId, "quryType" to 0))
        .getAsJsonArray("romItmList").map { it as JsonObject }.associate { it.get("itmName").asString to it.get("itmCount").asInt }

    fun role(): JsonObject = Rooms.call("USR0400", Rooms.obj("rolId" to rolId))
}
