/*
 * Loads the user's owned card items from PayRepo once, caches them, and publishes them through
 * cardOwnList with a fixed placeholder entry always at index 0. getCardOwnList fetches only while
 * the cache is empty, showing the app-wide loading indicator for the duration of the flow; on
 * success it fills the cache and calls addList, and later calls rebuild the list from the cache
 * without a request. getNowData reads the published list, so it needs addList to have run first.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.CardOwnListResp
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardOwnModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class RoleSelectHeadViewModel @Inject constructor(private val payRepo: PayRepo) : BaseViewModel() {
    private val _defaultIndex = MutableLiveData<Int>()

    val defaultIndex: LiveData<Int> = _defaultIndex

    /**
     * Cache of the fetched items; an empty list means "not loaded yet", so a failed or empty fetch
     * leads to a new request on the next call.
     */
    var cardOwnListOrigin: List<UserCardOwnModel> = mutableListOf()
    // Placeholder entry meaning "no pendant", always placed first in the list
    private var cardOwn = UserCardOwnModel(
        dcoId = "-1",
        dcoName = "无挂件"
    )
    private val _cardOwnList = MutableLiveData<List<UserCardOwnModel>>()
    val cardOwnList: LiveData<List<UserCardOwnModel>> = _cardOwnList
    /**
     * Not assigned in this class; reading it before something else sets it throws.
     */
    lateinit var selectCardOwn: UserCardOwnModel
    fun getCardOwnList(modFlag: String) {
        // Stamping the placeholder on every call lets getNowData find it, e.g. after
        // getCardOwnList("A"), getNowData("A", "-1") returns the placeholder.
        cardOwn.modFlag = modFlag

        if (cardOwnListOrigin.isEmpty()) {


            // The request is asynchronous, so cardOwnList only changes once the flow emits.
            viewModelScope.launch {
                ( payRepo.searchUserCardOwnList())
                    .onStart { (App.appContext as App).showLoading() }
                    .catch {
                            e ->
                        (App.appContext as App).destroyLoading()
                        ("").takeIf { it.isNotEmpty() }?.let {
                            showToast("${it}失败")
                        }

                        // On an exception the cache stays untouched; the error and each stack
                        // frame are logged.
                        Timber.e("catch: msg:$e")
                        val stackTrace = e.stackTrace
                        stackTrace.forEach {
                            Timber.e(it.toString())
                        }



                    }
                    .onCompletion {  (App.appContext as App).destroyLoading() }
                    .collectLatest {
                        when (it) {
                            is DataResult.Failure -> {
                                val errorMsg = it.errorMsg
                                if ("".isEmpty()){
                                    if (errorMsg.isNotEmpty())
                                        showToast(errorMsg)
                                }else{
                                    showToast("" + "失败: $errorMsg")
                                }

                                Timber.e("fail: $errorMsg")
                            }

                            is DataResult.Success -> {
                                val data = it.value
                                ("").takeIf {  it.isNotEmpty() && !false }?.let {
                                    showToast("${it}成功")
                                }
                                // Replaces the whole cache with the server's list.
                                cardOwnListOrigin = data.cardOwnList
                                addList(modFlag)
                            }
                        }
                    }
            }
        }else{
            addList(modFlag)
        }
    }

    /**
     * Builds a new list on every call, e.g. three cached items give four entries with the
     * placeholder first.
     */
    fun addList(modFlag: String) {
        val tempList = mutableListOf<UserCardOwnModel>()
        tempList.add(cardOwn)
        tempList.addAll(cardOwnListOrigin)

        _cardOwnList.value = tempList
    }

    /**
     * Linear scan returning the first entry matching both modFlag and dcoId, or null; throws if no
     * list has been published yet.
     */
    fun getNowData(modFlag: String, indexNow: String): UserCardOwnModel? {
        cardOwnList.value!!.forEach {
            if (it.modFlag==modFlag && it.dcoId == indexNow){
                return it
            }
        }
        return null
    }
}
