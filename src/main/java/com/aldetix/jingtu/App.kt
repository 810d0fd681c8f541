/*
 * The Application class for the process. onCreate sets up shared state in a fixed order: static
 * handles, the Dagger component, Glide's network loader, Hilt injection, startup tasks,
 * third-party SDK initialisation and crash and network hooks. The companion exposes appContext,
 * instance, appViewModelStore and appViewModel statically, so code without a Context can reach
 * them. App is also the ViewModelStoreOwner over that one store. It holds session flags, the
 * loading dialog tied to a live activity, and a worker thread that starts only once.
 */
package com.aldetix.jingtu

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.StrictMode
import android.util.Log

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.dongtu.store.DongtuStore
import com.jingtu.launchstarter.TaskDispatcher
import com.jingtu.launchstarter.utils.LaunchTimer
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.data.bean.sys.NewsTimeLine
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.di.component.DaggerApplicationComponent
import com.aldetix.jingtu.di.module.ApplicationModule
import com.aldetix.jingtu.net.NetworkStateListener
import com.aldetix.jingtu.sys.crash.CrashCatch
import com.aldetix.jingtu.sys.handler.HandlerHelper
import com.aldetix.jingtu.sys.log.TimberReleaseTree
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator
import com.aldetix.jingtu.sys.tasks.ARouterTasks
import com.aldetix.jingtu.sys.tasks.UtilsTasks
import com.aldetix.jingtu.thirdPart.rongyun.RongYunPushMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunRoleMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunStickerMessage
import com.aldetix.jingtu.ui.view.LoadingDialog
import com.aldetix.jingtu.thirdPart.agora.WorkerThread
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.tencent.bugly.Bugly
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

import io.rong.imlib.AnnotationNotFoundException
import io.rong.imlib.RongIMClient

import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference

import timber.log.Timber

@SuppressLint("Registered")
@HiltAndroidApp
class App : Application(), ViewModelStoreOwner {

    @Inject
    lateinit var voiceUtil: VoiceUtil

    /**
     * Filled in by Hilt during super.onCreate and copied to the companion right after, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appVM: AppViewModel

    /** True while the user is in a room (GameActivity). */
    var isInGame: Boolean = false

    /** Set by IMUtil's connection listener. */
    var isIMConnected: Boolean = false

    /** True once the rules of this session are downloaded; AppViewModel.searchRules reads it. */
    var isRuleSearched: Boolean = false

    private var DEV_MODE: Boolean = false

    /**
     * Weak, so this reference alone keeps no finished activity in memory. showLoading uses it as
     * the host when it must build a new dialog.
     */
    var currentActivity: WeakReference<BaseActivity>? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Records which activity the cached loadingDialog was built on, so the dialog is reused only
     * while that activity is alive.
     */
    private var loadingOwner: WeakReference<BaseActivity>? = null

    val roomPasswordMap: HashMap<String, String> = HashMap()

    @SuppressLint("StaticFieldLeak")
    companion object {
        // 将context悬空出来，才能在各处调用
        lateinit var appContext: Context

        // mkdirs also creates any missing parent directories. An existing directory is left
        // untouched.
        private fun mkDir(dir: String) {
            val file = File(dir)
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        // lateinit, so any access before onCreate assigns it throws.
        lateinit var appViewModelStore: ViewModelStore

        lateinit var instance: App

        lateinit var appViewModel: AppViewModel
    }

    /**
     * Returns the companion store, so ViewModels scoped to App live in one store for the whole
     * process and outlast any single activity.
     */
    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /**
     * A dialog is reused only while its owner lives. Example: a dialog built on activity A, then A
     * destroyed and B current: the next call drops A's dialog and builds one on B. If A is still
     * alive but B is current, A's dialog is shown again. With no live current activity, nothing is
     * shown.
     */
    fun showLoading() {
        // 上一次activity已经挂了，
        val owner = loadingOwner?.get()
        if (owner == null || owner.isDestroyed) {
            loadingDialog = null
            loadingOwner = null
        }
        if (loadingDialog == null) {
            val activity = currentActivity?.get()
            if (activity != null && !activity.isDestroyed) {
                loadingDialog = LoadingDialog(activity)
                loadingOwner = WeakReference(activity)
            }
        }
        loadingDialog?.show()
    }

    /**
     * Clearing both fields makes the next showLoading build a new dialog on whatever activity is
     * current then.
     */
    fun destroyLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
        loadingOwner = null
    }

    /** 关闭属性指引：不再出现 */
    fun skipAppAttrGuide() = com.aldetix.jingtu.utils.SpUtil.setFirstAppGuideATTR(false)

    override fun onCreate() {
        // Assigned first so everything initialised below can already reach the store and
        // appContext. Hilt injects this App in super.onCreate, which builds AppViewModel in this
        // store and its repositories from ComponentHolder, so these come before it.
        appViewModelStore = ViewModelStore()

        appContext = applicationContext
        instance = this

        // Must run before the Glide line, which reads okHttpClient from
        // ComponentHolder.appComponent, and before mkdirs, which reads spUtil from it.
        initDagger()
        // Pictures load through the app's OkHttp client, so they follow its server setting too.
        Glide.get(this).registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(ComponentHolder.appComponent.okHttpClient)
        )

        super.onCreate()
        // appVM exists only after super.onCreate, which is why this copy comes after it.
        appViewModel = appVM

        HandlerHelper.init()

        // 主线程时间探针
        LaunchTimer.startRecord()

        // 启动器的初始化
        TaskDispatcher.init(this)
        // This local shadows the companion's instance inside onCreate only.
        val instance: TaskDispatcher = TaskDispatcher.createInstance()

