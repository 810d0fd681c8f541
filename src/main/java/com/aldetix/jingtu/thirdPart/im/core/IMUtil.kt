/*
 * Wraps the IM SDK for chat scoped to one room at a time: it logs in, sends messages as
 * UnifiedMessage JSON inside custom group messages, receives them as a Flow, and pages backward
 * through group history. enterRoom sets curRoomId, which every send, the receive filter and the
 * history query read, so it has to be set before those calls mean anything. exitRoom clears local
 * storage and the history cursor. The companion object holds process-wide connection state: init
 * registers the SDK listener that sets App.isIMConnected, schedules delayed reconnect broadcasts
 * with a capped attempt count and starts a periodic check loop. logout and the simulate/force
 * helpers reset that shared state.
 */
package com.aldetix.jingtu.thirdPart.im.core

import android.content.Intent
import android.net.Uri
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.constants.NetConstants
import com.aldetix.jingtu.data.local.IMLocalStorage
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGameFunctionMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMImageMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import com.aldetix.jingtu.utils.PathUtil
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * There is one injected instance, so the room id, history cursor and listener flag below are
 * shared by everyone who injects it.
 */
@Singleton
class IMUtil @Inject constructor(
    private val imLocal: IMLocalStorage,
    private val commonUnifiedMessageWrapper: CommonUnifiedMessageWrapper
) : IMUtilInterface {
    /**
     * Paging cursor for getHistoryMessages. It holds the last element of the previous page and is
     * passed as the start point of the next query. Only exitRoom resets it to null.
     */
    private var lastHistoryMsg: V2TIMMessage? = null

    /**
     * Set to -1 by both enterRoom and exitRoom.
     */
    private var historyMsgIndex = -1

    /**
     * Stops repeated successful logins on this instance from stacking more than one state listener
     * on the SDK.
     */
    private var isConnectionListenerAdded = false

    /**
     * Reads from the same local storage that exitRoom clears.
     */
    fun getAllIMMessages() = imLocal.getAllIMMessage()

    /**
     * Suspends until the SDK login callback fires. On failure it throws a Throwable instead of
     * returning false, and the message is the numeric code as text: code 123 gives the message
     * "123". If the SDK already reports logged-in or logging-in, it resumes true at once and
     * starts no new login.
     */
    suspend fun login(
        imToken: String
    ): Boolean = suspendCoroutine { cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // LOGINING also counts as done. A call made while another login is still in flight
            // therefore returns true without waiting for that login's outcome.
            if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED &&
                V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINING
            ) {
                // SpUtil.id is the user id and imToken is the credential passed to the SDK.
                V2TIMManager.getInstance()
                    .login(SpUtil.id, imToken, object : V2TIMCallback {
                        // Marks the App connected and adds the per-instance state listener before
                        // resuming, so state tracking is in place by the time login returns.
                        override fun onSuccess() {
                            Timber.d("IM___Login___Success___userId:${SpUtil.id}")
                            (App.appContext as App).isIMConnected = true
                            // 在登录成功后添加监听器
                            addConnectionStateListener()
                            cont.resume(true)
                        }

                        override fun onError(p0: Int, p1: String) {
                            // The App flag goes false before the exception reaches the caller.
                            Timber.e("IM___Login___Error___code:${p0}___desc:$p1")
                            (App.appContext as App).isIMConnected = false
                            cont.resumeWithException(Throwable(p0.toString()))
                        }
                    })
            } else cont.resume(true)
        }
    }

    /**
     * 添加TIM SDK连接状态监听器
     */
    private fun addConnectionStateListener() {
        // The flag is set before registration, so a second call returns here even while the first
        // is still running.
        if (isConnectionListenerAdded) return
        isConnectionListenerAdded = true
        // Mirrors SDK connection events onto App.isIMConnected. It runs alongside the listener
        // given to initSDK in init and writes the same flag, but only that one triggers reconnect
        // or token handling.
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnecting() {
                Timber.d("IM___ConnectionState___Connecting")
                (App.appContext as App).isIMConnected = false
            }

            override fun onConnectSuccess() {
                Timber.d("IM___ConnectionState___ConnectSuccess")
                (App.appContext as App).isIMConnected = true
            }

            override fun onConnectFailed(code: Int, error: String) {
                Timber.e("IM___ConnectionState___ConnectFailed___code:${code}___error:$error")
                (App.appContext as App).isIMConnected = false
            }

            override fun onUserSigExpired() {
                Timber.d("IM___ConnectionState___UserSigExpired")
                (App.appContext as App).isIMConnected = false
            }

            override fun onKickedOffline() {
                Timber.d("IM___ConnectionState___KickedOffline")
                (App.appContext as App).isIMConnected = false
            }
        })
    }

    /**
     * Gets the base message from the wrapper with the privacy flag and targets, and marks it as
     * textMsg with busType 0 and the raw text in content. It is then sent through
     * sendUnifiedMessage, so it goes to curRoomId and the same object comes back on success.
     */
    suspend fun sendTextMessage(
        text: String,
        isPrivate: Boolean,
        targetSet: Set<RoomMember>?
    ): UnifiedMessage {
        val commonUnifiedMessage = commonUnifiedMessageWrapper.getCommonUnifiedMessage(isPrivate,targetSet)
        commonUnifiedMessage.funType = "textMsg"
        commonUnifiedMessage.busType = 0
        commonUnifiedMessage.content = text
        return sendUnifiedMessage(commonUnifiedMessage)
    }

    /**
     * Uploads the picked image to curRoomId as a native SDK image message. It then builds a
     * UnifiedMessage describing the uploaded size variants and resumes with it. This method does
     * not send that UnifiedMessage as a custom message itself.
     */
    suspend fun sendImageMessage(
        uri: Uri,
        isPrivate: Boolean = false,
        targetSet: Set<RoomMember>? = null
    ): UnifiedMessage = suspendCoroutine { cont ->
        val filePath = PathUtil.getFileAbsolutePath(App.appContext, uri)
        // createImageMessage takes a local file path, so the content Uri is first resolved to an
        // absolute path through PathUtil.
        val message = V2TIMManager.getMessageManager().createImageMessage(filePath)
        val offlinePushInfo = V2TIMOfflinePushInfo()
        // Offline push is turned off for this upload.
        offlinePushInfo.disablePush(true)
        // The receiver is null and the group id is curRoomId, so the image goes to the room group.
        // onlineUserOnly is false.
        V2TIMManager.getMessageManager()
            .sendMessage(
                message,
                null,
                curRoomId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false,
                offlinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    // Upload progress is ignored, and the coroutine resumes only on success or
                    // error.
                    override fun onProgress(progress: Int) {
                    }

                    override fun onError(code: Int, desc: String) {
                        cont.resumeWithException(Throwable("sendImageMessage___code:${code}___desc:$desc"))
                    }

                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        // A result is produced only when the sent message has an image element.
                        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                            val imageList = message.imageElem.imageList
                            if (imageList.size > 1) {
                                // Sorts the variants by ascending width, so index 0 is the
                                // narrowest.
                                imageList.sortBy { it.width }
                            }

                            // With no variants there is nothing to index, so the call fails
                            // instead of resuming.
                            if (imageList.isEmpty()) {
                                cont.resumeWithException(Throwable("sendImageMessage___empty image list"))
                                return
                            }
                            // These indices are clamped to the list size. Three variants give
                            // indices 0, 1 and 2. Two give 0, 1 and 1. One gives 0, 0 and 0, so
                            // every field repeats the only variant.
                            val midIdx = minOf(1, imageList.lastIndex)
                            val largeIdx = minOf(2, imageList.lastIndex)

                            val imageUrl = imageList[0].url
                            val middleImageUrl = imageList[midIdx].url
                            val largeImageUrl = imageList[largeIdx].url

                            // Index 0 fills the thumb fields, midIdx fills the large fields and
                            // largeIdx fills the origin fields, each with its own url, size,
                            // height and width.
                            val imageMessage = IMImageMessage(
                                thumbImageUrl = imageUrl,
                                largeImageUrl = middleImageUrl,
                                originImageUrl = largeImageUrl,
                                thumbImageFileSize = imageList[0].size,
                                thumbImageHeight = imageList[0].height,
                                thumbImageWidth = imageList[0].width,
                                largeImageFileSize = imageList[midIdx].size,
                                largeImageHeight = imageList[midIdx].height,
                                largeImageWidth = imageList[midIdx].width,
                                originImageFileSize = imageList[largeIdx].size,
                                originImageHeight = imageList[largeIdx].height,
                                originImageWidth = imageList[largeIdx].width
                            )
                            // Unlike the text path, the image data goes into msgJson as serialized
                            // IMImageMessage with busType 500, not into content.
                            val commonUnifiedMessage = commonUnifiedMessageWrapper.getCommonUnifiedMessage(isPrivate,targetSet)
                            commonUnifiedMessage.funType = "imageMsg"
                            commonUnifiedMessage.busType = 500
                            commonUnifiedMessage.msgJson = GsonUtil.gson.toJson(imageMessage)
                            cont.resume(commonUnifiedMessage)
                        }
                    }
                })
    }

    /**
     * Installs a group listener that only logs the operator's user id when a group is dismissed.
     */
    fun testRoomLister() {
        V2TIMManager.getInstance().setGroupListener(object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                Timber.d("IM___Dismiss___${opUser?.userID}")
            }
        })
    }

    /**
     * Group id used by sends, history paging and the receive filter. It is empty until enterRoom
     * is called.
     */
    private var curRoomId: String = ""

    /**
     * Only records the room id and resets the index. No SDK call is made here.
     */
    fun enterRoom(roomId: String) {
        Timber.d("IM___enterRoom")
        historyMsgIndex = -1
        curRoomId = roomId
    }


    /**
     * Clears local messages and the history cursor so the next history request starts a fresh
     * page. curRoomId keeps its value.
     */
    fun exitRoom() {
        Timber.d("IM___exitRoom")
        imLocal.clear()
        historyMsgIndex = -1
        lastHistoryMsg = null
    }

    /**
     * 回调形式的消息接收流
     */
    fun receiveMsg(): Flow<UnifiedMessage> = callbackFlow {
        // A new listener is created for each collection of the flow, so every collector receives
        // its own copy of each message.
        val listener = object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupCustomMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                customData: ByteArray?
            ) {
                try {
                    // curRoomId is read when each message arrives. An existing flow therefore
                    // follows a later enterRoom, and messages from other groups are dropped.
                    if (groupID == curRoomId) {
                        // The payload bytes are decoded as UTF-8 JSON. A null payload or malformed
                        // JSON throws, and the catch below handles it.
                        val unifiedMsg =
                            GsonUtil.gson.fromJson(String(customData!!), UnifiedMessage::class.java)
                        Timber.d("IM___Received___UnifiedMessage:$unifiedMsg")
                        // trySend does not suspend the SDK callback thread, and its result is
                        // ignored.
                        trySend(unifiedMsg)
                    }
                }
                catch (e:Throwable){
                    // A bad message is logged and skipped. The flow stays open for later messages.
                    Timber.d("IM___Error___Received___onRecvGroupCustomMessage")
                }

            }

            // Plain group text messages are never emitted, because the flow carries UnifiedMessage
            // JSON only.
            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                // 只处理自定义消息，文本消息忽略
            }
        }

        V2TIMManager.getInstance().addSimpleMsgListener(listener)

        // Keeps the flow open until the collector cancels, then removes this listener from the
        // SDK.
        awaitClose {
            Timber.e("IM___Received___UnifiedMessage___awaitClose")
            V2TIMManager.getInstance().removeSimpleMsgListener(listener)
        }
    }

    /**
     * This state lives once per process, independent of the injected instance.
     */
    companion object {
        /**
         * Number of messages requested per history page.
         */
        const val getHistoryMsgCountOneTime = 20
        /**
         * Set under the lock in handleReconnect and cleared when the scheduled job ends. While it
         * is true, further reconnect requests are skipped.
         */
        private var isReconnecting = false
        /**
         * Counts scheduled reconnects since the last reset. It also scales the delay.
         */
        private var reconnectAttempts = 0
        /**
         * After ten scheduled attempts, handleReconnect does nothing until onConnectSuccess,
         * logout or a helper resets the count.
         */
        private const val maxReconnectAttempts = 10

        /**
         * The base reconnect delay is multiplied by the attempt number: attempt 1 waits 10 s,
         * attempt 3 waits 30 s and attempt 10 waits 100 s.
         */
        private const val reconnectDelayMs = 10000L
        private const val connectionCheckInterval = 10000L // 10秒检查一次连接状态

        /**
         * The periodic check loop. startConnectionCheck replaces it and stopConnectionCheck clears
         * it.
         */
        private var connectionCheckJob: Job? = null

        private var reconnectJob: Job? = null

        /**
         * Initialises the SDK with the app id from NetConstants and a config with logLevel 3. It
         * registers the listener that owns reconnect, token-expiry and kicked-offline handling for
         * the process.
         */
        fun init() {
            val tenXunImAppId = NetConstants.tenXunIMAppId
            val config = V2TIMSDKConfig().apply {
                logLevel = 3
            }
            V2TIMManager.getInstance()
                .initSDK(App.appContext, tenXunImAppId, config, object : V2TIMSDKListener() {
                    override fun onConnecting() {
                        Timber.d("IM___onConnecting")
                        (App.appContext as App).isIMConnected = false
                    }

                    // A successful connect zeroes the reconnect counters and restarts the check
                    // loop. startConnectionCheck cancels any earlier loop first, so repeated
                    // connects leave only one running.
                    override fun onConnectSuccess() {
                        Timber.d("IM___onConnectSuccess")
                        (App.appContext as App).isIMConnected = true
                        // 连接成功后重置重连状态
                        isReconnecting = false
                        reconnectAttempts = 0
                        // 启动连接状态检查
                        startConnectionCheck()
                    }

                    // The failure code and text are only logged. handleReconnect decides from its
                    // own counters whether to schedule anything.
                    override fun onConnectFailed(code: Int, error: String) {
                        Timber.e("IM___onConnectFailed___code:${code}___error:$error")
                        (App.appContext as App).isIMConnected = false
                        // 处理连接失败的重连逻辑
                        handleReconnect(code, error)
                    }

                    // An expired signature goes down the token-refresh broadcast path instead of
                    // the counted reconnect path.
                    override fun onUserSigExpired() {
                        Timber.d("IM___onUserSigExpired")
                        (App.appContext as App).isIMConnected = false
                        // 登录状态过期，需要重新登录
                        handleTokenExpired()
                    }

                    // Being kicked offline sends a reconnect broadcast directly, without using or
                    // increasing the attempt counter.
                    override fun onKickedOffline() {
                        Timber.d("IM___onKickedOffline")
                        (App.appContext as App).isIMConnected = false
                        // 被踢下线后的重连逻辑
                        handleKickedOffline()
                    }
                });
        }

        /**
         * 处理重连逻辑
         */
        private fun handleReconnect(code: Int, error: String?) {
            // Locks on the companion object so two failures arriving together cannot both pass the
            // check and schedule two reconnects. The job itself is launched outside the lock.
            synchronized(this) {
                if (isReconnecting || reconnectAttempts >= maxReconnectAttempts) {
                    Timber.w("IM___Reconnect___Skipped___isReconnecting:${isReconnecting}___attempts:$reconnectAttempts")
                    return
                }

                isReconnecting = true
                reconnectAttempts++
            }

            reconnectJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Reads the counter as it stands after the increment above: the first attempt
                    // waits 10 s and the fifth waits 50 s.
                    delay(reconnectDelayMs * reconnectAttempts) // 按重连次数线性增加延迟
                    Timber.d("IM___Reconnect___Attempt:$reconnectAttempts")

                    // 通知需要重新登录
                    val intent = Intent("com.aldetix.jingtu.IM_RECONNECT")
                    // Nothing here calls login. Reconnection happens only through whatever handles
                    // this broadcast.
                    App.appContext.sendBroadcast(intent)
                } catch (e: CancellationException) {
                    Timber.d("IM___Reconnect___Cancelled")
                } catch (e: Exception) {
                    Timber.e("IM___Reconnect___Error:${e.message}")
                } finally {
                    // Clears the guard whether the broadcast went out, was cancelled or failed, so
                    // the next failure can schedule again. The attempt count is left as it is.
                    isReconnecting = false
                }
            }
        }

        /**
         * 处理Token过期
         */
        private fun handleTokenExpired() {
            // Sends a token-refresh broadcast without delay or counting. Each expiry event sends
            // one.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    Timber.d("IM___TokenExpired___Refreshing")
                    // 通知需要刷新Token
                    val intent = Intent("com.aldetix.jingtu.IM_REFRESH_TOKEN")
                    App.appContext.sendBroadcast(intent)
                } catch (e: CancellationException) {
                    Timber.d("IM___TokenExpired___Cancelled")
                } catch (e: Exception) {
                    Timber.e("IM___TokenExpired___Error:${e.message}")
                }
            }
        }

        /**
         * 处理被踢下线
         */
        private fun handleKickedOffline() {
            // Like handleTokenExpired, but broadcasts the reconnect action with no delay and no
            // attempt count.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    Timber.d("IM___KickedOffline___Reconnecting")
                    // 通知尝试重新连接
                    val intent = Intent("com.aldetix.jingtu.IM_RECONNECT")
                    App.appContext.sendBroadcast(intent)
                } catch (e: CancellationException) {
                    Timber.d("IM___KickedOffline___Cancelled")
                } catch (e: Exception) {
                    Timber.e("IM___KickedOffline___Error:${e.message}")
                }
            }
        }

        /**
         * 启动连接状态检查
         */
        private fun startConnectionCheck() {
            // Cancels the previous loop so only one checker runs at a time.
            connectionCheckJob?.cancel()
            connectionCheckJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The loop waits before checking, so the first check runs 10 s after connect.
                    while (isActive) {
                        try {
                            delay(connectionCheckInterval)
                            checkConnectionStatus()
                        } catch (e: CancellationException) {
                            Timber.d("IM___ConnectionCheck___Cancelled")
                            break
                        } catch (e: Exception) {
                            // Any other error pauses 1 s and the loop continues.
                            Timber.e("IM___ConnectionCheck___Error:${e.message}")
                            // 继续循环，不因为单次错误而停止
                            delay(1000) // 出错时稍微延迟一下
                        }
                    }
                } catch (e: CancellationException) {
                    Timber.d("IM___ConnectionCheck___OuterCancelled")
                } catch (e: Exception) {
                    Timber.e("IM___ConnectionCheck___OuterError:${e.message}")
                }
            }
        }

        /**
         * 检查连接状态
         */
        private fun checkConnectionStatus() {
            try {
                // Compares the SDK's own login status with the App flag kept by the listeners.
                val loginStatus = V2TIMManager.getInstance().loginStatus
                val isConnected = (App.appContext as App).isIMConnected

                Timber.d("IM___ConnectionCheck___Status___loginStatus:${loginStatus}___isConnected:$isConnected")

                // A reconnect is requested only when both agree the connection is down. If the SDK
                // reports logged-in, or the flag is true, nothing happens. For example, LOGINING
                // together with a false flag triggers it.
                if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED && !isConnected) {
                    Timber.w("IM___ConnectionCheck___StatusMismatch___loginStatus:${loginStatus}___isConnected:$isConnected")
                    // Goes through the same guard, so each mismatch found uses one of the ten
                    // attempts.
                    handleReconnect(-1, "Connection status mismatch")
                }
            } catch (e: Exception) {
                Timber.e("IM___ConnectionCheck___StatusCheckError:${e.message}")
            }
        }

        /**
         * 停止连接状态检查
         */
        private fun stopConnectionCheck() {
            // Cancels the loop and drops the reference. A later onConnectSuccess starts a new one.
            connectionCheckJob?.cancel()
            connectionCheckJob = null
        }

        /**
         * Reconnect state, any pending reconnect and the check loop are reset before the SDK
         * logout is requested.
         */
        fun logout() {
            // 重置重连状态
            reconnectJob?.cancel()
            // Zeroing the counters gives the next session all ten reconnect attempts again.
            reconnectJob = null
            isReconnecting = false
            reconnectAttempts = 0
            (App.appContext as App).isIMConnected = false
            // 停止连接状态检查
            stopConnectionCheck()

            // The SDK's logout result is only logged. The flag and local state have already been
            // reset.
            V2TIMManager.getInstance().logout(object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    Timber.e("IM___Logout___Error:${code}___$desc")
                }

                override fun onSuccess() {
                    Timber.d("IM___Logout___Success")
                }
            })
        }

        /**
         * 模拟IM掉线
         * 从IM服务器登出，不清除本地数据
         */
        fun simulateDisconnect() {
            // Logs out on the server but leaves local storage and the check loop untouched. If the
            // loop is running, a later pass sees a status other than logged-in together with a
            // false flag, and calls handleReconnect.
            Timber.d("IM___Simulate___Disconnect")
            try {
                // 只设置连接状态为false
                (App.appContext as App).isIMConnected = false

                // 从服务器登出
                V2TIMManager.getInstance().logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        Timber.d("IM___Simulate___Disconnect___Logout___Success")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Timber.d("IM___Simulate___Disconnect___Logout___Error:${code}___$desc")
                    }
                })

                // 重置重连状态
                isReconnecting = false
                reconnectAttempts = 0

                Timber.d("IM___Simulate___Disconnect___Success___WaitingForHeartbeat")
            } catch (e: Exception) {
                Timber.e("IM___Simulate___Disconnect___Error:${e.message}")
            }
        }

        /**
         * 强制触发IM掉线
         * 登出后调用handleReconnect方法，触发重连逻辑
         */
        fun forceDisconnect() {
            // Logs out, then schedules a reconnect from either logout callback. Even if the logout
            // request throws, the catch still calls handleReconnect.
            Timber.d("IM___Force___Disconnect")
            try {
                // 设置连接状态为false
                (App.appContext as App).isIMConnected = false
                
                // 从服务器登出
                V2TIMManager.getInstance().logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        Timber.d("IM___Force___Disconnect___Logout___Success")
                        // 手动触发重连
                        handleReconnect(-1, "Force disconnect")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Timber.d("IM___Force___Disconnect___Logout___Error:${code}___$desc")
                        // 即使登出失败，也手动触发重连
                        handleReconnect(code, desc ?: "Logout failed")
                    }
                })

                // 重置重连状态
                isReconnecting = false
                reconnectAttempts = 0

                Timber.d("IM___Force___Disconnect___Success")
            } catch (e: Exception) {
                Timber.e("IM___Force___Disconnect___Error:${e.message}")
                // 即使出错，也手动触发重连
                handleReconnect(-1, "Exception: ${e.message}")
            }
        }

        /**
         * 模拟网络断开
         * 模拟网络不可用的状态
         */
        fun simulateNetworkDisconnect() {
            // Only clears the App flag and broadcasts. The SDK connection is not touched.
            Timber.d("IM___Simulate___NetworkDisconnect")
            try {
                // 设置连接状态为false
                (App.appContext as App).isIMConnected = false
                
                // 发送网络不可用广播
                val intent = Intent("com.aldetix.jingtu.NETWORK_UNAVAILABLE")
                App.appContext.sendBroadcast(intent)
                
                Timber.d("IM___Simulate___NetworkDisconnect___Success")
            } catch (e: Exception) {
                Timber.e("IM___Simulate___NetworkDisconnect___Error:${e.message}")
            }
        }
        
        /**
         * 模拟网络恢复
         */
        fun simulateNetworkRecovery() {
            // Only broadcasts. The App flag stays as it is until an SDK connect callback or login
            // sets it.
            Timber.d("IM___Simulate___NetworkRecovery")
            try {
                // 发送网络可用广播
                val intent = Intent("com.aldetix.jingtu.NETWORK_AVAILABLE")
                App.appContext.sendBroadcast(intent)
                
                Timber.d("IM___Simulate___NetworkRecovery___Broadcast sent")
            } catch (e: Exception) {
                Timber.e("IM___Simulate___NetworkRecovery___Error:${e.message}")
            }
        }
    }

    /**
     * Requests up to 20 messages of curRoomId, starting from lastHistoryMsg, and moves the cursor
     * to the page's last element so the next call continues from there. The page is reversed
     * before mapping, so [m3, m2, m1] yields [m1, m2, m3].
     */
    suspend fun getHistoryMessages(): List<UnifiedMessage> = suspendCoroutine { cont ->
        V2TIMManager.getMessageManager()
            .getGroupHistoryMessageList(
                curRoomId,
                getHistoryMsgCountOneTime,
                lastHistoryMsg,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                        try {
                            Timber.d("IM___History___Size:${v2TIMMessages.size}")
                            // An empty page returns an empty list and leaves the cursor in place,
                            // so repeated calls at the end keep returning empty.
                            if (v2TIMMessages.isEmpty()) {
                                cont.resume(listOf())
                                return
                            }
                            // The cursor moves before parsing. If parsing then fails, a retry asks
                            // for the page after this one.
                            lastHistoryMsg = v2TIMMessages.last()
                            cont.resume(
                                v2TIMMessages.reversed().mapNotNull {
                                    // Messages that are not custom are dropped, so a full page of
                                    // 20 can return fewer UnifiedMessages.
                                    if (it?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                        Timber.d("IM___History___UnifiedMessage:${String(it.customElem.data)}")
                                        val unifiedMsg: UnifiedMessage = GsonUtil.gson.fromJson(
                                            String(it.customElem.data),
                                            UnifiedMessage::class.java
                                        )
                                        unifiedMsg
                                    } else null
                                }
                            )
                        }
                        catch (th:Throwable){
                            // Any parse failure fails the whole page, and only the original
                            // message text is kept.
                            cont.resumeWithException(Throwable(th.message.toString()))
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        cont.resumeWithException(Throwable("Error:${code}___Desc:$desc"))
                    }
                }
            )
    }


    /**
     * Serializes the message to JSON bytes and sends it as a custom group message to curRoomId at
     * default priority. On success it resumes with the same object it was given, not one built
     * from the SDK reply.
     */
    suspend fun sendUnifiedMessage(unifiedMsg: UnifiedMessage): UnifiedMessage =
        suspendCoroutine { cont ->
            V2TIMManager.getInstance().sendGroupCustomMessage(
                GsonUtil.gson.toJson(unifiedMsg).toByteArray(),
                curRoomId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onError(p0: Int, p1: String) {
                        // For busType 100 a failure is raised as CancellationException. Coroutine
                        // callers then treat it as cancellation instead of an error. Every other
                        // type gets a Throwable that carries the code.
                        if(unifiedMsg.busType!= 100){
                            cont.resumeWithException(Throwable("code:${p0}___s:$p1}"))
                        }else cont.resumeWithException(CancellationException("Manual stop"))
                        // Every failed send also restarts the check loop and shows a toast that
                        // includes the error code.
                        startConnectionCheck()
                        showToast("出现不明异常，无法查看最新信息，以及影响部分游戏功能，错误带代码：${p0}")
                    }

                    override fun onSuccess(p0: V2TIMMessage?) {
                        Timber.d("IM___Sended___UnifiedMessage:$unifiedMsg")
                        cont.resume(unifiedMsg)
                    }

                }
            )
        }

    /**
     * Builds a messageNotice with busType 300 from the wrapper's default arguments. Its msgJson
     * carries an IMGameFunctionMessage built with "deleteRoom".
     */
    private fun getMockIMMsg(): UnifiedMessage {
        val imMsg = commonUnifiedMessageWrapper.getCommonUnifiedMessage()
        imMsg.funType = "messageNotice"
        imMsg.busType = 300
        val msgJson = IMGameFunctionMessage("deleteRoom")
        imMsg.msgJson = GsonUtil.gson.toJson(msgJson)
        return imMsg
    }
}
