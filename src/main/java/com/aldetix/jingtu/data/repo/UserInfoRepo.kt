/*
 * Wraps the user-account endpoints of TrpgApi as cold flows that each emit exactly one DataResult,
 * with the work moved onto the IO dispatcher. Most calls go through the private request helper: it
 * starts a JSON body holding the cached user id, lets the caller add fields and choose the
 * endpoint, then turns the NetworkResult from getNetworkResult into a DataResult with either the
 * value or the error message. Profile reads go through refreshUserInfo, which maps the response
 * and writes it to SpUtil.userInfoModel, and getUserInfo(false) and updateRyToken later read that
 * cache. The two file uploads work differently: they are plain suspend functions that block on a
 * Retrofit call on IO and return the raw response body, or null.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.EmailByCodeResp
import com.aldetix.jingtu.data.dto.response.InviteInfoResp
import com.aldetix.jingtu.data.dto.response.InviteUserInfoListResp
import com.aldetix.jingtu.data.dto.response.OtherUserListResp
import com.aldetix.jingtu.data.dto.response.RaffleDrawingItemResp
import com.aldetix.jingtu.data.dto.response.UserCardBuyedListResp
import com.aldetix.jingtu.data.dto.response.UserInviteResp
import com.aldetix.jingtu.data.dto.response.UserOrderListResp
import com.aldetix.jingtu.data.dto.response.UserRaffleListSearchResp
import com.aldetix.jingtu.data.dto.response.UserRaffleLogListSearchResp
import com.aldetix.jingtu.data.dto.response.UserRewardGmListResp
import com.aldetix.jingtu.data.dto.response.UserShopListSearchResp
import com.aldetix.jingtu.data.model.us.UserRaffleModel
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteNumModel
import com.aldetix.jingtu.data.dto.response.login.UpdateRongYunTokenResp
import com.aldetix.jingtu.data.mapper.both.GetUserInfoResp2UserInfoModelMapper
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import java.io.File
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The signed-in user's own account: profile, head, IM token and the user-level lists. Flow calls
 * emit exactly one DataResult on the IO dispatcher; the profile calls also keep SpUtil's cached
 * UserInfoModel up to date.
 */
