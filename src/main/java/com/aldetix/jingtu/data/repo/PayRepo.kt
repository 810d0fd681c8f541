/*
 * Sends the app's payment, currency-exchange, card-list and role AI-image requests to TrpgApi and
 * hands each response to callers as a Flow of DataResult. Every public method follows the same
 * path: it returns a cold flow that calls its private Remote partner, which builds an ordered
 * fastjson JSONObject starting with usrId from spUtil.id, wraps it with TrpgRequestBody.create and
 * runs the api call inside getNetworkResult. The wrapper then maps NetworkResult.Success to
 * DataResult.Success and NetworkResult.Failure to DataResult.Failure with the error text. The only
 * state read is spUtil.id, taken fresh on every request.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.CardListResp
import com.aldetix.jingtu.data.dto.response.CardMyListResp
import com.aldetix.jingtu.data.dto.response.CardOwnListResp
import com.aldetix.jingtu.data.dto.response.RoleAiImageListResp
import com.aldetix.jingtu.data.dto.response.RoleAiImageResp
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.data.dto.response.UserChangeAssetResp
import com.aldetix.jingtu.data.dto.response.UserJingchenListResp
import com.aldetix.jingtu.data.dto.response.WxPayResp
import com.aldetix.jingtu.net.json.response.AliPayResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A single shared instance is injected with the TrpgApi; getNetworkResult and spUtil come from
 * BaseRepo, since neither is declared here.
 */
@Singleton
class PayRepo @Inject constructor(private val api: TrpgApi) : BaseRepo() {

    /**
     * The flow is cold, so the network request runs only when it is collected, and again on each
     * new collection; at most one value is emitted.
     */
    suspend fun wxPayForGm(puoAmt: Int, busId: String, payType: Int, gmId: String): Flow<DataResult<WxPayResp>> =
        flow {
            // wxPayForGmRemote is called inside the flow builder, so the request inherits the
            // Dispatchers.IO context set by flowOn below rather than the collector's.
            val result = wxPayForGmRemote(puoAmt, busId, payType, gmId)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            // Two separate checks instead of when: a result that is neither Success nor Failure
            // completes the flow with nothing emitted, and the collector sees no value at all.
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Builds the request body for the GM payment variant: the user id plus amount, business id,
     * pay type and GM id, all passed through unchanged.
     */
    private suspend fun wxPayForGmRemote(
        puoAmt: Int,
        busId: String,
        payType: Int,
        gmId: String
    ): NetworkResult<WxPayResp> {
        return getNetworkResult {
            // JSONObject(true) is fastjson's ordered form, so keys are serialized in insertion
            // order, here usrId, puoAmt, busId, payType, gmId.
            var json = JSONObject(true)
            // usrId is read at request time, so it reflects whatever id spUtil holds when the flow
            // is collected, not when wxPayForGm was called.
            json["usrId"] = spUtil.id
            json["puoAmt"] = puoAmt
            json["busId"] = busId
            json["payType"] = payType
            json["gmId"] = gmId
            // getNetworkResult receives this block and turns its outcome into the NetworkResult
            // that the public wrapper inspects.
            api.wxPayForGm(TrpgRequestBody.create(json))
        }
    }

    /**
     * Same collect-once pattern as wxPayForGm, but the body carries only the user id and the
     * amount.
     */
    suspend fun wxPay(puoAmt: Int): Flow<DataResult<WxPayResp>> =
        flow {
            val result = wxPayRemote(puoAmt)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Sends usrId and puoAmt to api.wxPay; puoAmt is passed as given, with no range or sign check
     * here.
     */
    private suspend fun wxPayRemote(puoAmt: Int): NetworkResult<WxPayResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["puoAmt"] = puoAmt
            api.wxPay(TrpgRequestBody.create(json))
        }
    }

