/*
 * Backs an AI chat screen. It loads stored AI messages for a conversation id, creates user-typed
 * messages locally, and sends text to the AI backend to fill in a reply. History and new user
 * messages reach observers through LiveData. AI replies are written straight into a message object
 * the caller supplies, and then a callback runs. Network work runs as flows in viewModelScope, so
 * it is cancelled when the ViewModel is cleared. Only the history load drives the app-wide loading
 * indicator.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.AiRepo
import com.aldetix.jingtu.data.repo.room.ChatRepo
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.im.message.AIMessage
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryModel
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class AiChatViewModel @Inject constructor(
    val chatRepo: ChatRepo,
    val sendIMRepo: SendIMMessageRepo,
    val imUtil: IMUtil,
    val gameRepo: GameUIRepo,
    val aiRepo: AiRepo,
    private val voiceUtil: VoiceUtil
) : BaseViewModel() {
    var aiStoryModelInfo: AiStoryModel? = null

    private var gameVM: OldGameViewModel? = null
    private var roleCardVM: RoleCardViewModel? = null

    private val _initChatItems = MutableLiveData<List<AIMessage>>()
    val initChatItems: LiveData<List<AIMessage>> = _initChatItems

    /**
     * Carries single user messages built by sendTextMessage, each wrapped in a LiveEvent.
     */
    private val _onChatAdded = MutableLiveData<LiveEvent<AIMessage>>()
    val onChatAdded: LiveData<LiveEvent<AIMessage>> = _onChatAdded

    /**
     * Receives the whole list from a successful history load in one emission.
     */
    val _onHistoryAdded = MutableLiveData<LiveEvent<List<AIMessage>>>()
    val onHistoryAdded: LiveData<LiveEvent<List<AIMessage>>> = _onHistoryAdded

    private val _onDataChanged = MutableLiveData<LiveEvent<Int>>()

    val onDataChanged: LiveData<LiveEvent<Int>> = _onDataChanged

    /**
     * Reads through to gameRepo on every access, so it reflects the repository's current room
     * info.
     */
    val roomInfo: RoomInfoResp
        get() = gameRepo.roomInfo

    fun setAiStoryModel(aiStoryModelTep: AiStoryModel) {
        aiStoryModelInfo = aiStoryModelTep
    }

    /**
     * Shows the loading indicator on start and removes it in both catch and onCompletion, so it is
     * cleared whether the flow ends normally or with an exception. Casting App.appContext to App
     * throws if the context is not that class.
     */
    fun getHistoryMessage(daiId: String) {
        viewModelScope.launch() {
            aiRepo.getHistoryAiMessages(daiId)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    val msg = ""
                    if (msg.isNotEmpty()) {
                        showToast("${msg}失败")
                    }
                    // Exceptions from the flow are only logged, one stack frame per line, and
                    // onHistoryAdded does not fire.
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {
                    // Failure and Success are checked independently; a Failure is logged, and its
                    // errorMsg is shown as a toast when non-empty.
                    if (it is DataResult.Failure) {
                        val errMsg = it.errorMsg
                        val msg = ""
                        if (msg.isEmpty()) {
                            if (errMsg.isNotEmpty()) {
                                showToast(errMsg)
                            }
                        } else {
                            showToast("${msg}失败: $errMsg")
                        }
                        Timber.e("fail: $errMsg")
                    }
                    if (it is DataResult.Success) {
                        val resp = it.value
                        val msg = ""
                        if (msg.isNotEmpty()) {
                            showToast("${msg}成功")
                        }
                        // Setting value needs the main thread; viewModelScope dispatches on the
                        // main thread, so this direct assignment holds.
                        _onHistoryAdded.value = LiveEvent(resp.msgList)

                    }
                }
        }
    }

    /**
     * Builds the user's message locally, posts it through onChatAdded and then calls
     * successCallback at once; no network request is made here.
     */
    fun sendTextMessage(
        text: String, isPrivate: Boolean = false,
        targetSet: Set<RoomMember>? = null, successCallback: () -> Unit = {}
    ) {
        val userInfoModel = spUtil.userInfoModel
        // The !! throws NullPointerException when no user info is stored, before anything is
        // posted.
        val nickName = userInfoModel!!.nickName
        val message =
            AiTextMessage("USER", nickName, text, 0)
        _onChatAdded.value = LiveEvent(message)
        successCallback()
    }

    /**
     * Sends userMessage.text for daiId. On success the reply goes into the existing aiMessage
     * rather than a new emission, so the caller must refresh its view from successCallback.
     */
    fun sendTextMessageReturn(userMessage: AIMessage,aiMessage: AIMessage,daiId:String, successCallback: () -> Unit = {}) {
        viewModelScope.launch() {
            aiRepo.sendAiMessages(userMessage.text,daiId)
                .onStart { }
                .catch { e ->
                    val msg = ""
                    if (msg.isNotEmpty()) {
                        showToast("${msg}失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {  }
                .collectLatest {
                    // On Failure, or when an exception is caught, successCallback is not called
                    // and aiMessage keeps its previous text.
                    if (it is DataResult.Failure) {
                        val errMsg = it.errorMsg
                        val msg = ""
                        if (msg.isEmpty()) {
                            if (errMsg.isNotEmpty()) {
                                showToast(errMsg)
                            }
                        } else {
                            showToast("${msg}失败: $errMsg")
                        }
                        Timber.e("fail: $errMsg")
                    }
                    if (it is DataResult.Success) {
                        val resp = it.value
                        val msg = ""
                        if (msg.isNotEmpty()) {
                            showToast("${msg}成功")
                        }
                        // Mutates the shared object in place, so any list already holding
                        // aiMessage sees the new text once redrawn.
                        aiMessage.text = resp.text
                        successCallback()

                    }
                }
        }

    }
}