@Singleton
class UserInfoRepo @Inject constructor(
    private val api: TrpgApi,
    private val userInfoMapper: GetUserInfoResp2UserInfoModelMapper
) : BaseRepo() {

    private val mContext: Context = App.appContext

    /**
     * 用户信息 USR0115
     * @param isFresh false 时有缓存就直接用缓存，不请求服务器
     */
    suspend fun getUserInfo(isFresh: Boolean = true): Flow<DataResult<UserInfoModel>> = flow {
        // The cache is read inside the flow, so it is checked when the flow is collected, not when
        // getUserInfo is called. For example, getUserInfo(false) with a cached model emits it and
        // makes no request, while getUserInfo(false) with no cached model falls through to the
        // server.
        val cached = SpUtil.userInfoModel
        if (!isFresh && cached != null) {
            emit(DataResult.Success(cached))
        } else {
            // On failure the cached model is left as it was and only the failure is emitted. On
            // success the cache is overwritten before the result is emitted.
            emit(refreshUserInfo().toDataResult())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 进入主页后的第一次刷新：总是请求服务器，并更新缓存（含 IM 的 token）
     */
    suspend fun firstRefreshUserInfo(): Flow<DataResult<UserInfoModel>> = flow {
        // Behaves the same as getUserInfo() with its default isFresh = true.
        emit(refreshUserInfo().toDataResult())
    }.flowOn(Dispatchers.IO)

    /**
     * Fetches the profile for SpUtil.id, maps it to UserInfoModel and stores it. A Failure is
     * passed back unchanged and never touches the cache.
     */
    private suspend fun refreshUserInfo(): NetworkResult<UserInfoModel> {
        val result = getNetworkResult {
            // With true, fastjson's JSONObject keeps keys in insertion order, so fields are
            // serialized in the order they are put.
            val jsonBody = JSONObject(true)
            jsonBody["usrId"] = SpUtil.id
            api.getPersonInfo(TrpgRequestBody.create(jsonBody))
        }
        return when (result) {
            is NetworkResult.Success -> {
                val model = userInfoMapper.map(result.value)
                // The cache is written before returning, so anything reading SpUtil afterwards
                // sees the same model that is emitted.
                SpUtil.userInfoModel = model
                NetworkResult.Success(model)
            }
            is NetworkResult.Failure -> result
        }
    }

    /**
     * 修改用户单项信息 USR0112（头像 01、GM头像 08、性别 04 ...）
     */
    suspend fun modifyPersonInfo(
        editValue: String,
        oEditValue: String,
        editType: String
    ): Flow<DataResult<EmptyNetworkResponse>> = flow {
        val jsonBody = JSONObject(true)

        jsonBody["usrId"] = SpUtil.id
        jsonBody["editType"] = editType
        jsonBody["editValue"] = editValue
        // oEditValue is sent beside editValue exactly as the caller gives it. Nothing here reads
        // or checks it.
        jsonBody["oEditValue"] = oEditValue

        emit(getNetworkResult { api.modifyPersonInfo(TrpgRequestBody.create(jsonBody)) }.toDataResult())
    }.flowOn(Dispatchers.IO)

    /**
     * 修改用户资料 USR0119：昵称、性别、生日、标签、简介与头像一起提交
     */
    suspend fun modifyUserInfo(userInfo: UserInfoModel): Flow<DataResult<EmptyNetworkResponse>> = flow {
        val jsonBody = JSONObject(true)
        jsonBody["usrId"] = SpUtil.id
        jsonBody["usrNickName"] = userInfo.nickName
        // Sex is sent as its string form, whatever its numeric value.
        jsonBody["usrSex"] = userInfo.sex.toString()
        jsonBody["usrBirthday"] = userInfo.usrBirthday
        jsonBody["usrLabel"] = userInfo.usrLabel
        jsonBody["usrDesc"] = userInfo.usrDesc
        jsonBody["usrHead"] = userInfo.headUri
        jsonBody["gmHead"] = userInfo.gmHeadUri
        // This call does not update SpUtil.userInfoModel. The cache keeps the old profile until
        // getUserInfo or firstRefreshUserInfo refreshes it, and updateRyToken reads that cache.
        emit(getNetworkResult { api.modifyUserInfo(TrpgRequestBody.create(jsonBody)) }.toDataResult())
    }.flowOn(Dispatchers.IO)

    /**
     * 申请新的 IM token USR0111
     */
    suspend fun updateRyToken(): Flow<DataResult<UpdateRongYunTokenResp>> = flow {
        val jsonBody = JSONObject(true)

        jsonBody["usrId"] = SpUtil.id
        // Sends the nickname and avatar currently cached, so a stale cache resends stale values.
        jsonBody["usrNickName"] = SpUtil.userInfoModel?.nickName ?: ""
        jsonBody["usrHead"] = SpUtil.userInfoModel?.headUri ?: ""
        emit(getNetworkResult { api.updateUserInfo(TrpgRequestBody.create(jsonBody)) }.toDataResult())
    }.flowOn(Dispatchers.IO)

    //region 我的：战绩、关注、邮件、抽奖、邀请（每个请求都带 usrId）
    /**
     * 用户的官方场次、关注与粉丝数 USR0240
     * @param queryType 2 GM 身份，3 玩家身份
     */
    suspend fun searchUserOrderNum(queryType: Int): Flow<DataResult<UserOrderListResp>> = request {
        // Inside request, the receiver is the JSONObject that already holds usrId. Each put adds
        // to it, and this is the finished body passed to create.
        put("queryType", queryType)
        api.searchUserOrderNum(TrpgRequestBody.create(this))
    }

    /**
     * 他人主页的场次与关注状态 USR0244
     * @param queryType 0 对方是 GM，1 对方是玩家
     */
    suspend fun searchOhterUserOrderNum(
        targetUsrId: String,
        queryType: Int,
        romId: String
    ): Flow<DataResult<UserOrderListResp>> = request {
        // The target's id is sent beside the caller's own usrId, which request adds.
        put("targetUsrId", targetUsrId)
        put("queryType", queryType)
        put("romId", romId)
        api.searchOtherUserHomepage(TrpgRequestBody.create(this))
    }

    /**
     * 关注/取消关注 USR0241
     * @param stt 0 关注，1 取消关注
     */
    suspend fun updateUserFollowed(targetUsrId: String, stt: Int): Flow<DataResult<EmptyNetworkResponse>> =
        request {
            put("targetUsrId", targetUsrId)
            put("stt", stt)
            api.updateUserFollowed(TrpgRequestBody.create(this))
        }

    /**
     * 关注与粉丝列表 USR0242
     * @param queryType 0 关注，1 粉丝
     */
    suspend fun searchFollowAndFansList(pageIndex: Int, queryType: Int): Flow<DataResult<OtherUserListResp>> =
        request {
            put("queryType", queryType)
            put("pageNum", pageIndex)
            // pageIndex is passed through unchanged as pageNum, so whether paging starts at 0 or 1
            // is left to the caller. Each page asks for PAGE_SIZE, which is 10, rows.
            put("pageSize", PAGE_SIZE)
            api.searchFollowAndFansList(TrpgRequestBody.create(this))
        }

    /**
     * 我参加过的官方场次 USR0239（按年月筛选）
     */
    suspend fun searchUserOrderList(pageIndex: Int, year: Int, month: Int): Flow<DataResult<UserOrderListResp>> =
        request {
            // Year and month are sent as separate integers. The year-and-month filter is applied
            // by the server, not here.
            put("year", year)
            put("month", month)
            put("pageNum", pageIndex)
            put("pageSize", PAGE_SIZE)
            api.searchUserOrder(TrpgRequestBody.create(this))
        }

    /**
     * 打赏过的 GM USR0243
     */
    suspend fun searchUserRewardGmList(pageIndex: Int, queryType: Int): Flow<DataResult<UserRewardGmListResp>> =
        request {
            put("queryType", queryType)
            put("pageNum", pageIndex)
            put("pageSize", PAGE_SIZE)
            api.searchUserRewardGmList(TrpgRequestBody.create(this))
        }

    /**
     * 已购买的补给卡 USR0141
     */
    suspend fun searchUserCardBuyedList(pageIndex: Int, queryType: Int): Flow<DataResult<UserCardBuyedListResp>> =
        request {
            put("queryType", queryType)
            put("pageNum", pageIndex)
            put("pageSize", PAGE_SIZE)
            api.searchUserCardBuyedList(TrpgRequestBody.create(this))
        }

    /**
     * 兑换码换邮件 USR0356
     */
    suspend fun emailByCode(mecValue: String): Flow<DataResult<EmailByCodeResp>> = request {
        put("mecValue", mecValue)
        api.emailByCode(TrpgRequestBody.create(this))
    }

    /**
     * 删除背包里的道具 USR0353
     */
    suspend fun deleteUserItem(usrItmId: String): Flow<DataResult<EmptyNetworkResponse>> = request {
        put("usrItmId", usrItmId)
        api.deleteUserItem(TrpgRequestBody.create(this))
    }

    /**
     * 许愿池列表 USR0422
     */
    suspend fun searchUserRaffleList(): Flow<DataResult<UserRaffleListSearchResp>> = request {
        // The body holds only usrId.
        api.searchUserRaffleList(TrpgRequestBody.create(this))
    }

    /**
     * 设置心愿道具 USR0355
     */
    suspend fun updateRaffleWish(raffle: UserRaffleModel, itmId: String): Flow<DataResult<RaffleDrawingItemResp>> =
        request {
            // Both ids come from the given raffle model. Only the wished item id is passed
            // separately.
            put("driId", raffle.driId)
            put("gruId", raffle.gruId)
            put("itmId", itmId)
            api.updateRaffleWish(TrpgRequestBody.create(this))
        }

    /**
     * 抽奖 USR0352
     * @param conType 消耗类型
     * @param count 抽几次（1 或 5）
     */
    suspend fun raffleDrawingItem(
        usrItmId: String,
        driId: String,
        conType: Int,
        count: Int
    ): Flow<DataResult<RaffleDrawingItemResp>> = request {
        put("usrItmId", usrItmId)
        put("driId", driId)
        put("conType", conType)
        // The caller's count goes into the drawNum field.
        put("drawNum", count)
        api.raffleDrawingItem(TrpgRequestBody.create(this))
    }

    /**
     * 抽奖记录 USR0424
     */
    suspend fun searchUserRaffleLogList(pageIndex: Int): Flow<DataResult<UserRaffleLogListSearchResp>> =
        request {
            put("pageNum", pageIndex)
            put("pageSize", PAGE_SIZE)
            api.queryUserRaffleLog(TrpgRequestBody.create(this))
        }

    /**
     * 用户可选的常驻商店 USR0425
     */
    suspend fun searchUserShopList(): Flow<DataResult<UserShopListSearchResp>> = request {
        api.queryUserShopList(TrpgRequestBody.create(this))
    }

    /**
     * 上架了某个剧本的线下店 USR0426
     */
    suspend fun searchShopStoryShopList(msoId: String): Flow<DataResult<UserShopListSearchResp>> = request {
        put("msoId", msoId)
        api.queryShopStoryShopList(TrpgRequestBody.create(this))
    }

    /**
     * 邀请活动信息 USR0136
     */
    suspend fun searchInviteAcitivityInfo(): Flow<DataResult<InviteInfoResp>> = request {
        api.inviteAcitivityInfo(TrpgRequestBody.create(this))
    }

    /**
     * 我的邀请链接参数 USR0135
     */
    suspend fun searchUserInviteId(): Flow<DataResult<UserInviteResp>> = request {
        api.userInviteId(TrpgRequestBody.create(this))
    }

    /**
     * 邀请人数 USR0137
     */
    suspend fun searchInviteNumInfo(): Flow<DataResult<InviteNumModel>> = request {
        api.inviteNumInfo(TrpgRequestBody.create(this))
    }

    /**
     * 邀请的用户列表 USR0138
     */
    suspend fun searchInviteUserInfoList(pageIndex: Int): Flow<DataResult<InviteUserInfoListResp>> =
        request {
            put("pageNum", pageIndex)
            put("pageSize", PAGE_SIZE)
            api.inviteUserInfoList(TrpgRequestBody.create(this))
        }

    /**
     * One request with usrId already put, one emitted DataResult, on the IO dispatcher.
     */
    private fun <T> request(call: suspend JSONObject.() -> TrpgNetworkResponse<T>): Flow<DataResult<T>> = flow {
        // A new body is built each time the flow is collected, so SpUtil.id is read then.
        // Collecting again after the id changes sends the new id.
        val jsonBody = JSONObject(true)
        jsonBody["usrId"] = SpUtil.id
        // The caller's block runs with jsonBody as its receiver. flowOn keeps the network call on
        // IO whatever dispatcher collects the flow.
        emit(getNetworkResult { jsonBody.call() }.toDataResult())
    }.flowOn(Dispatchers.IO)
    //endregion

    private fun <T> NetworkResult<T>.toDataResult(): DataResult<T> = when (this) {
        is NetworkResult.Success -> DataResult.Success(value)
        is NetworkResult.Failure -> DataResult.Failure(errorMsg.errorMsg)
    }

    /**
     * The extension compiles to a JVM method taking one String, the same parameter list as the
     * toTextRequestBody(String) it calls. The JvmName keeps the two JVM signatures apart.
     */
    @JvmName("stringToTextRequestBody")
    private fun String.toTextRequestBody() = toTextRequestBody(this)

    /**
     * Uploads a head image as a multipart request and returns the parsed response body. It returns
     * null when Retrofit gives no body, as on an unsuccessful HTTP status. An IOException from
     * execute is not caught here and reaches the caller.
     */
    suspend fun uploadUserHeadFile(file: File): CommonResponseJson<UpFileResp>? {
        var commonResponseJson: CommonResponseJson<UpFileResp>? = null

        // withContext suspends until the block finishes. The result leaves the block through the
        // captured var, which is then returned.
        withContext(Dispatchers.IO) {
            val token: String = loginManager.token

            // The upload id comes from loginManager.jtUserInfo.usrId, while upFile takes
            // loginManager.id.
            val upId = loginManager.jtUserInfo.usrId
            // 业务日期
            val busDate = DateUtils.getCurrentDateYYYYMMDD()
            // 业务时间
            val busTime = DateUtils.getCurrentDateHHMMSS()
            // 设备唯一标识
            val deviceId = spUtil.deviceId

            //上传文件参数
            val formData: MutableMap<String, RequestBody> = HashMap()

            // Each form field is sent as its own text part. upType, appVersion and tranCode are
            // fixed strings, while the date, time and device id are read on every call.
            formData["upId"] = upId.toTextRequestBody()
            formData["upType"] = "01".toTextRequestBody()
            formData["appVersion"] = "1.0.0".toTextRequestBody()
            formData["busDate"] = busDate.toTextRequestBody()
            formData["busTime"] = busTime.toTextRequestBody()
            formData["deviceId"] = deviceId.toTextRequestBody()
            formData["tranCode"] = "SYS0130".toTextRequestBody()

            // The part body is created from the File, and the file is read when the request is
            // written, not at this line.
            val fileRequestBody = RequestBody.create(MediaType.parse("application/json"), file)
            val part = MultipartBody.Part.createFormData("upFile", file.name, fileRequestBody)

            // The token and the literal "0" go to uploadAvatar as separate arguments, outside the
            // form map.
            val call = trpgApi.uploadAvatar(token, "0", formData, part)

            // execute() is synchronous and blocks the IO thread until the response arrives.
            commonResponseJson = call.execute().body()
        }

        return commonResponseJson
    }

    /**
     * Builds the same multipart request as uploadUserHeadFile, but takes upId from
     * loginManager.id. An IOException is caught and printed, so a network failure returns null
     * instead of throwing.
     */
    suspend fun upFile(file: File): CommonResponseJson<UpFileResp>? {
        var commonResponseJson: CommonResponseJson<UpFileResp>? = null

        withContext(Dispatchers.IO) {
            //上传文件参数
            val formData: MutableMap<String, RequestBody> = HashMap()

            formData["upId"] = loginManager.id.toTextRequestBody()
            formData["upType"] = "01".toTextRequestBody()
            formData["appVersion"] = "1.0.0".toTextRequestBody()
            formData["busDate"] = DateUtils.getCurrentDateYYYYMMDD().toTextRequestBody()
            formData["busTime"] = DateUtils.getCurrentDateHHMMSS().toTextRequestBody()
            formData["deviceId"] = spUtil.deviceId.toTextRequestBody()
            formData["tranCode"] = "SYS0130".toTextRequestBody()

            val token: String = loginManager.token

            val fileRequestBody = RequestBody.create(MediaType.parse("application/json"), file)
            val part = MultipartBody.Part.createFormData("upFile", file.name, fileRequestBody)

            // Only IOException is caught, so any other exception from building or running the call
            // still reaches the caller.
            try {
                val call = trpgApi.uploadAvatar(token, "0", formData, part)

                commonResponseJson = call.execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return commonResponseJson
    }

    /**
     * Returns the receiver itself, so the caller gets back the same repository object.
     */
    val instance: UserInfoRepo
        get() = this

    /**
     * PAGE_SIZE is shared by every paged request above.
     */
    companion object {
        /** 列表接口每页条数 */
        const val PAGE_SIZE = 10

        /**
         * For the older pages and view models that build their own repository: one on the shared
         * Retrofit instance (the repository keeps no state; the user cache is SpUtil's).
         */
        fun getInstance(): UserInfoRepo = UserInfoRepo(
            com.aldetix.jingtu.di.ComponentHolder.appComponent.retrofit.create(TrpgApi::class.java),
            GetUserInfoResp2UserInfoModelMapper()
        )

        /**
         * Delegates to getInstance() without reading context, so each call builds a new repository
         * just as the no-argument form does.
         */
        fun getInstance(context: Context?): UserInfoRepo = getInstance()
    }
}
