/*
 * Keeps a role's attribute edits in step between the server and the local game state. Each public
 * update method returns a cold flow that runs on the IO dispatcher. When the flow is collected,
 * the method sends its own edit type code and attribute list through updateRoleAttrNewRemote. On
 * success it writes the sent values into the shared attribute model in GameInfoLocalStorage and
 * emits DataResult.Success. On failure it emits the error text and leaves local state unchanged,
 * so local values change only after the server accepts the edit.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAttrModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoleAttrRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    /**
     * These getters read through to the local storage models on every call, so they reflect any
     * write made by the update methods below.
     */
    fun getLevel(): Int = local.roleGameInfoModel.roleAbilityModel.levelModel.level

    fun getUsedAttrPoint(): Int = local.roleGameInfoModel.roleAbilityModel.attrModel.usedAttrPoint

    fun getRoleItemModel(): RoleItemsModel = local.roleItemsModel

    fun getRoleInfoModel(): RoleInfoModel = local.roleGameInfoModel.roleInfoModel

    fun getAttrModel(): RoleAttrModel = local.roleGameInfoModel.roleAbilityModel.attrModel

    /**
     * Nothing is sent until the returned flow is collected. attrList must hold at least two
     * entries, and the local attrs list at least two slots, or the writes below throw.
     */
    suspend fun updateHp(attrList: List<AttrModel>): Flow<DataResult<UpdateAttrResp>> {
        return flow<DataResult<UpdateAttrResp>> {
            when (val response: NetworkResult<UpdateAttrResp> =
                updateRoleAttrNewRemote("001", attrList)) {
                is NetworkResult.Success -> {
                    val value: UpdateAttrResp = response.value
                    // Slots 0 and 1 of the local list are replaced by the first two sent entries,
                    // so the Hp pair must keep those positions.
                    getAttrModel().attrs.run {
                        set(0, attrList[0])
                        set(1, attrList[1])
                    }
                    getAttrModel().run {
                        // The sum covers the whole sent list, not only the two stored entries. For
                        // example, now values 30 and 25 give nowHp 55. maxHp is not touched here.
                        nowHp = attrList.sumOf { it.nowValue }
                    }
                    // The response carries a new bag weight limit, so the item model is refreshed
                    // after an Hp change.
                    local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                    emit(DataResult.Success(value))
                }

                is NetworkResult.Failure -> {
                    // The nested errorMsg is unwrapped to the message text that DataResult.Failure
                    // takes.
                    val errorMsg = response.errorMsg
                    emit(DataResult.Failure(errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateMp(attrList: List<AttrModel>): Flow<DataResult<UpdateAttrResp>> {
        return flow<DataResult<UpdateAttrResp>> {
            when (val response: NetworkResult<UpdateAttrResp> =
                updateRoleAttrNewRemote("002", attrList)) {
                is NetworkResult.Success -> {
                    val value = response.value
                    // This mirrors updateHp but targets slots 2 and 3. A list that has fewer than
                    // four entries makes this throw after the server has already accepted the
                    // edit.
                    getAttrModel().attrs.run {
                        set(2, attrList[0])
                        set(3, attrList[1])
                    }
                    getAttrModel().run {
                        nowMp = attrList.sumOf { it.nowValue }
                    }
                    local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                    emit(DataResult.Success(value))
                }

                is NetworkResult.Failure -> {
                    val errorMsg = response.errorMsg
                    emit(DataResult.Failure(errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only ptModel is updated on success. Unlike the other updates, the bag capacity is not
     * refreshed.
     */
    suspend fun updatePt(pt: AttrModel): Flow<DataResult<UpdateAttrResp>> {
        return flow<DataResult<UpdateAttrResp>> {
            when (val response: NetworkResult<UpdateAttrResp> =
                updateRoleAttrNewRemote("003", listOf(pt))) {
                is NetworkResult.Success -> {
                    val value = response.value
                    getAttrModel().ptModel = pt
                    emit(DataResult.Success(value))
                }

                is NetworkResult.Failure -> {
                    val errorMsg = response.errorMsg
                    emit(DataResult.Failure(errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateAllAttrs(attrList: List<AttrModel>): Flow<DataResult<UpdateAttrResp>> {
        return flow<DataResult<UpdateAttrResp>> {
            when (val response: NetworkResult<UpdateAttrResp> =
                updateRoleAttrNewRemote("004", attrList)) {
                is NetworkResult.Success -> {
                    val value = response.value
                    var nowHp = 0
                    var maxHp = 0
                    var nowMp = 0
                    var maxMp = 0
                    // The whole list is replaced by a copy in the order the caller gave. updateHp
                    // and updateMp later write by index, so this order must keep the Hp pair at 0
                    // and 1 and the Mp pair at 2 and 3.
                    getAttrModel().attrs = attrList.toMutableList()
                    for (data in attrList) {
                        // Only the two listed names count toward Hp, and every other name falls to
                        // Mp. For example, Hp entries of 10/20 and 12/20 plus one other entry of
                        // 5/8 give nowHp 22, maxHp 40, nowMp 5 and maxMp 8. An empty list sets all
                        // four to zero.
                        when (data.name) {
                            "力量", "敏捷" -> { // Hp
                                nowHp += data.nowValue
                                maxHp += data.maxValue
                            }
                            else -> {
                                nowMp += data.nowValue
                                maxMp += data.maxValue
                            }
                        }
                    }
                    getAttrModel().run {
                        this.nowHp = nowHp
                        this.maxHp = maxHp
                        this.nowMp = nowMp
                        this.maxMp = maxMp
                    }
                    local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                    emit(DataResult.Success(value))
                }

                is NetworkResult.Failure -> {
                    val errorMsg = response.errorMsg
                    emit(DataResult.Failure(errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The block's result passes through BaseRepo's getNetworkResult, which yields the
     * NetworkResult that the callers branch on.
     */
    private suspend fun updateRoleAttrNewRemote(
        rulEditType: String,
        attrList: List<AttrModel>
    ): NetworkResult<UpdateAttrResp> = getNetworkResult {
        // JSONObject(true) keeps insertion order, so the keys are serialized in the order they are
        // put.
        val paramsMap = JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("rulId", local.gameInfoModel.roomInfoModel.rulId)
            put("rulEditType", rulEditType)
            // Each model's nowValue is sent as atrValueBase and its maxValue as atrValueMax.
            val list = attrList.map {
                RoleInfoResp.AttrResp(
                    atrName = it.name,
                    atrType = it.atrType,
                    rolAtrId = it.rolAtrId,
                    atrId = it.atrId,
                    atrValueBase = it.nowValue,
                    atrValueMax = it.maxValue
                )
            }
            put("editList", list)
        }
        val params = TrpgRequestBody.create(paramsMap)
        api.updateRoleAttrNew(params)
    }
}
