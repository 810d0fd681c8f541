/*
 * Shows a game room's chat list with its input bar, bottom menu area, state notices and, in GM
 * mode, a bottom music player. Chat items come from RoomChatViewModel's LiveData and events, and
 * from IMRepo on each resume. They all go into one ChatProviderMultiAdapter, whose item clicks
 * open dialogs or navigate. In initView the input bar is inflated first, because the later setup
 * steps reach into edtLayoutBinding, and initChatRv runs before initData because
 * autoScrollToBottom reads chatAdapter. A global layout listener, registered only between onResume
 * and onPause, switches the list between stacking from the top and from the bottom, and a
 * repeating timer started in onCreate adds items through chatVM until onDestroy.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.dongtu.store.DongtuStore
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.aldetix.jingtu.NavGameEntryDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.dto.response.SkillOneResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGameChatBinding
import com.aldetix.jingtu.databinding.IncludeActivityGameEdtLayoutBinding
import com.aldetix.jingtu.databinding.LayoutGameBottomMusicClosedBinding
import com.aldetix.jingtu.databinding.LayoutGameBottomMusicStartedBinding
import com.aldetix.jingtu.service.music.MusicPlayingStatus
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.core.IMRepo
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.expreport.ExpReportFragment
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ChatLinkShowItemDialog
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GameStateNotifyManager
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import com.aldetix.jingtu.ui.pages.both.game.tbd.GamePushMessageDialogFragment
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleForCheckDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.GmSkillDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.ChatLinkShowSkillDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.GmTraitDialog
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * The fragment is also its own global layout listener for rvChat; see onGlobalLayout.
 */