        instance
            .addTask(ARouterTasks())
            .addTask(UtilsTasks())
            .start()
        // IM SDK 的初始化任务
        ApplicationTaskCreator().createTask(ApplicationTaskCreator.TASK_IM)?.run()

        initStetho()
        // Timber is planted here, before CrashCatch, so the handler's Timber.e calls below have a
        // tree to log to.
        initTimber()
        initBugly()
        initRongYun()
        initDontuStore()
        mkdirs()
        initCloudChannel(this)
        initFeedback()

        NetworkStateListener.init(this)
        // The handler only logs the thread name and the exception.
        CrashCatch.init(object : CrashCatch.CrashHandler {
            override fun handlerException(t: Thread?, e: Throwable?) {
                Timber.e("CrashCatch: thread: ${t?.name}, e: $e")
            }
        })

        SensitiveWordFilter.getInstance().init()

        LaunchTimer.endRecord()

        initStrictMode()

    }

    /**
     * The string templates turn a missing meta-data key into the text "null", not a null
     * reference. A NameNotFoundException skips FeedbackAPI.init.
     */
    private fun initFeedback() {
        var keyValue: String?
        var secretValue: String?
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = this.packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaData = appInfo!!.metaData
            keyValue = "${metaData.get("com.alibaba.app.appkey")}"
            secretValue = "${metaData.get("com.alibaba.app.appsecret")}"
            FeedbackAPI.init(this, keyValue, secretValue)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    private fun initDontuStore() {
        var appId: String?
        var appSecret: String?
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = this.packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaData = appInfo!!.metaData
            // Unlike initFeedback, getString passes null through when a key is absent.
            appId = metaData.getString("dtstore_app_id")
            appSecret = metaData.getString("dtstore_app_secret")
            DongtuStore.initConfig(this, appId, appSecret)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun onTerminate() {
        Timber.d("Lifecycle___APP___onTerminate")
        super.onTerminate()
    }

    private fun initStetho() {
    }

    /**
     * 主要关注InstanceCountViolation & LeakedClosableViolation
     */
    private fun initStrictMode() {
        if (DEV_MODE) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectCustomSlowCalls() // 使用StrictMode.noteSlowCall
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()   // or .detectAll() for all detectable problems
                    .penaltyLog()
                    .build()
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .setClassInstanceLimit(NewsTimeLine::class.java, 1)
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .build()
            )
        }
    }

    private fun initTimber() {
        Timber.plant(TimberReleaseTree())
    }


    /**
     * false is passed as Bugly's debug flag.
     */
    private fun initBugly() {
        val string = getString(R.string.bugly_app_id)
        Bugly.init(applicationContext, string, false);
    }

    private fun initRongYun() {
        RongIMClient.init(this)
        // The three registrations share one try. If an earlier class throws
        // AnnotationNotFoundException, the types after it are not registered.
        try {
            RongIMClient.registerMessageType(RongYunPushMessage::class.java)
            RongIMClient.registerMessageType(RongYunRoleMessage::class.java)
            RongIMClient.registerMessageType(RongYunStickerMessage::class.java)
        } catch (e: AnnotationNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so this marks the earliest point of launch
        // timing.
        LaunchTimer.startRecord()
    }

    /**
     * The path is computed and created only while spUtil holds no value. Once stored, later
     * launches skip mkDir. The stored value is filesDir's path plus "/COMPRESSED_DIR/", trailing
     * separator included.
     */
    private fun mkdirs() {
        val spUtil = ComponentHolder.appComponent.spUtil
        if (spUtil.dirCompressedImage == null) {
            spUtil.dirCompressedImage =
                filesDir.path + File.separator + "COMPRESSED_DIR" + File.separator
            mkDir(spUtil.dirCompressedImage!!)
        }
    }

    private fun initDagger() {
        val appComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        ComponentHolder.appComponent = appComponent
    }

    private fun initCloudChannel(applicationContext: Context) {
        // The channel is created before any push service registers, so notifications it posts on
        // Android 8.0+ have a channel to use.
        createNotificationChannel()
        PushServiceFactory.init(applicationContext)
        val pushService = PushServiceFactory.getCloudPushService()
        // Both callbacks only log the outcome. A failed registration does not stop the launch.
        pushService.register(applicationContext, object : CommonCallback {
            override fun onSuccess(response: String) {
                Log.d("MPS:MessageReceiver", "init cloudchannel success")
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                Log.d(
                    "MPS:MessageReceiver",
                    "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage"
                )
            }
        })
        // 小米推送初始化
        MiPushRegister.register(
            applicationContext,
            getString(R.string.xiaomi_app_id),
            getString(R.string.xiaomi_app_key)
        )

        // OPPO通道注册
        OppoRegister.register(
            applicationContext,
            getString(R.string.oppo_app_key),
            getString(R.string.oppo_app_secret)
        )
    }

    private fun createNotificationChannel() {
        // 适配android 8.0的弹出通知功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notifications must be posted with the id "1" to land in this channel.
            val channel = NotificationChannel(
                "1", "镜土APP",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "你的社交平台"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Alternating off and on durations in milliseconds, starting with a 100 ms pause
            // before the first vibration.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Guarded by the monitor of initWorkerThread, and stays null until that is first called.
     */
    private var mWorkerThread: WorkerThread? = null

    /**
     * 启动声网的工作线程（录音权限获得后，只启动一次）。
     */
    @Synchronized
    fun initWorkerThread() {
        // The lock is held through start and waitForReady, so a concurrent second caller waits,
        // then finds the field set and returns without a second thread.
        if (mWorkerThread == null) {
            mWorkerThread = WorkerThread(applicationContext)
            mWorkerThread!!.start()
            mWorkerThread!!.waitForReady()
        }
    }
}
