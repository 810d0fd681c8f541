/*
 * Detail-screen logic for a single bag item in a custom server. It places the item, gives it to
 * another role, deletes it, closes it as an official item, or copies it as a custom item. Each
 * action runs a repository flow inside viewModelScope, showing the app-wide loading overlay until
 * the flow ends and turning any error into a toast. On success it either raises updateFlag or runs
 * a caller-supplied callback. A restartable countdown publishes remaining seconds through
 * leavedTime, and `item`, `route` and `local` come from the base class.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.launch

class CustomServerItemInfoViewModel @Inject constructor(
    internal val repo: RoleItemRepo,
    private val sendIMRepo: SendIMMessageRepo,
    private val customServerRepo: CustomServerRepo
) : BaseItemInfoViewModel() {
    /**
     * Starts false and is set true after a successful place, give or delete; nothing in this class
     * resets it to false.
     */
    internal val _updateFlag = MutableLiveData<Boolean>().apply {
        value = false
    }
    val updateFlag: LiveData<Boolean> = _updateFlag
    /**
     * Assigned only inside startTimer, so every other use must happen after at least one start.
     */
    private lateinit var timer: CountDownTimer
    internal val _leavedTime = MutableLiveData<String>().apply {
        value = 5.toString()
    }
    val leavedTime: LiveData<String> = _leavedTime
    /**
     * Seconds used as the next timer's length; with lastSecond = 3, startTimer builds a 3000 ms
     * timer.
     */
    var lastSecond = 5
    fun getRoomInfo() = local.gameInfoModel.roomInfoModel

    fun getRoleInfoModel() = local.roleGameInfoModel.roleInfoModel
    fun getLevelModel() = local.roleGameInfoModel.roleAbilityModel.levelModel

    fun placeItem() {
        // The repository call starts only inside the count-editor callback, using the count the
        // user picked.
        route.toUsPlaceEditCountFragment(item.value!!, "放置") { count ->
            viewModelScope.launch {
                repo.placeItem(item.value!!, count)
                    .onStart {
                        (App.appContext as App).showLoading()
                    }
                    .catch {
                        // Catching here ends the flow without emitting, so collectLatest never
                        // raises the flag; a null message yields an empty toast.
                        toast(it.message.orEmpty())
                    }.onCompletion {
                        (App.appContext as App).destroyLoading()
                    }
                    .collectLatest {
                        _updateFlag.value = true
                    }
            }
        }
    }

    fun giveItem() {
        // Two nested screens run in order: first the count, then the target role, and only then
        // the transfer.
        route.toUsPlaceEditCountFragment(item.value!!, "给予") { count ->
            route.toUserGiveRoleItemFragment(item.value!!, count) { role ->
                viewModelScope.launch {
                    // The picked role (the first of the list) receives the items.
                    repo.moveItemFromBagToOtherRole(item.value!!, count, role[0].usrId, role[0].rolId)
                        .onStart {
                            (App.appContext as App).showLoading()
                        }
                        .catch {
                            toast(it.message.orEmpty())
                        }.onCompletion {
                            (App.appContext as App).destroyLoading()
                        }
                        .collectLatest {
                            _updateFlag.value = true
                        }
                }
            }
        }
    }

    fun deleteBagItem() {
        viewModelScope.launch {
            // Acts on the whole current item with no count prompt; `item.value!!` throws if no
            // item is loaded.
            repo.deleteBagItem(item.value!!)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    toast(it.message.orEmpty())
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    _updateFlag.value = true
                }
        }
    }

    fun coloseOfficialItem(colseFun: () -> Unit) {
        viewModelScope.launch {
            // The callback runs once per emitted value, so it runs only when the repository flow
            // succeeds.
            repo.closeOfficialItem(item.value!!)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    toast(it.message.orEmpty())
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    colseFun()
                }
        }
    }

    fun copyCustomItem(csiId: String, rolItemCode: String, modFlag: String, colseFun: () -> Unit) {
        viewModelScope.launch {
            // The arguments go to the repository in the order rolItemCode, csiId, modFlag, which
            // differs from this method's parameter order.
            customServerRepo.copyCustomItem(rolItemCode, csiId, modFlag)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    // A fixed prefix is prepended so this error can be told apart from other
                    // item-action errors.
                    toast("操作他服物品" + it.message.orEmpty())
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    colseFun()
                }
        }
    }

    /**
     * Builds the message from the current item; it throws if item is null.
     */
    fun getShowItemMsg() = sendIMRepo.showItem(item.value!!)

    private fun toast(msg: String) {
        // Uses the application context, so the toast holds no reference to a screen.
        Toast.makeText(App.appContext, msg, Toast.LENGTH_SHORT).show()
    }

    private fun levelDown() {
        // Clears the learned mark on every official skill, empties the role's own skill list, and
        // then delegates the level decrease.
        local.gameInfoModel.officialSkills.forEach {
            it.isLearned = false
        }
        local.roleGameInfoModel.roleAbilityModel.skills = mutableListOf()
        local.roleGameInfoModel.roleAbilityModel.levelDown()
    }

    fun startTimer() {
        viewModelScope.launch {
            // The duration comes from lastSecond at call time, so a restart continues from the
            // remaining count instead of 5. viewModelScope runs on the main dispatcher, which gives
            // the timer the main looper and allows setting LiveData values directly.
            if (::timer.isInitialized) timer.cancel()
            timer = ItemCountdownTimer(this@CustomServerItemInfoViewModel, lastSecond * 1000L)
            timer.start()
        }
    }

    fun cancelTimer() {
        timer.cancel()
    }

    override fun onCleared() {
        // Stops pending ticks once the ViewModel is gone; the check covers screens that never
        // started the timer.
        if (::timer.isInitialized) timer.cancel()
        super.onCleared()
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
}
