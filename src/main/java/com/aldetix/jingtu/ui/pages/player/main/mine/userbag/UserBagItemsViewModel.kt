/*
 * Loads the user's bag items from DataRepo and deletes single items through UserInfoRepo, exposing
 * the results as LiveData for the UI. Each request runs in viewModelScope as a flow, with the
 * app-wide loading indicator shown when it starts and hidden when it fails or completes. A
 * successful load refreshes the two asset counts and replaces the inherited _originalItems list. A
 * successful delete removes that item from the same list. Both then set isFreshItemList to true so
 * observers redraw.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.data.DataRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UserBagItemsViewModel @Inject constructor(val repo: DataRepo,private val userInfoRepo: UserInfoRepo) :
    BaseItemViewModel() {

        private val _puaValue= MutableLiveData<Int>()
         val puaValue :LiveData<Int> =_puaValue

    private val _puaValueDebris= MutableLiveData<Int>()
    val puaValueDebris :LiveData<Int> =_puaValueDebris

    fun resetAsset(){
        // Copies the two stored counts from SpUtil into LiveData; it runs after every successful
        // search, so the values follow whatever SpUtil holds at that moment.
        _puaValue.value =SpUtil.jingchen
        _puaValueDebris.value =SpUtil.suipian
    }

    private val _isFreshItemList=MutableLiveData<Boolean>()
    val isFreshItemList : LiveData<Boolean> =_isFreshItemList


    /**
     * datType is passed straight to the repository query; each call launches a new coroutine, and
     * earlier ones are not cancelled.
     */
    fun serchItemData(datType: String){

        viewModelScope.launch {

            // Loading shown on start, hidden on error and on completion; errors are only logged
            repo.searchUserBagItemList(datType)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading() }
                .collectLatest{
                    when (it) {
                        is DataResult.Failure -> {
                            // An empty message skips the toast, but the failure is still logged.
                            if (it.errorMsg.isNotEmpty()) {
                                showToast(it.errorMsg)
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                        is DataResult.Success -> {
                            resetAsset()
                            _originalItems.value=it.value
                            // setValue dispatches even when the value is already true, so
                            // observers are notified after every load.
                            _isFreshItemList.value=true
                        }
                    }
                }
        }

    }

    override fun getUpdateItemsByFilter(originItems: List<ItemModel>): List<Any>  {


        // Applies the base filtering unchanged.
        return super.getUpdateItemsByFilter(originItems)
    }

    fun deleteUserItem(itemModel: ItemModel,successFun: () -> Unit) {

        viewModelScope.launch {

            userInfoRepo.deleteUserItem(itemModel.usrItmId)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading() }
                .collectLatest{
                    when (it) {
                        is DataResult.Failure -> {
                            if (it.errorMsg.isNotEmpty()) {
                                showToast(it.errorMsg)
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                        is DataResult.Success -> {
                            // The list must already be set, for example by a successful search, or
                            // the !! throws. minus drops only the first element equal to
                            // itemModel.
                            _originalItems.value = _originalItems.value!! - itemModel
                            _isFreshItemList.value=true
                            // Runs on the main thread after the list update, so the callback sees
                            // the shortened list.
                            successFun()
                        }
                    }
                }
        }

    }

}
