/*
 * Shows a chat whose messages live in an activity-scoped AiChatViewModel: initView reads an
 * AiStoryModel from the arguments, passes it to the view model, builds the input bar and list,
 * then requests history. Text typed in the input bar goes to the view model, and rows reach the
 * adapter only through the view model's events, with a placeholder bot row that is redrawn when
 * the reply callback fires. The input, emoji and bottom-menu panels are coordinated through
 * GameUIViewModel's bottomLayoutManager and GamePagesViewModel, which are shared across the
 * activity. A bottom music bar, built only for some UI modes or rooms, mirrors MusicViewModel
 * playback and opens the music tab. The setup calls in initView must keep their order, because
 * later steps read edtLayoutBinding, chatAdapter and aiStoryModel.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.view.isVisible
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
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.repo.AiRepo
import com.aldetix.jingtu.databinding.FragmentAiChatBinding
import com.aldetix.jingtu.databinding.IncludeActivityGameEdtLayoutBinding
import com.aldetix.jingtu.databinding.LayoutGameBottomMusicClosedBinding
import com.aldetix.jingtu.databinding.LayoutGameBottomMusicStartedBinding
import com.aldetix.jingtu.service.music.MusicPlayingStatus
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryModel
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * Implements OnGlobalLayoutListener itself so onGlobalLayout can rebalance the chat list on every
 * layout pass; it is added in onResume and removed in onPause, so only one registration is live
 * while the fragment is resumed.
 */
