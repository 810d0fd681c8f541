/*
 * Drives the room chat screen. It sends text, image, sticker, dice and other unified IM messages
 * through the IM helpers and repositories, converts each sent or loaded message into a chat item,
 * and announces it to the UI through LiveData fields, most of them wrapped in LiveEvent. Incoming
 * room events such as a member joining or leaving, a kick, a dismissal, a defeat or a mic change
 * arrive as plain method calls that update the game repository first and then post a matching
 * event. State shared with the rest of the app lives outside the class: the message list from
 * imUtil.getAllIMMessages, the room data in gameRepo and the money total in itemRepo. Most sends
 * run in viewModelScope, whose coroutines run on the main thread, which is why many of them assign
 * LiveData values directly.
 */
package com.aldetix.jingtu.ui.pages.both

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dongtu.sdk.model.DTImage
import com.dongtu.store.visible.messaging.DTStoreSticker
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.SkillOneResp
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.ChatRepo
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.NoteRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.thirdPart.im.core.IMRepo
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.JingJingSupportMessage
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleAttrUpdatedMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMTextMessage
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.pages.both.data.DataRepo
import com.aldetix.jingtu.ui.pages.both.game.chat.dialog.ReciveInfoDialog
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.both.game.tbd.GamePushMessageData
import com.aldetix.jingtu.ui.pages.player.room.other.JingChenDialogFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.network.data.DataResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every dependency is injected through the constructor; voiceUtil is the only private one and only
 * the mic methods use it.
 */
