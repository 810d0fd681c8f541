/*
 * Creates, edits or deletes a role's status entry through RoleInfoRepo, for a dialog screen. The
 * entry being edited is held in LiveData, and setBuff seeds it. Update and delete read that value
 * with !!, so setBuff must run first. Each action launches a coroutine that collects a repository
 * flow. Around that flow it shows and hides a loading indicator, shows toasts and logs with
 * Timber. On DataResult.Success it closes the dialog through route, which must already be
 * assigned.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.CommonDialogFragmentRoute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Every action and roomInfo go through the injected repository; nothing is cached in this class
 * beyond the current entry.
 */
class CustomBuffViewModel @Inject constructor(val repo: RoleInfoRepo) : BaseViewModel() {

    /**
     * Closes the dialog after a successful action. Because it is lateinit, it must be assigned
     * before any success result arrives, or access throws UninitializedPropertyAccessException.
     */
    lateinit var route : CommonDialogFragmentRoute

    /**
     * Mutable backing for the entry being edited; only this class writes it, through setBuff or
     * after a successful update.
     */
    private val _buff = MutableLiveData<RoleInfoResp.Buff>()

    val buff : LiveData<RoleInfoResp.Buff> = _buff

    /**
     * Read from the repository on each access, so it reflects whatever the repository holds at
     * that moment rather than a snapshot.
     */
    val roomInfo: RoomInfoResp
        get() = repo.roomInfoModel



    /**
     * Must be called before updateBuff or deleteBuff, which dereference buff.value with !! and
     * throw NullPointerException while it is unset. It assigns value, so it has to be called on
     * the main thread.
     */
    fun setBuff(buff: RoleInfoResp.Buff){
        _buff.value = buff
    }


    /**
     * 新增状态
     * @param bufName 名字
     * @param bufDesc 值
     */
    fun addBuff(bufName:String,bufDesc:String){
        // viewModelScope cancels this request if the ViewModel is cleared; onCompletion still runs
        // on cancellation and dismisses the loading indicator.
        viewModelScope.launch {
            // onStart shows the loader before the repository flow begins. catch only sees
            // exceptions thrown upstream of it, in the repository flow or onStart, not ones thrown
            // inside collectLatest.
            repo.addRoleBuff(bufName,bufDesc)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()

                    //统一错误处理
                    if ("新增状态".isNotEmpty()) {
                        ("新增状态" + "失败").showToast()
                    }
                    Timber.e("catch: msg:$it")
                    // Each stack frame of the caught exception is logged as its own error line
                    // after the exception message.
                    for (element in it.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // A Failure is an error the repository reported without throwing, so it is
                    // handled here rather than in catch.
                    when(it){
                        is DataResult.Failure -> {
                            // Example: with an errorMsg of "name exists", the toast shows the
                            // action label, the failure word, a colon and "name exists".
                            val msg = it.errorMsg
                            if ("新增状态".isEmpty()) {
                                if (msg.isNotEmpty()) {
                                    msg.showToast()
                                }
                            } else {
                                ("新增状态" + "失败: " +msg).showToast()
                            }

                            Timber.e("fail: " + msg)
                        }
                        is DataResult.Success -> {
                            if ("新增状态".isNotEmpty()) {
                                ("新增状态" + "成功").showToast()
                            }
                            val data = it.value
                            // The dialog closes only on Success; on Failure it stays open.
                            route.back()
                        }
                    }
                }
        }
    }

    /**
     * 修改状态
     * @param newName 名字
     * @param newValue 值
     */
    fun updateBuff(newName:String,newValue:String){
        viewModelScope.launch {
            // The repository receives the entry set through setBuff together with the new name and
            // value.
            repo.updateRoleBuff(buff.value!!,newName,newValue)
                .onStart {
                (App.appContext as App).showLoading()
                }
                .catch {
                (App.appContext as App).destroyLoading()

                //统一错误处理
                if ("修改状态".isNotEmpty()) {
                    ("修改状态" + "失败").showToast()
                }
                Timber.e("catch: msg:$it")
                for (element in it.stackTrace) {
                    Timber.e(element.toString())
                }
                }
                .onCompletion {
                (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                when(it){
                is DataResult.Failure -> {
                    val msg = it.errorMsg
                    if ("修改状态".isEmpty()) {
                if (msg.isNotEmpty()) {
                msg.showToast()
                }
                } else {
                    ("修改状态" + "失败: " +msg).showToast()
                }

                Timber.e("fail: " + msg)
                }
                is DataResult.Success -> {
                    if ("修改状态".isNotEmpty()) {
                        ("修改状态" + "成功").showToast()
                    }
                    val data = it.value
                    // The held entry is replaced with the returned version before leaving, so
                    // observers of buff see the saved values.
                    _buff.value = data
                    route.back()
                }
                }
                }
        }
    }

    /**
     * 删除状态
     */
    fun deleteBuff(successFun:()->Unit){
        viewModelScope.launch {
            // Deletes the entry currently held in buff, which must have been set through setBuff.
            repo.deleteBuff(buff.value!!)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()

                    //统一错误处理
                    if ("删除状态".isNotEmpty()) {
                        ("删除状态" + "失败").showToast()
                    }
                    Timber.e("catch: msg:$it")
                    for (element in it.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when(it){
                        is DataResult.Failure -> {
                            val msg = it.errorMsg
                            if ("删除状态".isEmpty()) {
                                if (msg.isNotEmpty()) {
                                    msg.showToast()
                                }
                            } else {
                                ("删除状态" + "失败: " +msg).showToast()
                            }

                            Timber.e("fail: " + msg)
                        }
                        is DataResult.Success -> {
                            if ("删除状态".isNotEmpty()) {
                                ("删除状态" + "成功").showToast()
                            }
                            val data = it.value
                            route.back()

                            // The caller's callback runs after route.back(), and only on Success.
                            successFun.invoke()
                        }
                    }
                }
        }
    }
}
