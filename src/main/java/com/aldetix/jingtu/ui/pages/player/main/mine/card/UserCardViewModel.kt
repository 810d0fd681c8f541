/*
 * Loads the user's card list and holds screen state as LiveData. getCardList collects the
 * repository flow in viewModelScope, showing the app-wide loading indicator on start and hiding it
 * on error or completion. A success result fills cardList and userCardNus, while a failure only
 * toasts and logs. The agreement flag is a separate boolean that the UI toggles.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.CardListResp
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UserCardViewModel @Inject constructor(
    private val payRepo: PayRepo
) : BaseViewModel() {


    val followPageIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }
    val toStopRefreshFollow = MutableLiveData<Boolean>()


    /**
     * Copied from the response's usrCardNum on each successful load and stays 0 until then.
     */
    var userCardNus:Int = 0

    private val _cardList = MutableLiveData<List<UserCardModel>>()
    val cardList:LiveData<List<UserCardModel>> = _cardList

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var selectCard :UserCardModel

    private val _agreementFlag =  MutableLiveData<Boolean>(false)
    val agreementFlag : LiveData<Boolean>  = _agreementFlag

    fun setAgreementFlag(){
       // The !! holds because the flag starts false and only this method writes it, so each call
       // flips false to true and back.
       _agreementFlag.value = !agreementFlag.value!!
    }

    // JVM name apart from the getter of cardList
    @JvmName("getCardList_2")
    fun getCardList() {
        viewModelScope.launch {
            payRepo.searchUserCardList()
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$err")
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // Empty messages skip the toast but are still logged.
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val resp = result.value as CardListResp
                        // Replaces the whole list rather than appending, so observers always get
                        // the latest full set.
                        _cardList.value = resp.cardInfoList
                        userCardNus = resp.usrCardNum
                    }
                }
        }
    }


}