    /**
     * Same body as wxPay, sent to the aliPay endpoint, with the response parsed as AliPayResp.
     */
    suspend fun aliPay(puoAmt: Int): Flow<DataResult<AliPayResp>> =
        flow {
            val result = aliPayRemtoe(puoAmt)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Note the misspelled name; aliPay above is its only caller, so a rename must update both.
     */
    private suspend fun aliPayRemtoe(puoAmt: Int): NetworkResult<AliPayResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["puoAmt"] = puoAmt
            api.aliPay(TrpgRequestBody.create(json))
        }
    }

    /**
     * Pages through a list for the user; each page needs its own call and its own collection.
     */
    suspend fun searchUserJingchenList(pageIndex: Int): Flow<DataResult<UserJingchenListResp>> =
        flow {
            val result = searchUserJingchenListRemote(pageIndex)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * pageIndex goes out unchanged as pageNum; this code does no zero- or one-based adjustment.
     */
    private suspend fun searchUserJingchenListRemote(pageIndex: Int): NetworkResult<UserJingchenListResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["pageNum"] = pageIndex
            // Page size is fixed at 10, so pageIndex 3 requests pageNum 3 with pageSize 10, and a
            // caller cannot ask for more rows per page.
            json["pageSize"] = 10
            api.searchUserJingchenList(TrpgRequestBody.create(json))
        }
    }

    /**
     * Fetches a card list that takes no filter beyond the user id.
     */
    suspend fun searchUserCardList(): Flow<DataResult<CardListResp>> =
        flow {
            val result = searchUserCardListRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The body holds only usrId.
     */
    private suspend fun searchUserCardListRemote(): NetworkResult<CardListResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            api.searchUserCardList(TrpgRequestBody.create(json))
        }
    }

    /**
     * Same shape as searchUserCardList, but hits searchUserCardOwnList and parses CardOwnListResp.
     */
    suspend fun searchUserCardOwnList(): Flow<DataResult<CardOwnListResp>> =
        flow {
            val result = searchUserCardOwnListRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The body holds only usrId.
     */
    private suspend fun searchUserCardOwnListRemote(): NetworkResult<CardOwnListResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            api.searchUserCardOwnList(TrpgRequestBody.create(json))
        }
    }


    /**
     * queryType selects which of the user's cards the server returns; the value is passed through
     * without validation.
     */
    suspend fun searchMyCardList(queryType: Int): Flow<DataResult<CardMyListResp>> =
        flow {
            val result = searchMyCardListRemote(queryType)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Body order is usrId then queryType.
     */
    private suspend fun searchMyCardListRemote(queryType: Int): NetworkResult<CardMyListResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["queryType"] = queryType
            api.searchMyCardList(TrpgRequestBody.create(json))
        }
    }


    /**
     * All four parameters are Int and are forwarded in this exact order, so swapping two
     * positional arguments at a call site compiles and silently sends wrong values.
     */
    suspend fun changeAsset(
        sourceValue: Int,
        targetValue: Int,
        conValue: Int,
        conType: Int
    ): Flow<DataResult<UserChangeAssetResp>> =
        flow {
            val result = changeAssetRemote(sourceValue, targetValue, conValue, conType)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The JSON keys are written in a different order from the parameters (conType, conValue,
     * sourceValue, targetValue), but each value lands under its own key, so only the serialized
     * order differs.
     */
    private suspend fun changeAssetRemote(
        sourceValue: Int,
        targetValue: Int,
        conValue: Int,
        conType: Int
    ): NetworkResult<UserChangeAssetResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["conType"] = conType
            json["conValue"] = conValue
            json["sourceValue"] = sourceValue
            json["targetValue"] = targetValue
            // The api method is spelled chageAsset, unlike this function's name.
            api.chageAsset(TrpgRequestBody.create(json))
        }
    }


    /**
     * The response is parsed as CardMyListResp, the same type searchMyCardList uses.
     */
    suspend fun cleanUserShop(): Flow<DataResult<CardMyListResp>> =
        flow {
            val result = cleanUserShopRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The body holds only usrId; nothing else identifies what is cleared.
     */
    private suspend fun cleanUserShopRemote(): NetworkResult<CardMyListResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            api.cleanUserShop(TrpgRequestBody.create(json))
        }
    }


    /**
     * Combines two models into one request: role identity comes from roleInfo and the image
     * settings from aiImageInfo.
     */
    suspend fun aiImageCreate(
        roleInfo: RoleInfoModel,
        aiImageInfo: RoleAiImageModel
    ): Flow<DataResult<RoleAiImageResp>> =
        flow {
            val result = aiImageCreateRemote(roleInfo, aiImageInfo)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun aiImageCreateRemote(
        roleInfo: RoleInfoModel,
        aiImageInfo: RoleAiImageModel
    ): NetworkResult<RoleAiImageResp> {
        // Fields are copied straight from the models, so any null or empty model field is
        // serialized as-is rather than rejected here.
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            // rolId and modFlag come from the role, everything from lrpImage to gptId from the
            // AI-image model.
            json["rolId"] = roleInfo.rolId
            json["modFlag"] = roleInfo.modFlag
            json["lrpImage"] = aiImageInfo.lrpImage
            json["lrpContent"] = aiImageInfo.lrpContent
            json["lrpPower"] = aiImageInfo.lrpPower
            json["lrpSex"] = aiImageInfo.lrpSex
            json["gupId"] = aiImageInfo.gupId
            json["gptId"] = aiImageInfo.gptId
            // createType is always 0 from this method; no caller can choose another value through
            // this repository.
            json["createType"] = 0
            api.aiImageCreate(TrpgRequestBody.create(json))
        }
    }


    /**
     * gupId, gptId and rolId are all Strings passed positionally, so their order at call sites
     * must match this signature exactly.
     */
    suspend fun aiImageSelect(
        gupId: String,
        gptId: String,
        rolId: String,
        selectIndex: Int,
        conType: Int
    ): Flow<DataResult<RoleAiImageSelectResp>> =
        flow {
            val result = aiImageSelectRemote(gupId, gptId, rolId, selectIndex, conType)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Builds the selection body for a generated image set.
     */
    private suspend fun aiImageSelectRemote(
        gupId: String,
        gptId: String,
        rolId: String,
        selectIndex: Int,
        conType: Int
    ): NetworkResult<RoleAiImageSelectResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["rolId"] = rolId
            json["gptId"] = gptId
            json["gupId"] = gupId
            // selectIndex is sent under the key index, not selectIndex.
            json["index"] = selectIndex
            json["conType"] = conType
            api.aiImageSelect(TrpgRequestBody.create(json))
        }
    }


    /**
     * Takes only gupId and parses the reply as RoleAiImageSelectResp, the same type aiImageSelect
     * uses.
     */
    suspend fun aiImageDelete(gupId: String): Flow<DataResult<RoleAiImageSelectResp>> =
        flow {
            val result = aiImageDeleteRemote(gupId)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The body holds usrId and gupId.
     */
    private suspend fun aiImageDeleteRemote(gupId: String): NetworkResult<RoleAiImageSelectResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["gupId"] = gupId
            api.aiImageDelete(TrpgRequestBody.create(json))
        }
    }


    /**
     * Takes no arguments besides the implicit user id; the reply is parsed as
     * RoleAiImageSelectResp.
     */
    suspend fun getGulongAcitivity(): Flow<DataResult<RoleAiImageSelectResp>> =
        flow {
            val result = getGulongAcitivityRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Misspelled name; getGulongAcitivity above is its only caller here, and the api method uses
     * the same spelling.
     */
    private suspend fun getGulongAcitivityRemote(): NetworkResult<RoleAiImageSelectResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            api.getGulongAcitivity(TrpgRequestBody.create(json))
        }
    }


    /**
     * Lists a user's AI images filtered by queryType and modFlag; modFlag is a String here, passed
     * through unchanged.
     */
    suspend fun queryAiImageList(
        queryType: Int,
        modFlag: String
    ): Flow<DataResult<RoleAiImageListResp>> =
        flow {
            val result = queryAiImageListRemote(queryType, modFlag)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Calls api.queryRoleAiImageList, so this function's name and the api method's name differ.
     */
    private suspend fun queryAiImageListRemote(
        queryType: Int,
        modFlag: String
    ): NetworkResult<RoleAiImageListResp> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["queryType"] = queryType
            json["modFlag"] = modFlag
            api.queryRoleAiImageList(TrpgRequestBody.create(json))
        }
    }


    /**
     * The response type is EmptyNetworkResponse, so collectors on success get no payload to read,
     * only the fact that it succeeded.
     */
    suspend fun updateRoleHeadAi(
        rolId: String,
        gupId: String,
        gupImage: String
    ): Flow<DataResult<EmptyNetworkResponse>> =
        flow {
            val result = updateRoleHeadAiRemote(rolId, gupId, gupImage)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Sends rolId, gupId and gupImage alongside usrId; gupImage is a String forwarded without
     * checks.
     */
    private suspend fun updateRoleHeadAiRemote(
        rolId: String,
        gupId: String,
        gupImage: String
    ): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            var json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["rolId"] = rolId
            json["gupId"] = gupId
            json["gupImage"] = gupImage
            // The api method is spelled updateRoleHaadAi; this call is its use in this repository.
            api.updateRoleHaadAi(TrpgRequestBody.create(json))
        }
    }

}
