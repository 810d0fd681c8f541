/*
 * Walks a player through joining a room by password or user key, and runs a short seconds
 * countdown. Each of the three entry methods first asks for fine and coarse location. Once
 * granted, it launches a repository flow in viewModelScope with the app-wide loading indicator
 * shown while the flow runs. It then turns the result into a route navigation or a toast. Failures
 * are told apart only by exact error-message text, and route must be assigned before any result
 * arrives.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.Manifest
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.utils.SpUtil
import com.permissionx.guolindev.PermissionX
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InputRoomPasswordViewModel @Inject constructor(
    private val repo: GmRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {


    // 为1时，房间密码错误会跳转到输入密码页，否则只提示错误
    var viewModelType: Int = 0

    /**
     * Every result branch navigates through this; being lateinit, it must be set before a check
     * completes or the access throws.
     */
    lateinit var route: InputRoomPasswordFragmentRoute

    /**
     * Remaining seconds, starting at 4; only onTick changes it and nothing here resets it, so a
     * second startTimer continues from whatever is left.
     */
    private val _lastSecond = MutableLiveData(4)
    val lastSecond: LiveData<Int>
        get() = _lastSecond

    /**
     * Assigned only inside startTimer, so cancelTimer requires startTimer to have run first.
     */
    private lateinit var timer: CountDownTimer

    // 按剩余秒数倒计时，每秒减一
    fun startTimer() {
        viewModelScope.launch {

            // Total length is read from the current count: with 4 left the timer runs 4000 ms and
            // ticks every 1000 ms.
            timer = object : CountDownTimer(_lastSecond.value!!*1000L, 1000) {

                override fun onTick(leavedMills: Long) {
                    // The count drops by one per tick from its own value and ignores leavedMills,
                    // so what is shown follows the number of ticks delivered.
                    _lastSecond.value = _lastSecond.value!! - 1
                }

                override fun onFinish() {

                }

            }
            // The timer is created inside viewModelScope, which runs on the main thread, so its
            // callbacks arrive there and can set the LiveData value directly.
            timer.start()
        }
    }

    fun cancelTimer() {
        timer.cancel()
    }

    /**
     * 1.检查用户是否有过这个游戏房间的角色
     * 2.检查密码
     * 3.成功后回调successFun
     */
    fun checkPassword(
        roomInfo: RoomInfoResp,
        password: String,
        userKey: String,
        activity: FragmentActivity,
        successFun: () -> Unit
    ) {
        // Both location permissions must be in grantedList; if either is missing, no request is
        // made and the location dialog is shown instead.
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {

                    viewModelScope.launch {
                        // onStart shows loading before the request; catch hides it and swallows
                        // the error, so nothing is collected; onCompletion hides it when the flow
                        // ends either way.
                        enterRoomRepo.checkPassword(roomInfo.romId, password, userKey)
                            .onStart {
                                (App.appContext as App).showLoading()
                            }.catch {
                                (App.appContext as App).destroyLoading()
                            }.onCompletion {
                                (App.appContext as App).destroyLoading()
                            }.collectLatest {
                                when (it) {
                                    is DataResult.Failure -> {

                                        // Matching is by exact message text; any message that
                                        // differs in even one character falls to the toast branch.
                                        when (it.errorMsg) {
                                            "房间密码错误" -> {
                                                if (viewModelType == 1) {
                                                    // Opens the password page for the same room so the
                                                    // player can type again.
                                                    route.toInputPasswordFragment(roomInfo)
                                                } else {
                                                    it.errorMsg.showToast()
                                                }
                                            }
                                            "没有角色" -> {
                                                    // A missing character counts as a pass here, so the
                                                    // caller's callback runs exactly as for Success.
                                                    successFun()
                                            }
                                            else -> {
                                                it.errorMsg.showToast()
                                            }
                                        }
                                    }
                                    is DataResult.Success -> {
                                        successFun()
                                    }
                                }

                            }
                    }
                } else {
                    // On denial, nothing else happens after the dialog (instance 1) is shown on
                    // the activity's fragment manager.
                    RequestLocastionDialog.getInstance(1).show(activity.supportFragmentManager)
                }
            }
    }


    /**
     * 1.检查用户是否有过这个游戏房间的角色
     * 2.检查密码
     * 3.成功进入游戏房
     */
    fun enterRoom(
        roomInfo: RoomInfoResp,
        password: String,
        userKey: String,
        activity: FragmentActivity
    ) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    viewModelScope.launch {

                        // A player whose stored id equals the room's gmId is stopped with a toast
                        // before any request or loading indicator.
                        if (spUtil.id == roomInfo.gmId) {
                            "您不能以玩家身份进入自己为主持人的房间".showToast()
                            return@launch
                        }
                        // Same loading handling as checkPassword, but userInRoomCheck both checks
                        // the password and reports whether the player has a character.
                        enterRoomRepo.userInRoomCheck(roomInfo.romId, password, userKey).onStart {
                            (App.appContext as App).showLoading()
                        }.catch {
                            (App.appContext as App).destroyLoading()
                        }.onCompletion {
                            (App.appContext as App).destroyLoading()
                        }.collectLatest {
                            when (it) {
                                is DataResult.Failure -> {
                                    when (it.errorMsg) {
                                        "没有角色" -> {
                                            // The key is saved app-wide and copied onto roomInfo,
                                            // so the character-creation page receives it together
                                            // with the room.
                                            SpUtil.customServerUserKey = userKey
                                            roomInfo.csiUsrKey = userKey
                                            // 如果没有角色，就进入创建角色相关页面
                                            route.toEnterRoomFragment(roomInfo)

                                        }
                                        "房间密码错误" -> {
                                            // The key is saved even though the password failed,
                                            // unlike the expired-key branch below.
                                            SpUtil.customServerUserKey = userKey
                                            route.toInputPasswordFragment(roomInfo)
                                        }

                                        "玩家密钥失效" -> {
                                            // The key is not saved here; the user-key page opens
                                            // with the same room.
                                            route.toInputUserKeyFragment(roomInfo)
                                        }
                                        else -> {
                                            it.errorMsg.showToast()
                                        }
                                    }
                                }

                                is DataResult.Success -> {
                                    // The key is saved before leaving for the room, matching the
                                    // other successful branches.
                                    SpUtil.customServerUserKey = userKey
                                    route.toUsRoomActivity()
                                    "进入房间成功".showToast()
                                }
                            }
                        }
                    }

                } else {
                    // Same denial handling as in checkPassword.
                    RequestLocastionDialog.getInstance(1).show(activity.supportFragmentManager)
                }
            }

    }

    /**
     * 1.以空密码检查用户是否有过这个游戏房间的角色
     * 2.成功进入游戏房
     */
    fun enterRoomWithoutPassWord(
        roomId: String,
        userKey: String,
        activity: FragmentActivity,
        successFun: () -> Unit
    ) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {

                    viewModelScope.launch {
                        // Same check as enterRoom, but with an empty password, no own-room guard,
                        // and the key never written to SpUtil.
                        enterRoomRepo.userInRoomCheck(roomId, "", userKey)
                            .onStart {
                                (App.appContext as App).showLoading()
                            }.catch {
                                (App.appContext as App).destroyLoading()
                            }.onCompletion {
                                (App.appContext as App).destroyLoading()
                            }.collectLatest {
                                when (it) {
                                    is DataResult.Failure -> {

                                        when (it.errorMsg) {
                                            "没有角色" -> {

                                                // Builds a RoomInfoResp from only the room id and
                                                // key; every other field takes its constructor
                                                // default.
                                                route.toEnterRoomFragment(
                                                    RoomInfoResp(
                                                        romId = roomId,
                                                        csiUsrKey = userKey
                                                    )
                                                )
                                            }
                                            else -> {
                                                // Every other failure, including a wrong password or
                                                // an expired key, only shows its message.
                                                it.errorMsg.showToast()
                                            }
                                        }
                                    }
                                    is DataResult.Success -> {
                                        route.toUsRoomActivity()
                                        "进入房间成功".showToast()
                                        // Runs after navigation and the toast, and only on
                                        // Success; the missing-character branch never calls it.
                                        successFun()
                                    }
                                }

                            }
                    }
                } else {
                    // Same denial handling as in checkPassword.
                    RequestLocastionDialog.getInstance(1).show(activity.supportFragmentManager)
                }
            }

    }

}
