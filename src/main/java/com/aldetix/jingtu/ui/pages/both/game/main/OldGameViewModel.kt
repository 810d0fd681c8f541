/*
 * Holds the game screen's room state for the UI and exposes it through LiveData pairs: a private
 * mutable holder backs each public read-only view. Room name, id and state are read from the
 * repositories' game info. GM-only actions run repository flows in viewModelScope, and their
 * results are written back into the room model and the LiveData. Some outputs are wrapped in
 * LiveEvent, including the official game-selection list, the Bluetooth check flag and the
 * location-change callback. Dice display is handed to the IM message repository.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.dto.response.OfficialStartGameDetailResp
import com.aldetix.jingtu.data.dto.response.OfficialStartGameResp
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class OldGameViewModel @Inject constructor(
    val repo: RoleInfoRepo,
    val gameRepo: GameUIRepo,
    val enumRepo: EnumRepo,
    private val sendIMRepo: SendIMMessageRepo

) : BaseViewModel() {
    private val _showOnlineNotice: MutableLiveData<String> = MutableLiveData()
    val showOnlineNotice: LiveData<String> = _showOnlineNotice
    private val _roomName: MutableLiveData<String> = MutableLiveData()
    val roomName: LiveData<String> = _roomName
    private val _roomId: MutableLiveData<String> = MutableLiveData()
    val roomId: LiveData<String> = _roomId
    /**
     * The initial value is read from the repository while the object is being built. This works
     * because constructor properties such as repo are assigned before body initializers run.
     */
    private val _roomState: MutableLiveData<Int> = MutableLiveData(getRoomState())
    val roomState: LiveData<Int> = _roomState
    private val _mriId: MutableLiveData<String> = MutableLiveData()
    val mriId: LiveData<String> = _mriId
    private val _toOfficialSelectGameDialog: MutableLiveData<LiveEvent<List<OfficialStartGameDetailResp>>> =
        MutableLiveData()
    val toOfficialSelectGameDialog: LiveData<LiveEvent<List<OfficialStartGameDetailResp>>> =
        _toOfficialSelectGameDialog


    // 检测是否开启蓝牙
    private val _bluetoothChecking: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()
    val bluetoothChecking: LiveData<LiveEvent<Boolean>> = _bluetoothChecking

    // 通过进入房间检测 位置移动
    private val _isChangeLocation: MutableLiveData<LiveEvent<() -> Unit>> = MutableLiveData()
    /**
     * This is private, so observers reach it through the isChangeLocation() function below, which
     * shares its name.
     */
    private val isChangeLocation: LiveData<LiveEvent<() -> Unit>> = _isChangeLocation
    fun isChangeLocation() = isChangeLocation

    /**
     * The callback is stored as a LiveEvent rather than invoked here. Whoever observes
     * isChangeLocation() decides whether and when successFun runs.
     */
    fun isChangeLocationByEnterRoom(successFun: () -> Unit) {
        // viewModelScope runs on the main dispatcher, which allows setting .value here.
        // LiveData.setValue throws off the main thread.
        viewModelScope.launch {
            _isChangeLocation.value = LiveEvent(successFun)
        }
    }

    /**
     * 检测是否开启蓝牙
     */
    fun checkingBluetooth(flag: Boolean) {
        // This uses setValue directly, so callers must be on the main thread.
        _bluetoothChecking.value = LiveEvent(flag)
    }

    fun getBluetoothCheckState(): Boolean {
        gameRepo.gameInfo.roomInfoModel.isCheckBluetooth
        return false
    }

    /**
     * 房间状态：0：结束，1：进行中，2：准备中，3：暂停
     */
    @JvmName("getRoomState_2")
    fun getRoomState(): Int {
        return repo.gameInfo.roomInfoModel.romStt
    }

    /**
     * Only the member count is checked: exactly one member counts as empty, and zero members
     * returns false.
     */
    fun isRoomEmpty(): Boolean {
        // 仅通过房间里的用户数量进行判断
        return repo.gameInfo.roomMembers.size == 1
    }

    fun initGameInfo() {
        val roomInfo = gameRepo.gameInfo.roomInfoModel
        // 房间名称
        _roomName.value = roomInfo.romName
        // 房间Id
        _roomId.value = roomInfo.romId
    }

    /**
     * 只有游戏管理员才更新房间状态
     */
    fun updateRoomStateByGM(roomState: Int) {
        // Non-GM users return before any request is made, so no state changes for them.
        if (!spUtil.isGmMode) return
        viewModelScope.launch {
            val showLoading = false
            //msg不为空时，弹出toast提示
            val toastMsg = ""
            // With showLoading false, toastMsg empty and errorShowToast false, the loading and
            // success-toast branches below are skipped. A failure then shows only the server's
            // errorMsg, and only if that message is not empty.
            val errorShowToast = false
            // catch handles exceptions only from the upstream flow. It logs the throwable and each
            // stack frame, and it leaves the room state unchanged.
            repo.updateRoomState(roomState)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { throwable ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + throwable)
                    throwable.stackTrace.forEach { Timber.e("" + it) }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    // Local state is committed only on Success, so a Failure leaves romStt and
                    // roomState as they were.
                    if (result is DataResult.Success) {
                        val any = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast("${toastMsg}成功")
                        }
                        (any as OfficialStartGameResp?)?.let {
                            // An empty or null list means no pending game choice. For example,
                            // roomState 1 on success sets romStt to 1, emits 1, toasts and
                            // publishes the server's online notice.
                            if (it.merUserRoomInfoList.isNullOrEmpty()) {
                                repo.gameInfo.roomInfoModel.romStt = roomState
                                _roomState.value = roomState
                                //如果是Gm唤醒了房间，展示在线主持提示状态
                                if (roomState == ROOM_STATE_PLAYING) {
                                    showToast("唤醒房间成功")
                                    _showOnlineNotice.value = it.showOnlineNotice
                                }
                            } else {
                                // When the list has entries, the room state is not updated
                                // locally. A dialog is posted only when the server type is "O" and
                                // the user is an official GM; otherwise nothing is emitted.
                                if (spUtil.serverType == "O") {
                                    //GM是官方GM身份
                                    if (spUtil.userInfoModel?.isOfficialGm == true) {
                                        //展示dialog
                                        _mriId.value = it.mriId
                                        // mriId is set before the dialog event, so an observer
                                        // that reacts to the event can already read it.
                                        _toOfficialSelectGameDialog.value =
                                            LiveEvent(it.merUserRoomInfoList)
                                    }
                                }
                            }
                        } ?: let {
                            // A null success value is still treated as accepted, so the requested
                            // state is applied locally.
                            repo.gameInfo.roomInfoModel.romStt = roomState
                            _roomState.value = roomState
                        }
                    }
                }
        }
    }

    /**
     * This sets state without a server call, for example from an incoming message. It replaces the
     * online notice each time, and the default value clears it to an empty string.
     */
    fun updateRoomState(roomState: Int, showNotice: String = "") {
        repo.gameInfo.roomInfoModel.romStt = roomState
        _roomState.setPostValue(roomState)
        _showOnlineNotice.value = showNotice
    }

    /**
     * 官方GM心跳
     */
    fun pushGMHeartBeat() {
        // This runs the same flow pipeline as updateRoomStateByGM but never touches room state. A
        // success only shows a toast, and only when toastMsg is set.
        if (!spUtil.isGmMode) return
        viewModelScope.launch {
            val showLoading = false
            //msg不为空时，弹出toast提示
            val toastMsg = ""
            val errorShowToast = false
            repo.pushGMHeartBeat()
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { throwable ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + throwable)
                    throwable.stackTrace.forEach { Timber.e("" + it) }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val any = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast("${toastMsg}成功")
                        }
                    }
                }
        }
    }


    /**
     * 显示投掷面板
     */
    fun showDiceContent(
        diceNum: IntArray,
        preContent: String,
        isPrivate: Boolean
    ) {
        // The call is launched on viewModelScope, so it is cancelled if the ViewModel is cleared
        // before showDice finishes.
        viewModelScope.launch {
            sendIMRepo.showDice(diceNum, 6, preContent, isPrivate)
        }
    }

    /**
     * These are the state codes stored in romStt, matching the list on getRoomState. Only
     * ROOM_STATE_PLAYING is checked in this class.
     */
    companion object {
        const val ROOM_STATE_FINISHED = 0
        const val ROOM_STATE_PLAYING = 1
        const val ROOM_STATE_PREPARING = 2 //准备中
        const val ROOM_STATE_PAUSED = 3
    }


}