class RoomChatViewModel @Inject constructor(
    val itemRepo: RoleItemRepo,
    val noteRepo: NoteRepo,
    val chatRepo: ChatRepo,
    val sendIMRepo: SendIMMessageRepo,
    val imUtil: IMUtil,
    val gameRepo: GameUIRepo,
    val imRepo: IMRepo,
    val dataRepo: DataRepo,
    private val voiceUtil: VoiceUtil
) : BaseViewModel() {

    companion object {
        const val INIT_CHAT_COUNT = 30
    }

    fun initChatItems() {
    }

    // 获取gameBody，roleCard和RoomChat共享数据
    private var gameVM: OldGameViewModel? = null
    private var roleCardVM: RoleCardViewModel? = null

    /**
     * Read from gameRepo on every access, so callers see the repository's current room rather than
     * a copy taken at construction.
     */
    val roomInfo: RoomInfoResp
        get() = gameRepo.roomInfo


    fun isOfficialModFlag(): Boolean {
        // An exact, case-sensitive comparison against two fixed strings; any other modFlag yields
        // false.
        return gameRepo.roomInfo.modFlag == "BEWIN" || gameRepo.roomInfo.modFlag == "SAS_WZZF"
    }

    fun getSkillModel(skill:SkillOneResp):SkillModel{
        return dataRepo.skillRespCovertSkillModel(skill)
    }

    /**
     * Until this runs, updateRoomState does nothing because its call goes through a safe call on a
     * null reference.
     */
    fun setGameViewModel(gameVM: OldGameViewModel){
        this.gameVM = gameVM
    }

    /**
     * Same pattern as the game view model: toRefreshRoleCard is a no-op while this reference is
     * null.
     */
    fun setRoleCardViewModel(roleCardVM: RoleCardViewModel){
        this.roleCardVM = roleCardVM
    }

    private val _initChatItems = MutableLiveData<List<IMMessage>>()
    val initChatItems : LiveData<List<IMMessage>> get() = _initChatItems


    private val _onChatAdded = MutableLiveData<LiveEvent<IMMessage>>()
    val onChatAdded : LiveData<LiveEvent<IMMessage>> = _onChatAdded

    private val _onHistoryAdded = MutableLiveData<LiveEvent<List<IMMessage>>>()
    val onHistoryAdded : LiveData<LiveEvent<List<IMMessage>>> = _onHistoryAdded

    private val _onDataChanged = MutableLiveData<LiveEvent<Int>>()
    val onDataChanged : LiveData<LiveEvent<Int>> = _onDataChanged

    private val _roleMoney = MutableLiveData<LiveEvent<Int>>()
    val roleMoney : LiveData<LiveEvent<Int>> = _roleMoney

    fun setReciveDilog(dilog:ReciveInfoDialog){
        setPostValue(_reciveDilog, LiveEvent(dilog))
    }
    private val _toOpenGmInfoDialog = MutableLiveData<LiveEvent<String>>()
    val toOpenGmInfoDialog : LiveData<LiveEvent<String>> = _toOpenGmInfoDialog

    fun openGmInfoDialog(gmId: String) {
        setPostValue(_toOpenGmInfoDialog, LiveEvent(gmId))
    }

    private val _reciveDilog = MutableLiveData<LiveEvent<ReciveInfoDialog>>()
    val reciveDilog : LiveData<LiveEvent<ReciveInfoDialog>> = _reciveDilog

    fun setNpsDilog(dilog:BaseDialogFragment){
        setPostValue(_npsDilog, LiveEvent(dilog))
    }

    fun setGetItemDilog(dilog: JingChenDialogFragment){
        setPostValue(_getItemDilog, LiveEvent(dilog))
    }

    private val _npsDilog = MutableLiveData<LiveEvent<BaseDialogFragment>>()
    val npsDilog : LiveData<LiveEvent<BaseDialogFragment>> = _npsDilog

    private val _getItemDilog = MutableLiveData<LiveEvent<JingChenDialogFragment>>()
    val getItemDilog : LiveData<LiveEvent<JingChenDialogFragment>> = _getItemDilog

    private val _showOnlineNotice = MutableLiveData<LiveEvent<String>>()
    val showOnlineNotice: LiveData<LiveEvent<String>> get() = _showOnlineNotice
    private val _onRoleIntoRoom = MutableLiveData<LiveEvent<Boolean>>()
    val onRoleIntoRoom : LiveData<LiveEvent<Boolean>> = _onRoleIntoRoom

    private val _onRoleLeft = MutableLiveData<LiveEvent<Boolean>>()
    val onRoleLeft : LiveData<LiveEvent<Boolean>> = _onRoleLeft

    private val _onRoleChangeInfo = MutableLiveData<LiveEvent<Boolean>>()
    val onRoleChangeInfo : LiveData<LiveEvent<Boolean>> = _onRoleChangeInfo

    private val _onMeKicked = MutableLiveData<LiveEvent<Int>>()
    val onMeKicked : LiveData<LiveEvent<Int>> = _onMeKicked

    private val _onRoomDismissed = MutableLiveData<LiveEvent<Int>>()
    val onRoomDismissed : LiveData<LiveEvent<Int>> = _onRoomDismissed

    private val _sendPicture = MutableLiveData<LiveEvent<Uri>>()
    val sendPicture : LiveData<LiveEvent<Uri>>  = _sendPicture

    private val _showGamePushDialog = MutableLiveData<LiveEvent<GamePushMessageData>>()
    val showGamePushDialog : LiveData<LiveEvent<GamePushMessageData>> = _showGamePushDialog

    private val _onShopOpen = MutableLiveData<LiveEvent<Boolean>>()
    val onShopOpen : LiveData<LiveEvent<Boolean>> = _onShopOpen

    private val _onStorageOpen = MutableLiveData<LiveEvent<Boolean>>()
    val onStorageOpen : LiveData<LiveEvent<Boolean>> = _onStorageOpen

    private val _toShowDefeatedResult = MutableLiveData<LiveEvent<IMRoleDefeatMessage>>()
    val toShowDefeatedResult: LiveData<LiveEvent<IMRoleDefeatMessage>> get() = _toShowDefeatedResult

    private val _isMicOpen = MutableLiveData(false)
    val isMicOpen: LiveData<Boolean> get() = _isMicOpen

    private val _onUserMicClosed = MutableLiveData<Int>()
    val onUserMicClosed: LiveData<Int> get() = _onUserMicClosed

    private val _onUserMicOpen = MutableLiveData<Int>()
    val onUserMicOpen: LiveData<Int> get() = _onUserMicOpen

    // 通知聊天列表停止刷新
    val stopRefreshChatLayout = MutableLiveData<Boolean>()

    /**
     * LiveData.setValue may only be called on the main thread, so the current thread's name picks
     * the path: on the main thread the item is delivered synchronously, on any other thread it
     * goes through setPostValue.
     */
    fun addChatItem(item: IMMessage){
        if("main" == Thread.currentThread().name){
            _onChatAdded.value = LiveEvent(item)
        } else {
            setPostValue(_onChatAdded, LiveEvent(item))
        }
    }


    fun setRolePrice(price: Int){
        // The price is added, not assigned: with a balance of 100, setRolePrice(20) leaves 120 and
        // setRolePrice(-30) leaves 70; the total read back from the model is what observers
        // receive.
        itemRepo.roleItemModel.myMoneyAmount += price
        setPostValue(_roleMoney, LiveEvent(itemRepo.roleItemModel.myMoneyAmount))
    }

    fun addSupportChatItem(){
        viewModelScope.launch {
            var addSupport = true
            // Only the last message is checked, so a support message further up the list does not
            // stop a new one being appended, and an empty list always gets one.
            val sms =  imUtil.getAllIMMessages()
            // 已经有了，不去执行添加
            if(sms.size > 0 && sms.last() is JingJingSupportMessage) {
                addSupport = false
            }
            if(addSupport){
                // The message is appended to the shared list returned by getAllIMMessages before
                // the event is posted, so the stored list and the screen hold the same message.
                val message = JingJingSupportMessage()
                // 添加到消息列表
                imUtil.getAllIMMessages().add(message)
                Timber.d("IM___Add___JINGJING")

                setPostValue(_onChatAdded, LiveEvent(message))
            }
        }
    }

    /**
     * Holds the last notice this view model appended, so addNoticeGmItem can recognise it by
     * identity.
     */
    private var gmNotice: Any? = null

    fun addNoticeGmItem(){
        viewModelScope.launch {
            var addSupport = true
            val sms =  imUtil.getAllIMMessages()
            // 已经有了，不去执行添加
            val notice = gmNotice
            // Identity (===) rather than equality is used: a different message with the same text
            // does not count, and if the stored notice is no longer in the list, a new one is
            // appended.
            if(notice != null && sms.any { it === notice }) {
                addSupport = false
            }
            if(addSupport){
                val message = IMTextMessage("—— 温馨提醒，每团必做 ——\n" +
                        "【保证时长标准、录音完整】\n" +
                        "- 每场游戏3.5~4小时左右\n" +
                        "- 录音包括：日期时间、主持人/玩家自我介绍、剧本导入、奖励发放、结束语或后日谈等\n" +
                        "【遵守文明公约】\n" +
                        "- 不进行敏感、违禁内容、低俗、冒犯性语言和行为\n" +
                        "【不得滥用职权】\n" +
                        "- 按照剧本内的“剧本物品数量”和“悬赏金额”进行发放，不超发\n" +
                        "- 不允许玩家不参与或不完整参与游戏即获得奖励\n" +
                        "- 不透露仅限主持人查看的内容")
                // 添加公告
                message.isPrivate = true
                // Marked private and shown as coming from another user; it is stored in gmNotice
                // before being added, so a later call finds it.
                message.fromWho = FromWho.FromOther
                gmNotice = message
                imUtil.getAllIMMessages().add(message)
                Timber.d("IM___Add___JINGJING")

                setPostValue(_onChatAdded, LiveEvent(message))
            }
        }

    }

    /**
     * Items are posted as given; unlike getHistoryMessage, no conversion through imRepo happens
     * here.
     */
    fun addHistoryChatItems(items: List<IMMessage>) {
        setPostValue(_onHistoryAdded, LiveEvent(items))
    }

    // gm更新属性
    fun onAttrsUpdatedByGm(msg: IMRoleAttrUpdatedMessage){
        // The repository update is suspending, so it is wrapped in a coroutine and callers need
        // not suspend.
        viewModelScope.launch{
            chatRepo.onAttrsUpdatedByGm(msg)
        }
    }
    // 更新状态
    fun updateRoomState(roomState: Int) {
        // Forwarded only after setGameViewModel has been called; otherwise the state change is
        // dropped.
        gameVM?.updateRoomState(roomState)
    }

    fun onRoleIntoRoom(roleInfo: RoomMember){
        // The repository is updated before the events are posted, so observers that read gameRepo
        // already see the new member; the online notice text comes from the member object.
        gameRepo.newRoleEnterRoom(roleInfo)
        setPostValue(_onRoleIntoRoom, LiveEvent(true))
        setPostValue(_showOnlineNotice, LiveEvent(roleInfo.showOnlineNotice))
    }

    fun onRoleLeft(usrId: String){
        // userExitRoom runs before _onRoleLeft is posted, so the member list is already updated
        // when observers react.
        gameRepo.userExitRoom(usrId)
        setPostValue(_onRoleLeft, LiveEvent(true))
    }

    fun onChangeRoleInfo(newRoleInfo: RoomMember){
        // The new name and head image are written to gameRepo before observers are told, for the
        // same ordering reason as joins and exits.
        gameRepo.updateRoleNameAndHeadView(newRoleInfo)
        setPostValue(_onRoleChangeInfo, LiveEvent(true))
    }

    fun onMeKicked(kickType: Int) {
        setPostValue(_onMeKicked, LiveEvent(kickType))
    }

    fun onRoomDismissed() {
        setPostValue(_onRoomDismissed, LiveEvent(0))
    }

    fun sendPicture(imageUri: Uri){
        setPostValue(_sendPicture, LiveEvent(imageUri))
    }

    fun showGamePushDialog(data: GamePushMessageData){
        setPostValue(_showGamePushDialog, LiveEvent(data))
    }

    fun addNote(noteContent: String) {
        viewModelScope.launch {
            // onStart runs before the upstream starts, catch handles upstream exceptions,
            // onCompletion runs after both success and failure, and collectLatest receives each
            // DataResult. Every helper gets showLoading false, so no loading overlay is shown or
            // dismissed for notes.
            noteRepo.addNote(noteContent)
                .onStart { addNoteOnStart(false) }
                .catch { addNoteOnCatch(it, false, "笔记新建", true) }
                .onCompletion { addNoteOnCompletion(it, false) }
                .collectLatest { it.addNoteCollect("笔记新建", true) }
        }

    }

    /**
     * With addNote's arguments ("笔记新建" and errorShowToast true), a Success shows no toast, because
     * that branch needs errorShowToast to be false.
     */
    private suspend fun DataResult<NoteModel>.addNoteCollect(toastMsg: String, errorShowToast: Boolean) {
        when (this) {
            is DataResult.Success -> {
                if (toastMsg.isNotEmpty() && !errorShowToast)
                    showToast(toastMsg + "成功")
            }
            is DataResult.Failure -> {
                val msg = errorMsg
                // With an empty toastMsg only a non-empty error message is shown; otherwise the
                // prefix, the failure suffix and the message are combined. The message is logged
                // in both cases.
                if (toastMsg.isEmpty()) {
                    if (msg.isNotEmpty()) {
                        showToast(msg)
                    }
                } else {
                    showToast(toastMsg + "失败: $msg")
                }
                Timber.e("fail: $msg")
            }
        }
    }

    private suspend fun FlowCollector<DataResult<NoteModel>>.addNoteOnCatch(
        e: Throwable,
        showLoading: Boolean,
        toastMsg: String,
        errorShowToast: Boolean
    ) {
        // Nothing is emitted to the collector here, so after an exception the collector receives
        // no DataResult.
        if (showLoading)
            (App.appContext as App).destroyLoading()
        // A toast is shown when a prefix exists or errorShowToast is set; then the exception and
        // each stack frame are logged on separate lines.
        if (toastMsg.isNotEmpty() || errorShowToast)
            showToast(toastMsg + "失败")
        Timber.e("catch: msg:${e}")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }

    /**
     * The throwable is ignored; the only work is dismissing the loading overlay when it was shown.
     */
    private suspend fun FlowCollector<DataResult<NoteModel>>.addNoteOnCompletion(e: Throwable?, showLoading: Boolean) {
        if (showLoading)
            (App.appContext as App).destroyLoading()
    }

    private suspend fun FlowCollector<DataResult<NoteModel>>.addNoteOnStart(showLoading: Boolean) {
        if (showLoading)
            (App.appContext as App).showLoading()
    }

    fun openShop(isOpen: Boolean) {
        setPostValue(_onShopOpen, LiveEvent(isOpen))
    }

    fun onStorageOpen(isOpen: Boolean) {
        setPostValue(_onStorageOpen, LiveEvent(isOpen))
    }

    fun onDefeated(msg: IMRoleDefeatMessage) {
        // 展示战败结果
        setPostValue(_toShowDefeatedResult, LiveEvent(msg))
        // 更新道具内容
        setPostValue(_toRefreshBagItems, LiveEvent(0))
    }

    fun clickMic() {
        // The decision uses the current value of isMicOpen, which starts as false, so the first
        // click opens the mic.
        if(isMicOpen.value == true) {
            closeMic()
        } else {
            openMic()
        }
    }

    fun openMic() {
        // The steps run in order in one coroutine: the device mic, the local flag, the user's own
        // avatar indicator, then the open-mic notice to the room. The flag is set with .value
        // because viewModelScope runs on the main thread.
        viewModelScope.launch {
            voiceUtil.openMic()
            _isMicOpen.value = true
            onUserMicOpen(spUtil.id)
            sendUnifiedMsg(sendIMRepo.sendOpenMicMsg())
        }
    }

    fun sendGmDice(){
        // The repository builds the private dice message, and sendGmDicePrivateMsg then sends it
        // in a second coroutine.
        viewModelScope.launch {
            sendGmDicePrivateMsg(
                sendIMRepo.sendGmDicePrivate())
        }
    }

    fun closeMic() {
        viewModelScope.launch {
            // This mirrors openMic: the device mic is closed first, then the flag, the user's own
            // avatar indicator and the close notice follow.
            voiceUtil.closeMic()
            _isMicOpen.value = false
            onUserMicClosed(spUtil.id)
            sendUnifiedMsg(sendIMRepo.sendCloseMicMsg())
        }
    }

    fun onUserMicClosed(usrId: String) {
        // A position of -1 is treated as having no avatar slot and nothing is posted; any other
        // index, for example 2, is posted so the UI can update that avatar.
        val p = gameRepo.getAvatarPosition(usrId)
        if(p == -1) { return }
        setPostValue(_onUserMicClosed, p)
    }

    fun onUserMicOpen(usrId: String) {
        val p = gameRepo.getAvatarPosition(usrId)
        if(p == -1) { return }
        setPostValue(_onUserMicOpen, p)
    }




    // 刷新下道具列表
    private val _toRefreshBagItems = MutableLiveData<LiveEvent<Int>>()
    val toRefreshBagItems: LiveData<LiveEvent<Int>> get() = _toRefreshBagItems

    fun toRefreshBagItems() {
        setPostValue(_toRefreshBagItems, LiveEvent(0))
    }

    private val _toCheckUsFeedBackNotify = MutableLiveData<LiveEvent<Int>>()
    val toCheckUsFeedBackNotify: LiveData<LiveEvent<Int>>
        get() = _toCheckUsFeedBackNotify

    fun toCheckUsFeedBackNotify() {
        setPostValue(_toCheckUsFeedBackNotify, LiveEvent(0))
    }

    // 获取历史消息
    fun getHistoryMessage() {
        // Runs on the main dispatcher, so setValue is allowed here; any failure is logged by
        // imExceptionHandler and the refresh indicator is then stopped.
        viewModelScope.launch(imExceptionHandler) {
            // An empty result means no older messages remain, so a toast says so and the refresh
            // indicator is stopped. Otherwise imRepo turns the raw history into chat items before
            // they are emitted. The completion handler uses postValue because completion handlers
            // may run on any thread.
            val rongList = imUtil.getHistoryMessages()
            if (rongList.isEmpty()) {
                showToast("已加载所有信息")
                stopRefreshChatLayout.value = (true)
                return@launch
            } else {
                val items = imRepo.getHistoryChatItem(rongList)
                _onHistoryAdded.value = LiveEvent(items)
                stopRefreshChatLayout.value = (true)
            }
        }.invokeOnCompletion { if (it != null) stopRefreshChatLayout.postValue(true) }
    }

    /**
     * It is built with CoroutineExceptionHandler's companion key, so the coroutine machinery finds
     * it under the key it looks up. It is passed to each launch whose failures should be logged
     * here.
     */
    private val imExceptionHandler = RoomChatViewModelExceptionHandler(CoroutineExceptionHandler)

    class RoomChatViewModelExceptionHandler(key:CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
        // Logs the message and then each stack frame. The failing coroutine still ends, and
        // because viewModelScope uses a SupervisorJob, the other coroutines in the scope keep
        // running.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("IM___Error___${exception.message}")
            exception.stackTrace.forEach {
                Timber.e("IM___Error___${it}")
            }
        }
    }

    fun sendTextMessage(
        text: String,
        isPrivate: Boolean = false,
        targetSet: Set<RoomMember>? = null,
        successCallback: () -> Unit = sendTextMessageCallback
    ) {
        // successCallback runs only after the send and the conversion both finish; if either
        // throws, the handler logs it and the callback is skipped. The default empty callback is
        // read at call time, after construction has assigned it.
        viewModelScope.launch(imExceptionHandler) {
            val msgItem = imUtil.sendTextMessage(text, isPrivate, targetSet)
            val item = imRepo.getSendedChatItem(msgItem)
            _onChatAdded.value = LiveEvent(item)
            successCallback()
        }
    }

    fun sendImageMessage(uri: Uri, isPrivate: Boolean = false, targetSet: Set<RoomMember>? = null) {
        viewModelScope.launch(imExceptionHandler) {
            // The image call's result is passed to sendUnifiedMessage, and only the result of that
            // second send becomes the chat item; the success toast follows both sends.
            val loadedUrl = imUtil.sendImageMessage(uri, isPrivate, targetSet)
            val msgItem = imUtil.sendUnifiedMessage(loadedUrl)
            val item = imRepo.getSendedChatItem(msgItem)
            _onChatAdded.value = LiveEvent(item)
            showToast("图片展示成功")
        }
    }

    fun sendStickerMessage(sticker: DTStoreSticker) {
        viewModelScope.launch(imExceptionHandler) {
            // The repository only builds the message; sendUnifiedMsg starts its own coroutine, so
            // failures in the actual send are handled inside that second launch.
            val msg = sendIMRepo.sendSticker(sticker)
            sendUnifiedMsg(msg)
        }
    }

    fun sendDongtuMessage(image: DTImage) {
        viewModelScope.launch(imExceptionHandler) {
            val msg = sendIMRepo.sendDongtu(image)
            sendUnifiedMsg(msg)
        }
    }

    fun sendGmDicePrivateMsg(unifiedMessage: UnifiedMessage) {
        viewModelScope.launch(imExceptionHandler) {
            // The result is not converted or emitted, so this method does not add the message to
            // the local chat list.
            val item = imUtil.sendUnifiedMessage(unifiedMessage)
        }
    }

    fun sendUnifiedMsg(unifiedMessage: UnifiedMessage, successFun: ()->Unit = sendUnifiedMsgCallback) {
        viewModelScope.launch(imExceptionHandler) {
            // The message is always sent first. A busType 300 message with empty content returns
            // before the callback and before any local chat item is made. A busType 300 message
            // with text, or any other type, runs successFun and is added to the chat.
            val item = imUtil.sendUnifiedMessage(unifiedMessage)
            // 类型300且内容为空的消息发出后不在本地展示
            if(unifiedMessage.busType == 300 && unifiedMessage.content == ""){
                return@launch
            }
            successFun()
            val msgItem = imRepo.getSendedChatItem(item)
            _onChatAdded.value = LiveEvent(msgItem)
        }
    }

    fun sendDiceUnifiedMsg(diceNum: IntArray, diceFace: Int, preContent: String, isPrivate: Boolean, successFun: ()->Unit = sendDiceUnifiedMsgCallback){
        // The message is built on the caller's thread before any coroutine starts; the dice
        // values, face count, prefix and privacy flag go to the repository unchanged.
        val msg = sendIMRepo.showDice(diceNum, diceFace, preContent, isPrivate)
        sendUnifiedMsg(msg, successFun)
    }

    fun updateChatItem(position: Int){
        // The value is assigned directly, so this must be called on the main thread.
        _onDataChanged.value = LiveEvent (position)
    }

    fun toRefreshRoleCard() {
        // Does nothing until setRoleCardViewModel has supplied a reference.
        roleCardVM?.toRefreshRoleCardByIM()
    }

    /** Empty callback used by sendTextMessage. */
    private val sendTextMessageCallback: () -> Unit = {}

    /** Empty callback used by sendUnifiedMsg. */
    private val sendUnifiedMsgCallback: () -> Unit = {}

    /** Empty callback used by sendDiceUnifiedMsg. */
    private val sendDiceUnifiedMsgCallback: () -> Unit = {}
}