@AndroidEntryPoint(BaseFragment::class)
class GameChatFragment : Hilt_GameChatFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Source of the room info read by isRoomInVoiceMode and setBottomMusic.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage

    @Inject
    lateinit var iMUtil: IMUtil

    /**
     * onResume reloads the full message list from here.
     */
    @Inject
    lateinit var imRepo: IMRepo

    @Inject
    lateinit var appVM: AppViewModel

    /**
     * Assigned inside getChatAdapter, which initChatRv calls; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatAdapter: ChatProviderMultiAdapter

    /**
     * Assigned only when both checks in startJingjingSupportTimeTask pass, which is why
     * stopJingjingSupportTimeTask tests isInitialized first.
     */
    private lateinit var jingjingSupportTimer: Timer
    private lateinit var jingjingSupportTimeTask: JingjingSupportTimeTask

    override val layoutId = R.layout.fragment_game_chat

    private val binding: FragmentGameChatBinding by viewBinding()

    /**
     * ADJUST_RESIZE makes the window shrink when the soft keyboard appears, rather than pan.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Created in setBottomLayoutManager; setBindings, setClicks and tempDealWithSuperGmMode all
     * depend on it.
     */
    lateinit var edtLayoutBinding: IncludeActivityGameEdtLayoutBinding

    /**
     * These view models are activity-scoped, so their state is shared with other fragments of the
     * same activity.
     */
    val privateChatVM: PrivateChatViewModel by activityViewModels()

    val chatVM: RoomChatViewModel by activityViewModels()

    val gameVM: OldGameViewModel by activityViewModels()

    val gameUIVM: GameUIViewModel by activityViewModels()

    val gamePagesVM: GamePagesViewModel by activityViewModels()

    val musicVM: MusicViewModel by activityViewModels()

    /**
     * Limits the scroll in onResume to the first resume; later resumes do not scroll.
     */
    private var isFirstGetHistory = true

    /**
     * True only when the room's isMute string equals "1"; any other value counts as false.
     */
    private val isRoomInVoiceMode: Boolean
        get() = local.gameInfoModel.roomInfoModel.isMute == "1"

    lateinit var connectivityManager: ConnectivityManager

    /**
     * The timer is started here and stopped in onDestroy, so it spans the fragment's lifetime, not
     * its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startJingjingSupportTimeTask()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Must come first: it inflates edtLayoutBinding, which later steps use.
        setBottomLayoutManager()

        // Creates chatAdapter; initData's autoScrollToBottom reads it, so this must precede
        // initData.
        initChatRv()
        setBindings()
        setClicks()

        tempDealWithSuperGmMode()

        setBottomMenuContainer()
        setNotifyLayout()

        setBottomMusic()

        initData()
    }

    private fun initData() {
        // autoScrollToBottom does nothing while the adapter still has no items.
        autoScrollToBottom()
    }

    /**
     * Read by sendImageOnProgress to find the row whose progress bar it updates.
     */
    var sendedItemPosition = 0

    override fun onResume() {
        super.onResume()
        // Replaces the whole list with every message IMRepo holds, on each resume, so messages
        // added while paused appear.
        chatAdapter.setList(imRepo.getAllIMMessages())
        if (isFirstGetHistory) {
            autoScrollToBottom()
            isFirstGetHistory = false
        }
        // Added here and removed in onPause, so the listener is registered once per resumed period
        // and never stacked across resumes.
        binding.rvChat.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.rvChat.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter from the RecyclerView as the binding is torn down; the fragment
        // still keeps chatAdapter.
        binding.rvChat.adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer from onCreate, if it was ever created.
        stopJingjingSupportTimeTask()
    }

    private fun setBottomMenuContainer() {
        binding.layoutBottomMenuContainer.run {
            // The container starts at the saved keyboard height; post runs the update later on the
            // UI thread.
            val keyboardHeight = SpUtil.getKeyboardHeight()
            post {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = keyboardHeight
                }
            }
        }

        gameUIVM.isBottomMenuVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.layoutBottomMenuContainer.isVisible = isVisible
            // Scrolls when the menu appears, so the newest message stays in view.
            if (isVisible) {
                autoScrollToBottom()
            }
        }
        // Later height values replace the initial keyboard height, in pixels as layout params
        // expect.
        gameUIVM.bottomMenuHeight.observe(viewLifecycleOwner) { editTextOriginTextSizeUnRemovable ->
           with(binding.layoutBottomMenuContainer) {
               post {
                   updateLayoutParams<ViewGroup.LayoutParams> {
                       height = editTextOriginTextSizeUnRemovable
                   }
               }
           }
        }
    }

    private fun setBottomLayoutManager() {
        // attachToRoot true adds the input bar directly into layoutChatEdtContainer.
        edtLayoutBinding = IncludeActivityGameEdtLayoutBinding.inflate(requireActivity().layoutInflater, binding.layoutChatEdtContainer, true)
        with(edtLayoutBinding) {
            // The mic button shows only in voice-mode rooms.
            ivMicSwitch.isVisible = isRoomInVoiceMode

            // Hands the edit text to DongtuStore and anchors its search popup above the input row.
            DongtuStore.setEditText(edtChat)
            DongtuStore.setupSearchPopupAboveView(layoutChatInput, edtChat)
        }
        // The builder chain wires the above layout, edit text, emoji button and menu button into
        // gameUIVM's bottomLayoutManager; build is called last, with the activity.
        gameUIVM.bottomLayoutManager
            .setGameUIVM(gameUIVM)
            .bindAboveLayout(binding.layoutRefresh)
            .bindEditText(edtLayoutBinding.edtChat)
            .bindEmojiButton(edtLayoutBinding.cbEmoji)
            .bindMenuButton(edtLayoutBinding.ivPlus)
            .build(requireActivity())

        // The container and the inflated bar are shown or hidden together.
        gameUIVM.isChatInputLayoutVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.layoutChatEdtContainer.isVisible = isVisible
            edtLayoutBinding.root.isVisible = isVisible
        }
    }

    private fun setBindings() {
        // The private flag is true only when isChatAll holds false, so a null value sends to
        // everyone; privateChatSet supplies the recipients.
        chatVM.sendPicture.runOnce(viewLifecycleOwner) { uri ->
            chatVM.sendImageMessage(uri, privateChatVM.isChatAll.value == false, privateChatVM.privateChatSet)
        }

        chatVM.isMicOpen.observe(viewLifecycleOwner) { isMicOpen ->
            if (isMicOpen) {
                edtLayoutBinding.ivMicSwitch.setImageResource(R.drawable.btn_mic_open)
            } else {
                edtLayoutBinding.ivMicSwitch.setImageResource(R.drawable.btn_mic_closed)
            }
        }

        // The hint and a stroked background show whether messages go to everyone or to a chosen
        // subset.
        privateChatVM.isChatAll.observe(viewLifecycleOwner) { isChatAll ->
            edtLayoutBinding.edtChat.hint = if (isChatAll) "所有人" else "部分人"
            edtLayoutBinding.edtChat.setBackgroundResource(if(isChatAll) R.drawable.background_f3f4f5_19 else R.drawable.background_f3f4f5_19_stoke_32bcd9)
        }

        // Ends the pull-to-refresh header that the refresh listener in setClicks started.
        chatVM.stopRefreshChatLayout.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishRefresh()
        }

        gameUIVM.toScrollToBottom.runOnce(viewLifecycleOwner) {
            autoScrollToBottom()
        }
    }

    private fun startJingjingSupportTimeTask() {
        // The timer is created only in voice-mode rooms on server type "P"; otherwise the lateinit
        // fields stay unassigned.
        if (isRoomInVoiceMode) {
            if (SpUtil.getServerType() == "P") {
                jingjingSupportTimer = Timer()
                jingjingSupportTimeTask = JingjingSupportTimeTask(chatVM)
                // First run at once (delay 0), then every 7200000 ms, which is 2 hours;
                // TimerTask.run executes on the Timer's own thread, not the main thread.
                jingjingSupportTimer.schedule(jingjingSupportTimeTask, 0L, 7200000L)
            }
        }
    }

    private fun stopJingjingSupportTimeTask() {
        // Both timer fields are lateinit and are only assigned in startJingjingSupportTimeTask,
        // so they are cancelled only when that assignment has happened.
        if (::jingjingSupportTimer.isInitialized) {
            jingjingSupportTimeTask.cancel()
            jingjingSupportTimer.cancel()
        }
    }

    fun autoScrollToBottom() {
        // Guards the empty list, where itemCount - 1 would be -1; with 5 items it smooth-scrolls
        // to position 4.
        if (chatAdapter.itemCount > 0) {
            binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    companion object {
        /**
         * Nested in the companion object, so it holds only chatVM and no reference to the
         * fragment.
         */
        class JingjingSupportTimeTask(private val chatVM: RoomChatViewModel) : TimerTask() {
            override fun run() {
                chatVM.addSupportChatItem()
            }
        }
    }

    private fun sendImageOnAttached(msg: UnifiedMessage?) {
        // Only logs the message; a null message is ignored.
        if (msg != null) {
            Timber.d("sentImageOnAttached：${msg}")
        }
    }

    private fun sendImageOnProgress(msg: UnifiedMessage?, progress: Int) {
        if (msg != null) {
            Timber.d("sendImageOnProgress：${msg}${progress}")

            // findViewHolderForAdapterPosition returns null when that row isn't laid out, and the
            // safe calls then skip the update.
            val viewHolder = binding.rvChat.findViewHolderForAdapterPosition(sendedItemPosition)
            val pb = viewHolder?.itemView?.findViewById<CircularProgressBar>(R.id.pb_loading)
            pb?.let {
                with(pb) {
                    isVisible = true
                    this.progress = progress.toFloat()
                    // The bar is shown for each progress value and hidden once progress reaches
                    // 100.
                    if (progress == 100) {
                        isVisible = false
                    }
                }
            }
        }
    }

    /**
     * 安全检查-临时处理-超级管理员模式下禁用输入区的按钮和输入框
     */
    private fun tempDealWithSuperGmMode() {
        // Runs after setClicks, so it disables controls whose listeners are already set; the
        // swapped icons show the disabled state.
        if (SpUtil.isSuperGmMode()) {
            with(edtLayoutBinding) {
                ivPlus.isEnabled = false
                ivMicSwitch.isEnabled = false
                cbEmoji.isEnabled = false
                ivSendIm.isEnabled = false
                edtChat.isEnabled = false
                ivPlus.setImageResource(R.drawable.icon_network_security_plus)
                ivMicSwitch.setImageResource(R.drawable.icon_network_security_mic)
                cbEmoji.setBackgroundResource(R.drawable.icon_network_security_emoji)
                ivSendIm.setImageResource(R.drawable.icon_network_security_send_message)
            }
        }
    }

    private fun initChatRv() {
        with(binding.rvChat) {
            // getChatAdapter also assigns chatAdapter as a side effect.
            adapter = getChatAdapter()
            // 10dp spacing between items, converted to pixels.
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
        }

        // A full list replaces the adapter's contents.
        chatVM.initChatItems.observe(viewLifecycleOwner) { items ->
            chatAdapter.setList(items)
        }

        // New messages are appended, then the list scrolls to the bottom.
        chatVM.onChatAdded.runOnce(viewLifecycleOwner) { item ->
            chatAdapter.addData(item)
            autoScrollToBottom()
        }

        // History is inserted at index 0, so older messages appear above the current ones, and
        // there is no scroll.
        chatVM.onHistoryAdded.runOnce(viewLifecycleOwner) { items ->
            chatAdapter.addData(0, items)
        }

        // Redraws one row by its adapter index.
        chatVM.onDataChanged.runOnce(viewLifecycleOwner) { index ->
            chatAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 内容超出可视高度时从底部堆叠，否则从顶部排列
     */
    override fun onGlobalLayout() {
        // Scrollable when the content height exceeds the visible height; e.g. a range of 1200 and
        // an extent of 800 gives true.
        val isAutoScrollable = binding.rvChat.computeVerticalScrollRange() > binding.rvChat.computeVerticalScrollExtent()
        val layoutManager = (binding.rvChat.layoutManager as LinearLayoutManager)

        // Taller content stacks from the end, so the newest items sit at the bottom; shorter
        // content goes back to stacking from the top.
        if (isAutoScrollable && !layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = true
        } else if (!isAutoScrollable && layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = false
        }
    }

    private fun setClicks() {
        // Sends the text, then clears the field, which makes the TextWatcher mark the button
        // unclickable again.
        edtLayoutBinding.ivSendIm.setOnClickListener {
            with(edtLayoutBinding) {
                val text = edtChat.text.toString()

                chatVM.sendTextMessage(text, privateChatVM.isChatAll.value == false, privateChatVM.privateChatSet)

                edtChat.setText("")
            }
        }
        // Must follow setOnClickListener, which makes the view clickable; the button starts
        // unclickable until text is typed.
        edtLayoutBinding.ivSendIm.isClickable = false
        binding.layoutRefresh.setOnRefreshListener {
            binding.layoutRefresh.autoRefresh();
            // The header is finished by the stopRefreshChatLayout observer in setBindings.
            chatVM.getHistoryMessage()
        }
        edtLayoutBinding.edtChat.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Text made only of characters at or below space leaves the button unclickable; "
                // a " makes it clickable.
                edtLayoutBinding.ivSendIm.isClickable = !("" == s.toString().trim { it <= ' ' })
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        edtLayoutBinding.ivMicSwitch.setOnClickListener { chatVM.clickMic() }
        // Touching the list unchecks the emoji button and hides menus and keyboard; returning
        // false leaves the event to the RecyclerView, so scrolling still works.
        binding.rvChat.setOnTouchListener { v, event ->
            edtLayoutBinding.cbEmoji.setChecked(false)
            gamePagesVM.hideAllBottomMenuAndKeyboard()
            false
        }
    }

    private fun getChatAdapter(): ChatProviderMultiAdapter {
        chatAdapter = ChatProviderMultiAdapter(ArrayList())
        chatAdapter.setProviders()
        with(chatAdapter) {
            // Text items and link items both pass their content to chatVM.addNote.
            setTextProvider({
                chatVM.addNote(it)
            })
            setLinkShowProvider({
                chatVM.addNote(it)
            }, { href ->
                when (href.msgInfo.showType) {
                    0, 3 -> {
                        GamePushMessageDialogFragment
                            .getInstance(href.msgName, href.msgInfo.showText)
                            .show(childFragmentManager)
                    }
                    1, 2 -> {
                        // showObj is serialized back to JSON and parsed as ItemResp to turn it
                        // into a typed object.
                        val itemResp = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(href.msgInfo.showObj), ItemResp::class.java)
                        ChatLinkShowItemDialog.getInstance(itemResp).show(childFragmentManager)
                    }
                    4 -> {
                        val skillResp =
                            GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(href.msgInfo.showObj), SkillOneResp::class.java)
                        ChatLinkShowSkillDialog
                            .getInstance(chatVM.getSkillModel(skillResp))
                            .show(childFragmentManager)
                    }
                }
            })

            setImageProvider({ uri ->
                FullScreenPictureFragment.getInstance(uri, true)
                    .show(childFragmentManager)
            })
            setJingJingProvider {
                findNavController().navigate(NavGameEntryDirections.actionGlobalToNavSupport())
            }
            setSubmitItemProvider { item, messageId ->
                GmItemInfoCheckRoleForCheckDialog.getInstance(
                    item, messageId
                )
                    .show(childFragmentManager)
            }
            setSubmitTraitProvider { trait, messageId ->
                if (SpUtil.isGmMode()) {
                    GmTraitDialog.getInstance(trait, messageId)
                        .show(childFragmentManager)
                }
            }
            setSubmitSkillProvider { skill, messageId ->
                if (SpUtil.isGmMode()) {
                    GmSkillDialog.getInstance(skill, messageId, true)
                        .show(childFragmentManager)
                }
            }
            // 提交经历
            setExpReportProvider { expReport ->
                ExpReportFragment.getInstance(expReport)
                    .show(childFragmentManager)
            }
            // Clicks on empty parts of the list hide bottom menus and keyboard.
            onClickEmptyFun = {
                gamePagesVM.hideAllBottomMenuAndKeyboard()
            }
        }
        return chatAdapter
    }

    private fun setNotifyLayout() {
        // GameStateNotifyManager handles state notices in every UI mode except RoleNew.
        if (SpUtil.getGameUIMode() != GameUIMode.RoleNew) {
            GameStateNotifyManager()
                .handleRoomState(this, binding.layoutContainerRestNotify, gamePagesVM, gameVM, chatVM)
        }
    }

    private fun setBottomMusic() {
        Timber.d("MusicViewModel_GAME___" + musicVM.toString())
        Timber.d("MusicViewModel_GAME___" + SpUtil.getGameUIMode())
        Timber.d("MusicViewModel_GAME___" + local.gameInfoModel.roomInfoModel.romFlag)

        //非GM，或者非GMNew模式且romFlag为0时，不显示底部音乐
        if (SpUtil.getGameUIMode() != GameUIMode.GMNew
            && local.gameInfoModel.roomInfoModel.romFlag == 0
            || !SpUtil.isGmMode()
        ) {
            Timber.d("MusicViewModel_GAME_HA__" + musicVM.toString())
            return
        }

        // Reached only in GM mode, and then only when the UI mode is GMNew or romFlag isn't 0;
        // since && binds tighter than ||, a non-GM user always returns above.
        with(binding.layoutMusicBottomContainer) {
            isVisible = true
        }
        // The closed player goes in first; tapping it opens the music tab.
        val closedLayout = LayoutGameBottomMusicClosedBinding.inflate(layoutInflater, null, false)
        binding.layoutMusicBottomContainer.addView(closedLayout.root)
        closedLayout.root.setOnClickListener { toMusicListFragment() }

        // Once playback starts, the closed view is replaced by the full player.
        musicVM.toShowStartedBottomMusic.runOnce(viewLifecycleOwner) {
            setStartedBottomMusic()
        }
    }

    private fun setStartedBottomMusic() {
        // Clearing the container keeps a single player view; each event rebuilds it and registers
        // new observers.
        binding.layoutMusicBottomContainer.removeAllViews()
        val startedViewBinding = LayoutGameBottomMusicStartedBinding.inflate(layoutInflater, null, false)
        binding.layoutMusicBottomContainer.addView(startedViewBinding.root)

        startedViewBinding.ivMenu.setOnClickListener {
            // If the bottom popup is open on tab 5, the menu button closes it; otherwise it opens
            // the music list.
            if (gamePagesVM.toShowBottomPopup.value?.peekContent() == true &&
                gamePagesVM.toTabAt.value?.peekContent() == 5
            ) {
                gamePagesVM.toShowBottomPopup(false)
            } else {
                toMusicListFragment()
            }
        }
        startedViewBinding.ivPause.setOnClickListener {
            // Any status other than Playing starts playback.
            if (musicVM.musicPlayingStatus.value == MusicPlayingStatus.Playing)
                musicVM.pauseMusic()
            else
                musicVM.startMusic()
        }
        startedViewBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Playback pauses while the user drags and resumes from the dropped position in
                // onStopTrackingTouch.
                musicVM.pauseMusic()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.run {
                    musicVM.setProgress(progress)
                    musicVM.startMusic()
                }
            }
        })

        musicVM.playingMusicName.observe(viewLifecycleOwner) { musicName ->
            startedViewBinding.tvPlayingMusic.text = musicName
        }
        musicVM.musicPlayingStatus.observe(viewLifecycleOwner) { status ->
            startedViewBinding.ivPause.run {
                // Statuses other than Playing and Pause leave the icon unchanged.
                when (status) {
                    MusicPlayingStatus.Playing -> setImageResource(R.drawable.ic_game_bottom_music_pause)
                    MusicPlayingStatus.Pause -> setImageResource(R.drawable.ic_game_bottom_music_start)
                    else -> {}
                }
            }
        }
        // The bar's max follows track length and its progress follows playback, in whatever units
        // musicVM supplies.
        musicVM.playingMusicLength.observe(viewLifecycleOwner) { length ->
            startedViewBinding.seekbar.max = length
        }
        musicVM.musicPlayingProgress.observe(viewLifecycleOwner) { progress ->
            startedViewBinding.seekbar.progress = progress
        }

        // Widens the bar's touch area through the surrounding layoutSeekBarTouch.
        expandSeekBarTouchRange(startedViewBinding)
    }

    /**
     * Vertical (30dp) and horizontal (10dp) margins in pixels, used by expandSeekBarTouchRange.
     */
    private val SEEK_SCOPE = AutoSizeUtils.dp2px(BaseApplication.appContext, 30f)
    private val SEEK_SCOPE_hor = AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)
    // 扩大seekbar可拖动范围（本质是需要view的touch事件传递）
    @SuppressLint("ClickableViewAccessibility")
    private fun expandSeekBarTouchRange(startedViewBinding: LayoutGameBottomMusicStartedBinding) {
        with(startedViewBinding) {
            val skb = seekbar
            layoutSeekBarTouch.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    val seekbarRect = Rect()
                    // getHitRect gives the bar's bounds in its parent's coordinates.
                    skb.getHitRect(seekbarRect)
                    // The touch counts when it lies within SEEK_SCOPE (30dp) above or below the
                    // bar, and SEEK_SCOPE_hor (10dp) inside each horizontal end. Touches outside
                    // that band fall through and return false, except a release, which is always
                    // forwarded.
                    if (event.action == MotionEvent.ACTION_UP || (event.y >= seekbarRect.top - SEEK_SCOPE
                        && event.y <= seekbarRect.bottom + SEEK_SCOPE
                        && event.x >= seekbarRect.left + SEEK_SCOPE_hor
                        && event.x <= seekbarRect.right - SEEK_SCOPE_hor)
                    ) {
                        // The copied event shifts x by the bar's left edge and sets y to the bar's
                        // top plus half its height; e.g. left 40 and touch x 140 give x 100.
                        val gi = MotionEvent.obtain(
                            event.downTime, event.eventTime,
                            event.action, event.x - seekbarRect.left,
                            seekbarRect.top + seekbarRect.height() / 2f, event.metaState
                        )
                        return skb.onTouchEvent(gi)
                    }
                    else if (event.action == MotionEvent.ACTION_CANCEL) {
                        // A cancel outside the band is still forwarded, placed at the bar's
                        // centre, so the bar can end any drag in progress.
                        val gi = MotionEvent.obtain(
                            event.downTime, event.eventTime,
                            event.action, seekbarRect.left + seekbarRect.width() / 2f,
                            seekbarRect.top + seekbarRect.height() / 2f, event.metaState
                        )
                        return skb.onTouchEvent(gi)
                    }
                    // Returning false lets every other touch pass on.
                    return false
                }

            })
        }
    }

    private fun toMusicListFragment() {
        // Opens the bottom popup, clears tab selection, then selects tab 5, the same tab the menu
        // button in setStartedBottomMusic checks.
        gamePagesVM.toShowBottomPopup(true)
        gameUIVM.toUnselectTabs.value = LiveEvent(true)
        gamePagesVM.toTabAt(5)
    }
}
