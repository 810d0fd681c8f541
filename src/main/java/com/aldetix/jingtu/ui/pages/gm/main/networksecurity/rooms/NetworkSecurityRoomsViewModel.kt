/*
 * Loads network-security rooms page by page from NetworkSecurityRepo, filtered by three dropdown
 * choices, and publishes the growing room list as LiveData. Each search advances roomPageIndex and
 * requests that page. Page 1 replaces the list and later pages are appended. Separate LiveData
 * signals tell the UI to stop its refresh and load indicators and that no further pages remain.
 * refreshData resets the counter so the next search starts over at page 1.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.filterpopup.FilterSelection

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

@HiltViewModel
class NetworkSecurityRoomsViewModel @Inject constructor(
    val repo: NetworkSecurityRepo,
    val enterRoomRepo: EnterRoomRepo
): BaseViewModel() {

    /**
     * Holds the last requested page number. At 0 nothing has been requested yet, so the next
     * search asks for page 1.
     */
    var roomPageIndex = 0

    private lateinit var route: NetworkSecurityRoomsRoute

    private val _rooms = MutableLiveData<List<RoomInfoResp>>()
    val rooms: LiveData<List<RoomInfoResp>> = _rooms

    private val _stopRefreshing = MutableLiveData<Boolean>()
    val stopRefreshing: LiveData<Boolean> = _stopRefreshing

    private val _stopLoading = MutableLiveData<Boolean>()
    val stopLoading: LiveData<Boolean> = _stopLoading

    private val _finishedLoading = MutableLiveData<Boolean>()
    val finishedLoading: LiveData<Boolean> = _finishedLoading

    fun setRoute(route: NetworkSecurityRoomsRoute) {
        this.route = route
    }

    /**
     * Each is an index into the matching selection list below, and 0 picks that list's first
     * entry. The search reads them with !!, so they must never hold null.
     */
    val serverPosition = MutableLiveData<Int>(0)
    val voiceTypePosition = MutableLiveData<Int>(0)
    val statePosition = MutableLiveData<Int>(0)

    /**
     * The second value of the chosen entry is what the search sends to the repo for this filter.
     */
    val serverSelections: List<FilterSelection> =
        mutableListOf(
            FilterSelection("全部", "*"),
            FilterSelection("自由服", "P"),
            FilterSelection("官方服", "O"),
        )

    val voiceTypeSelections: List<FilterSelection> =
        mutableListOf(
            FilterSelection("全部", "*"),
            FilterSelection("语音", "1"),
            FilterSelection("文字", "0"),
        )

    val stateSelections: List<FilterSelection> =
        mutableListOf(
            FilterSelection("全部", "*"),
            FilterSelection("正在游戏", "1"),
            FilterSelection("暂停", "3"),
            FilterSelection("待激活", "2"),
        )

    fun searchNetworkSecurityRooms() {

        // Incrementing before the request makes the first call after a reset fetch page 1, so two
        // calls fetch pages 1 and then 2.
        roomPageIndex++
        val pageIndex = roomPageIndex

        viewModelScope.launch {
            repo.getNetworkSecurityRooms(
                serverType = serverSelections[serverPosition.value!!].value,
                isMute = voiceTypeSelections[voiceTypePosition.value!!].value,
                romStt = stateSelections[statePosition.value!!].value,
                pageNum = pageIndex
            ).onStart {
                    if (false) (App.appContext as App).showLoading()
                }
                .catch {
                    if (false) (App.appContext as App).destroyLoading()
                }
                .onCompletion {
                    if (false) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // Both signals are set for every emitted result, success or failure, so the
                    // UI's indicators stop either way.
                    _stopRefreshing.value = true
                    _stopLoading.value = true

                    if (it is DataResult.Success) {
                        val serv = it.value
                        // Page 1 replaces the list, which is how a refresh drops old rooms. Later
                        // pages are appended and the list is reassigned so observers are notified.
                        if (pageIndex == 1) {
                            _rooms.value = serv
                        } else {
                            val oldList = _rooms.value!! as MutableList<RoomInfoResp>
                            oldList.addAll(serv)
                            _rooms.value = oldList
                        }

                        // fewer than a full page means there are no more rooms
                        if (serv.size < 10) {
                            // Nothing in this class sets this back to false.
                            _finishedLoading.value = true
                        }
                    }

                    // On failure the room list is left unchanged and the error message is shown in
                    // a toast.
                    if (it is DataResult.Failure) {
                        showToast("搜索房间失败: ${it.errorMsg}")
                    }
                }
        }
    }

    fun refreshData() {
        Timber.d("refreshData")
        // Resetting to 0 makes the next search request page 1, so its result replaces the list
        // instead of being appended.
        roomPageIndex = 0
        searchNetworkSecurityRooms()
    }

}