@AndroidEntryPoint(BaseFragment::class)
class AiChatFragment: Hilt_AiChatFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    lateinit var iMUtil: IMUtil

    @Inject
    lateinit var appVM:AppViewModel

    @Inject
    lateinit var aiRepo: AiRepo

    /**
     * Holds the current game's room info, read by the voice-mode check and by setBottomMusic to
     * decide whether a music bar is built.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage

    override val layoutId: Int = R.layout.fragment_ai_chat
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    private val binding: FragmentAiChatBinding by viewBinding()
    /**
     * With resize mode the window shrinks when the keyboard opens, which triggers a layout pass
     * and lets onGlobalLayout re-decide stackFromEnd.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Inflated by setBottomLayoutManager; setBindings, setClicks and tempDealWithSuperGmMode all
     * touch it, so that call has to come first in initView.
     */
    lateinit var edtLayoutBinding: IncludeActivityGameEdtLayoutBinding

    internal val privateChatVM: PrivateChatViewModel by activityViewModels()
    /**
     * Obtained with activityViewModels, so these instances are shared with other fragments of the
     * same activity and outlive this fragment's view.
     */
    val chatVM: AiChatViewModel by activityViewModels()
    val gameUIVM: GameUIViewModel by activityViewModels()
    val gamePagesVM: GamePagesViewModel by activityViewModels()
    val musicVM: MusicViewModel by activityViewModels()
    /**
     * Assigned inside getChatAdapter, which initChatRv calls; autoScrollToBottom reads it, so
     * nothing may scroll before initChatRv has run.
     */
    internal lateinit var chatAdapter: AiChatProviderAdapter
    internal var connectivityManager: ConnectivityManager? = null

    /**
     * 获取房间语音模式
     * 当前房间是否为语音模式
     * @return 是true，否false
     */
    private fun isRoomInVoiceMode(): Boolean {
        // The flag is stored as a string, so only exactly "1" counts as voice mode; "0", an empty
        // value or any other text yields false.
        return local.gameInfoModel.roomInfoModel.isMute == "1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var sendedItemPosition = 0


    private lateinit var aiStoryModel: AiStoryModel
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // aiStoryModel is lateinit: without arguments it stays unset and the reads in setBindings
        // and initData throw, and a missing or differently typed value fails the cast here.
        arguments?.also { it ->
            aiStoryModel = it.getSerializable("aiStoryModel") as AiStoryModel

            chatVM.setAiStoryModel(aiStoryModel)
        }

        connectivityManager = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Order matters: this inflates edtLayoutBinding for the later setup calls, and initChatRv
        // creates chatAdapter before initData scrolls.
        setBottomLayoutManager()

        initChatRv()
        setBindings()
        setClicks()
        tempDealWithSuperGmMode()
        setBottomMenuContainer()
        setNotifyLayout()
        setBottomMusic()


        // History is requested last, after initChatRv has registered the observers for the view
        // model's history and chat events.
        initData()



    }

    /**
     * A fragment field rather than view state, so the extra scroll in onResume happens only on the
     * first resume of this fragment instance.
     */
    private var isFirstGetHistory = true


    private fun initData() {
        chatVM.getHistoryMessage(aiStoryModel.daiId)
        // The adapter may still be empty here, in which case autoScrollToBottom does nothing;
        // onResume and the chat callbacks scroll again later.
        autoScrollToBottom()
    }

    override fun onResume() {
        super.onResume()

        // The first resume scrolls once more in case rows arrived after initView; later resumes
        // keep the user's scroll position.
        if (isFirstGetHistory){
            autoScrollToBottom()
            isFirstGetHistory = false
        }

        binding.rvChat.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.rvChat.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter when the view binding is torn down so the RecyclerView no longer
        // references it.
        binding.rvChat.adapter = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun onDestroy(){
        super.onDestroy()
    }

    private fun setBottomMenuContainer() {
        val container = binding.layoutBottomMenuContainer
        // The stored keyboard height is the container's starting size; post defers the change
        // until the container has been laid out.
        val keyboardHeight = SpUtil.keyboardHeight
        container.post {
            container.layoutParams = container.layoutParams.apply {
                height = keyboardHeight
            }
        }
        gameUIVM.isBottomMenuVisible.observe(viewLifecycleOwner) {
            binding.layoutBottomMenuContainer.isVisible = it
            // Scrolling when the menu opens keeps the newest message visible above the panel.
            if (it) autoScrollToBottom()
        }
        // Heights reported later by the shared view model replace the starting keyboard height.
        gameUIVM.bottomMenuHeight.observe(viewLifecycleOwner) {
            binding.layoutBottomMenuContainer.post {
                binding.layoutBottomMenuContainer.layoutParams = binding.layoutBottomMenuContainer.layoutParams.apply {
                    height = it
                }
            }
        }
    }

    private fun setBottomLayoutManager() {
        // 访问include中的ViewBinding
        edtLayoutBinding =
            IncludeActivityGameEdtLayoutBinding.inflate(
                requireActivity().layoutInflater, binding.layoutChatEdtContainer, true)

        //暂且隐藏麦克风控件
        edtLayoutBinding.ivMicSwitch.isVisible = false
        DongtuStore.setEditText(edtLayoutBinding.edtChat)
        //将表情键盘建立到对应容器布局
        DongtuStore.setupSearchPopupAboveView(edtLayoutBinding.layoutChatInput, edtLayoutBinding.edtChat)

        // 初始化逻辑 对其它布局window集成
        gameUIVM.bottomLayoutManager
            .setGameUIVM(gameUIVM)
            .bindAboveLayout(binding.layoutRefresh)
            .bindEditText(edtLayoutBinding.edtChat)
            .bindEmojiButton(edtLayoutBinding.cbEmoji)
            .bindMenuButton(edtLayoutBinding.ivPlus)
            .build(requireActivity())

        // Both are toggled because the bar was inflated into the container with attachToRoot set
        // to true.
        gameUIVM.isChatInputLayoutVisible.observe(viewLifecycleOwner) {
            binding.layoutChatEdtContainer.isVisible = it
            edtLayoutBinding.root.isVisible = it
        }
    }

    private fun setBindings() {
        runOnce(gameUIVM.toScrollToBottom, viewLifecycleOwner) {
            autoScrollToBottom()
        }

        // The title shows the story's name rather than room data, and the room id is hidden in
        // this chat.
        binding.tvRoomName.text = aiStoryModel.daiName
        binding.tvRoomId.isVisible = false
        edtLayoutBinding.ivMicSwitch.isVisible = false
    }

    fun autoScrollToBottom() {
        // Guarding on itemCount avoids a target index of -1 for an empty list; with 12 items it
        // scrolls to position 11.
        if (chatAdapter.itemCount > 0)
            binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount - 1)
    }



    /**
     * 网络安全 gm模式状态，哪些禁用，哪些开启
     */
    private fun tempDealWithSuperGmMode(){
        // In super GM mode every input control is disabled and given its network-security icon;
        // otherwise they keep their defaults.
        edtLayoutBinding.run {
            if (SpUtil.isSuperGmMode) {
                ivPlus.isEnabled = false
                ivMicSwitch.isEnabled = false
                cbEmoji.isEnabled = false
                ivSendIm.isEnabled = false

                edtChat.isEnabled = false
                ivPlus.setImageResource(R.drawable.icon_network_security_plus) //加号
                ivMicSwitch.setImageResource(R.drawable.icon_network_security_mic) //麦克风
                cbEmoji.setBackgroundResource(R.drawable.icon_network_security_emoji) //送心
                ivSendIm.setImageResource(R.drawable.icon_network_security_send_message) //飞机
            }
        }

        // Runs in every mode after the block above: the emoji checkbox and plus button are hidden
        // regardless, and the send icon set here replaces the one chosen above.
        edtLayoutBinding.cbEmoji.isVisible=false
        edtLayoutBinding.ivPlus.setImageResource(R.drawable.icon_network_security_emoji) //送心
        edtLayoutBinding.ivPlus.isVisible=false
        edtLayoutBinding.ivSendIm.setImageResource(R.drawable.btn_send_white)   //飞机
        edtLayoutBinding.layoutChatInput.setBackgroundColor(Color.parseColor("#3D4456"))
        edtLayoutBinding.edtChat.setBackgroundResource(R.drawable.background_chat_input_field)  // a light field on the dark bar
    }

    /**
     * 初始化聊天recyclerview
     */
    private fun initChatRv() {
        binding.rvChat.adapter = getChatAdapter()
        // Adds 10 dp of spacing between rows, converted to pixels through AutoSizeUtils.
        binding.rvChat.addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
        chatVM.initChatItems.observe(viewLifecycleOwner) {
            // setList replaces the whole list, so rows added earlier through addData, placeholders
            // included, are dropped.
            chatAdapter.setList(it)
        }
        // Only a USER message triggers a reply. A placeholder bot item is appended first and
        // handed to the view model with the user message. The callback redraws it and scrolls
        // again once the reply arrives.
        runOnce(chatVM.onChatAdded, viewLifecycleOwner) {
            chatAdapter.addData(it)
            if (it.userType == "USER"){
                // The placeholder is added only to the adapter and never goes through the view
                // model's item list.
                val loadingMsg = AiTextMessage(
                    "BOT", "镜土主持人", "思考中......",0)




                chatAdapter.addData(loadingMsg)

                autoScrollToBottom()
                chatVM.sendTextMessageReturn(
                    it, loadingMsg, aiStoryModel.daiId) {
                    // The reply was written into the placeholder row: redraw it.
                    AiChatFragmentRefreshLastItemLambda(this)()
                    autoScrollToBottom()
                }
            }

        }
        runOnce(chatVM.onHistoryAdded, viewLifecycleOwner){

            // Each history item is inserted at index 0, so it lands above everything already
            // shown.
            chatAdapter.addData(0,it)
        }
        runOnce(chatVM.onDataChanged, viewLifecycleOwner) {
            // The event carries an adapter position, which must match the adapter's current
            // indices, placeholder rows included.
            chatAdapter.notifyItemChanged(it)
        }


    }


    override fun onGlobalLayout() {
        // 内容超过一屏时从底部开始排列
        var canScroll = binding.rvChat.computeVerticalScrollRange() >
                binding.rvChat.computeVerticalScrollExtent()
        val layoutManager = binding.rvChat.layoutManager as LinearLayoutManager
        if (canScroll && !layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = true
        } else if (!canScroll && layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = false
        }

    }


    /**
     * 设置监听事件控制层
     */
    private fun setClicks() {
        binding.ivToRule.setOnClickListener(AiChatFragmentOpenGameRoomClickListener(this))

        binding.ivHouseSetting.setOnClickListener(AiChatFragmentOpenSettingClickListener(this))

        edtLayoutBinding.ivSendIm.setOnClickListener {
            val content = edtLayoutBinding.edtChat.text.toString()
            // Whitespace-only input is ignored and the text is passed untrimmed; no row is added
            // here, because the list only grows through the view model events observed in
            // initChatRv.
            if (content.trim().isEmpty()) return@setOnClickListener
            chatVM.sendTextMessage(content)

            //发送完清空edt
            edtLayoutBinding.edtChat.setText("")
        }

        edtLayoutBinding.edtChat.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            override fun afterTextChanged(s: Editable) {
                // Characters up to the space character, control characters included, count as
                // blank, so "  " makes the send button unclickable; the click handler checks again
                // with trim().
                edtLayoutBinding.ivSendIm.isClickable = "" != s.toString().trim { it <= ' ' }
            }
        })
        // Any touch on the list closes the keyboard, unchecks the emoji toggle and collapses the
        // bottom menus; returning false lets the RecyclerView still scroll and handle the touch.
        binding.rvChat.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(edtLayoutBinding.edtChat)
            edtLayoutBinding.cbEmoji.isChecked = false
            gamePagesVM.hideAllBottomMenuAndKeyboard()
            false
        }
    }


    private fun getChatAdapter(): AiChatProviderAdapter {
        // Besides returning the adapter, this assigns the chatAdapter field that the rest of the
        // fragment reads.
        chatAdapter = AiChatProviderAdapter(mutableListOf())

        chatAdapter.setProviders()

        chatAdapter.setTextProvider { }
        // Taps on empty list space collapse the bottom menus and the keyboard, the same as touches
        // on the list.
        chatAdapter.onClickEmptyFun = {
            gamePagesVM.hideAllBottomMenuAndKeyboard()
        }

        return chatAdapter
    }

    private fun setNotifyLayout() {
        val gameUIMode = SpUtil.gameUIMode
    }

    /**
     * 设置游戏内底部音乐条
     */
    private fun setBottomMusic() {
        Timber.d("MusicViewModel_AI___$musicVM")
        // The bar is built only for the GMNew UI mode or a room whose romFlag is non-zero; in
        // every other case nothing is added to the container.
        if (SpUtil.gameUIMode == GameUIMode.GMNew ||
            local.gameInfoModel.roomInfoModel.romFlag != 0) {
            binding.layoutMusicBottomContainer.visibility = View.GONE
            val closedBinding =
                LayoutGameBottomMusicClosedBinding
                    .inflate(layoutInflater, null, false)
            binding.layoutMusicBottomContainer.addView(closedBinding.root)
            closedBinding.root.setOnClickListener {
                this.toMusicListFragment()
            }
            // When the music view model signals, the closed bar is swapped for the started bar.
            runOnce(musicVM.toShowStartedBottomMusic, viewLifecycleOwner) {
                this.setStartedBottomMusic()
            }

        }

    }

    private fun setStartedBottomMusic() {
        // Removing the existing children first means the closed bar, or an earlier started bar, is
        // replaced rather than stacked.
        binding.layoutMusicBottomContainer.removeAllViews()
        val startedBinding =
            LayoutGameBottomMusicStartedBinding
                .inflate(layoutInflater, null, false)
        binding.layoutMusicBottomContainer.addView(startedBinding.root)
        startedBinding.ivMenu.setOnClickListener {
            // Works as a toggle: if the bottom popup is showing on tab 5, which
            // toMusicListFragment selects, it closes the popup; in every other case, null values
            // included, it opens that tab.
            if (gamePagesVM.toShowBottomPopup.value?.peekContent()==true
                && gamePagesVM.toTabAt.value?.peekContent() == 5) {
                gamePagesVM.toShowBottomPopup(false)
            } else {
                this.toMusicListFragment()
            }
        }
        startedBinding.ivPause.setOnClickListener {
            // Any status other than Playing, including null before the first update, starts
            // playback.
            if (musicVM.musicPlayingStatus.value == MusicPlayingStatus.Playing) {
                musicVM.pauseMusic()
            } else {
                musicVM.startMusic()
            }
        }
        startedBinding.seekbar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {}

            // Playback is paused for as long as the thumb is being dragged.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                musicVM.pauseMusic()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // The seek position is set before playback restarts, so it resumes at the
                    // released point; a null SeekBar leaves playback paused.
                    musicVM.setProgress(seekBar.progress)
                    musicVM.startMusic()
                }
            }
        })
        musicVM.playingMusicName.observe(viewLifecycleOwner) {
            startedBinding.tvPlayingMusic.text = it
        }
        musicVM.musicPlayingStatus.observe(viewLifecycleOwner) {
            // Only Playing and Pause change the icon; any other status keeps the icon that was
            // last set.
            when (it) {
                MusicPlayingStatus.Playing -> {
                    startedBinding.ivPause.setImageResource(
                        R.drawable.ic_game_bottom_music_pause)
                }
                MusicPlayingStatus.Pause -> {
                    startedBinding.ivPause.setImageResource(
                        R.drawable.ic_game_bottom_music_start)
                }
                else -> {
                }
            }
        }
        // max and progress both come from the music view model, so positions sent back through
        // setProgress are on the scale of playingMusicLength.
        musicVM.playingMusicLength.observe(viewLifecycleOwner) {
            startedBinding.seekbar.max = it
        }
        musicVM.musicPlayingProgress.observe(viewLifecycleOwner) {
            startedBinding.seekbar.progress = it
        }
        expandSeekBarTouchRange(startedBinding)
    }


    /**
     * Vertical slack in pixels added above and below the seekbar's hit rectangle, computed once
     * per fragment instance from the app context.
     */
    private val SEEK_SCOPE=  AutoSizeUtils.dp2px(BaseApplication.appContext, 30f)
    private val SEEK_SCOPE_hor=  AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)    //横坐标灵敏区
    /**
     * 扩大 SeekBar 的有效区域
     *StartedViewBinding encapsulates a seekbar
     */
    private fun expandSeekBarTouchRange(startedViewBinding: LayoutGameBottomMusicStartedBinding) {
        val seekBar = startedViewBinding.seekbar
        // Touches on the surrounding layout are forwarded when they fall in the widened zone.
        // Example: with a hit rect from y 100 to 140 and a slack of 90 px, any y from 10 to 230
        // counts, while x must lie between left plus SEEK_SCOPE_hor and right minus
        // SEEK_SCOPE_hor, a band narrower than the bar.
        startedViewBinding.layoutSeekBarTouch.setOnTouchListener { _, event ->
            // 获取 SeekBar 原始范围
            val seekBarRect = Rect()
            seekBar.getHitRect(seekBarRect)

            // 计算点击点是否在扩大的区域内
            val isHorizontalTouch = event.y >= (seekBarRect.top - SEEK_SCOPE) &&
                    event.y <= (seekBarRect.bottom + SEEK_SCOPE) && event.x >= seekBarRect.left+ SEEK_SCOPE_hor &&
            event.x<=seekBarRect.right- SEEK_SCOPE_hor

            if (isHorizontalTouch) {
                // 将事件传递给 SeekBar
                val adjustedEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x-seekBarRect.left,
                    (seekBarRect.top + seekBarRect.height() / 2f),
                    event.metaState
                )
                 seekBar.onTouchEvent(adjustedEvent)
            } else if (event.action == MotionEvent.ACTION_CANCEL ||
                (event.action == MotionEvent.ACTION_UP && seekBar.isPressed)) {
                val adjustedEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x-seekBarRect.left,
                    (seekBarRect.top + seekBarRect.height() / 2f),
                    event.metaState
                )
                 seekBar.onTouchEvent(adjustedEvent)
            }else false
        }
    }

    private fun toMusicListFragment() {
        // Opens the bottom popup, clears the game's tab selection, then selects tab 5, the index
        // that setStartedBottomMusic checks for its toggle.
        gamePagesVM.toShowBottomPopup(true)
        gameUIVM.toUnselectTabs.value=LiveEvent(true)  //游戏页 底部menu点击关闭
        gamePagesVM.toTabAt(5)
    }

    companion object
}
