/*
 * Holds the state of the room create and edit screens and sends it to the repositories to create,
 * enter or modify a room. Editable fields and the room model being edited are LiveData, seeded
 * with defaults in init. createRoomByGm creates the room, writes the returned id into the edited
 * model and then calls gmIntoRoom, which navigates through route on success. modifyRoom suspends
 * until its request finishes and returns whether it succeeded. route must be assigned before a
 * room is entered.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class CreateRoomViewModel @Inject constructor(
    val repo: GmStoryRepo,
    val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {

    companion object {
        /**
         * Visibility values are Ints for roomPublicType, while chat mode values are Strings for
         * roomChatMode.
         */
        const val ROOM_TYPE_PUBLIC = 0  //公开房
        const val ROOM_TYPE_PRIVATE = 1 //私密房
        const val ROOM_TYPE_TEXT = "0"  //纯文
        const val ROOM_TYPE_VOICE = "1" //语音
    }

    var modModel: ModModel? = null
    /**
     * Used only after a successful room entry; if it was never assigned, that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var route: CreateRoomRoute

    //房间公开类型
    val roomPublicType = MutableLiveData<Int>()

    //房间模式 直播/纯文
    val roomChatMode = MutableLiveData<String?>()
    //房间内容
    private val _roomInfoResp = MutableLiveData<RoomInfoResp>()
    val roomInfoResp: LiveData<RoomInfoResp> = _roomInfoResp

    /**
     * 房内修改故事
     */
    val toChangeStoryInRoom = MutableLiveData(true)

    init {
        // New rooms default to private visibility and voice mode.
        roomPublicType.value = ROOM_TYPE_PRIVATE
        roomChatMode.value = ROOM_TYPE_VOICE

        // Gives observers a complete room model before any edit starts; rulId, rulName, romStt and
        // romCount are fixed values.
        val testInfo = RoomInfoResp()
        testInfo.rulId = "1"
        testInfo.rulName = "镜土"
        testInfo.romStt = 0
        testInfo.romCount = 6
        // isMute is "0" when serverType is "O" or the user passes isTestGm, otherwise "1";
        // isTestGm needs userInfoModel to be loaded before this view model is built.
        testInfo.isMute  =  if (spUtil.serverType=="O" || isTestGm())"0" else  "1"
        _roomInfoResp.value = testInfo
    }

    fun getRoomInfo(): RoomInfoResp {
        // Returns the repository's own model rather than a copy, so changes made to it show up in
        // the repository.
        return repo.getGameInfo().roomInfoModel
    }


    //编辑用的是房间信息的副本
    fun initRoomInfoToEdit() {
        // Edits go to a copy, so the repository model keeps the old values that modifyRoom
        // compares against.
        _roomInfoResp.value = repo.getGameInfo().roomInfoModel.copy()
    }

    fun initRoomInfoToEdit(roomInfoResp: RoomInfoResp) {
        // Uses the object passed in as is; if that is the repository's own model, modifyRoom's
        // story-change check always sees no change.
        _roomInfoResp.value = roomInfoResp
    }

    fun createRoomByGm(mainPagesViewModel: MainPagesViewModel, onFailure: () -> Unit) {
        // Throws if no room model has been set; the init block normally sets one.
        val roomInfo = roomInfoResp.value!!
        viewModelScope.launch {
            repo.addRoomByGm(roomInfo)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch {
                    (App.appContext as App).destroyLoading()
                    showToast("房间【${roomInfo.romName}】" + "创建失败：")
                    onFailure()
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result is DataResult.Failure) {
                        showToast("房间【${roomInfo.romName}】" + "创建失败")
                        onFailure()
                    }
                    if (result is DataResult.Success) {
                        val newData = result.value
                        showToast("房间【${roomInfo.romName}】" + "创建成功,正在进入房间")
                        // Entering the room needs the id the server assigned, so it is copied into
                        // the model before gmIntoRoom.
                        roomInfo.romId = newData.romId
                        //创建，还应再次进入房间
                        gmIntoRoom(roomInfo, mainPagesViewModel)
                    }
                }
        }
    }

    /**
     * gm 进入房间
     */
    fun gmIntoRoom(roomInfoResp: RoomInfoResp, mainPagesVM: MainPagesViewModel) {
        viewModelScope.launch {
            enterRoomRepo.gmIntoRoom(roomInfoResp)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("进入房间" + "失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("进入房间" + "失败: " + errorMsg)
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("进入房间" + "成功")
                        // Opens the room screen, closes the create fragment through the shared
                        // view model, then pops this page, in that order.
                        route.toRoomActivity()
                        mainPagesVM.toCloseCreateRoomFragment()
                        route.back()
                    }
                }
        }
    }


    /*-----------------------------房间相关-------------------------------------*/

    /**
     * 修改房间信息
     */
    suspend fun modifyRoom(): Boolean {
        val roomInfo = roomInfoResp.value!!
        //是否更改了故事
        val toChangeStory = roomInfo.styId != repo.getGameInfo().roomInfoModel.styId
        var auth = false
        // The request runs in a child coroutine that is joined, so the caller suspends until the
        // flow ends and auth is set.
        viewModelScope.launch {
            val message = "房间【${roomInfo.romName}】" + "修改信息："
            repo.modifyRoom(roomInfo)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast(message + "失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast(message + "失败: " + errorMsg)
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast(message + "成功")
                        if (toChangeStory) {
                            // This only ever sets the flag to true; nothing in this class sets it
                            // back to false.
                            toChangeStoryInRoom.value = true
                        }
                        auth = true
                    }
                }
        }.join()

        // true only after a Success result; a Failure or a caught exception leaves it false.
        return auth

    }

    //是否是测试gm (官方gm或用gm等级)
    fun isTestGm(): Boolean {
        // True for official GMs or a privateGmLevel above 9, so level 10 passes and level 9 does
        // not; a null userInfoModel throws.
        return spUtil.userInfoModel!!.isOfficialGm || spUtil.userInfoModel!!.privateGmLevel >9
    }
}
