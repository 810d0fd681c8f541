/*
 * A dialog fragment that builds a new room from a form, or edits the current room's settings,
 * depending on which activity hosts it. Under MainActivity it restores the draft from
 * storyVM.editedRoomInfo and lets the user pick a chat mode. Under RoomActivity it fills the form
 * from GameInfoData.gameInfo.roomInfo and shows the room number with a copy button. Public type
 * and chat mode live in CreateRoomViewModel as LiveData, so the option popups only set values and
 * the observers update the labels. On confirm, isEditedDataAvailable gates either createRoom or
 * modifyRoom, and both hand the result to StoryViewModel in a MainScope coroutine.
 */
package com.aldetix.jingtu.ui.pages.gm.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.BottomOption
import com.aldetix.jingtu.common.component.BottomOptionPopup
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.isEmpty
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.databinding.FragmentCreateRoomBinding
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.player.MainActivity
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.gm.CreateRoomViewModel
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateRoomFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_create_room
    private lateinit var binding: FragmentCreateRoomBinding

    /**
     * Scoped to the activity, so preRoomInfo and nowStoryItem are shared with the story list
     * screen and survive navigating there and back.
     */
    val storyVM: StoryViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner, StoryViewModelFactory(StoryRepo.instance))
            .get(StoryViewModel::class.java)
    }

    private val createRoomVM: CreateRoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(CreateRoomViewModel::class.java)
    }

    private val mainPagesVM: MainPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }

    /**
     * navigateUp returns false when this fragment has nothing to pop to; in that case the shared
     * MainPagesViewModel is asked to close the fragment instead.
     */
    override var onBackPressed: () -> Unit = {
        if (!findNavController().navigateUp()) {
            mainPagesVM.toCloseCreateRoomFragment()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCreateRoomBinding.bind(view)
        // initViews runs before initBindings, yet the roomPublicType value set in the RoomActivity
        // branch still reaches the label, because LiveData hands its latest value to an observer
        // when it starts observing.
        initViews()
        setClicks()
        initBindings()
    }

    private fun initBindings() {
        // 0 means public and 1 means not public; any other value leaves the label unchanged.
        createRoomVM.roomPublicType.observe(viewLifecycleOwner, Observer {
            when (it) {
                0 -> binding.tvRoomAuth.text = "公开"
                1 -> binding.tvRoomAuth.text = "不公开"
            }
        })
        // Chat mode is stored as the string "0" for text or "1" for voice, matching the values set
        // in showSelectChatModeDialog.
        createRoomVM.roomChatMode.observe(viewLifecycleOwner, Observer {
            when (it) {
                "0" -> binding.tvChatMode.text = "文字模式"
                "1" -> binding.tvChatMode.text = "语音模式"
            }
        })
    }

    fun initViews() {
        binding.layoutTitle.setBackListener {
            back()
        }
        if (activity is MainActivity) {
            setGone(binding.layoutChatModeSetting)
            setVisible(binding.layoutChatModeTitle)
            setVisible(binding.layoutChatMode)
            // Refills the form whenever the draft room info changes. A null value is skipped, and
            // isPassword 0 means a password is required.
            storyVM.editedRoomInfo.observe(viewLifecycleOwner, Observer {
                it?.apply {
                    binding.tvPlayerLimit.text = romCount.toString()
                    binding.edtRoomName.setText(romName)
                    binding.edtRoomDesc.setText(romDesc)
                    binding.tvStoryName.text = styName
                    binding.cbNeedPassword.isChecked = isPassword == 0
                    binding.verifyCodeView.setText(romPassword?:"")
                }
            })
        }
        // In room settings the chat mode is shown as read-only text, and the mod label is
        // disabled.
        if(activity is RoomActivity) {
            binding.layoutTitle.updateTitle("房间设置")
            setVisible(binding.layoutChatModeSetting)
            setGone(binding.layoutChatModeTitle)
            setGone(binding.layoutChatMode)
            setVisible(binding.layoutRoomNumber)
            setVisible(binding.layoutRoomNumberContent)
            binding.layoutChatMode.isClickable = false
            with(GameInfoData.gameInfo.roomInfo) {
                binding.tvRoomNumber.text = romId
                createRoomVM.roomPublicType.value = romType
                binding.edtRoomName.setText(romName)
                binding.tvMod.text = GameInfoData.getMod(modFlag).modName
                binding.tvMod.isEnabled = false
                binding.tvStoryName.text = styName
                binding.cbNeedPassword.isChecked = isPassword == 0
                // The code field is shown only when the room already has a password, so the form
                // matches the stored flag before any user edit.
                binding.verifyCodeView.visibility = if (binding.cbNeedPassword.isChecked) View.VISIBLE else View.GONE
                binding.verifyCodeView.setText(romPassword?:"")
                binding.tvPlayerLimit.text = romCount.toString()
                binding.tvChatModeSetting.text = if (isMute == "0") "文字房" else "语音房"
                binding.tvConfirm.text = "确定"
                val romId = GameInfoData.gameInfo.roomInfo.romId
                // The room id is captured once here, so the copy button copies the id the room had
                // when the form was built.
                binding.tvCopy.setOnClickListener {
                    val cmb: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    //将文本内容放到系统剪贴板里。
                    cmb.setPrimaryClip(ClipData.newPlainText(romId+"",romId+""))
                    showToast("复制成功")
                }
            }
        }
    }

    fun setClicks() {
        binding.btnCountReduce.setOnClickListener {
            // The label text is the only store of the count, so it is parsed back to an int on
            // every tap. Going down, 1 becomes 0, but 0 and below stay unchanged.
            val playerCount = binding.tvPlayerLimit.getString().toInt()
            val reducedNumber = when {
                playerCount < 1 -> playerCount
                else -> playerCount - 1
            }
            binding.tvPlayerLimit.text = reducedNumber.toString()
        }
        binding.btnCountIncrease.setOnClickListener {
            val playerCount = binding.tvPlayerLimit.getString().toInt()
            val addedNumber = when {
                // Upper bound of 8: 7 becomes 8, and 8 stays 8.
                playerCount > 7 -> playerCount
                else -> playerCount + 1
            }
            binding.tvPlayerLimit.text = addedNumber.toString()
        }
        // Unchecking uses INVISIBLE rather than GONE, so the field keeps its space in the layout.
        binding.cbNeedPassword.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> setVisible(binding.verifyCodeView)
                else -> binding.verifyCodeView.visibility = View.INVISIBLE
            }
        }
        binding.layoutSelectStory.setOnClickListener {
            if(context is RoomActivity) {
                showToast("暂不支持在房间内更改剧本，敬请期待～")
            } else {
                // Before leaving for the story list, the current form values are written into the
                // shared preRoomInfo, so the draft can be restored on return.
                val item = storyVM.preRoomInfo
                item.romName = binding.edtRoomName.getString()
                item.romDesc = binding.edtRoomDesc.getString()
                item.romCount = binding.tvPlayerLimit.getString().toInt()
                item.isPassword = if (binding.cbNeedPassword.isChecked) 0 else 1
                item.romPassword = binding.verifyCodeView.editContent
                storyVM.preRoomInfo = item
                toAllStroyFragment()
            }
        }
        binding.layoutChatMode.setOnClickListener @SingleClick {
            showSelectChatModeDialog()
        }
        binding.layoutItemRoomAuth.setOnClickListener @SingleClick {
            showSelectPublicDialog()
        }
        binding.layoutMod.setOnClickListener {
            showSelectModDialog()
        }
        // SingleClick on the listener lambda wraps confirm so repeated taps go through that
        // annotation's handling.
        binding.tvConfirm.setOnClickListener @SingleClick {
            if(context is RoomActivity) {
                modifyRoom()
            } else {
                createRoom()
            }
        }
    }

    private fun createRoom() {
        // createRoom only runs after validation passes, and validation has already checked that
        // mod is non-null, so the !! reads below rely on that.
        if (isEditedDataAvailable()) {
            // Fixed values are set here: rule id "1", state 0, and public type 1 (not public) when
            // none was chosen. The story id and name come from nowStoryItem and may be null.
            val item = storyVM.preRoomInfo.apply {
                rulId = "1"
                rulName = "镜土"
                styId = storyVM.nowStoryItem.value?.styId
                styName = storyVM.nowStoryItem.value?.styName
                modFlag = createRoomVM.mod!!.modFlag
                modName = createRoomVM.mod!!.modName
                modId = createRoomVM.mod!!.modId
                romName = binding.edtRoomName.getString()
                romDesc = binding.edtRoomDesc.getString()
                romCount = binding.tvPlayerLimit.getString().toInt()
                romType = createRoomVM.roomPublicType.value?: 1
                romStt = 0
                isPassword = if (binding.cbNeedPassword.isChecked) 0 else 1
                romPassword = binding.verifyCodeView.editContent
                isMute = createRoomVM.roomChatMode.value
            }
            storyVM.preRoomInfo = item
            // addRoomByGm gets the activity and the nav controller, so any navigation after
            // creation happens inside that call.
            MainScope().launch {
                storyVM.addRoomByGm(requireActivity(), item, findNavController())
            }
        }
    }

    private fun modifyRoom() {
        if (isEditedDataAvailable()) {
            val roomInfo = GameInfoData.gameInfo.roomInfo
            // Only name, description, public type, password and player limit are copied into the
            // shared room info. Mod, story and chat mode keep their current values.
            with(roomInfo) {
                romName = binding.edtRoomName.getString()
                romDesc = binding.edtRoomDesc.getString()
                romType = createRoomVM.roomPublicType.value?: 1
                isPassword = if (binding.cbNeedPassword.isChecked) 0 else 1
                romPassword = binding.verifyCodeView.editContent
                romCount = binding.tvPlayerLimit.getString().toInt()
            }
            MainScope().launch {
                storyVM.modifyRoom(roomInfo)
            }
            // back() runs right after the coroutine is launched, so leaving the screen does not
            // wait for the modify call to finish.
            back()
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its toast and returns false.
     * For example, with an empty name and no mod chosen, only the name prompt appears. A password
     * must be exactly four characters, and only when the checkbox is on.
     */
    private fun isEditedDataAvailable(): Boolean {
        return when {
            binding.edtRoomName.isEmpty() -> {
                showToast("请输入房间名称")
                false
            }
            createRoomVM.mod == null -> {
                showToast("请选择世设")
                false
            }
            binding.tvStoryName.isEmpty() -> {
                showToast("请选择剧本")
                false
            }
            binding.cbNeedPassword.isChecked &&
                    binding.verifyCodeView.editContent.length != 4 -> {
                showToast("请输入四位密码")
                false
            }
            else -> true
        }
    }

    private fun showSelectChatModeDialog() {
        val functions = mutableListOf<BottomOption>(
            BottomOption("语音模式") {
                createRoomVM.roomChatMode.value = "1"
            },
            BottomOption("文字模式") {
                createRoomVM.roomChatMode.value = "0"
            }
        )
        val dialog = BottomOptionPopup.getInstance(functions)
        dialog.show(childFragmentManager)
    }

    private fun showSelectPublicDialog() {
        val functions = mutableListOf<BottomOption>(
            BottomOption("不公开") {
                createRoomVM.roomPublicType.value = 1
            },
            BottomOption("公开") {
                createRoomVM.roomPublicType.value = 0
            }
        )
        val dialog = BottomOptionPopup.getInstance(functions)
        dialog.show(childFragmentManager)
    }

    private fun showSelectModDialog() {
        // Builds one option per entry in GameInfoData.modList. Picking one stores it in the
        // ViewModel, where validation reads it, and shows its name.
        val functions = GameInfoData.modList.mapTo(ArrayList<BottomOption>()) {
            BottomOption(it.modName) {
                createRoomVM.mod = it
                binding.tvMod.text = it.modName
            }
        }
        val dialog = BottomOptionPopup.getInstance(functions)
        dialog.show(childFragmentManager)
    }

    private fun toAllStroyFragment() {
        // openType 0 is passed to the story list screen as a navigation argument.
        findNavController().navigate(
            R.id.action_createRoom_to_allStory,
            bundleOf("openType" to 0)
        )
    }
}
