/*
 * Relays navigation requests between screens that share this ViewModel. Each toX method wraps a
 * value in a new LiveEvent and sets it on the matching LiveData, so every call gives observers a
 * fresh event even when the payload repeats. currentPageIndex is plain shared state with no
 * initial value.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.example.common_base.ext.LiveEvent

class MainPagesViewModel : BaseViewModel() {

    val currentPageIndex = MutableLiveData<Int>()

    private val _toTabIndex = MutableLiveData<LiveEvent<Int>>()
    /**
     * The public property is the MutableLiveData itself, not a LiveData view, so observers can
     * also set values on it directly.
     */
    val toTabIndex = _toTabIndex
    fun toTabAt(position: Int) {
        _toTabIndex.value = LiveEvent(position)
    }

    private val _toCloseRoomRoleFragment = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseRoomRoleFragment = _toCloseRoomRoleFragment
    /**
     * The Boolean payload is always true, so only the arrival of an event carries meaning.
     */
    fun toCloseRoomRoleFragment() {
        _toCloseRoomRoleFragment.value = LiveEvent(true)
    }

    private val _toCloseCreateRoomFragment = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseCreateRoomFragment = _toCloseCreateRoomFragment
    fun toCloseCreateRoomFragment() {
        _toCloseCreateRoomFragment.value = LiveEvent(true)
    }

    private val _toCloseSupportFragment = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseSupportFragment = _toCloseSupportFragment
    fun toCloseSupportFragment() {
        _toCloseSupportFragment.value = LiveEvent(true)
    }

    private val _toExitGuide = MutableLiveData<LiveEvent<Boolean>>()
    val toExitGuide = _toExitGuide
    fun toExitGuide() {
        _toExitGuide.value = LiveEvent(true)
    }
}
