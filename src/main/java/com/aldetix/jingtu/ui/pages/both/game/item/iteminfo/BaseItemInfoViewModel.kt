/*
 * Holds the state behind an item-info screen: the item shown, a deal count kept as text, two
 * official-view toggles and an event for showing the big-item icon. Call setItem before any count
 * change, icon check, edit or magic call, because those read the item with a non-null assertion.
 * Navigation goes through route, which must be assigned before any to-show, edit or open call. The
 * injected local storage supplies room info and the big-item list, and each subclass decides what
 * selecting a big item does.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject

abstract class BaseItemInfoViewModel : BaseViewModel(){

    @Inject
    lateinit var local: GameInfoLocalStorage

    var isShowBigItem = false

    lateinit var route: ItemInfoDialogRoute

    val _item = MutableLiveData<ItemModel>()
    val item: LiveData<ItemModel> = _item
    fun getLocalRoomInfo(): RoomInfoResp = local.gameInfoModel.roomInfoModel
    /**
     * The add and reduce methods read this text through dealCount and write the new count back
     * here.
     */
    val dealCountStr = MutableLiveData("1")

    private val _isShowOfficial = MutableLiveData<Boolean>(false)
    val isShowOfficial: LiveData<Boolean> = _isShowOfficial

    private val _isShowOfficial1 = MutableLiveData<Boolean>(false)
    val isShowOfficial1: LiveData<Boolean> = _isShowOfficial1

    val _isShowBigItemIcon = MutableLiveData<LiveEvent<Boolean>>()
    private val isShowBigItemIcon = _isShowBigItemIcon

    /**
     * Filled once from the stored unit when the view model is built; subclasses may push later
     * values through the protected setter.
     */
    protected val _moneyUnit: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = GameInfoLocalStorage.moneyUnit
    }
    val moneyUnit: LiveData<String> = _moneyUnit

    fun isShowBigItemIcon() = isShowBigItemIcon

    /**
     * Falls back to 1 when no text is set or the text is not a number.
     */
    val dealCount get() = dealCountStr.value?.toIntOrNull() ?: 1
    /**
     * Flips the flag, relying on the false start so the value is never null.
     */
    fun changeIsShowOfficial() {
        _isShowOfficial.value = !_isShowOfficial.value!!
    }
    fun changeBigItemState(state:Boolean){
        isShowBigItem = state
    }
    fun changeIsShowOfficial1() {
        _isShowOfficial1.value = !_isShowOfficial1.value!!
    }
    fun setItem(itemModel: ItemModel) {
        _item.value = itemModel
    }

    //初始化是否显示图像图标
    fun changeShowBigItemIconState(){
        // The icon is shown only when the current item's id is in the stored big-item list, GM
        // mode is off and the server is official; if any check fails, false is posted.
        val showList = local.gameInfoModel.bigitems.filter {
            it.itmId == item.value!!.itmId
        }.toMutableList()
        _isShowBigItemIcon.value = if (showList.size == 0 || SpUtil.isGmMode() || !SpUtil.isOfficialServer()){
            LiveEvent(false)
        } else {
            LiveEvent(true)
        }
    }

    //修改是否显示图像图标
    fun changeBigItemIconState(state:Boolean){
        _isShowBigItemIcon.value = LiveEvent(state)
    }

    /**
     * Capped at the item's count: with dealCount 2 and count 3 the text becomes "3", and at 3 it
     * stays "3"; text that does not parse counts as 1 first.
     */
    fun addDealCount(){
        var count = dealCount
        if(count < item.value!!.count){
            count++
        }
        dealCountStr.value = count.toString()
    }
    /**
     * Floors at 1: "5" becomes "4", "1" stays "1", and text that does not parse is rewritten as
     * "1".
     */
    fun reduceDealCount(){
        var count = dealCount
        if(count > 1){
            count--
        }
        dealCountStr.value = count.toString()
    }

    /**
     * Does nothing while no item is set, as do the other two description calls.
     */
    fun toShowGmNameDescDialog(){
        _item.value?.let {
            route.toShowGmNameDescDialog(it)
        }
    }
    fun toShowMagicItemDescDialog(){
        _item.value?.let {
            route.toShowMagicItemDescDialog(it)
        }
    }
    fun toShowCustomItemDescDialog(csiName:String){
        _item.value?.let {
            route.toShowCustomItemDescDialog(csiName)
        }
    }

    /**
     * The callback is passed on, wrapped in a lambda, to the edit screen the route opens.
     */
    fun editItem(backFun: () -> Unit) {
        route.toEditFragment(item.value!!) { backFun() }
    }
    fun openMagicItem(optenType:Int,backFun: () -> Unit) {
        route.toMagicFragment(item.value!!,optenType) { backFun() }
    }
    abstract fun selectBigItem(bigItem: BigitemResp,colseFun: () -> Unit)
}
