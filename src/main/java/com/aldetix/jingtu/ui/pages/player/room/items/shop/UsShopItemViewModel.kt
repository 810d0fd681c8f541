/*
 * Holds the shop screen's observable state for a player: formatted money, available experience,
 * bag capacity and whether the shop is open, all copied from the models of two injected repos.
 * refreshItems runs the repo's shop-item query as a flow, shows and hides the app-wide loading
 * indicator around it, and on success fills the inherited _originalItems before re-reading money,
 * capacity and shop status. setExp and updateMoneyAndCapicity only re-read the repo models, so
 * they show whatever the repos last stored.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UsShopItemViewModel @Inject constructor(
    val repo: RoleItemRepo,
    val levelRepo: LevelRepo,
): BaseItemViewModel(){

    //金钱
    private val _myMoney = MutableLiveData<String>()
    val myMoney : LiveData<String> = _myMoney

    //temp经验
    private val _tempExp = MutableLiveData<Int>()
    val tempExp : LiveData<Int> = _tempExp

    private val _bagCapacityUsed = MutableLiveData<Int>()
    val bagCapacityUsed : LiveData<Int> = _bagCapacityUsed

    private val _bagCapacityMax = MutableLiveData<Int>()
    val bagCapacityMax : LiveData<Int> = _bagCapacityMax

    private val _isShopOpen = MutableLiveData<Boolean>()
    val isShopOpen : LiveData<Boolean> = _isShopOpen

    /**
     * Copies cached values without a network call; setting .value requires the main thread.
     */
    fun setExp(){
        _tempExp.value = levelRepo.levelModel.availableExp
        _myMoney.value = toFormatedMoney(repo.roleItemModel.myMoneyAmount)
        _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
        _bagCapacityMax.value = repo.roleItemModel.bagCapacityMax
    }

    override fun refreshItems() {
        viewModelScope.launch {
            // These fixed values decide the toasts: with toastMsg empty and errorShowToast false,
            // success and thrown errors show no toast.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            repo.searchShopItemsByUser()
                .onStart {
                    // onStart runs before the query is collected, so the indicator appears before
                    // any request work.
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // Only true when a toastMsg prefix or errorShowToast is set; with the fixed
                    // values above it is false.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    // log every stack frame of the error
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    // onCompletion runs after normal and exceptional completion, so the indicator
                    // is hidden either way.
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        // With no prefix, a server message such as a rejected purchase is toasted
                        // as is, and an empty one shows nothing.
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (it is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // The item list is set before money and capacity are re-read from the
                        // repo's model.
                        _originalItems.value = it.value.shopItems
                        _myMoney.value = toFormatedMoney(repo.roleItemModel.myMoneyAmount)
                        _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
                        _bagCapacityMax.value = repo.roleItemModel.bagCapacityMax
                        checkShopStatus()
                    }
                }
        }
    }

    fun updateMoneyAndCapicity(){
        _myMoney.value = toFormatedMoney(repo.roleItemModel.myMoneyAmount)
        _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
        _bagCapacityMax.value = repo.roleItemModel.bagCapacityMax
    }

    private fun checkShopStatus() {

        _isShopOpen.value = repo.roomItemModel.isShopOpen
    }

    /**
     * Reads the repo directly, so it can differ from isShopOpen until the next successful refresh.
     */
    fun isShopOpenNow(): Boolean {
        return repo.roomItemModel.isShopOpen
    }
}
