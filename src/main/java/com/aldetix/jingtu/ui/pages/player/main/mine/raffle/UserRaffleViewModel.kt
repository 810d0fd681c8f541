/*
 * Backs the user raffle page: it keeps the two asset balances, the chosen raffle with its item
 * list, the wish item, the user's owned items and a countdown to the raffle's end as LiveData for
 * the screen to observe. setSelectRaffle is the entry point for a raffle: it stores it, restarts
 * the countdown and maps its item list, and updateUserWishItem depends on it having run.
 * getRaffleDrawing checks the primary balance before launching a draw, and the list, draw and
 * download results are passed to separate handler objects that receive this view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.CityModel
import com.aldetix.jingtu.data.model.us.UserRaffleModel
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.utils.SpUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.network.data.DataResult
import com.example.common_base.ext.runWithToastAndLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Repositories come in through constructor injection; the mapper is internal so code outside the
 * class can reuse the same item mapping.
 */
class UserRaffleViewModel @Inject constructor(
    private val PayRepo: PayRepo,
    private val userInfoRepo: UserInfoRepo,
    internal val itemInfo2ModelMapper: ItemInfo2ModelMapper,
    private val ruleRepo: RuleRepo
    ) : BaseViewModel() {

    var cityList: MutableList<CityModel> = ArrayList()
    var shopList: List<ShopInfoModel> = ArrayList()

    var drawResult = 0
    var officialNum = 0

    internal val _toCloseLoading  = MutableLiveData<LiveEvent<Int>>()
    val toCloseLoading : LiveData<LiveEvent<Int>> = _toCloseLoading

    internal val _toShowRaffleResult  = MutableLiveData<LiveEvent<Int>>()
    val toShowRaffleResult : LiveData<LiveEvent<Int>> = _toShowRaffleResult

    internal val _isActivity = MutableLiveData<Int>()
    val isActivity: LiveData<Int> = _isActivity

    internal val _puaValue = MutableLiveData<Int>()
    val puaValue : LiveData<Int> = _puaValue

    internal val _puaValueDebris = MutableLiveData<Int>()
    val puaValueDebris : LiveData<Int> = _puaValueDebris

    fun setWishItem(item:ItemModel){
        _wishItem.value = item
    }

    fun setSelectRaffle(raffle:UserRaffleModel){
        _selectRaffle.value = raffle
        // driEndDate is a day only, so appending 235959 makes the countdown run to the last second
        // of that day in the yyyyMMddHHmmss pattern countDate parses.
        countDate("${raffle.driEndDate}235959")
        _ssItemInfiList.value = raffle.ssItemList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
    }

    fun resetAsset(){
        // Both balances are read again from SpUtil, so the screen shows whatever was last stored
        // there.
        _puaValue.value = SpUtil.jingchen
        _puaValueDebris.value = SpUtil.suipian
    }

    /**
     * Returns the count of the last entry whose itmId matches; it returns 0 when nothing matches
     * or when myItemList has no value yet.
     */
    fun getMyItemListCount(itmId:String):Int{
        var count = 0
        myItemList.value?.forEach {
            if (it.itmId == itmId){
                count = it.itmCount
            }
        }
        return count
    }

    internal val _itemInfoReturn = MutableLiveData<List<ItemModel>>()
    val itemInfoReturn : LiveData<List<ItemModel>> = _itemInfoReturn
    internal val _selectRaffle = MutableLiveData<UserRaffleModel>()
    val selectRaffle : LiveData<UserRaffleModel> = _selectRaffle
    internal val _raffleList = MutableLiveData<LiveEvent<List<UserRaffleModel>>>()
    val raffleList : LiveData<LiveEvent<List<UserRaffleModel>>> = _raffleList

    internal val _myItemList = MutableLiveData<List<ItemResp>>()
    val myItemList : LiveData<List<ItemResp>> = _myItemList

    private val _wishItem = MutableLiveData<ItemModel>()
    val wishItem : LiveData<ItemModel> = _wishItem
    private val _ssItemInfiList = MutableLiveData<List<ItemModel>>()
    val ssItemInfiList : LiveData<List<ItemModel>> = _ssItemInfiList

    val toStopRefresh = MutableLiveData<Boolean>()


    private val _showBottomMessage = MutableLiveData<Boolean>()
    val showBottomMessage : LiveData<Boolean> = _showBottomMessage

    fun getUserOrderList(){
        viewModelScope.launch {
            userInfoRepo.searchUserRaffleList()
                .runWithToastAndLoading(isShowLoading = true, toastMsg = "") {
                    // balances, raffles, owned items and the store cities
                    UserOrderListResultHandler("", false, this@UserRaffleViewModel).handle(DataResult.Success(it))
                }
        }
    }
    /**
     * selectRaffle must already be set by setSelectRaffle or the !! throws; the local wish item
     * and successFun run only after the server call succeeds.
     */
    fun updateUserWishItem(itemModel: ItemModel,successFun : ()->Unit){
        viewModelScope.launch {
            userInfoRepo.updateRaffleWish(selectRaffle.value!!,itemModel.itmId)
                .runWithToastAndLoading(isShowLoading = true, toastMsg = "") {
                    setWishItem(itemModel)
                    successFun()
                }
        }
    }
    fun showRaffleResult(raffleCount:Int){
        _toShowRaffleResult.value = LiveEvent(raffleCount)
    }
    fun getRaffleDrawing(usrItmId:String,raffleInfo:UserRaffleModel, conType:Int, raffleCount:Int, fragmentManager:FragmentManager){
        // puaValue must already hold a value or the !! throws. Example: a price of 100 with a
        // raffleCount of 10 needs at least 1000, so a balance of 999 shows the dialog and no
        // request is sent.
        if (puaValue.value!! < raffleInfo.driPrice * raffleCount){
            // The dialog uses the current activity's fragment manager, not the one passed in, and
            // the loading dialog is never shown on this path.
            ItemGmNameDescDialog.getInstance("",3).show((App.appContext as App).currentActivity?.get()?.supportFragmentManager!!)
            return
        }else{
            UserRaffleLoadingDialogFragment.getInstance().show(fragmentManager)
            viewModelScope.launch {
                // The draw result (items, balances, wish state) goes through RaffleDrawingResultHandler.
                userInfoRepo.raffleDrawingItem(usrItmId,raffleInfo.driId,conType,raffleCount)
                    .onStart { showRaffleDrawingLoading(false) }
                    .catch { RaffleDrawingErrorHandler(this@UserRaffleViewModel, false, "", false, it) }
                    .onCompletion { RaffleDrawingCompletionHandler(false) }
                    .collectLatest {
                        RaffleDrawingResultHandler(this@UserRaffleViewModel, "", false, conType, raffleCount, usrItmId, it)
                    }
            }
        }
    }
    /**
     * 联网下载数据
     * @param path 下载路径
     * @param data 下载列表
     * @param successFun 所有文件下载成功后的回调
     */
    fun checkFile(path: String, data: DataList, successFun: () -> Unit) {
        viewModelScope.launch {
            // The download is keyed by redFlag and redVersion joined with an underscore.
            ruleRepo.downloadDatas(
                path,
                "${data.redFlag}_${data.redVersion}"
            ).justShowLoading {
                successFun()
            }

        }
    }
    internal val _date = MutableLiveData<String>()
    val date : LiveData<String> = _date
    internal val _hour = MutableLiveData<String>()
    val hour : LiveData<String> = _hour

    private var timer: CountDownTimer? = null


    @SuppressLint("SimpleDateFormat")
    fun countDate(endDate:String){
        // Cancelling first keeps an older raffle's timer from writing over the new countdown.
        timer?.cancel()
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val first = simpleDateFormat.parse(endDate)
        val second = Date()
        // The difference is in milliseconds; an end time already passed gives zero or less.
        val time = first.time - second.time
        startTimer(time)
    }

    private fun startTimer(neededTime: Long) {
        viewModelScope.launch {
            timer = object : CountDownTimer(neededTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 90,000,000 ms left gives 1 day, and the 3,600,000 ms remaining
                    // after that gives 1 hour; minutes and seconds are dropped.
                    val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                    val hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                    _date.postValue("$days")
                    _hour.postValue("$hours")
                }
                override fun onFinish() {
                }
            }
            // The timer field is assigned before start, so a later countDate or onCleared can
            // cancel it.
            timer!!.start()
        }
    }

    override fun onCleared() {
        // Cancelling here stops ticks from posting into LiveData after the view model is gone.
        timer?.cancel()
        super.onCleared()
    }

    fun getActivityItem(){
        viewModelScope.launch {
            PayRepo.getGulongAcitivity()
                .runWithToastAndLoading(isShowLoading = true, toastMsg = "领取古龙活动物品") {
                    // Success sets isActivity to 0; a failed call leaves it unchanged.
                    _isActivity.value = 0
                }
        }
    }

    /**
     * Maps a level to its grade letter: 1 is S, 2 is A, 3 is B, and every other value, including 0
     * and 4, gives D.
     */
    fun getDrawResultName(level : Int) : String{
        return when(level){
            1 -> "S"
            2 -> "A"
            3 -> "B"
            else -> "D"
        }
    }

    /**
     * Collects a rule-file download with the global loading shown meanwhile; the files are kept
     * through handleCheckFileResult, which then calls successFun.
     */
    private suspend fun Flow<List<DatReadDetail>?>.justShowLoading(successFun: () -> Unit) {
        // onCompletion also runs when the flow fails and passes the cause on, so the loading is
        // hidden on error as well as on success.
        onStart { showCheckFileLoading() }
            .onCompletion { hideCheckFileLoading(it) }
            .collect { handleCheckFileResult(it, successFun) }
    }
}
