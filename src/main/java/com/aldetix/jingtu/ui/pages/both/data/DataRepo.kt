/*
 * Loads game data lists from the server through TrpgApi and turns each reply into a cold Flow that
 * emits one DataResult.Success. Each public search method calls its private remote helper, which
 * builds an ordered JSON body and lets BaseRepo's getNetworkResult wrap the API call as a
 * NetworkResult. On success some methods first refresh the shared GameInfoData lookup tables or
 * SpUtil values, then map the raw entries to models with the injected mappers. A failure is thrown
 * as NetworkException, not emitted, and all upstream work runs on Dispatchers.IO.
 */
package com.aldetix.jingtu.ui.pages.both.data

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CraftListResp
import com.aldetix.jingtu.data.dto.response.DataListResp
import com.aldetix.jingtu.data.dto.response.SkillOneResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.SkillResp2SkillModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector hands out one shared instance, but the state written by its methods lives in
 * GameInfoData and SpUtil, not in this class.
 */
@Singleton
class DataRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GmInfoStorage,
    private val gameLocal: GameInfoLocalStorage,
    private val skillMapper: SkillResp2SkillModelMapper,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper




) : BaseRepo() {
    /**
     * Uses the same skillMapper as searchSkillDataList, so a single converted skill has the same
     * form as the skills in that list.
     */
    fun skillRespCovertSkillModel(skill: SkillOneResp): SkillModel {
        return skillMapper.map(skill)
    }

    /**
     * The flow is cold: the request runs again on every collection, and a successful run emits
     * exactly once, passing the DataListResp through unmapped.
     */
    fun searchDataList(datType: String, modFlag: String): Flow<DataResult<DataListResp>> = flow {

        when (val result = searchDataListRemote(datType, modFlag)) {
            is NetworkResult.Success -> {
                emit(
                    DataResult.Success(
                        result.value
                    )
                )
            }

            is NetworkResult.Failure -> {
                // A failure never reaches the collector as a value; the exception ends the flow,
                // so collectors need a catch operator or try block.
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchDataListRemote(
        datType: String,
        modFlag: String
    ): NetworkResult<DataListResp> =
        getNetworkResult {
            // ordered JSON object: keys are sent in insertion order
            val json = JSONObject(true)
            json["redType"] = datType
            json["modFlag"] = modFlag
            // GM mode sends userLevel 1 and any other mode sends 0; the skill and item requests
            // below use the same rule.
            json["userLevel"] = if (SpUtil.isGmMode()) {
                1
            } else {
                0
            }
            // getNetworkResult receives this call's response and yields the NetworkResult that the
            // caller matches on.
            api.searchDataList(
                TrpgRequestBody.create(
                    json
                )
            )
        }

    fun searchSkillDataList(datType: String): Flow<DataResult<List<SkillModel>>> = flow {

        when (val result = searchSkillDataListRemote(datType)) {
            is NetworkResult.Success -> {
                val data: DataListResp = result.value
                // The map is cleared before it is refilled, so skill types missing from this reply
                // do not survive from an earlier one. If two entries share a listName, the later
                // one wins.
                GameInfoData.SKILL_TYPE.clear()
                data.skillEnumList.forEach {
                    GameInfoData.SKILL_TYPE[it.listName] = it.listValue
                }

                // A null skillList gives an empty list, so a reply without skills still emits
                // Success with zero models instead of failing.
                val modelList: MutableList<SkillModel> = data.skillList?.map {
                    skillMapper.map(it)
                }?.toMutableList() ?: mutableListOf()


                emit(
                    DataResult.Success(
                        modelList
                    )
                )
            }

            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchSkillDataListRemote(
        datType: String
    ): NetworkResult<DataListResp> =
        getNetworkResult {
            val json = JSONObject(true)
            json["redType"] = datType
            json["userLevel"] = if (SpUtil.isGmMode()) {
                1
            } else {
                0
            }
            api.searchSkillDataList(
                TrpgRequestBody.create(
                    json
                )
            )
        }

    suspend fun searchItemDataList(datType: String): Flow<DataResult<List<ItemModel>>> = flow {

        // This refreshes the same GameInfoData tables as searchCraftInfoList, so whichever of the
        // two last succeeds defines the item type, rarity and label tables.
        when (val result = searchItemDataListRemote(datType)) {
            is NetworkResult.Success -> {
                val data: DataListResp = result.value

                // The two lists are cleared and then replaced by the reply's lists. Any code still
                // holding the previous list object sees it emptied. The three maps are cleared and
                // refilled in place.
                GameInfoData.ITEM_TYPE_LIST.clear()
                GameInfoData.ITEM_TYPE.clear()
                GameInfoData.ITEM_RARITY_TYPE_LIST.clear()
                GameInfoData.RARITY_TYPE.clear()
                GameInfoData.ITEM_LABEL.clear()
                // After this step ITEM_TYPE_LIST is the very list object from the response, not a
                // copy.
                GameInfoData.ITEM_TYPE_LIST = data.itemTypeEnumList
                data.itemTypeEnumList.forEach {
                    GameInfoData.ITEM_TYPE[it.listName] = it.listValue
                }
                GameInfoData.ITEM_RARITY_TYPE_LIST = data.itemRarityEnumList
                data.itemRarityEnumList.forEach {
                    GameInfoData.RARITY_TYPE[it.listName] = it.listValue
                }
                // Tags only fill the ITEM_LABEL map; unlike types and rarities, no tag list is
                // stored.
                data.itemTagEnumList.forEach {
                    GameInfoData.ITEM_LABEL[it.listName] = it.listValue
                }


                // A null itemList gives an empty result, and each entry goes through
                // itemInfo2ModelMapper.
                val modelList: MutableList<ItemModel> = data.itemList?.map {
                    itemInfo2ModelMapper.map(it)
                }?.toMutableList() ?: mutableListOf()


                emit(
                    DataResult.Success(
                        modelList
                    )
                )
            }

            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchItemDataListRemote(
        datType: String
    ): NetworkResult<DataListResp> =
        getNetworkResult {
            val json = JSONObject(true)
            json["redType"] = datType
            json["userLevel"] = if (SpUtil.isGmMode()) {
                1
            } else {
                0
            }
            api.searchItemDataList(
                TrpgRequestBody.create(
                    json
                )
            )
        }


    suspend fun searchUserBagItemList(datType: String): Flow<DataResult<List<ItemModel>>> = flow {

        when (val result = searchUserBagItemListRemote(datType)) {
            is NetworkResult.Success -> {
                val data: DataListResp = result.value

                // These two response values are written to SpUtil before the emit, so code that
                // runs after it receives the list reads values from this same reply.
                SpUtil.jingchen = data.puaValue
                SpUtil.suipian = data.puaValueDebris

                val modelList: MutableList<ItemModel> = data.itemList?.map {
                    itemInfo2ModelMapper.map(it)
                }?.toMutableList() ?: mutableListOf()


                emit(
                    DataResult.Success(
                        modelList
                    )
                )
            }

            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchUserBagItemListRemote(
        datType: String
    ): NetworkResult<DataListResp> =
        getNetworkResult {
            val json = JSONObject(true)
            // The body carries only the user id read from SpUtil.id. There is no redType or
            // userLevel field here.
            json["usrId"] = SpUtil.id
            api.searchUserBagItemList(
                TrpgRequestBody.create(
                    json
                )
            )
        }

    /**
     * The CraftListResp is emitted as is, without a mapper. The declared type is
     * DataResult.Success, so collectors do not need to check for another result type.
     */
    suspend fun searchCraftInfoList(modFlag: String): Flow<DataResult.Success<CraftListResp>> = flow {

        when (val result = searchCraftInfoListRemote(modFlag)) {
            is NetworkResult.Success -> {
                val data: CraftListResp = result.value

                // This clears and reassigns the tables in the same order as searchItemDataList,
                // with the same effect on list references held elsewhere.
                GameInfoData.ITEM_TYPE_LIST.clear()
                GameInfoData.ITEM_TYPE.clear()
                GameInfoData.ITEM_RARITY_TYPE_LIST.clear()
                GameInfoData.RARITY_TYPE.clear()
                GameInfoData.ITEM_LABEL.clear()
                GameInfoData.ITEM_TYPE_LIST = data.itemTypeEnumList
                data.itemTypeEnumList.forEach {
                    GameInfoData.ITEM_TYPE[it.listName] = it.listValue
                }
                GameInfoData.ITEM_RARITY_TYPE_LIST = data.itemRarityEnumList
                data.itemRarityEnumList.forEach {
                    GameInfoData.RARITY_TYPE[it.listName] = it.listValue
                }
                data.itemTagEnumList.forEach {
                    GameInfoData.ITEM_LABEL[it.listName] = it.listValue
                }


                emit(
                    DataResult.Success(
                        data
                    )
                )
            }

            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchCraftInfoListRemote(
        modFlag: String
    ): NetworkResult<CraftListResp> =
        getNetworkResult {
            val json = JSONObject(true)
            // Only modFlag is sent; the request has no userLevel, so GM mode does not change this
            // request.
            json["modFlag"] = modFlag
            api.searchCraftList(
                TrpgRequestBody.create(
                    json
                )
            )
        }
}
