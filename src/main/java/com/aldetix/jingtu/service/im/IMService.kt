/*
 * A bound Android service that forwards incoming IM messages into a chat view model. A client
 * binds, gets the service through IMBinder and calls setRoomChatViewModel. That call stores the
 * view model and starts collecting imUtil's message flow on an IO coroutine. Each message is
 * converted by imRepo and appended to the chat, and destroying the service cancels the collection.
 */
package com.aldetix.jingtu.service.im

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.aldetix.jingtu.thirdPart.im.core.IMRepo
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@AndroidEntryPoint
class IMService : Service() {

    companion object {
        // Bus type whose messages are skipped when their content is empty
        private const val FIXED_TYPE_AUDIO = 300
    }

    private val imBinder = IMBinder()
    /**
     * Scope owned by this service alone; onDestroy cancels it, which stops every collector
     * launched here.
     */
    private val imCoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Logs exceptions that escape a launched coroutine, one line per stack frame, so a failure
     * does not crash the process.
     */
    private val imExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e("IM___Error___${exception.message}")
        for (i in exception.stackTrace) {
            Timber.e("IM___Error___$i")
        }
    }

    @Inject
    lateinit var imUtil: IMUtil

    @Inject
    lateinit var appVM: AppViewModel

    @Inject
    lateinit var imRepo: IMRepo

    /**
     * Must be set before any message is handled; setRoomChatViewModel assigns it before it starts
     * collection.
     */
    lateinit var chatVM: RoomChatViewModel

    override fun onBind(intent: Intent): IBinder {
        return imBinder
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed; the intent is ignored
        // anyway.
        return START_STICKY
    }

    inner class IMBinder : Binder() {
        val service: IMService
            get() = this@IMService
    }

    /**
     * Calling this again replaces the view model and launches another collector on the same scope.
     */
    fun setRoomChatViewModel(chatViewModel: RoomChatViewModel) {
        chatVM = chatViewModel
        receiveMsg()
    }

    private fun receiveMsg() {
        imCoroutineScope.launch(imExceptionHandler + Dispatchers.IO) {
            imUtil.receiveMsg()
                .onStart {
                }
                .catch { e ->
                    Timber.e("IM___Error___${e.message}")
                    for (i in e.stackTrace) {
                        Timber.e("IM___Error___$i")
                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    addItem(it)
                }
        }
    }

    private suspend fun addItem(msg: UnifiedMessage) {
        try {
            // If the converted item is not an IMMessage, the cast throws, the catch below logs it
            // and the message is skipped.
            val imMessage = this.imRepo.getReceivedChatItem(msg, chatVM) as IMMessage
            Timber.d("IM___addItem___IMMessage:$msg")
            // The skip happens after conversion, so an empty audio message is still passed through
            // getReceivedChatItem.
            if (msg.busType == FIXED_TYPE_AUDIO && msg.content == "") return
            chatVM.addChatItem(imMessage)
        } catch (e: Exception) {
            Timber.e("IM___Error___${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        imCoroutineScope.cancel()
    }

}
