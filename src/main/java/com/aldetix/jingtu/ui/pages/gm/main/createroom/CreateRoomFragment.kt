/*
 * Shows a form that either creates a room from the lobby or edits the current room's settings
 * while in a game, depending on App.instance.isInGame. The form is filled from
 * CreateRoomViewModel.roomInfoResp. Public type and chat mode live in activity-scoped LiveData,
 * and observers render them as labels. Before leaving for the story list, and again on confirm,
 * saveEditedRoomInfoBeforeJump copies every field back into the room info object, so the observer
 * can refill the form when the view is recreated. Confirm validates the input, then either creates
 * the room or modifies it and closes the page.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.getString
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.databinding.FragmentCreateRoomBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.allstory.AllStoryFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The three view models are activity-scoped, so their state is shared with any other fragment of
 * the same activity and outlives this fragment's view.
 */
@AndroidEntryPoint
class CreateRoomFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_create_room
    override val statusBarColor: Int? = Color.WHITE
    internal val binding by viewBinding<FragmentCreateRoomBinding>()
    internal val createRoomVM: CreateRoomViewModel by activityViewModels()
    internal val mainPagesVM: MainPagesViewModel by activityViewModels()
    private val gameVM: OldGameViewModel by activityViewModels()

    /**
     * Built lazily, on first use in initView, so the route receives the fragment after it is
     * attached.
     */
    private val route: CreateRoomRoute by lazy { CreateRoomRoute(this) }
    /**
     * Holds the world setting chosen for the room, and survives repeated observer runs, so in-game
     * refills can reapply it instead of the server value.
     */
    var modModelEdit: ModModel? = null  //已选的世界的实例
    /**
     * Set only in the lobby, from the "customInfo" argument. When non-null, its setting overrides
     * the room's, the setting picker is locked, and its csiId is copied into the room info on
     * save.
     */
    private var csiIdTranfer: CustomServerResp? = null //自定义服
    /**
     * Becomes false after the first emission with a non-empty modFlag. In game, later emissions
     * take the setting from modModelEdit.
     */
    var isFirstComeIn = true

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The view model gets the route first. Then views and the room-info observer are set up,
        // then click handlers, then the label observers.
        createRoomVM.route = route
        initViews()
        setClicks()
        initBindings()
    }

    fun initViews() {
        // The notice is visible only when the server is not official and the user is a test GM.
        binding.layoutCreateRoomNotice.visibility = if (SpUtil.isOfficialServer() || !createRoomVM.isTestGm()) View.GONE else View.VISIBLE
        // Lobby branch: the argument may be absent, which leaves csiIdTranfer null. The chat-mode
        // picker is shown and the read-only chat-mode row is hidden.
        if (!App.instance.isInGame) {
            //1.大厅 自定义服
            csiIdTranfer = requireArguments().getSerializable("customInfo") as CustomServerResp?
            binding. layoutChatModeSetting.visibility = View.GONE
            binding. layoutChatModeTitle.visibility = View.VISIBLE
            binding. layoutChatMode.visibility = View.VISIBLE
        } else {
            //2.游戏中房间设置
            binding.layoutTitle.updateTitle("房间设置")
            // In-game branch: chat mode is shown read-only, the room number is shown, and the
            // setting row is disabled.
            binding.layoutChatModeSetting.visibility = View.VISIBLE
            binding.layoutChatModeTitle.visibility = View.GONE
            binding.layoutChatMode.visibility = View.GONE
            binding. layoutRoomNumber.visibility = View.VISIBLE
            binding. layoutRoomNumberContent.visibility = View.VISIBLE
            binding.layoutChatMode.isClickable = false
            binding.layoutMod.isEnabled = false
            binding. tvConfirm.text = "确定"
        }

        // Bound to viewLifecycleOwner, so it is registered again each time the view is recreated,
        // for example after returning from the story list, and refills the form from the saved
        // room info.
        createRoomVM.roomInfoResp.observe(viewLifecycleOwner) { roomInfo ->

            binding.edtRoomName.setText(roomInfo.romName)
            binding.tvRoomNumber.setText(roomInfo.romId)

            // Pushed into LiveData so the observers in initBindings render the label text.
            createRoomVM.roomPublicType.value = roomInfo.romType

            createRoomVM.roomChatMode.value = roomInfo.isMute

            // isPassword 0 means a password is required and 1 means none, the same mapping that
            // the save uses.
            binding.cbNeedPassword.isChecked = roomInfo.isPassword == 0
            binding.verifyCodeView.visibility = if (binding.cbNeedPassword.isChecked) View.VISIBLE else View.GONE
            binding.verifyCodeView.setText(roomInfo.romPassword)
            if (roomInfo.modFlag.isNotEmpty()) {
                // In game after the first fill, the setting from modModelEdit is reapplied and the
                // room's modFlag is ignored.
                if (App.instance.isInGame && !isFirstComeIn) {
                    binding. tvMod.setText(modModelEdit?.modFlag?.let { GameInfoData.getMod(it).modName })
                    createRoomVM.modModel = modModelEdit?.modFlag?.let { GameInfoData.getMod(it) }
                } else {
                    // First fill: builds the model from the room's flag and id, with the name
                    // looked up in GameInfoData.
                    modModelEdit = ModModel(GameInfoData.getMod(roomInfo.modFlag).modName, roomInfo.modFlag, roomInfo.modId)
                    createRoomVM.modModel = modModelEdit
                    binding. tvMod.setText(GameInfoData.getMod(roomInfo.modFlag).modName)
                    createRoomVM.modModel = GameInfoData.getMod(roomInfo.modFlag)
                    isFirstComeIn = false
                }
            }
            // Custom-server info wins over the room's setting. Its fields are asserted with !!, so
            // a missing name, flag or id throws.
            csiIdTranfer?.let {
                modModelEdit = ModModel(it.modName!!, it.modFlag!!, it.modId!!)
                createRoomVM.modModel = modModelEdit
                binding. tvMod.setText(it.modName!!)
                createRoomVM.modModel = GameInfoData.getMod(it.modFlag!!)
            }
            binding. tvStoryName.setText(roomInfo.styName)
            binding.tvPlayerLimit.setText(roomInfo.romCount.toString())
            binding.edtRoomDesc.setText(roomInfo.romDesc)
            binding.edtRoomDesc.setText(roomInfo.romDesc)
            // An isMute value of "0" is shown as a text room; any other value is shown as voice.
            binding.tvChatModeSetting.setText(if (roomInfo.isMute == "0") "文字房" else "语音房")
        }
    }

    fun setClicks() {

        binding.layoutTitle.setBackListener {
            back()
        }

        //人数上限减少1
        binding.btnCountReduce.setOnClickListener {
            // toInt throws if the label is empty or not numeric.
            val count = binding.tvPlayerLimit.getTrimedString().toInt()
            // The limit stops at zero: 1 becomes 0, and 0 stays 0.
            val newCount = if (count >= 1) {
                count - 1
            } else {
                count
            }
            binding.tvPlayerLimit.setText(newCount.toString())
        }

        //人数上限增加1
        binding.btnCountIncrease.setOnClickListener {
            //未选世设时最多不超过12人
            val count = binding.tvPlayerLimit.getTrimedString().toInt()
            // With no setting chosen, the cap is 12: 11 becomes 12, and 12 stays. With a setting,
            // the cap is its modRomNum: 8 stays 8 when modRomNum is 8.
            val newCount = if (createRoomVM.modModel == null) {
                if (count <= 11) {
                    count + 1
                } else {
                    count
                }
            } else {                //不超过世设允许的最大人数
                if (count < createRoomVM.modModel!!.modRomNum) {
                    count + 1
                } else {
                    count
                }
            }
            binding.tvPlayerLimit.setText(newCount.toString())
        }

        //切换是否需要创建密码
        binding.cbNeedPassword.setOnCheckedChangeListener { _, isChecked ->
            //如果需要创建密码，则显示密码输入框界面，反之隐藏
            if (isChecked) {
                binding.verifyCodeView.visibility = View. VISIBLE
            } else {
                binding.verifyCodeView.visibility = View.INVISIBLE
            }
        }

        //选择剧本
        binding.layoutSelectStory.setOnClickListener {

            // On the official server, switching story is blocked once gameVM.mriId is non-empty
            // and not "0".
            if (SpUtil.isOfficialServer()) {
                //剧本无修改权限
                if (!StringUtils.isEmpty(gameVM.mriId.value) && "0" != gameVM.mriId.value) {
                    showToast("订单绑定成功后无法切换剧本")
                } else {
                    // Saves the form first, because the view is rebuilt from the room info after
                    // returning.
                    saveEditedRoomInfoBeforeJump()
                    toAllStroyFragment()
                }
            } else {
                saveEditedRoomInfoBeforeJump()
                toAllStroyFragment()
            }
        }

        //房间文字是否禁言
        binding.layoutChatMode.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                //非官方服 测试GM 限制文字房
                if (!SpUtil.isOfficialServer() && createRoomVM.isTestGm()) {
                    showToast("测试房仅允许创建文字模式")
                } else {
                    showSelectChatModeDialog()
                }

            }
        })

        //房间是否公开
        binding.layoutItemRoomAuth.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                showSelectPublicDialog()
            }
        })

        binding.layoutMod.setOnClickListener {
            // The setting picker opens only when there is no custom-server info.
            csiIdTranfer?.let { showToast("该故事工坊不支持修改世设") } ?: showSelectModDialog()
        }

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // Checks run in order: the field validation first, then the sensitive-word check
                // on the room name, which rejects rather than masks.
                if (isEditedDataAvailable()) {
                    val isSensitive = SensitiveWordFilter.getInstance().isHaveSensitiveWord(binding.edtRoomName.text.toString())
                    if (isSensitive) {
                        showToast("输入名称含有敏感词汇")
                    } else {
                        // Unhooks the confirm button once input passes validation, so a repeated
                        // tap cannot send a second create or modify request. A failed request
                        // hooks it up again, so the user can retry.
                        binding.tvConfirm.setOnClickListener(null)
                        // Writes the current form into the room info, so the create or modify
                        // request uses it.
                        saveEditedRoomInfoBeforeJump()
                        if (App.instance.isInGame) {
                            modifyRoom(this)
                        } else {
                            // The callback reattaches this same listener, guarded by view != null
                            // so that a destroyed view's binding is not touched.
                            createRoomVM.createRoomByGm(mainPagesVM) { if (view != null) binding.tvConfirm.setOnClickListener(this) }
                        }
                    }
                }
            }
        })
        //房间ID复制
        binding.tvCopy.setOnClickListener {
            // Throws if roomInfoResp holds no value. The clip's label and its text are both the
            // room id as a string.
            val msg = createRoomVM.roomInfoResp.value!!.romId
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(msg.toString() + "", msg.toString() + ""))
            showToast("复制成功")
        }
    }

    //跳转到下个界面之前，将界面数据保存至vm
    internal fun saveEditedRoomInfoBeforeJump() {
        val vm = createRoomVM
        val roomInfo = vm.roomInfoResp.value!!
        csiIdTranfer?.let {
            roomInfo.csiId = it.csiId!!
        }

        roomInfo.apply {
            romName = binding.edtRoomName.getTrimedString()
            // Unset LiveData falls back to private and voice.
            romType = vm.roomPublicType.value ?: CreateRoomViewModel.ROOM_TYPE_PRIVATE
            isMute = vm.roomChatMode.value ?: CreateRoomViewModel.ROOM_TYPE_VOICE
            // A checked box is stored as 0, matching the read in the observer.
            isPassword = if (binding.cbNeedPassword.isChecked) 0 else 1
            romPassword = binding.verifyCodeView.editContent
            // The setting fields are overwritten only when a setting is selected; otherwise the
            // previous values stay.
            vm.modModel?.let {
                modFlag = it.modFlag
                modName = it.modName
                modId = it.modId
            }
            romCount = binding.tvPlayerLimit.getTrimedString().toInt()
            // The description is kept, with sensitive words replaced by "*", whereas a sensitive
            // room name blocks confirm.
            romDesc = SensitiveWordFilter.getInstance().replaceSensitiveWord(binding.edtRoomDesc.getString(), SensitiveWordFilter.maxMatchType, "*")
        }
        vm.initRoomInfoToEdit(roomInfo)
    }


    private fun initBindings() {

        // Values other than the two constants leave the label unchanged.
        createRoomVM.roomPublicType.observe(viewLifecycleOwner) {
            when (it) {
                CreateRoomViewModel.ROOM_TYPE_PUBLIC -> {
                    binding.tvRoomAuth.setText("公开")
                }

                CreateRoomViewModel.ROOM_TYPE_PRIVATE -> {
                    binding.tvRoomAuth.setText("不公开")
                }
            }
        }

        createRoomVM.roomChatMode.observe(viewLifecycleOwner) { chatModel ->
            if (chatModel == CreateRoomViewModel.ROOM_TYPE_VOICE) {
                binding.tvChatMode.setText("语音模式")
            } else if (chatModel == CreateRoomViewModel.ROOM_TYPE_TEXT) {
                binding. tvChatMode.setText("文字模式")
            }
        }
    }

    /**
     * confirmListener is the confirm button's own listener, passed in so it can be reattached.
     */
    internal fun modifyRoom(confirmListener: View.OnClickListener) {
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed. The page closes only when the modify succeeds; a failure hooks the confirm
        // button up again.
        lifecycleScope.launch {
            if (createRoomVM.modifyRoom()) {
                // On success, game info is refreshed before the page is closed.
                gameVM.initGameInfo()
                Timber.d("createRoomVM.modifyRoom(roomVM)")
                mainPagesVM.toCloseCreateRoomFragment()
            } else if (view != null) {
                binding.tvConfirm.setOnClickListener(confirmListener)
            }
        }
    }

    /**
     * Checks run in order: room name, setting, story, then password length. The first failure
     * shows a toast and returns false.
     */
    internal fun isEditedDataAvailable(): Boolean {
        val roomNameRaw = binding.edtRoomName.text
        if (roomNameRaw.isBlank()) {
            showToast("请输入房间名称")
            return false
        }

        // Either a model in the view model or non-blank label text counts as a chosen setting.
        if (createRoomVM.modModel == null && binding.tvMod.text.isBlank()) {
            showToast("请选择世设")
            return false
        }

        val storyNameRaw = binding.tvStoryName.text
        if (storyNameRaw.isBlank()) {
            showToast("请选择剧本")
            return false
        }

        //需要密码时必须为四位
        if (binding.cbNeedPassword.isChecked && binding.verifyCodeView.editContent.length != 4) {
            showToast("请输入四位密码")
            return false
        }

        return true
    }

    /**
     * Each option only writes LiveData; the label is updated by the observer in initBindings.
     */
    internal fun showSelectChatModeDialog() {
        val list = mutableListOf(BottomOption("语音模式") {
            createRoomVM.roomChatMode.value = CreateRoomViewModel.ROOM_TYPE_VOICE
        }, BottomOption("文字模式") {
            createRoomVM.roomChatMode.value = CreateRoomViewModel.ROOM_TYPE_TEXT
        })
        BottomOptionPopup().apply {
            setOptions(list)
            show(this@CreateRoomFragment.childFragmentManager)
        }
    }

    internal fun showSelectPublicDialog() {
        val list = mutableListOf(BottomOption("不公开") {
            createRoomVM.roomPublicType.value = CreateRoomViewModel.ROOM_TYPE_PRIVATE
        }, BottomOption("公开") {
            createRoomVM.roomPublicType.value = CreateRoomViewModel.ROOM_TYPE_PUBLIC
        })
        BottomOptionPopup().apply {
            setOptions(list)
            show(this@CreateRoomFragment.childFragmentManager)
        }
    }

    private fun showSelectModDialog() {
        val optionList = mutableListOf<BottomOption>()
        // Only settings with modLevel 1 are offered.
        val modList = GameInfoData.getModList().filter { it.modLevel == 1 }
        modList.forEach { mod ->
            optionList.add(BottomOption(mod.modName) {
                // Becomes the view model's model, so the increase button's cap follows it.
                createRoomVM.modModel = mod
                binding.tvMod.setText(mod.modName)
                // A setting allowing more than 12 players jumps the limit to its maximum, e.g. 20
                // -> "20". Otherwise a current limit above 12 is reset to 6, e.g. 15 -> "6", and a
                // limit still above the setting's maximum is lowered to that maximum.
                if (mod.modRomNum > 12) {
                    binding.tvPlayerLimit.text = mod.modRomNum.toString()
                } else {
                    if (binding.tvPlayerLimit.text.toString().toInt() > 12) {
                        binding.tvPlayerLimit.text = "6"
                    }
                    // For example, a limit of 10 with a setting maximum of 8 becomes "8".
                    if (binding.tvPlayerLimit.text.toString().toInt() > mod.modRomNum) {
                        binding.tvPlayerLimit.text = mod.modRomNum.toString()
                    }
                }
            })
        }
        BottomOptionPopup().apply {
            setOptions(optionList)
            show(this@CreateRoomFragment.childFragmentManager)
        }
    }

    private fun toAllStroyFragment() {
        // Tells the story list that it was opened from room creation.
        val action = CreateRoomFragmentDirections.actionCreateRoomToAllStory(AllStoryFragment.TYPE_FROM_CREATE_ROOM)
        findNavController().navigate(action)
    }

    /**
     * Pops the navigation stack. If nothing can be popped, the main pages view model is asked to
     * close this fragment.
     */
    override var onBackPressed: () -> Unit = {
        if (!findNavController().navigateUp()) {
            mainPagesVM.toCloseCreateRoomFragment()
        }
    }
}
