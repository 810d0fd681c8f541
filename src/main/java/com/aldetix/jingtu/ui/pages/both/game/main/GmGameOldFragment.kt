/*
 * Runs the GM-side game screen. It connects activity-scoped view models and injected helpers to a
 * lazily built GmGameHelper, which is registered as a lifecycle observer in onCreate. The fragment
 * starts and binds a music service for the fragment's lifetime and hands the bound instance to
 * MusicViewModel. It also routes the setting, rule and guide buttons to navigation targets based
 * on room info, and opens item dialogs when item-info events arrive. It holds a hidden
 * voice-recording toggle whose start path checks permissions, room membership and storage in a
 * fixed order before recording to an AAC file.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.showToast
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGameOldBinding
import com.aldetix.jingtu.service.music.MusicService
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.GameLifecycleObservable
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoDialog
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmStoryItemInfoDialog
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.NavGameEntryDirections
import com.aldetix.jingtu.sys.aop.SingleClick

import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class GmGameOldFragment : Hilt_GmGameOldFragment() {
    /**
     * Set when the service connects and cleared in stopMusicService, so it is null before binding
     * completes and after teardown.
     */
    var musicService: MusicService? = null
    /**
     * The intent and connection are kept so stopMusicService can unbind and stop the same service;
     * both are null until startMusicService runs.
     */
    var serviceIntent: Intent? = null
    var serviceConnection: ServiceConnection? = null
    /**
     * True only between a start and a stop that both returned code 0; onDestroy reads it to stop a
     * recording still running.
     */
    private var isGmeRecording = false
    /**
     * Output path of the active recording, shown in the stop toast and then cleared.
     */
    private var gmeRecordFilePath: String? = null

    override val layoutId: Int = R.layout.fragment_game_old
    val binding: FragmentGameOldBinding by viewBinding()
    val gameVM by activityViewModels<OldGameViewModel>() // 模块数据ViewModel
    val itemMyVM by activityViewModels<ItemMyViewModel>()
    val chatVM: RoomChatViewModel by activityViewModels() // 聊天数据ViewModel
    val gamePagesVM: GamePagesViewModel by activityViewModels() // 游戏页面ViewModel
    val gameUIVM: GameUIViewModel by activityViewModels() // 游戏UI ViewModel
    val storyVM: StoryViewModel by activityViewModels() // 模组详情Viewmodel
    /**
     * Unlike the other view models, this one is scoped to the fragment, so item lookups are not
     * shared with other screens.
     */
    val itemsVM: GmItemModViewModel by viewModels() // item数据ViewModel


    //AppScope ViewModel(整个应用范围)
    @Inject
    lateinit var appVM: AppViewModel

    //Acitivity Scope ViewModel(本页的viewModel，跟随activity生命周期)
    val musicVM by activityViewModels<MusicViewModel>() // music音乐ViewModel
    /**
     * Lazy so that the injected lateinit fields it copies are read only when the helper is first
     * used in onCreate, after injection has filled them.
     */
    private val gameHelper by lazy {
        GmGameHelper(gameUIVM).apply {
            gameFragment = this@GmGameOldFragment //本fragment
            gameVM = this@GmGameOldFragment.gameVM
            chatVM = this@GmGameOldFragment.chatVM
            gamePagesVM = this@GmGameOldFragment.gamePagesVM
            itemMyVM = this@GmGameOldFragment.itemMyVM
            appVM = this@GmGameOldFragment.appVM
            imUtil = this@GmGameOldFragment.imUtil
            voiceUtil = this@GmGameOldFragment.voiceUtil
            local = this@GmGameOldFragment.local


        } // 游戏相关帮助类
    }

    @Inject
    lateinit var payVM: PayViewModel


    @Inject
    lateinit var imUtil: IMUtil

    @Inject
    lateinit var voiceUtil: VoiceUtil

    @Inject
    lateinit var local: GameInfoLocalStorage


    /**
     * Back hides every bottom menu and the keyboard, then closes the bottom popup; nothing in this
     * handler leaves the page.
     */
    override  var onBackPressed: () -> Unit = {
        //隐藏所有弹窗、菜单和键盘的方法
        gamePagesVM.hideAllBottomMenuAndKeyboard()
        //关闭底部弹窗
        gamePagesVM.toShowBottomPopup(false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        lifecycle.addObserver(GameLifecycleObservable()) //生命周期观察者
        // The helper receives lifecycle callbacks from here on.
        lifecycle.addObserver(gameHelper)
        // Loads the story detail for the room's styId and modFlag.
        storyVM.getStoryWebView(local.gameInfoModel.roomInfoModel.styId, local.gameInfoModel.roomInfoModel.modFlag)//获取模组详情
        startMusicService() // 启动背景音乐服务
    }


    override fun onDestroy() {
        // A running recording is stopped before teardown so the voice SDK does not keep writing
        // after the fragment is gone.
        if (isGmeRecording) {
            voiceUtil.stopGmeRecording()
            isGmeRecording = false
        }
        super.onDestroy()
        // Music is stopped after super.onDestroy, while activity is still reachable for unbinding.
        stopMusicService()

    }

    // 初始化view
    override fun initView(view: View, savedInstanceState: Bundle?) {
        gameHelper.setViews()
        // 是否创建建模功能入口创建角色卡AI
        binding.ivCreateRoleAi.isGone = true
        // Shows the custom-server notice at most once. It needs a non-empty csiId other than "0"
        // and the stored flag still unset. The flag is then saved as true, so a room with csiId
        // "0", or any later entry, skips it.
        if (!StringUtils.isEmpty(local.gameInfoModel.roomInfoModel.csiId) && local.gameInfoModel.roomInfoModel.csiId != "0" && !SpUtil.isOpenCustomServerNotify()) {
            gameHelper.setCustomServerNotify(binding.ivToRule)
            gameHelper.showCustomServerNotify()
            SpUtil.setOpenCustomServerNotify(true)
        }
        // 对接GME SDK：提供一个最小可用的语音录制入口（GME 提供“开始录制/停止录制”，生成 AAC 文件）
        setupGmeRecordButton()
        setBindings()
        setClicks()
    }

    private fun setBindings() {
        //查看道具详情(非场景道具)
        gamePagesVM.toShowItemInfo.runOnce(viewLifecycleOwner) {

            // World-setting items are looked up as mod items and their dialog also gets itemsVM.
            // Every other item is looked up as a story item. A null lookup shows no dialog.
            if (GamePagesViewModel.ItemBelong.WorldSetting == it.itemBelong) {
                itemsVM.getToShowModItem(it.itemName)?.let { item ->
                    GmModItemInfoDialog.getInstance(item, itemsVM).show(childFragmentManager)
                }
            } else {
                itemsVM.getToShowStroyItem(it.itemName)?.let { item ->
                    GmStoryItemInfoDialog.getInstance(item).show(childFragmentManager)
                }
            }
        }

    }

    private fun setClicks() {
        // 设置按钮（房间设置）
        binding.ivHouseSetting.expandTouchRange()
        binding.ivHouseSetting.setOnClickListener @SingleClick {
            gamePagesVM.hideAllBottomMenuAndKeyboard()// 隐藏所有弹窗和菜单
            // Super-GM mode navigates by raw action id and passes the room info in a bundle. The
            // normal mode uses the generated direction with no arguments.
            if (SpUtil.isSuperGmMode()) {
                findNavController().navigate(GmGameOldFragmentDirections.actionGmGameOldFragmentToNetworkSecurityRoomSettingMenuDialog().actionId,
                    bundleOf("roomInfo" to local.gameInfoModel.roomInfoModel))
            } else {
                findNavController().navigate(GmGameOldFragmentDirections.actionGameGmOldFragmentToGmOldGameSettingMenuDialog())
            }
        }

        // 规则按钮（根据模组的modFlag进入规则页面）
        binding.ivToRule.expandTouchRange()
        binding.ivToRule.setOnClickListener @SingleClick {
            // Maps the module flag to a rule-page code. For example, "BEWIN" gives "02" and
            // "SAS_WZZF" gives "03", while any other value falls back to "01".
            val flag = when (local.gameInfoModel.roomInfoModel.modFlag) {
                "BEWIN" -> "02"
                "SAS_WZZF" -> "03"
                else -> {
                    "01"
                }
            }

            findNavController().navigate(NavGameEntryDirections.actionGmGameOldFragmentToDataGameRoomFragment(flag))
        }
        //GM端可进入教学指南,且仅在指定模组下显示
        if (SpUtil.isOfficialServer() || local.gameInfoModel.roomInfoModel.romFlag == 1) {
            if (local.gameInfoModel.roomInfoModel.modFlag == "BEWIN" || local.gameInfoModel.roomInfoModel.modFlag == "SAS_WZZF") {
                binding.ivToGuide.isVisible = true
            }
        }
        //教学指南按钮的点击事件
        binding.ivToGuide.setOnClickListener @SingleClick {
            // "04" selects the guide page, and modFlag tells it which module to show.
            findNavController().navigate(NavGameEntryDirections.actionGmGameOldFragmentToDataFragment("04", local.gameInfoModel.roomInfoModel.modFlag))
        }
    }


    // 开启music后台服务
    private fun startMusicService() {
        // The service is both started and bound. Unbinding alone would leave it running, so
        // stopMusicService must also stop it.
        serviceIntent = Intent(activity, MusicService::class.java)
        activity?.startService(serviceIntent) // 开启服务

        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Timber.d("MusicService___onServiceConnected")
                // The binder is assumed to be MusicService.MusicBinder; the view model gets the
                // live service to control playback.
                musicService = (service as MusicService.MusicBinder).getService()
                musicVM.setMusicService(musicService!!) // 把服务实例传递给ViewModel
            }

            // Only logs, so musicService keeps its last reference after an unexpected disconnect.
            override fun onServiceDisconnected(name: ComponentName) {
                Timber.d("MusicService___onServiceDisconnected")
            }
        }
        // 绑定服务
        activity?.bindService(serviceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    // 停止music后台服务
    private fun stopMusicService() {
        // Unbinds before stopping. Nulling the fields makes a second call do nothing, since each
        // let is skipped on null.
        serviceConnection?.let { activity?.unbindService(it) } // 解绑服务
        serviceIntent?.let { activity?.stopService(it) }  // 停止服务
        serviceConnection = null  // 清空服务连接
        serviceIntent = null  // 清空服务Intent
        musicService = null  // 清空服务实例
    }

    private fun setupGmeRecordButton() {
        // The button is hidden, but its click listener is still wired, so toggleGmeRecording stays
        // reachable.
        binding.btnGmeRecord.apply {
            // Entry is disabled: the view is hidden.
            isGone = true
            if (isVisible) {
                text = getString(R.string.gme_record_start)
            }
            setOnClickListener @SingleClick {
                toggleGmeRecording()
            }
        }
    }

    /**
     * Dispatches on isGmeRecording, so each tap alternates between start and stop only when the
     * previous call succeeded.
     */
    fun toggleGmeRecording() {
        if (isGmeRecording) {
            stopGmeRecording()
        } else {
            startGmeRecording()
        }
    }

    private fun startGmeRecording() {
        // Checks run in order, and each failing check returns without changing recording state.
        // Missing audio permission only shows a toast and requests nothing.
        if (!hasRecordPermission()) {
            showToast(getString(R.string.gme_record_permission_denied))
            return
        }
        if (!hasWriteSettingsPermission()) {
            // Opens the system write-settings screen; the user must tap again after granting.
            requestWriteSettingsPermission()
            showToast(getString(R.string.gme_record_write_settings_tip))
            return
        }
        if (!voiceUtil.isInRoom()) {
            showToast(getString(R.string.gme_record_voice_channel_connecting))
            // Starts joining the voice room for this room id and returns, so recording needs
            // another tap once the room is entered.
            voiceUtil.initAndEnterRoom(local.gameInfoModel.roomInfoModel.romId)
            return
        }
        // App-specific external music directory. It can be null when external storage is
        // unavailable.
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        if (dir == null) {
            showToast(getString(R.string.gme_record_dir_unavailable))
            return
        }
        // The millisecond timestamp makes each file name distinct per start, for example
        // gme_record_<millis>.aac.
        val out = File(dir, "gme_record_${System.currentTimeMillis()}.aac")
        val code = voiceUtil.startGmeRecording(out.absolutePath)
        // Code 0 means the SDK started recording. Any other code leaves the state unchanged,
        // removes the output file and shows the code in the toast.
        if (code == 0) {
            isGmeRecording = true
            gmeRecordFilePath = out.absolutePath
            binding.btnGmeRecord.text = getString(R.string.gme_record_stop)
            showToast(getString(R.string.gme_record_start_success))
        } else {
            // 录制启动失败，删除输出文件
            out.delete()
            showToast(getString(R.string.gme_record_start_failed, code))
        }
    }

    private fun stopGmeRecording() {
        val code = voiceUtil.stopGmeRecording()
        // State resets only on code 0. On failure isGmeRecording stays true, so the next toggle
        // tries stopping again.
        if (code == 0) {
            isGmeRecording = false
            binding.btnGmeRecord.text = getString(R.string.gme_record_start)
            val path = gmeRecordFilePath
            if (path != null) {
                showToast(getString(R.string.gme_record_stop_success, path))
            }
            gmeRecordFilePath = null
        } else {
            showToast(getString(R.string.gme_record_stop_failed, code))
        }
    }

    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasWriteSettingsPermission(): Boolean {
        // Below Android M there is no runtime write-settings check, so the permission counts as
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(requireContext())
        } else {
            true
        }
    }

    private fun requestWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // runCatching swallows a failure to start the settings activity, for example when no
            // activity handles the intent.
            runCatching {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    // The package: URI opens the settings entry for this app rather than the
                    // general list.
                    data = Uri.parse("package:${requireContext().packageName}")
                }
                startActivity(intent)
            }
        }
    }
}
