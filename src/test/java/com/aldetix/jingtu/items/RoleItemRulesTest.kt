/*
 * Checks RoleItemRepo's local rules against a TrpgApi built as a dynamic proxy. The proxy records
 * each call's method name and JSON body, then answers from a canned map, or with a failure head
 * once a code is set. Each test seeds GameInfoLocalStorage's bag and money, calls a repo method,
 * and takes the first value of the returned flow. It then checks the body sent and how the bag,
 * capacity and money changed. Answers must be set before the call they serve.
 */
package com.aldetix.jingtu.items

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.constants.ErrorCode
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomMoneyResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The local rules of the merged RoleItemRepo: what a call sends and how the
 * role's bag and money change once the server has answered. The server's answer is given here, so
 * each rule is checked on its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleItemRulesTest {

    /**
     * Kept in call order, so sent.last() read right after a call is that call's request.
     */
    private val sent = mutableListOf<Pair<String, JSONObject>>()
    /**
     * Keyed by TrpgApi method name; getValue throws for a called method with no entry, so a test
     * must list every method its calls reach.
     */
    private var answers: Map<String, Any> = emptyMap()
    /**
     * Once set, every later call in the test gets this head code, "server says no" and a null
     * body; nothing resets it.
     */
    private var failCode: String? = null

    /**
     * Every method is handled alike, and its first argument is cast to a TrpgRequestBody carrying
     * a JSONObject body.
     */
    private val api = Proxy.newProxyInstance(TrpgApi::class.java.classLoader, arrayOf(TrpgApi::class.java)) { _, m, args ->
        @Suppress("UNCHECKED_CAST")
        sent += m.name to ((args[0] as TrpgRequestBody<*>).trpgNetworkRequest.body as JSONObject)
        // Copied to a local so the smart cast to non-null holds for the var.
        val code = failCode
        if (code != null) TrpgNetworkResponse(TrpgNetworkResponse.Head(code, "server says no"), null)
        else TrpgNetworkResponse(TrpgNetworkResponse.Head(ErrorCode.OK, ""), answers.getValue(m.name))
    } as TrpgApi

    private val local = GameInfoLocalStorage()
    private val repo = RoleItemRepo(api, local, ItemInfo2ModelMapper())

    /**
     * Name and role item id are both the given id; the entry joins the local bag and is returned
     * for the test to adjust.
     */
    private fun bagItem(id: String, count: Int, weight: Int = 1) =
        ItemModel(name = id, rolItmId = id, count = count, weight = weight).also { local.roleItemsModel.bagItems.add(it) }

    @Test
    fun useTypesAndTheSellPriceOfAWornItem() = runBlocking {
        answers = mapOf("itemUse" to RoleInfoResp(bagWeightMax = 30))
        local.roleItemsModel.myMoneyAmount = 100
        val sword = bagItem("sword", 1, weight = 2).apply {
            methodId = 1; price = 90; itmRarity = 2; durableMax = 10; durableValue = 6
        }
        val herb = bagItem("herb", 5)
        // Set by hand to match the seeded bag: sword 2 + five herbs of weight 1 = 7.
        local.roleItemsModel.bagCapacityUsed = 7

        // a secret use of a durable item: useType 1, isPublic 1, one point of durability
        repo.useItem(sword, true).first()
        assertEquals(1, sent.last().second["useType"])
        assertEquals(1, sent.last().second["isPublic"])
        assertEquals(5, sword.durableValue)

        // consuming part of a stack keeps the entry, consuming the rest removes it
        repo.consumeItem(herb, 2, false).first()
        assertEquals(2, sent.last().second["useType"])
        assertEquals(3, herb.count)
        assertEquals(5, local.roleItemsModel.bagCapacityUsed)
        // The max is taken from the itemUse answer's bagWeightMax 30.
        assertEquals(30, local.roleItemsModel.bagCapacityMax)

        // selling a worn durable item: half the price less the wear, 45 - ceil(30 * 0.94^2 / 10 * 4)
        sword.durableValue = 6
        repo.sellItem(sword, 1).first()
        assertEquals(4, sent.last().second["useType"])
        // Traced: 30 × 0.8836 = 26.508, /10 × 4 = 10.6032, ceil 11, 45 − 11 = 34, 100 + 34 = 134.
        assertEquals(134, local.roleItemsModel.myMoneyAmount)
        // Selling the only sword removes its entry.
        assertEquals(listOf(herb), local.roleItemsModel.bagItems)
    }

    @Test
    fun deletingMatchesTheRoleItemIdAndMoneyFollowsTheServer() = runBlocking {
        answers = mapOf("itemUse" to RoleInfoResp(), "manageMoney" to RoomMoneyResp().apply { romPrice = 40 },
            "sendMoney" to RoomMoneyResp())
        val a = bagItem("a", 1, weight = 3)
        val b = bagItem("b", 2)
        // a's 3 + b's 2 × 1.
        local.roleItemsModel.bagCapacityUsed = 5
        repo.deleteBagItem(a).first()
        assertEquals(7, sent.last().second["useType"])
        assertEquals(listOf(b), local.roleItemsModel.bagItems)
        // 5 − 3: deleting a single-count entry removes its whole weight.
        assertEquals(2, local.roleItemsModel.bagCapacityUsed)
        // pinning sends the new place in the bag (useType 9) for the bag
        repo.sortItem(b, 3).first()
        assertEquals(9, sent.last().second["useType"])
        assertEquals(0, sent.last().second["bagType"])
        assertEquals(3, sent.last().second["itmSort"])
        assertEquals(3, b.itmSort)

        local.roleItemsModel.myMoneyAmount = 100
        repo.pickMoney(10).first()
        // Picking sends conType −1 and placing 1; own money moves by the amount: 100 + 10 = 110,
        // then 110 − 20 = 90.
        assertEquals(-1, sent.last().second["conType"])
        assertEquals(110, local.roleItemsModel.myMoneyAmount)
        // The pick-up area's amount is the server's romPrice, not 10 taken off anything.
        assertEquals(40, local.roomItemsModel.pickMoneyAmount)
        repo.placeMoney(20).first()
        assertEquals(1, sent.last().second["conType"])
        assertEquals(90, local.roleItemsModel.myMoneyAmount)
        // each chosen role gets the whole amount
        repo.sendMoney(15, mutableListOf(RoleInfoResp(), RoleInfoResp())).first()
        // 15 to each of two roles: 90 − 2 × 15 = 60.
        assertEquals(60, local.roleItemsModel.myMoneyAmount)

        // a refused call changes nothing and hands the server's text on
        failCode = "JUR00001"
        val res = repo.consumeMoney(5).first()
        // The failure carries the head's message text.
        assertEquals(DataResult.Failure("server says no"), res)
        assertEquals(60, local.roleItemsModel.myMoneyAmount)
    }

    @Test
    fun pickingUpStacksOnTheServersEntryAndAnItemAlreadyTakenIsSaidSo() = runBlocking {
        // isHaveEnoughWeight 0 lets the item in; the answer with 1 below keeps it out.
        answers = mapOf("buyRomItem" to ItemResp(rolItmId = "r1", isHaveEnoughWeight = 0))
        local.roleItemsModel.bagId = "bag1"
        val onFloor = ItemModel(name = "coin bag", romItmId = "f1", count = 4, weight = 2)
        repo.pickItem(onFloor, 3, 0).first()
        val picked = local.roleItemsModel.bagItems.single()
        assertEquals("r1", picked.rolItmId)
        assertEquals(3, picked.count)
        // 3 picked × weight 2 = 6.
        assertEquals(6, local.roleItemsModel.bagCapacityUsed)
        // The floor item's own count is left as it was.
        assertEquals(4, onFloor.count)
        repo.pickItem(onFloor, 1, 0).first()
        // The second answer names the same rolItmId r1, so it stacks onto that entry: 3 + 1 = 4.
        assertEquals(4, local.roleItemsModel.bagItems.single().count)

        // too heavy for the bag: nothing is added to it
        answers = mapOf("buyRomItem" to ItemResp(rolItmId = "r2", isHaveEnoughWeight = 1))
        repo.pickItem(onFloor, 1, 0).first()
        assertNull(local.roleItemsModel.bagItems.find { it.rolItmId == "r2" })

        // For this code the result holds the repo's own text, saying the item was already taken,
        // rather than the server's message.
        failCode = "JUR99996"
        assertEquals(DataResult.Failure("物品已被拾取或移除"), repo.pickItem(onFloor, 1, 0).first())
    }
}
