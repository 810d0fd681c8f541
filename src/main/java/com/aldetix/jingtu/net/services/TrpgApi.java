/*
 * Declares the client-side contract for a game server reached over HTTP through Retrofit, covering
 * system lookups, login and profile, notes, payment, character and room management, shops, skills,
 * bags and story documents. Every operation is an HTTP POST. All but one go to the same
 * "/trpg/phone" path with a JSON body, and the server tells them apart only by the static
 * "tranCode" header on each method. The one exception is the avatar upload, which posts multipart
 * data to "/trpg/sys". Each method takes the caller's tokenId and sign header values and a
 * prepared body. Each returns an unexecuted Call whose payload comes wrapped in
 * CommonResponseJson.
 */
package com.aldetix.jingtu.net.services;

import com.aldetix.jingtu.data.bean.game.Item;
import com.aldetix.jingtu.data.bean.game.NoteInfo;
import com.aldetix.jingtu.data.bean.game.PfcInfo;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.data.bean.game.RoomInfo;
import com.aldetix.jingtu.data.bean.game.StoryInfo;
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo;
import com.aldetix.jingtu.data.bean.sys.JingJingStatus;
import com.aldetix.jingtu.data.bean.sys.SupportRecordResp;
import com.aldetix.jingtu.data.bean.user.JtUserInfo;
import com.aldetix.jingtu.net.json.response.AliPayResp;
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody;
import com.aldetix.jingtu.net.json.response.CommonResponseJson;
import com.aldetix.jingtu.net.json.response.CopyItemResp;
import com.aldetix.jingtu.net.json.response.CreateCustomItemResp;
import com.aldetix.jingtu.net.json.response.EnumsByListResp;
import com.aldetix.jingtu.net.json.response.HouseResp;
import com.aldetix.jingtu.net.json.response.ItemsResp;
import com.aldetix.jingtu.net.json.response.LearnSkillResp;
import com.aldetix.jingtu.net.json.response.RoleBagsResp;
import com.aldetix.jingtu.net.json.response.RoomMoneyResp;
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp;
import com.aldetix.jingtu.net.json.response.RoomRoleInfoRespforPopup;
import com.aldetix.jingtu.net.json.response.UpFileResp;
import com.aldetix.jingtu.net.json.response.UpdateAttrResp;
import com.aldetix.jingtu.net.json.response.UserIntoRoomCheckResp;
import com.aldetix.jingtu.net.json.response.UserRoleResp;
import com.aldetix.jingtu.net.json.response.WxPayResp;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface TrpgApi {

    // ================================ 系统 ====================================


    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:SYS0191"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<EnumsByListResp>> queryEnumsByListNEW(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                               @Body RequestBody body);



    // ================================ 用户 ====================================


    //检查注册手机号码
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0116"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JtUserInfo>> checkMobileNo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                     @Body RequestBody body);
    //绑定第三方
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0118"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JtUserInfo>> bindThird(@Header("tokenId") String tokenId,@Header("sign")String sign,
                                                 @Body RequestBody body);
    //根据手机号验证码登录
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0110"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JtUserInfo>> loginByVerCode(@Header("tokenId") String tokenId,@Header("sign")String sign,
                                                        @Body RequestBody body);




    //获取手机验证码
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:SYS0110"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> getByVerCode(@Header("tokenId") String tokenId,@Header("sign")String sign,
                                                        @Body RequestBody body);

    //根据第三方平台登录
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0117"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JtUserInfo>> loginByThird(@Header("tokenId") String tokenId,@Header("sign")String sign,
                                                      @Body RequestBody body);
    //上传头像
    @Headers({"tranCode:SYS0130",
            "Accept: */*",
            "Accept-Encoding: gzip, deflate"
    })
    @Multipart
    @POST("/trpg/sys")
    Call<CommonResponseJson<UpFileResp>> uploadAvatar(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                 @PartMap Map<String, RequestBody> requestParams,
                                                                 @Part MultipartBody.Part body);

    //修改个人资料
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0112"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> modifyPersonInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                 @Body RequestBody body);

    //获取个人资料
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0115"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JtUserInfo>> getPersonInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                             @Body RequestBody body);

    //更新用户信息  USR0111
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0111"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JtUserInfo>> updateUserInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                             @Body RequestBody body);

    //修改人物信息
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0326"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> modifyPfc(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);

    //创建笔记
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0321"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<NoteInfo>> creatNote(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                @Body RequestBody body);
    //查询笔记
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0222"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<NoteInfo>> searchRoleNote(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                  @Body RequestBody body);
    //修改笔记
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0327"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> modifyNote(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                         @Body RequestBody body);


    /**
     * Posts the caller's JSON body to the shared "/trpg/phone" path, with tranCode PAY1010
     * selecting the server handler. The result is the WxPayResp payload inside the common
     * envelope. Nothing in the method checks the body's fields, so the caller must supply whatever
     * PAY1010 expects, and any tokenId or sign the server rejects comes back through the envelope
     * or an HTTP error.
     */
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:PAY1010"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<WxPayResp>> wxPay(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                 @Body RequestBody body);


    /**
     * Same shape as wxPay: same path, same two headers and a JSON body. It differs only in
     * tranCode PAY1011 and in deserializing the payload into AliPayResp. Because the two share
     * everything else, swapping one method for the other only changes which server handler runs
     * and which payload type Retrofit expects.
     */
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:PAY1011"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<AliPayResp>> aliPay(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                         @Body RequestBody body);


    /**
     * Sends tranCode PAY1090 and reads the payload straight into the JingJingStatus bean from the
     * sys package, not into a dedicated response class. Any change to that bean's fields therefore
     * changes how this response is parsed.
     */
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:PAY1090"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<JingJingStatus>> searchJingJingStatus(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                @Body RequestBody body);

    /**
     * Sends tranCode PAY1060 and parses the payload into SupportRecordResp inside the common
     * envelope. Any filter or paging fields must travel in the caller's JSON body, since the
     * method adds only the static headers and the per-call tokenId and sign.
     */
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:PAY1060"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<SupportRecordResp>> searchSupportRecord(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                  @Body RequestBody body);

    // ================================ BRP系统人物创建 ====================================

    // USR0224
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0224"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoleInfo>> createRole(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);

    // USR0235
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0235"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoleInfo>> createModRole(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);

    //搜索模组角色 USR0234
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0234"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<UserRoleResp>> searchModRoleInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);

    //搜索角色 USR0131
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0131"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<UserRoleResp>> searchRoles(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);

    //删除人物信息  USR0230
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0230"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> deleteRole(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                       @Body RequestBody body);

    //搜索房间 USR0133
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0133"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomInfo>> searchRoomInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                       @Body RequestBody body);

    //搜索房间角色信息 USR0231
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0231"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomRoleInfoRespforPopup>> getSearchRoomRoleInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                            @Body RequestBody body);

    //用户角色详情 USR0236
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0236"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomRoleInfoResp>> userRoleInfoDetail(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                            @Body RequestBody body);

    //用户进入房间检查 USR0134

    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0134"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<UserIntoRoomCheckResp>> userInRoomCheck(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                     @Body RequestBody body);
    //用户进入房间 USR0120
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0120"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomRoleInfoResp>> userIntoRoom(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                     @Body RequestBody body);
    //退出房间接口  USR0121
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0121"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> userExitRoom(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                    @Body RequestBody body);


    // ================================ 移动平台 ====================================


    //GM创建房间 GAM0111
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0111"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomInfo>> createRoom(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                         @Body RequestBody body);

    //GM删除房间 GAM0113
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0113"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> deleteRoom(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                         @Body RequestBody body);

    //GM更新房间状态 GAM0115
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0115"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> updateRoomState(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                         @Body RequestBody body);

    //房主踢角色  GAM0120
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0120"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> kickRoomRole(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                         @Body RequestBody body);

    //GM进入房间GAM0114
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0114"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomRoleInfoResp>> gmIntoRoom(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);

    //GM查询用户角色信息 USR0400
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0400"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomRoleInfoResp>> searchUserInfoByGM(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);

    //gm查询物品（商店物品）  GAM0140
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0140"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<ItemsResp>> searchShopItemsByGM(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                 @Body RequestBody body);
    //gm复制物品(到人物背包) GAM0147

    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0147"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CopyItemResp>> copyItemByGM(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                           @Body RequestBody body);
    //GM创建自定义物品  GAM0142
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0142"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CreateCustomItemResp>> gmCreateCustomItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                              @Body RequestBody body);


    //GM删除角色物品 GAM0143
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0143"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> gmDeleteItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);
    //GM删除可拾取物品 GAM0144
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0144"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> gmDeletePickItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                          @Body RequestBody body);
    //GM清除全部可拾取物品
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0145"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> gmClearPickItems(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                       @Body RequestBody body);

    //GM查询（可拾取物品）
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0213"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<ItemsResp>> getSearchPickItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                       @Body RequestBody body);
    //GM角色转移物品 USR0331
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0331"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> roleMoveItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                          @Body RequestBody body);


    //推送可拾取物品列表 GAM0132

    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0132"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> pushRoomItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                   @Body RequestBody body);
    //推送房主心跳包 GAM0116

    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0116"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> pushGMHeartBeat(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                   @Body RequestBody body);

    //GM添加商品  GAM0133
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0133"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> addShopGoods(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                      @Body RequestBody body);

    //GM 部分更新房间信息 GAM0112
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0112"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomInfo>> modifyRoom(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                @Body RequestBody body);

    // ================================ 经商系统 ====================================



    //用户查询房屋   USR0130
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0130"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<HouseResp>> searchHouse(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                           @Body RequestBody body);


    // GM查询商铺 GAM0110
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0110"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<HouseResp>> searchHouseGm(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                                @Body RequestBody body);

    //购买商品  USR0316
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0316"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<Item>> buyRomItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                             @Body RequestBody body);



    // ================================ 物品功效技能 ====================================


    //人物技能学习  USR0325
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0325"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<PfcInfo>> pfcLearn(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);

    //技能学习  USR0312
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0312"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<LearnSkillResp>> skillLearn(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);

    //技能重置（forget） USR0314
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0314"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> abilityForget(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);

    //设置技能 USR0315
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0315"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> updateSkill(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                              @Body RequestBody body);

    //状态新增  USR0323
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0323"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoleInfo.Buff>> stateAdd(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                              @Body RequestBody body);

    //状态修改  USR0324
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0324"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> stateChange(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                       @Body RequestBody body);

    //使用物品  USR0311
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0311"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> itemUse(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                  @Body RequestBody body);


    // ================================ 数据修改 ====================================

    //更新人物属性 USR0309
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0309"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<UpdateAttrResp>> updateRoleAttrNew(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                           @Body RequestBody body);

    //更新人物基础信息 USR0310
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0310"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoleInfo>> updateRoleBasicInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                           @Body RequestBody body);
    //更新人物基础信息集合 USR0308
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0308"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> updateRoleBasicInfoNew(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                           @Body RequestBody body);

    //新增人物基础信息 USR0328
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0328"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoleInfo.Basic>> basicAdd(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                           @Body RequestBody body);

    //删除人物基础信息 USR0329
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0329"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> basicDel(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                           @Body RequestBody body);

    //金钱系统 manage money USR0330
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0330"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomMoneyResp>> manageMoney(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                      @Body RequestBody body);
    //更新玩家属性列表  USR0332
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0332"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<UpdateAttrResp>> updatePfcList(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                      @Body RequestBody body);

    //创建自定义物品 USR0318
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0318"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CreateCustomItemResp>> createCustomItem(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                      @Body RequestBody body);

    //根据房间获取金钱（给gm用）   GAM0146
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0146"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoomMoneyResp>> manageMoneyByGM(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                      @Body RequestBody body);



    // ================================ 背包系统 ====================================
    //查询背包  USR0211
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0211"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<RoleBagsResp>> searchRoleBags(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                          @Body RequestBody body);
    //搜索所有物品USR0212
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:USR0212"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<ItemsResp>> searchBagItems(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                              @Body RequestBody body);

    // ================================ 运营文档系统 ====================================
    //查看故事   GAM0151
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0151"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<StoryInfo>> gmStoryInfo(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);
    //查看故事列表	GAM0150
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0150"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<StoryInfo>> gmStoryInfoList(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);

    //查看gm文档   GAM0152
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0152"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<WebViewStoryInfo>> getStoryWebview(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                        @Body RequestBody body);

    //本地文档创建(GM上传文档)
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0171"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<StoryInfo>> gmMyStoryAdd(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                               @Body RequestBody body);
    //本地文档删除（GM删除）
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0172"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<CommonEmptyResponseBody>> gmMyStoryDel(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                    @Body RequestBody body);
    //本地文档展示(GM我的)
    @Headers({"Content-Type: application/json;charset=utf-8",
            "tranCode:GAM0170"})
    @POST("/trpg/phone")
    Call<CommonResponseJson<StoryInfo>> gmMyStoryInfoList(@Header("tokenId") String tokenId, @Header("sign")String sign,
                                                          @Body RequestBody body);

}
