/*
 * Hosts a game room screen. On creation it either enters the room and starts the IM service at
 * once, or, when the view model reports an in-store Bluetooth check, first scans for a BLE
 * advertisement and enters only after a matching one is found. Entering the room shows server, ID
 * and free-room notices, joins the chat room through imUtil, logs in with the stored IM token and
 * starts a 10-second heartbeat. The heartbeat keeps the app's IM-connected flag in step with the
 * SDK login status. A separate 10-second loop started in onResume warns about slow or missing
 * network, and onDestroy stops the scan, that loop, the service and the heartbeat.
 */
package com.aldetix.jingtu.ui.pages.both.game

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.service.im.IMService
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.dialog.FreeRoomNoticeDialog
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.CustomServerIntoNoticeDialog
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.MisIdEmptyNoticeDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GameActivity : BaseActivity() {
    /**
     * Handed the game and role-card view models in enterRoom and passed to the bound IMService
     * once it connects.
     */
    val chatVM: RoomChatViewModel by viewModels()
    val gameVM: OldGameViewModel by viewModels()
    val roleCardVM: RoleCardViewModel by viewModels()
    /**
     * Used both for joining the room chat and for logging in again; Hilt fills it during
     * super.onCreate.
     */
    @Inject
    lateinit var imUtil: IMUtil

    @Inject
    lateinit var local: GameInfoLocalStorage

    // IM服务相关
    var imService: IMService? = null
    var serviceIntent: Intent? = null
    var serviceConnection: ServiceConnection? = null

    // IM心跳检测相关
    private var imHeartbeatHandler: Handler? = null
    private var imHeartbeatRunnable: Runnable? = null
    /**
     * Used both as the delay before the first heartbeat check and as the gap between later checks.
     */
    private val imHeartbeatInterval = 10000L // 10秒间隔

    override fun initView(savedInstanceState: Bundle?) {
        // The block receives a callback to run once location is usable; how often the block itself
        // runs depends on runOnce.
        gameVM.isChangeLocation().runOnce(this) {
            if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Both location permissions are already granted, so it initialises, waits 500 ms
                // on the calling thread and then runs the callback.
                initLocation()
                Thread.sleep(500)
                it.invoke()
                return@runOnce
            }

            // No rationale is due for either permission, so the system prompt may be shown. The
            // callback is kept in successFun for the launcher result, and only
            // ACCESS_FINE_LOCATION is requested.
            if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) && !shouldShowRequestPermissionRationale(
                    ACCESS_COARSE_LOCATION
                )
            ) {
                successFun = it
                requestPermissionLauncher.launch(ACCESS_FINE_LOCATION)
                return@runOnce
            }
            // Reached when a rationale is due for either permission; no request is launched in
            // that case.
            showToast("开启定位权限失败，请检查定位权限后再尝试1~")
        }
        gameVM.bluetoothChecking.runOnce(this) {
            // The bluetoothChecking value shows the Bluetooth icon while true and removes it from
            // layout while false.
            findViewById<View>(R.id.iv_bluetooth).visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    /**
     * Holds the pending callback from initView until the permission launcher reports a grant.
     */
    private var successFun: (() -> Unit)? = null

    /**
     * Registered as a property initialiser, so it exists before the activity starts, as the
     * Activity Result API requires. A denial shows RequestLocastionDialog with argument 1 instead
     * of running successFun.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initLocation()
                successFun?.invoke()
            } else {
                RequestLocastionDialog.getInstance(1).show(supportFragmentManager)
            }
        }


    private fun initLocation() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)

        // 销毁全局Loading
        App.instance.destroyLoading()

        // 恢复系统蓝牙检测状态
        if (gameVM.getBluetoothCheckState()) {
            // While the check is active, enterRoom and startIMService wait for handleScanResult,
            // which calls them only after a matching advertisement.
            blueToothCheck()
        }else{
            enterRoom()
            startIMService()
        }
    }

    /**
     * Request code that onActivityResult compares against to recognise the answer to the
     * enable-Bluetooth prompt.
     */
    val REQUEST_ENABLE_BT = 1

    /**
     * Needs BLUETOOTH and BLUETOOTH_ADMIN. With both granted, it either asks the user to turn
     * Bluetooth on, with the answer arriving in onActivityResult, or starts scanning directly. A
     * device without an adapter does nothing.
     */
    fun blueToothCheck() {
        // Initializes Bluetooth adapter.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_ADMIN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (mBluetoothAdapter != null) {
                if (!mBluetoothAdapter.isEnabled) {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                } else {
                    startScanning()
                }
            }
        } else {
            // 这里可以使用 ActivityCompat.requestPermissions 来请求权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN),
                1 // 你可以用任意一个唯一的请求码
            )
        }
    }

    /**
     * Handler and self-reposting runnable for the network-quality loop; both are created once in
     * onResume.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Fetched lazily on the first loop run and reused afterwards.
     */
    private var connectivityManager: ConnectivityManager? = null

    override fun onResume() {
        super.onResume()
        // The null check starts the loop only on the first resume. Later resumes leave the
        // already-posted runnable alone, and only onDestroy removes it.
        if (handler == null) {
            handler = Handler()
            runnable = Runnable {
                // 检查网络状态
                if (connectivityManager == null) {
                    connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                }
                val networkCapabilities =
                    connectivityManager!!.getNetworkCapabilities(connectivityManager!!.activeNetwork)
                if (networkCapabilities != null) {
                    // Reported downstream bandwidth in kbps; a value under 10, such as 8, shows
                    // the slow-network toast on every cycle.
                    val speedKbps = networkCapabilities.linkDownstreamBandwidthKbps
                    // 如果网速小于某个阈值，例如 10 Kbps
                    if (speedKbps < 10) {
                        showToast("当前网速较慢，可能无法查看最新信息，也会影响部分游戏功能~")
                    }
                } else {
                    // 没有网络连接
                    showToast("当前无网络~，无法进行正常文字信息交流，也会影响部分游戏功能~")
                }
                // Reposting itself keeps the check running every 10 s; the first run happens 10 s
                // after the first resume.
                handler!!.postDelayed(runnable!!, 10000)
            }
            handler!!.postDelayed(runnable!!, 10000)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        // A null or disabled adapter skips stopping the scanner; mScanCallback is the callback
        // handed to startScan on API 21 and above.
        if (mBluetoothAdapter?.isEnabled == true) {
            mBluetoothLeScanner?.stopScan(mScanCallback)
        }
        runnable?.let { handler?.removeCallbacks(it) }
        stopIMService()
        stopIMHeartbeat()
    }

    private fun enterRoom() {
        // A custom server is marked by a non-empty csiId other than "0"; its name, description and
        // GM and user nicknames go into the notice dialog.
        if (!StringUtils.isEmpty(local.gameInfoModel.roomInfoModel.csiId) && local.gameInfoModel.roomInfoModel.csiId != "0") {
            CustomServerIntoNoticeDialog.getInstance(
                CustomServerResp(
                    csiName = local.gameInfoModel.roomInfoModel.csiName,
                    csiDesc = local.gameInfoModel.roomInfoModel.csiDesc,
                    gmNickName = local.gameInfoModel.roomInfoModel.csiGmName,
                    usrNickName = local.gameInfoModel.roomInfoModel.csiUsrName
                ),
                0
            ).show(supportFragmentManager)
        }
        // 检查米斯ID是否为空
        if (SpUtil.isOfficialServer()) {
            // On the official server, an empty usrMsiId shows a notice; the user info model is
            // expected to be present at this point.
            if (StringUtils.isEmpty( SpUtil.getUserInfoModel()!!.usrMsiId))
            {
                MisIdEmptyNoticeDialog.getInstance(0).show(supportFragmentManager)
            }
        }
        // 检查是否是免费房间，是的话大概1分钟提醒一次
        if (!SpUtil.isOfficialServer()) {
            if (local.gameInfoModel.roomInfoModel.romFlag == 0) {
                // Elapsed time is divided into whole minutes and must exceed 1. So 119 s gives 1
                // and shows nothing, while 120 s gives 2, stores the new time and shows the
                // dialog.
                if ((System.currentTimeMillis() - SpUtil.getLastOpenPrivateServerTime()) / (1000 * 60) > 1) {
                    SpUtil.setLastOpenPrivateServerTime(System.currentTimeMillis())
                    FreeRoomNoticeDialog.getInstance().show(supportFragmentManager)
                }
            }
        }
        // Both view models are given to chatVM before the room is joined.
        chatVM.setGameViewModel(gameVM)
        chatVM.setRoleCardViewModel(roleCardVM)
        imUtil.enterRoom(local.gameInfoModel.roomInfoModel.txRomId)
        // Login runs in lifecycleScope and is cancelled with the activity. The heartbeat starts
        // only when a token is stored and only after login returns.
        lifecycleScope.launch {
            val imToken = SpUtil.getUserInfoModel()?.imToken
            if (imToken != null) {
                imUtil.login(imToken)
                // 启动IM心跳检测
                startIMHeartbeat()
            }
        }
    }

    // 启动IMService
    private fun startIMService() {
        // The service is both started and bound, so it keeps running after unbinding until
        // stopService is called in stopIMService.
        serviceIntent = Intent(this, IMService::class.java)
        startService(serviceIntent)

        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Timber.d("IMService___onServiceConnected")
                // Assumes the binder is the IMService.IMBinder that the service in this process
                // returns.
                val binder = service as IMService.IMBinder
                imService = binder.service
                // 将ViewModel传递给Service
                imService?.setRoomChatViewModel(chatVM)

                // 确保在绑定服务后手动获取历史消息
                chatVM.getHistoryMessage()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                Timber.d("IMService___onServiceDisconnected")
            }
        }
        bindService(serviceIntent!!, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    // 停止IMService
    private fun stopIMService() {
        // Unbinds first, then stops the service; all three fields are reset, so a later start
        // builds new ones.
        if (serviceConnection != null) {
            unbindService(serviceConnection!!)
        }
        if (serviceIntent != null) {
            stopService(serviceIntent)
        }
        serviceConnection = null
        serviceIntent = null
        imService = null
    }

    /**
     * Filled by startScanning and read by onDestroy and handleScanResult to stop the scan.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothLeScanner: BluetoothLeScanner? = null

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request code is being responded to
        if (requestCode == REQUEST_ENABLE_BT) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                // Bluetooth was turned on, so scanning begins.
                startScanning()
            } else {
                // A refusal keeps the check state set and closes the activity without entering the
                // room.
                gameVM.checkingBluetooth(true)
                showToast("拒绝你就别进来了")
                finish()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startScanning() {
        // Marks the check as running in gameVM before any scan result can arrive.
        gameVM.checkingBluetooth(true)
        showToast("由于您正在进行线下团体验，正在检测您是否在镜土门店内，请稍候~")

        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

      val scanFilter = ScanFilter.Builder().setDeviceName("Jingtu").build()

       val scanFilter2 = ScanFilter.Builder().setDeviceName("J").build()

        val scanFilters = ArrayList<ScanFilter>()

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
        // API 21 and above scan with the BluetoothLeScanner and mScanCallback; older versions use
        // the adapter's startLeScan with mLeScanCallback. Nothing starts when the adapter or
        // scanner is null.
        if (Build.VERSION.SDK_INT >= 21) {
            if (mBluetoothLeScanner != null) {
                mBluetoothLeScanner!!.startScan(mScanCallback)
            }
        } else {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter!!.startLeScan(mLeScanCallback)
            }
        }


    }


    @SuppressLint("MissingPermission")
    private val mScanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            val device = result.device
            val rssi = result.rssi
            val scanRecord = result.scanRecord?.bytes
            val name = result.device.name
            // Only results whose device name contains Jingtu, ignoring case, and that carry a scan
            // record are passed on. Handling moves to the UI thread because it shows toasts and
            // opens dialogs.
            if (name?.contains("Jingtu", true) == true) {
                Log.i(
                    "BluetoothLeScanner",
                    "Found device that contains 'Jingtu' in its name!"
                )
                if (scanRecord != null) {
                    this@GameActivity.runOnUiThread { handleScanResult(device, rssi, scanRecord) }
                }
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            super.onBatchScanResults(results)
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
        }
    }


    @SuppressLint("MissingPermission")
    private fun handleScanResult(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        var is_contains_jingtu = false
        // Tries offsets 2 through 5, looking for two marker bytes at offset+2 and offset+3. The
        // offset+24 < size test ensures parseBLEData can read up to scanRecord[offset+24]; for
        // example, offset 5 needs a record of at least 30 bytes.
        var jingtuIndex = 2
        while (jingtuIndex <= 5) {
                if (scanRecord.size > jingtuIndex + 24 &&
                    (scanRecord[jingtuIndex + 2].toInt() and 0xff) == 0x02 && (scanRecord[jingtuIndex + 3]
                        .toInt() and 0xff) == 0x15
                ) {
                    is_contains_jingtu = true
                    break
                }
                ++jingtuIndex

        }

        // On a match the room is entered, the IM service is started, the scan is stopped and the
        // check state is cleared.
        if (is_contains_jingtu) {
            showToast("检测成功！祝您游戏愉快！")
            enterRoom()
            startIMService()
            val deviceName = device.name
            val macAddress = device.address
            // jingtuIndex still holds the matching offset because the loop broke out at it.
            val bleData = parseBLEData(scanRecord, jingtuIndex)
            val distance = rssi2distance(rssi)
            val format = "%.2f"
            val distance_2f: String = java.lang.String.format(format, distance)
            val startScan = mBluetoothLeScanner
            if (startScan != null) {
                startScan.stopScan(mScanCallback)
            }
            gameVM.checkingBluetooth(false)
        } else {
            val device_name = device.name
        }
    }

    @SuppressLint("MissingPermission")
    private val mLeScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        FeedbackAPI.activity?.runOnUiThread {
            val mac = device.address
            val name = device.name
            if (name != null && mac != null && scanRecord != null) {
                handleScanResult(device, rssi, scanRecord)
            }
        }
    }

    //Calculate the distance to the device based on RSSI
    fun rssi2distance(rssi: Int): Double {
        // Log-distance model, distance = 10^((|rssi| - 59) / 20). For rssi -69 that is 10^0.5,
        // about 3.16, and for -59 it is 1.0.
        val ABSOLUTE_A = 59
        val ABSOLUTE_N = 2.0
        val distance =
            Math.pow(10.0, (Math.abs(rssi) - ABSOLUTE_A) / (10 * ABSOLUTE_N))
        return distance
    }

    fun bytesToHex(src: ByteArray): String? {
        val sb = StringBuilder("")
        var i = 0
        while (i < src.size) {
            // Masking with 0xff maps negative bytes to 0..255, and zero-padding keeps two
            // lowercase hex digits per byte. So 0x0A becomes 0a, and 16 bytes give 32 characters.
            var hex: String? = Integer.toHexString(src[i].toInt() and 0xff)
            if (hex!!.length < 2) {
                sb.append(0)
            }
            sb.append(hex)
            i++
        }
        return sb.toString()
    }

    fun parseUUID(data: String): String? {
        var data = data
        // Only a 32-character string is split into 8-4-4-4-12 groups joined by hyphens; any other
        // length shows a toast and clears the result.
        if (data.length == 32) {
            data = (data.substring(0, 8) + "-"
                    + data.substring(8, 12) + "-"
                    + data.substring(12, 16) + "-"
                    + data.substring(16, 20) + "-"
                    + data.substring(20, 32))
        } else {
            showToast("找不到UUID")
            data = ""
        }
        return data
    }

    fun parseBLEData(scanRecord: ByteArray, startIndex: Int): String {
        // UUID的起始位置
        val uuidStartPos = startIndex + 4

        // 创建存放UUID数据的子数组
        val uuidBytes = ByteArray(16)
        // Copies the 16 bytes after the two marker bytes, scanRecord[startIndex+4] through
        // scanRecord[startIndex+19].
        System.arraycopy(scanRecord, uuidStartPos, uuidBytes, 0, 16)
        val uuidData = bytesToHex(uuidBytes)
        val uuid = parseUUID(uuidData!!)
        // Major is big-endian, so bytes 0x01 and 0x02 give 1*256 + 2 = 258; minor is built the
        // same way from the next two bytes.
        val major = (scanRecord[startIndex + 20].toInt() and 0xff) * 0x100 + (scanRecord[startIndex + 21]
            .toInt() and 0xff)

        // 获取Minor值（组合两个字节）
        val minor = (scanRecord[startIndex + 22].toInt() and 0xff) * 0x100 + (scanRecord[startIndex + 23]
            .toInt() and 0xff)
        // Kept as a signed Byte, so a stored 0xC5 prints as -59.
        val txPower = scanRecord[startIndex + 24]

        return """UUID：$uuid
major：$major    minor：$minor
txPower：$txPower"""
    }

    // 启动IM心跳检测
    private fun startIMHeartbeat() {
        Timber.d("GameActivity___StartIMHeartbeat")
        // Each call replaces both fields with a new handler and a runnable that reposts itself
        // every imHeartbeatInterval until stopIMHeartbeat removes it.
        imHeartbeatHandler = Handler()
        imHeartbeatRunnable = Runnable {
            checkIMConnection()
            imHeartbeatHandler?.postDelayed(imHeartbeatRunnable!!, imHeartbeatInterval)
        }
        imHeartbeatHandler?.postDelayed(imHeartbeatRunnable!!, imHeartbeatInterval)
    }

    // 停止IM心跳检测
    private fun stopIMHeartbeat() {
        Timber.d("GameActivity___StopIMHeartbeat")
        // Removes the pending tick before dropping the references; otherwise the runnable would
        // keep reposting itself.
        imHeartbeatRunnable?.let { runnable ->
            imHeartbeatHandler?.removeCallbacks(runnable)
        }
        imHeartbeatHandler = null
        imHeartbeatRunnable = null
    }

    // 检查IM连接状态
    private fun checkIMConnection() {
        // Any exception is only logged, so the runnable that called this still posts the next
        // tick.
        try {
            val loginStatus = V2TIMManager.getInstance().loginStatus
            val isConnected = (App.appContext as App).isIMConnected

            Timber.d("GameActivity___IMHeartbeat___loginStatus:${loginStatus}___isConnected:$isConnected")

            // 如果登录状态不是已登录但连接状态标记为已连接，尝试重连
            if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED && isConnected) {
                Timber.w("GameActivity___IMHeartbeat___ConnectionLost___loginStatus:${loginStatus}___isConnected:$isConnected")
                (App.appContext as App).isIMConnected = false
                reconnectIM()
            } else if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && !isConnected) {
                // 连接正常但状态标记错误，修正状态
                Timber.w("GameActivity___IMHeartbeat___StatusMismatch___loginStatus:${loginStatus}___isConnected:$isConnected")
                (App.appContext as App).isIMConnected = true
            }
        } catch (e: Exception) {
            Timber.e("GameActivity___IMHeartbeat___Error:${e.message}")
        }
    }

    // 尝试重新连接IM
    private fun reconnectIM() {
        Timber.d("GameActivity___ReconnectIM")
        lifecycleScope.launch {
            try {
                val userInfoModel = SpUtil.getUserInfoModel()
                // Reads the token stored at this moment; without one, the attempt is only logged.
                if (userInfoModel?.imToken != null) {
                    imUtil.login(userInfoModel.imToken!!)
                    Timber.d("GameActivity___ReconnectIM___Success")
                } else {
                    Timber.e("GameActivity___ReconnectIM___TokenIsNull")
                }
            } catch (e: Exception) {
                Timber.e("GameActivity___ReconnectIM___Error:${e.message}")
            }
        }
    }

}
