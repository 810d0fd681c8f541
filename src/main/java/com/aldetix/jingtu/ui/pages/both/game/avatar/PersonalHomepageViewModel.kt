/*
 * Loads another user's homepage data through UserInfoRepo and exposes each field as its own
 * read-only LiveData for the page to observe. getOtherUserHomepage reads the current room id from
 * the injected GameInfoLocalStorage, fetches the data and spreads the result across the backing
 * MutableLiveData fields. updateUserFollowedStt then adjusts followStt and fansNum locally after a
 * successful follow change. Both requests share one pattern: a loading overlay shown when the flow
 * starts and dismissed on error or completion, a toast for non-empty failure messages, and
 * logging. A separate isGm flag switches between two views.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class PersonalHomepageViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel() {

    /**
     * Field-injected rather than constructor-injected, so calling getRoomInfo before injection
     * throws UninitializedPropertyAccessException, and the homepage fetch depends on it.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage

    /**
     * Each private MutableLiveData is written only inside this class, and observers get the
     * read-only view. Values stay null until the first successful homepage fetch.
     */
    private val _followedNum = MutableLiveData<Int>()
    val followedNum: LiveData<Int> get() = _followedNum

    private val _fansNum = MutableLiveData<Int>()
    val fansNum: LiveData<Int> get() = _fansNum

    private val _followStt = MutableLiveData<Int>()
    val followStt: LiveData<Int> get() = _followStt

    private val _fanStt = MutableLiveData<Int>()
    val fanStt: LiveData<Int> get() = _fanStt

    private val _looId = MutableLiveData<String>()
    val looId: LiveData<String> get() = _looId

    private val _looPrice = MutableLiveData<Int>()
    val looPrice: LiveData<Int> get() = _looPrice

    private val _usrHead = MutableLiveData<String>()
    val usrHead: LiveData<String> get() = _usrHead

    private val _gmHead = MutableLiveData<String>()
    val gmHead: LiveData<String> get() = _gmHead

    private val _officialGmLevel = MutableLiveData<Int>()
    val officialGmLevel: LiveData<Int> get() = _officialGmLevel

    private val _usrNickName = MutableLiveData<String>()
    val usrNickName: LiveData<String> get() = _usrNickName

    private val _usrSex = MutableLiveData<String>()
    val usrSex: LiveData<String> get() = _usrSex

    /**
     * Returns the room model held in local storage, whose romId is sent with each homepage
     * request.
     */
    fun getRoomInfo(): RoomInfoResp {
        return local.gameInfoModel.roomInfoModel
    }

    /**
     * 主页模块，获取指定用户的主页信息
     */
    fun getOtherUserHomepage(usrId: String, isGm: Boolean) {
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared,
        // so the assignments below can set value directly.
        viewModelScope.launch {
            // isGm is encoded as 0 for true and 1 for false, so viewing a GM's page sends 0.
            userInfoRepo.searchOhterUserOrderNum(
                usrId,
                if (isGm) 0 else 1,
                getRoomInfo().romId
            )
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()
                    // The exception stops here, so neither the Success nor the Failure branch runs
                    // and the LiveData keep their earlier values. onCompletion still runs
                    // afterwards.
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // Success copies every response field at once. Any DataResult other than
                    // Success or Failure is ignored.
                    when (it) {
                        is DataResult.Success -> {
                            _followedNum.value = it.value.followedNum
                            _fansNum.value = it.value.fansNum
                            _fanStt.value = it.value.fanStt
                            _followStt.value = it.value.followStt
                            _looPrice.value = it.value.looPrice
                            _looId.value = it.value.looId
                            _usrHead.value = it.value.usrHead
                            _gmHead.value = it.value.gmHead
                            _usrNickName.value = it.value.usrNickName
                            _usrSex.value = it.value.usrSex
                            _officialGmLevel.value = it.value.officialGmLevel
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            // Empty messages are only logged, not shown.
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * 主页模块，修改他人用户信息（关注）
     */
    fun updateUserFollowedStt(targetUserId: String, stt: Int) {
        viewModelScope.launch {
            userInfoRepo.updateUserFollowed(
                targetUserId,
                stt
            )
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Success -> {
                            // Records the requested status without fetching the homepage again.
                            _followStt.value = stt
                            // Status 0 counts as a follow and any other value as an unfollow, each
                            // changing fansNum by one. With 10 fans, stt 0 gives 11 and stt 1
                            // gives 9. If fansNum is still null, the safe call leaves it null.
                            if (stt == 0) {
                                _fansNum.value = _fansNum.value?.plus(1)
                            } else {
                                _fansNum.value = _fansNum.value?.minus(1)
                            }
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * Starts false, so the first toggle makes it true.
     */
    private val _isGm = MutableLiveData(false)
    val isGm: LiveData<Boolean> get() = _isGm

    fun changeGmOrUser() {
        // A null value counts as not true, so the toggle always stores a non-null Boolean.
        _isGm.value = isGm.value != true
    }
}
