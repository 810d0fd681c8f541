/*
 * Shared ViewModel that game pages and their inner components use to signal each other. Most
 * channels work as commands: a method wraps its argument in a fresh LiveEvent and sets it, so
 * observers react to each call rather than to a change of value. A few hold plain state instead
 * (senior mode, GM privacy, popup shown) that observers read as current values. Item info is
 * written through setPostValue; the other setters assign value directly, which LiveData allows
 * only on the main thread.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue

import javax.inject.Inject

/**
 * 游戏页面与内部组件通信使用的事件
 */
class GamePagesViewModel @Inject constructor() : BaseViewModel() {

    private val _toTabAt = MutableLiveData<LiveEvent<Int>>()
    /**
     * The type is inferred as MutableLiveData, so observers of toTabAt can also write to it; the
     * same holds for toShowBottomPopup, showBottomMenu and toRefreshRole.
     */
    val toTabAt = _toTabAt
    fun toTabAt(position: Int) {
        _toTabAt.value = LiveEvent(position)

    }

    /**
     * 是否在高级模式
     */
    protected val _senior = MutableLiveData(false)
    val senior: LiveData<Boolean> = _senior
    fun setSecretState() {
        // Flips the mode on each call: it starts false, so the first call turns it on and the next
        // turns it off; the !! relies on that initial false.
        _senior.value = _senior.value!!.not()
    }

    private val _toShowBottomPopup = MutableLiveData<LiveEvent<Boolean>>()
    val toShowBottomPopup = _toShowBottomPopup
    fun toShowBottomPopup(toShow: Boolean) {
        _toShowBottomPopup.value = LiveEvent(toShow)
    }

    // 底部显示，即弹窗也算才能显示
    var onBottomPopupShown = MutableLiveData<Boolean>()

    /**
     * 底部栏控制
     */

    private val _showBottomMenu = MutableLiveData<LiveEvent<Boolean>>()
    val showBottomMenu = _showBottomMenu
    fun hideAllBottomMenuAndKeyboard() {
        // Only ever emits false; nothing in this class sends true.
        _showBottomMenu.value = LiveEvent(false)
    }

    /**
     * 变更了人物信息之后
     */
    private val _toRefreshRole = MutableLiveData<LiveEvent<Int>>()

    val toRefreshRole = _toRefreshRole
    fun refreshRoleInfo() {
        // The 0 carries no meaning; the emission itself is the signal to reload role info.
        _toRefreshRole.value = LiveEvent(0)
    }


    /**
     * 显示item信息
     * 分两种
     * 1.显示剧情物品
     * 2.显示世界观物品
     */
    enum class ItemBelong {

        Story,

        WorldSetting;
    }

    /**
     * itemBelong is var, so a receiver can change the kind on the same instance after it is sent.
     */
    data class ToShowItemInfo(val itemName: String, var itemBelong: ItemBelong)

    private val _toShowItemInfo = MutableLiveData<LiveEvent<ToShowItemInfo>>()
    /**
     * Story items and world-setting items share one channel, told apart by ItemBelong.
     */
    fun toShowStoryItemInfo(itemName: String) {
        _toShowItemInfo.setPostValue(LiveEvent(ToShowItemInfo(itemName, ItemBelong.Story)))
    }

    fun toShowModItemInfo(itemName: String) {
        _toShowItemInfo.setPostValue(LiveEvent(ToShowItemInfo(itemName, ItemBelong.WorldSetting)))
    }

    val toShowItemInfo: LiveData<LiveEvent<ToShowItemInfo>> = _toShowItemInfo


    /**
     * 骰子
     */
    data class DiceEvent(
        val diceCount: Int,
        val diceFace: Int,
        val preContent: String,
        val isPrivate: Boolean
    )

    private val _runDice = MutableLiveData<LiveEvent<DiceEvent>>()
    val runDice:LiveData<LiveEvent<DiceEvent>> =_runDice
    /**
     * Forwards a fully built DiceEvent; the caller sets count, face, leading text and privacy.
     */
    fun runDice(diceCount: DiceEvent) {
        _runDice.value = LiveEvent(diceCount)
    }

    /**
     * 准备掷骰
     */
    private val _prepareForDice = MutableLiveData<LiveEvent<Boolean>>()
    val prepareForDice:LiveData<LiveEvent<Boolean>> = _prepareForDice
    fun prepareForDice() {
        // The true is fixed; only the arrival of the event matters.
        _prepareForDice.value = LiveEvent(true)
    }

    /**
     * GM 是否处于私密状态
     */
    private val _isGmPrivate = MutableLiveData<Boolean>()

    val isGmPrivate: LiveData<Boolean> = _isGmPrivate



    /**
     * Unlike the event channels, this stores plain state, so a late observer still gets the last
     * value; until the first call there is none.
     */
    fun setIsGmPrivate(isPrivate: Boolean){
        _isGmPrivate.value=isPrivate
    }

}
