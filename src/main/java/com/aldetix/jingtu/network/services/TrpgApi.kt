/*
 * Declares the app's main backend calls as a Retrofit interface of suspend functions. Almost every
 * call POSTs a caller-built RequestBody to one shared path, and the server picks the operation
 * from the static tranCode header on that method. The operations cover login, rooms, character
 * panels, items, payments, mail, raffles, AI features and custom servers. The one exception is a
 * multipart file upload to a separate path. Each result is wrapped in TrpgNetworkResponse, with
 * EmptyNetworkResponse used where the call returns no payload.
 */
package com.aldetix.jingtu.network.services

import com.aldetix.jingtu.data.dto.response.AiListResp
import com.aldetix.jingtu.data.dto.response.AiStoryListResp
import com.aldetix.jingtu.data.dto.response.CallBoardSearchResp
import com.aldetix.jingtu.data.dto.response.CardListResp
import com.aldetix.jingtu.data.dto.response.CardMyListResp
import com.aldetix.jingtu.data.dto.response.CardOwnListResp
import com.aldetix.jingtu.data.dto.response.CopyItemResp
import com.aldetix.jingtu.data.dto.response.CraftListResp
import com.aldetix.jingtu.data.dto.response.CraftMakeResp
import com.aldetix.jingtu.data.dto.response.CreateCustomItemResp
import com.aldetix.jingtu.data.dto.response.CreateGuideRoleResp
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.data.dto.response.CustomServerOrderInfoResp
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.dto.response.DataListResp
import com.aldetix.jingtu.data.dto.response.DefeatRolePreviewResp
import com.aldetix.jingtu.data.dto.response.EmailByCodeResp
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.data.dto.response.EmailInfoSearchResp
import com.aldetix.jingtu.data.dto.response.FixItemesp
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.dto.response.GetInviteCodeResp
import com.aldetix.jingtu.data.dto.response.GmInfoDetailResp
import com.aldetix.jingtu.data.dto.response.GmInfoListResp
import com.aldetix.jingtu.data.dto.response.GmOnlineOrderListResp
import com.aldetix.jingtu.data.dto.response.GmOrderListResp
import com.aldetix.jingtu.data.dto.response.GmShopListResp
import com.aldetix.jingtu.data.dto.response.GmShopPlanListResp
import com.aldetix.jingtu.data.dto.response.GmStoryPlanListResp
import com.aldetix.jingtu.data.dto.response.GmTestQuestionResp
import com.aldetix.jingtu.data.dto.response.GmTestSubmitPaperResp
import com.aldetix.jingtu.data.dto.response.GmWorkPlanListResp
import com.aldetix.jingtu.data.dto.response.GuideRoleReturnPaperResp
import com.aldetix.jingtu.data.dto.response.GuideRoleSubmitPaperResp
import com.aldetix.jingtu.data.dto.response.HouseResp
import com.aldetix.jingtu.data.dto.response.InviteCodeHistoryResp
import com.aldetix.jingtu.data.dto.response.InviteInfoResp
import com.aldetix.jingtu.data.dto.response.InviteUserInfoListResp
import com.aldetix.jingtu.data.dto.response.ItemHistoryResp
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.dto.response.LearnSkillResp
import com.aldetix.jingtu.data.dto.response.MoveItemFromStorageResp
import com.aldetix.jingtu.data.dto.response.MoveItemsResp
import com.aldetix.jingtu.data.dto.response.NoteResp
import com.aldetix.jingtu.data.dto.response.OfficialStartGameResp
import com.aldetix.jingtu.data.dto.response.OrtherGmResp
import com.aldetix.jingtu.data.dto.response.OtherUserListResp
import com.aldetix.jingtu.data.dto.response.PfcOneResp
import com.aldetix.jingtu.data.dto.response.RaffleDrawingItemResp
import com.aldetix.jingtu.data.dto.response.RoleAiImageListResp
import com.aldetix.jingtu.data.dto.response.RoleAiImageResp
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.data.dto.response.RoleAvatarPopupInfoResp
import com.aldetix.jingtu.data.dto.response.RoleBagsResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.RoomItemListResp
import com.aldetix.jingtu.data.dto.response.RoomMoneyResp
import com.aldetix.jingtu.data.dto.response.SearchCustomServerListResp
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.data.dto.response.SearchNoteResp
import com.aldetix.jingtu.data.dto.response.SearchOfficialMusicResp
import com.aldetix.jingtu.data.dto.response.SearchOfficialStoryInfoResp
import com.aldetix.jingtu.data.dto.response.SearchRecRolesResp
import com.aldetix.jingtu.data.dto.response.SearchRoleBagItemListResp
import com.aldetix.jingtu.data.dto.response.SearchStoryResp
import com.aldetix.jingtu.data.dto.response.SearchToFeedbackGamesResp
import com.aldetix.jingtu.data.dto.response.ShieldUsersResp
import com.aldetix.jingtu.data.dto.response.ShopListResp
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.data.dto.response.SupportRecordListResp
import com.aldetix.jingtu.data.dto.response.UpFileResp
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.dto.response.UserCardBuyedListResp
import com.aldetix.jingtu.data.dto.response.UserChangeAssetResp
import com.aldetix.jingtu.data.dto.response.UserIntoRoomCheckResp
import com.aldetix.jingtu.data.dto.response.UserInviteResp
import com.aldetix.jingtu.data.dto.response.UserJingchenListResp
import com.aldetix.jingtu.data.dto.response.UserOrderListResp
import com.aldetix.jingtu.data.dto.response.UserRaffleListSearchResp
import com.aldetix.jingtu.data.dto.response.UserRaffleLogListSearchResp
import com.aldetix.jingtu.data.dto.response.UserRewardGmListResp
import com.aldetix.jingtu.data.dto.response.UserRoleResp
import com.aldetix.jingtu.data.dto.response.UserShopListSearchResp
import com.aldetix.jingtu.data.dto.response.WxPayResp
import com.aldetix.jingtu.data.dto.response.login.BindThirdResp
import com.aldetix.jingtu.data.dto.response.login.CheckPhoneIsRegisteredResp
import com.aldetix.jingtu.data.dto.response.login.GetUserInfoResp
import com.aldetix.jingtu.data.dto.response.login.LoginByThirdResp
import com.aldetix.jingtu.data.dto.response.login.LoginWithVercodeResp
import com.aldetix.jingtu.data.dto.response.login.UpdateRongYunTokenResp
import com.aldetix.jingtu.data.dto.response.login.UserLocationResp
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.net.json.response.AliPayResp
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.dto.response.sp.JingJingStatusResp
import com.aldetix.jingtu.data.dto.response.sp.ModListResp
import com.aldetix.jingtu.data.dto.response.sp.TempObjectStorageSecretKeyResp
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import com.aldetix.jingtu.ui.pages.both.aichat.AiTextMessage
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteNumModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface TrpgApi {
    /**
     * 获取验证码
     * SYS0110
     */
    @POST("/trpg/phone")
    @Headers("tranCode: SYS0110")
    suspend fun getByVerCode(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 验证码登录
     * USR0110
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0110")
    suspend fun loginWithVerCode(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<LoginWithVercodeResp>

    /**
     * 更新用户信息
     * USR0111
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0111")
    suspend fun updateUserInfo(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UpdateRongYunTokenResp>

    /**
     * 检测账号是否已注册
     * USR0116
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0116")
    suspend fun checkPhoneIsRegistered(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<CheckPhoneIsRegisteredResp>

    /**
     * 第三方登陆
     * USR0117
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0117")
    suspend fun loginByThird(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<LoginByThirdResp>

    /**
     * 账号绑定第三方
     * USR0118
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0118")
    suspend fun bindThird(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<BindThirdResp>

    /**
     * 修改用户信息
     * USR0119
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0119")
    suspend fun modifyUserInfo(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 用户进入房间
     * USR0120
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0120")
    suspend fun userIntoRoom(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<GameInfoResp>
    /**
     * 查询隐身房间的游戏房间信息(滴滴群)
     * GAM0002
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0002")
    suspend fun enterRoomInvisible(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<GameInfoResp>
    /**
     * 游戏用户退出房间
     * USR0121
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0121")
    suspend fun userExitRoom(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 上传文件及头像，只需一个API
     * SYS0130
     */
    @Multipart
    @POST("/trpg/sys")
    @Headers(
        "tranCode: SYS0130",
        "Accept: */*",
        "Accept-Encoding: gzip, deflate",
    )
    suspend fun uploadAvatar(
        @Header("sign") sign: String,
        @PartMap maps: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): TrpgNetworkResponse<UpFileResp>

    /**
     * 查询人员基础信息
     * USR0115
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0115")
    suspend fun getPersonInfo(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<GetUserInfoResp>

    /**
     * 修改人员基础信息
     * USR0112
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0112")
    suspend fun modifyPersonInfo(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索当前游戏大厅房屋信息（公开）
     * USR0130
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0130")
    suspend fun searchHouse(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<HouseResp>

    /**
     * 搜索当前游戏大厅房屋信息（GM）
     * GAM0110
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0110")
    suspend fun searchHouseGm(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<HouseResp>

    /**
     * 获取当前用户的所有面板
     * USR0131
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0131")
    suspend fun searchRoles(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserRoleResp>

    /**
     * 查询当前房屋已存在房间
     * USR0133
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0133")
    suspend fun searchRoomInfo(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<RoomInfoResp>

    /**
     * 用户在房间校验
     * USR0134
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0134")
    suspend fun userInRoomCheck(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserIntoRoomCheckResp>

    /**
     * 当前用户邀请码
     * USR0135
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0135")
    suspend fun userInviteId(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserInviteResp>

    /**
     * 邀请活动信息
     * USR0136
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0136")
    suspend fun inviteAcitivityInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<InviteInfoResp>

    /**
     * 邀请人数信息
     * USR0137
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0137")
    suspend fun inviteNumInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<InviteNumModel>

    /**
     * 被邀请用户列表
     * USR0138
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0138")
    suspend fun inviteUserInfoList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<InviteUserInfoListResp>

    /**
     * 创建房间
     * GAM0111
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0111")
    suspend fun createRoom(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<RoomInfoResp>

    /**
     * 修改房间
     * GAM0112
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0112")
    suspend fun modifyRoom(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<RoomInfoResp>

    /**
     * 删除房间
     * GAM0113
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0113")
    suspend fun deleteRoom(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * GM房间入场接口（GM）
     * GAM0114
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0114")
    suspend fun gmIntoRoom(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<GameInfoResp>

    /**
     * GM开房（GM）
     * GAM0115
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0115")
    suspend fun updateRoomState(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<OfficialStartGameResp>

    /**
     * 踢出房间面板（GM）
     * GAM0120
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0120")
    suspend fun kickRoomRole(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 查询推荐用的面板
     * USR0234
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0234")
    suspend fun searchModRoleInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchRecRolesResp>

    /**
     * 创建面板(综合)
     * USR0224
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0224")
    suspend fun createRole(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleInfoResp>

    /**
     * 创建推荐面板(综合)
     * USR0235
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0235")
    suspend fun createModRole(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleInfoResp>

    /**
     * 删除面板
     * USR0230
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0230")
    suspend fun deleteRole(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索面板背包
     * USR0211
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0211")
    suspend fun searchRoleBags(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleBagsResp>

    /**
     * 搜索背包道具
     * USR0212
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0212")
    suspend fun searchBagItems(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchRoleBagItemListResp>

    /**
     * 搜索面板笔记
     * USR0222
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0222")
    suspend fun searchRoleNote(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchNoteResp>

    /**
     * 创建面板笔记
     * USR0321
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0321")
    suspend fun creatNote(
        @Body body: RequestBody
    ): TrpgNetworkResponse<NoteResp>

    /**
     * GM创建面板
     * USR0238
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0238")
    suspend fun createGuideRole(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CreateGuideRoleResp>

    /**
     * GM搜索面板
     * USR0237
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0237")
    suspend fun  searchGuideRoleInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GameInfoResp>

    /**
     * 查询面板详情
     * USR0236
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0236")
    suspend fun userRoleInfoDetail(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GameInfoResp>

    /**
     * 查询面板详情（制作）
     * USR0247
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0247")
    suspend fun roleInfoDetailByCraft(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GameInfoResp>

    /**
     * 搜索制作列表
     * USR0246
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0246")
    suspend fun searchCraftList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CraftListResp>

    /**
     * 制作
     * USR0360
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0360")
    suspend fun craftMake(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CraftMakeResp>

    /**
     * 获取面板任务提纲
     * GAM0152
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0152")
    suspend fun getStoryWebview(
        @Body body: RequestBody
    ): TrpgNetworkResponse<StoryWholeContentResp>

    /**
     * 搜索游戏大厅房屋及群聊信息（GM）
     * GAM0001
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0001")
    suspend fun getNetworkSecurityRooms(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<HouseResp>
    /**
     * 搜索官方任务面板信息
     * USR0411
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0411")
    suspend fun searchOfficialStory(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<SearchOfficialStoryInfoResp>

    /**
     * 踢出用户
     * GAM0003
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0003")
    suspend fun kickUser(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 获取官方房间背景音乐
     * GAM0180
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0180")
    suspend fun searchOfficialMusic(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<SearchOfficialMusicResp>

    /**
     * 举报玩家
     * USR0340
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0340")
    suspend fun reportPlayer(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 查看屏蔽用户
     * USR0344
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0344")
    suspend fun searchShieldUser(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<ShieldUsersResp>

    /**
     * 屏蔽用户
     * USR0341
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0341")
    suspend fun shieldUser(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 取消点赞或点踩用户
     * USR0343
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0343")
    suspend fun cancelLikeOrDislikeUser(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 点赞或点踩用户
     * USR0342
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0342")
    suspend fun likeOrDislikeUser(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索场馆或个人的召唤板信息
     * USR0410
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0410")
    suspend fun searchCallBoard(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<CallBoardSearchResp>

    /**
     * 搜索待反馈的游戏
     * USR0345
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0345")
    suspend fun searchToFeedbackGames(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<SearchToFeedbackGamesResp>

    /**
     * 发送官方反馈
     * USR0346
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0346")
    suspend fun sendOfficiaoFeedback(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<SearchToFeedbackGamesResp>

    /**
     * 搜索用户卡牌总表信息(所有卡)
     * USR0140
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0140")
    suspend fun searchUserCardList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<CardListResp>

    /**
     * 搜索用户卡拥有交易信息(购买记录)
     * USR0141
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0141")
    suspend fun searchUserCardBuyedList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserCardBuyedListResp>

    /**
     * 搜索用户自己卡拥有信息(所有自己拥有的卡groupCode)
     * USR0142
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0142")
    suspend fun searchMyCardList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<CardMyListResp>

    /**
     * 搜索用户卡校验时间信息(自己卡校验)
     * USR0139
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0139")
    suspend fun searchUserCardOwnList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<CardOwnListResp>

    /**
     * 清除用户信息
     * USR0150
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0150")
    suspend fun cleanUserShop(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<CardMyListResp>
    /**
     * 搜索用户订单
     * USR0239
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0239")
    suspend fun searchUserOrder(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserOrderListResp>
    /**
     * 查询用户订单数量
     * USR0240
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0240")
    suspend fun searchUserOrderNum(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserOrderListResp>
    /**
     * 搜索用户支持信息
     * USR0243
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0243")
    suspend fun searchUserRewardGmList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserRewardGmListResp>
    /**
     * 搜索GM被支持信息
     * GAM0333
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0333")
    suspend fun searchGmRewardList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserRewardGmListResp>
    /**
     * 更新用户关注
     * USR0241
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0241")
    suspend fun updateUserFollowed(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索特定人员详细信息
     * USR0244
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0244")
    suspend fun searchOtherUserHomepage(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserOrderListResp>
    /**
     * 搜索他人是否关注我的
     * USR0242
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0242")
    suspend fun searchFollowAndFansList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<OtherUserListResp>
    /**
     * 搜索用户背包道具列表
     * USR0245
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0245")
    suspend fun searchUserBagItemList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<DataListResp>
    /**
     * 搜索特定人员详细信息
     * USR0400
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0400")
    suspend fun searchUserInfoByGM(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<GameInfoResp>

    /**
     * 获得盾券信息
     * PAY1090
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY1090")
    suspend fun searchJingJingStatus(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<JingJingStatusResp>

    /**
     * 获得我的盾券交易列表
     * PAY2011
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY2011")
    suspend fun searchUserJingchenList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<UserJingchenListResp>

    /**
     * 获得被打赏记录
     * PAY1060
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY1060")
    suspend fun searchSupportRecord(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<SupportRecordListResp>

    /**
     * 获得支付宝信息
     * PAY1011
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY1011")
    suspend fun aliPay(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<AliPayResp>

    /**
     * 微信支付-PAY1010
     * PAY1010
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY1010")
    suspend fun wxPay(
        @Body body: RequestBody
    ): TrpgNetworkResponse<WxPayResp>

    /**
     * 为gm充值
     * PAY1020
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY1020")
    suspend fun wxPayForGm(
        @Body body: RequestBody
    ): TrpgNetworkResponse<WxPayResp>

    /**
     * 改变资产
     * PAY2021
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY2021")
    suspend fun chageAsset(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserChangeAssetResp>
    /**
     * 搜索工作列表
     * GAM0300
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0300")
    suspend fun searchGmWorkList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmWorkPlanListResp>

    /**
     * 更新工作计划
     * GAM0301
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0301")
    suspend fun updateGmWorkPlan(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 搜索带GM组织列表
     * GAM0332
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0332")
    suspend fun searchGmList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<OrtherGmResp>

    /**
     * 修改用户面板信息
     * USR0326
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0326")
    suspend fun modifyPfc(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 修改面板笔记
     * USR0327
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0327")
    suspend fun modifyNote(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 添加状态
     * USR0323
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0323")
    suspend fun stateAdd(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleInfoResp.Buff>

    /**
     * 更改面板状态
     * USR0324
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0324")
    suspend fun stateChange(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索面板技能总表
     * USR0325
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0325")
    suspend fun pfcLearn(
        @Body body: RequestBody
    ): TrpgNetworkResponse<PfcOneResp>
    /**
     * 添加基础属性
     * USR0328
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0328")
    suspend fun basicAdd(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleInfoResp.Basic>
    /**
     * 删除基础属性
     * USR0329
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0329")
    suspend fun basicDel(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 变更金钱
     * USR0330
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0330")
    suspend fun manageMoney(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomMoneyResp>

    /**
     * 添加房间道具（GM）
     * GAM0132
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0132")
    suspend fun pushRoomItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomMoneyResp>

    /**
     * 获取房屋可用资金上限
     * GAM0117
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0117")
    suspend fun queryRomPriceLimit(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomInfoResp>

    /**
     * 搜索房屋历史道具（GM）
     * USR0307
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0307")
    suspend fun searchItemHistoryByGM(
        @Body body: RequestBody
    ): TrpgNetworkResponse<ItemHistoryResp>
    /**
     * 转化道具
     * USR0331
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0331")
    suspend fun roleMoveItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<MoveItemFromStorageResp>
    /**
     * 搜索房间面板拾取道具
     * USR0213
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0213")
    suspend fun getSearchPickItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomItemListResp>

    /**
     * 添加商店道具（GM)
     * GAM0133
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0133")
    suspend fun addShopGoods(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 锁定道具（GM）
     * GAM0135
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0135")
    suspend fun lockItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 锚定道具（GM）
     * GAM0137
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0137")
    suspend fun gmDefeatRole(
        @Body body: RequestBody
    ): TrpgNetworkResponse<IMRoleDefeatMessage>

    /**
     * 预览锚点
     * GAM0136
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0136")
    suspend fun gmDefeatRolePreview(
        @Body body: RequestBody
    ): TrpgNetworkResponse<DefeatRolePreviewResp>

    /**
     * GM创建自定义魔具
     * GAM0142
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0142")
    suspend fun gmCreateCustomItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CreateCustomItemResp>

    /**
     * GM删除自定义魔具
     * GAM0143
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0143")
    suspend fun gmDeleteCustomItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * GM删除拾取道具
     * GAM0144
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0144")
    suspend fun gmDeletePickItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 立刻更新血蓝量
     * USR0308
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0308")
    suspend fun updateRoleBasicInfoNew(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 延时更新血蓝量
     * USR0309
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0309")
    suspend fun updateRoleAttrNew(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UpdateAttrResp>

    /**
     * 更新血蓝量
     * USR0310
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0310")
    suspend fun updateRoleBasicInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UpdateAttrResp>
    /**
     * 更新广播属性
     * USR0332
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0332")
    suspend fun updatePfcList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UpdateAttrResp>

    /**
     * 添加道具修改，置空修改
     * USR0338
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0338")
    suspend fun fixItemByList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<FixItemesp>

    /**
     * 筛掉稀物和官方检查
     * USR9998
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR9998")
    suspend fun itemOfficialCheck(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 删除用户道具
     * USR0353
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0353")
    suspend fun deleteUserItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 发送金钱
     * USR0336
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0336")
    suspend fun sendMoney(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomMoneyResp>
    /**
     * GM发送金钱
     * GAM0149
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0149")
    suspend fun sendMoneyByGM(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomMoneyResp>

    /**
     * 变更GM金钱
     * GAM0146
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0146")
    suspend fun manageMoneyByGM(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomMoneyResp>
    /**
     * 重置房间内道具（SIGNAL）
     * GAM0145
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0145")
    suspend fun gmClearPickItems(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 回收魔具（SIGNAL）
     * USR0337
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0337")
    suspend fun returnMagicItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomItemInfoResp>

    /**
     * 搜索房间内面板信息
     * USR0231
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0231")
    suspend fun getSearchRoomRoleInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAvatarPopupInfoResp>

    /**
     * 使用道具
     * USR0311
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0311")
    suspend fun itemUse(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleInfoResp>

    /**
     * 搜索GM头像信息
     * GAM0148
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0148")
    suspend fun searchGmAvatarInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAvatarPopupInfoResp>

    /**
     * 搜索房屋在线GM
     * GAM0302
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0302")
    suspend fun searchGmOnlineOrderList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmOnlineOrderListResp>

    /**
     * 用户移动道具到道具仓库（Signal）
     * USR0334
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0334")
    suspend fun manageItemMult(
        @Body body: RequestBody
    ): TrpgNetworkResponse<MoveItemsResp>

    /**
     * 管理自定义魔具（SIGNAL）
     * USR0318
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0318")
    suspend fun createCustomItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CreateCustomItemResp>

    /**
     * 购买房间道具
     * USR0316
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0316")
    suspend fun buyRomItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<ItemResp>

    /**
     * 更新面板技能（Sigal）
     * USR0315
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0315")
    suspend fun updateSkill(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     *  学习技能
     * USR0312
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0312")
    suspend fun skillLearn(
        @Body body: RequestBody
    ): TrpgNetworkResponse<LearnSkillResp>
    /**
     * 忘记能力
     * USR0314
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0314")
    suspend fun abilityForget(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索数据表
     * USR9010
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR9010")
    suspend fun searchDataList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<DataListResp>

    /**
     * 搜索技能数据表
     * USR9011
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR9011")
    suspend fun searchSkillDataList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<DataListResp>

    /**
     * 搜索道具数据表
     * USR9012
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR9012")
    suspend fun searchItemDataList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<DataListResp>

    /**
     * 更新抽奖心愿
     * USR0355
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0355")
    suspend fun updateRaffleWish(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RaffleDrawingItemResp>

    /**
     * GM搜索商店道具
     * GAM0140
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0140")
    suspend fun searchShopItemsByGM(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomItemListResp>

    /**
     * 搜索GM订单列表
     * GAM0330
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0330")
    suspend fun searchGmOrderList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmOrderListResp>


    /**
     * 提交GM考试答卷
     * USR0501
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0501")
    suspend fun submitGmTestPaper(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmTestSubmitPaperResp>
    /**
     * 获取邀请码
     * USR0502
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0502")
    suspend fun getInviteCode(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GetInviteCodeResp>
    /**
     * 获取邀请码历史
     * USR0503
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0503")
    suspend fun getInviteCodeHistory(
        @Body body: RequestBody
    ): TrpgNetworkResponse<InviteCodeHistoryResp>

    /**
     * 搜索入学考试信息
     * USR0500
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0500")
    suspend fun searchGmTestQuestions(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmTestQuestionResp>

    /**
     * 搜索志愿指导员入学考试信息
     * USR0504
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0504")
    suspend fun searchGuideRoleQuestions(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmTestQuestionResp>

    /**
     * 提交指导答卷
     * USR0505
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0505")
    suspend fun submitGuideRolePaper(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GuideRoleSubmitPaperResp>

    /**
     * 指导答卷导入面板
     * USR0335
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0335")
    suspend fun guideAnwserImportToRole(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GuideRoleReturnPaperResp>
    /**
     * 提交物品审核
     * USR0333
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0333")
    suspend fun submitItemForAudit(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoomItemListResp>
    /**
     * 管理盲盒
     * USR0370
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0370")
    suspend fun selectBigItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 领取邮件
     * USR0350
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0350")
    suspend fun reciveEmailDetail(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailDetailSearchResp>
    /**
     * 领取全部邮件
     * USR0354
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0354")
    suspend fun reciveEmailAll(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailDetailSearchResp>
    /**
     * 删除已领取邮件
     * USR0351
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0351")
    suspend fun deleteRecivedEmails(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailDetailSearchResp>
    /**
     * 按码获取邮件
     * USR0356
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0356")
    suspend fun emailByCode(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailByCodeResp>
    /**
     * 搜索信息
     * USR0420
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0420")
    suspend fun searchEmailInfoList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailInfoSearchResp>
    /**
     * 搜索未读信息
     * USR0421
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0421")
    suspend fun searchUnreadEmailNums(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailDetailSearchResp>
    /**
     * 抽奖列表搜索
     * USR0422
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0422")
    suspend fun searchUserRaffleList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserRaffleListSearchResp>
    /**
     * 更新邮件收藏
     * USR0423
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0423")
    suspend fun updateEmailCollect(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmailInfoModel>

    /**
     * 用户抽奖
     * USR0352
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0352")
    suspend fun raffleDrawingItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RaffleDrawingItemResp>

    /**
     * 搜索我的中奖记录
     * USR0424
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0424")
    suspend fun queryUserRaffleLog(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserRaffleLogListSearchResp>
    /**
     * 搜索我的兑换记录
     * USR0425
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0425")
    suspend fun queryUserShopList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserShopListSearchResp>
    /**
     * 抽奖商店数据搜索
     * USR0426
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0426")
    suspend fun queryShopStoryShopList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserShopListSearchResp>
    /**
     *商店列表搜索
     * USR0651
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0651")
    suspend fun queryShopList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmShopListResp>
    /**
     * 更新商店计划
     * GAM0321
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0321")
    suspend fun updateGmShopPlan(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 搜索任务计划列表
     * GAM0310
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0310")
    suspend fun searchGmStoryPlanList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmStoryPlanListResp>
    /**
     * 更新任务计划
     * GAM0311
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0311")
    suspend fun updateGmStoryPlan(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 搜索商店计划列表
     * GAM0320
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0320")
    suspend fun searchGmShopPlanList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmShopPlanListResp>
    /**
     * Gm获得历史任务全部ID
     * GAM0170
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0170")
    suspend fun gmMyStoryInfoList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchStoryResp>
    /**
     * GM心跳
     * GAM0116
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0116")
    suspend fun pushGMHeartBeat(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>


    /**
     * Gm获得更多历史任务全部ID
     * GAM0150
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0150")
    suspend fun gmStoryInfoList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchStoryResp>
    /**
     * Gm添加我的任务
     * GAM0171
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0171")
    suspend fun gmMyStoryAdd(
        @Body body: RequestBody
    ): TrpgNetworkResponse<StoryInfoResp>
    /**
     * Gm删除我的任务信息
     * GAM0172
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0172")
    suspend fun gmMyStoryDel(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 控制AI行动
     * USR0611
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0611")
    suspend fun controlAiStory(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * GM奖励经验
     * GAM0134
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0134")
    suspend fun gmAwardExp(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>
    /**
     * 获取AI历史记录
     * USR0601
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0601")
    suspend fun getAiHistoryList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<AiListResp>
    /**
     * 沉浸式AI聊天
     * USR0600
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0600")
    suspend fun sendAiMessage(
        @Body body: RequestBody
    ): TrpgNetworkResponse<AiTextMessage>
    /**
     * 更新面板AI头像
     * USR0621
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0621")
    suspend fun updateRoleHaadAi(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     *AI智能体列表
     * USR0610
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0610")
    suspend fun queryAiStoryList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<AiStoryListResp>

    /**
     *搜索管理
     * USR0650
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0650")
    suspend fun queryGmList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmInfoListResp>
    /**
     *搜索管理详情
     * USR0652
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0652")
    suspend fun queryGmDetails(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmInfoDetailResp>
    /**
     *复制自定义物品
     * GAM0147
     */
    @POST("/trpg/phone")
    @Headers("tranCode: GAM0147")
    suspend fun copyItemByGM(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CopyItemResp>
    /**
     *搜索自定义魔具
     * CUS0131
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0131")
    suspend fun serachItemCode(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchItemCodeResp>
    /**
     *获取自定义魔具
     * CUS0132
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0132")
    suspend fun serachItemInfoByCode(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomItemInfoResp>
    /**
     *复制魔具
     * CUS0133
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0133")
    suspend fun copyCustomItem(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomItemInfoResp>
    /**
     *复制移动物品
     * CUS0134
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0134")
    suspend fun copyOrMoveCustomItems(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomItemInfoResp>
    /**
     *customServer管理
     * CUS0110
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0110")
    suspend fun searchCustomServers(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchCustomServerListResp>
    /**
     *信息查询
     * CUS0111
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0111")
    suspend fun searchCustomServerInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomServerResp>
    /**
     *修改信息
     * CUS0121
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0121")
    suspend fun updateCustomServerInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<SearchCustomServerListResp>
    /**
     *key修改
     * CUS0120
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0120")
    suspend fun updateCustomServerKey(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomServerResp>
    /**
     *key鉴权
     * CUS0112
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0112")
    suspend fun searchCustomServerAuth(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomServerResp>

    /**
     *获取版本信息
     * SYS0194
     */
    @POST("/trpg/phone")
    @Headers("tranCode: SYS0194")
    suspend fun getVersionInfo(
        @Body body: RequestBody
    ): TrpgNetworkResponse<VersionResp>
    /**
     *上传用户地址
     * SYS0195
     */
    @POST("/trpg/phone")
    @Headers("tranCode: SYS0195")
    suspend fun getUserLocation(
        @Body body: RequestBody
    ): TrpgNetworkResponse<UserLocationResp>

    /**
     *搜索物品列表
     * CUS0130
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0130")
    suspend fun searchCustomServerItemList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<DataListResp>

    /**
     *搜索订单信息
     * CUS0141
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0141")
    suspend fun searchCustomServerOrderInfoList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<CustomServerOrderInfoResp>
    /**
     *订单列表查询
     * CUS0140
     */
    @POST("/trpg/phone")
    @Headers("tranCode: CUS0140")
    suspend fun searchCustomServerOrderList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<GmOrderListResp>
    /**
     *AI形象生成
     * PAY2030
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY2030")
    suspend fun aiImageCreate(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAiImageResp>
    /**
     * AI形象列表搜索
     * USR0620
     */
    @POST("/trpg/phone")
    @Headers("tranCode: USR0620")
    suspend fun queryRoleAiImageList(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAiImageListResp>
    /**
     * AI形象选择
     * PAY2031
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY2031")
    suspend fun aiImageSelect(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAiImageSelectResp>
    /**
     * AI形象活动
     * PAY2033
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY2033")
    suspend fun getGulongAcitivity(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAiImageSelectResp>
    /**
     * AI形象删除
     * PAY2032
     */
    @POST("/trpg/phone")
    @Headers("tranCode: PAY2032")
    suspend fun aiImageDelete(
        @Body body: RequestBody
    ): TrpgNetworkResponse<RoleAiImageSelectResp>
    /**
     * 查询枚举列表
     * SYS0191
     */
    @POST("/trpg/phone")
    @Headers("tranCode: SYS0191")
    suspend fun queryEnumsByListNEW(
        @Body body: RequestBody
    ): TrpgNetworkResponse<EnumsByListResp>

    /**
     * 临时上传密钥
     */
    @POST("/trpg/phone")
    @Headers(
        "tranCode: USR9999"
    )
    /**
     * The header is written across several lines, but it yields the same single "tranCode:
     * USR9999" header as the one-line form used above.
     */
    suspend fun getObjectStorageTempSecretKey(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<TempObjectStorageSecretKeyResp>

    /**
     * 查询管理员列表
     */
    @POST("/trpg/phone")
    @Headers(
        "tranCode: USR9090"
    )
    /**
     * Same request shape as the other calls, with the result decoded as ModListResp.
     */
    suspend fun queryUserModList(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<ModListResp>

    /**
     * 搜索商店列表
     */
    @POST("/trpg/phone")
    @Headers(
        "tranCode: SHP0121"
    )
    /**
     * Sends the same tranCode, SHP0121, as ShopApi.searchShopList, so both hit the same server
     * operation. The difference is that this one declares a non-nullable ShopListResp payload.
     */
    suspend fun searchGmOnlineOrderList1(
        @Body body: RequestBody,
    ): TrpgNetworkResponse<ShopListResp>
}
