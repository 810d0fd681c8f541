/*
 * Shows one custom server's details in a dialog and lets the viewer edit its name and description,
 * copy or refresh its keys, and open its order and item screens. initView runs three steps in
 * order. initData picks userType and asks the view model to search the server. initViews fills the
 * fields and subscribes to the view model's key, countdown and update-flag LiveData. setClicks
 * wires the listeners. The view model is scoped to the activity, so its state is shared beyond
 * this dialog; both back paths call closeTime before dismissing. The title's confirm listener is
 * swapped by the text watchers between a no-change toast and a save call.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.createserver

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.FragmentManagerCustomServerBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemFragment
import com.aldetix.jingtu.ui.pages.both.customserver.serverorder.CustomServerOrderInfoFragment
import com.aldetix.jingtu.ui.pages.player.main.customserver.InputCustomItemCodeFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * 自定义故事工坊管理 玩家端 主评端
 */
@AndroidEntryPoint
class ManagerCustomServerFragment : BaseDialogFragment() {
    /**
     * Read from the arguments on first use; if the entry is missing or holds another type, the
     * non-null cast throws.
     */
    val customServerInfo by lazy { requireArguments().getSerializable("customServerInfo") as CustomServerResp }
    /**
     * getInt yields 0 when the key is absent, which is the same as the host entry.
     */
    val openType by lazy { requireArguments().getInt("openType") } //0 默认打开主持人进入，1 门店进入

    /**
     * Must run before initViews and setClicks, which both read userType. A host maps to 2 and
     * anyone else to 3. Any openType other than 0 then forces 1, so a host opened from the shop
     * ends up as 1. A null csiId throws here.
     */
    fun initData() {
        userType = if (isGm) 2 else 3
        if (openType != 0) {
            userType = 1
        }
        createRoomVM.searchCustomServer(customServerInfo.csiId!!, userType)
    }

    fun initViews() {
        binding.edtServerName.setText(customServerInfo.csiName)
        binding.tvServerName.setText(customServerInfo.csiName)
        // Takes characters 0–3, 4–5 and 6–7 of csiEndDate and joins them with dashes. A value
        // shorter than eight characters throws StringIndexOutOfBoundsException.
        binding.tvDate.setText(
            "有效期至${customServerInfo.csiEndDate.substring(0, 4)}-${
                customServerInfo.csiEndDate.substring(
                    4,
                    6
                )
            }-${customServerInfo.csiEndDate.substring(6, 8)}"
        )
        binding.tvGmNickName.setText(customServerInfo.gmNickName)
        binding.tvUserNickName.setText(customServerInfo.usrNickName)
        binding.edtRoomDesc.setText(customServerInfo.csiDesc)
        binding.tvShopName.setText("门店： ${customServerInfo.msiName}")

        // The shop entry uses the host labels. Otherwise the labels follow isGm, and players get
        // player labels and a different second-button text. An openType other than 0 or 1 takes
        // the isGm branch here, even though userType is 1.
        if (openType == 1) {
            binding.layoutTitle.updateTitle("门店故事工坊管理")
            binding.tvKeyTitle.setText("主持人密钥")
            binding.tvButton2Name.setText("本故事工坊物品查看 ＞")
        } else {
            if (isGm) {
                binding.layoutTitle.updateTitle("主持人坊主管理")
                binding.tvKeyTitle.setText("主持人密钥")
                binding.tvButton2Name.setText("本故事工坊物品查看 ＞")
            } else {
                binding.layoutTitle.updateTitle("玩家坊主管理")
                binding.tvKeyTitle.setText("玩家密钥")
                binding.tvButton2Name.setText("接收转移物品 ＞")
            }
        }

        // Only an exact match on this flag picks the first style; every other value, null
        // included, gets the default style.
        if (customServerInfo.modFlag == "SAS_WZZF") {
            binding.layoutModTag.setBackgroundResource(R.drawable.ic_custom_server_card_ss)
            binding.ivIconMod.setImageResource(R.drawable.icon_mod_ss_white)
            binding.tvModName.setText("超自然监管")
        } else {
            binding.layoutModTag.setBackgroundResource(R.drawable.ic_custom_server_card)
            binding.ivIconMod.setImageResource(R.drawable.icon_mod_bewin_white)
            binding.tvModName.setText("拜温世界")
        }

        // The second key row, with its own key, countdown and refresh button, is shown only for
        // the shop entry.
        binding.layoutKeyTitleShop.setVisibility(if (openType == 1) View.VISIBLE else View.GONE)
        binding.layoutKeyShop.setVisibility(if (openType == 1) View.VISIBLE else View.GONE)



        // The observers are tied to viewLifecycleOwner, so they stop delivering once this dialog's
        // view is destroyed.
        createRoomVM.key.observe(viewLifecycleOwner) { key ->
            binding.tvKey.setText(key)
        }
        // While the countdown text is exactly "00:00:00", the button shows the update label
        // instead of the time.
        createRoomVM.leavedTime.observe(viewLifecycleOwner) { time ->
            binding.tvUpdateKey.setText(if (time == "00:00:00") "更新" else time)
        }
        // When the flag is true, the button is restyled and given the refresh handler. When it is
        // false, the button is greyed and its listener is replaced by an empty one, which drops
        // any earlier refresh handler.
        createRoomVM.updateFlag.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                binding.tvUpdateKey.setText("更新")
                binding.tvUpdateKey.setBackgroundResource(R.drawable.background_3d4456_r10)
                binding.tvUpdateKey.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUpdateKey.setOnClickListener {
                    // Any csiStt other than 0 blocks the refresh with a toast, and no confirmation
                    // dialog is shown.
                    if (customServerInfo.csiStt != 0) {
                        showToast("当前故事工坊已冻结，请联系门店工作人员")
                    } else {
                        val dialog = BaseConfirmDialogFragment.getInstance()
                        dialog.content =
                            "24小时内只能更新1次，是否确认更新${if (isGm || openType == 1) "主持人" else "玩家"}密钥？"
                        dialog.confirm = "确认"
                        dialog.cancel = "取消"
                        dialog.setConfirmListener {
                            // A userType of 1 is sent as 2, so from the shop entry this row
                            // refreshes the host key; 2 and 3 pass through unchanged.
                            createRoomVM.updateCustomServerGmKey(
                                customServerInfo,
                                if (userType == 1) {
                                    2
                                } else userType, openType
                            )
                            dialog.dismiss()
                        }
                        dialog.show(childFragmentManager)
                    }
                }
            } else {
                binding.tvUpdateKey.setBackgroundResource(R.drawable.background_c5c5c5_10)
                binding.tvUpdateKey.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUpdateKey.setOnClickListener {

                }
            }
        }

        // Mirrors the first key row for the shop-only row; its refresh always sends 3.
        createRoomVM.shopkey.observe(viewLifecycleOwner) { key ->
            binding.tvKeyShop.setText(key)
        }
        createRoomVM.leavedTimeShop.observe(viewLifecycleOwner) { time ->
            binding.tvUpdateKeyShop.setText(if (time == "00:00:00") "更新" else time)
        }
        createRoomVM.updateFlagShop.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                binding.tvUpdateKeyShop.setText("更新")
                binding.tvUpdateKeyShop.setBackgroundResource(R.drawable.background_3d4456_r10)
                binding.tvUpdateKeyShop.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUpdateKeyShop.setOnClickListener {
                    if (customServerInfo.csiStt != 0) {
                        showToast("当前故事工坊已冻结，请联系门店工作人员")
                    } else {
                        val dialog = BaseConfirmDialogFragment.getInstance()
                        dialog.content = "24小时内只能更新1次，是否确认更新玩家密钥？"
                        dialog.confirm = "确认"
                        dialog.cancel = "取消"
                        dialog.setConfirmListener {
                            createRoomVM.updateCustomServerGmKey(
                                customServerInfo,
                                3,
                                openType
                            )
                            dialog.dismiss()
                        }
                        dialog.show(childFragmentManager)
                    }
                }
            } else {
                binding.tvUpdateKeyShop.setBackgroundResource(R.drawable.background_c5c5c5_10)
                binding.tvUpdateKeyShop.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUpdateKeyShop.setOnClickListener {

                }
            }
        }

    }

    fun setClicks() {
        // The starting state is a no-change toast; the text watchers below replace it once the
        // name or description differs from the record.
        binding.layoutTitle.setConfirmListener { showToast("没有任何改动") }
        binding.layoutTitle.setBackListener {
            createRoomVM.closeTime()
            dismiss()
        }

        // Shown through parentFragmentManager, so the new dialog sits beside this one rather than
        // inside its child manager.
        binding.layoutServerOrder.setOnClickListener {
            val dialog = CustomServerOrderInfoFragment.getInstance(customServerInfo)
            dialog.show(parentFragmentManager)
        }
        binding.layoutServerItem.setOnClickListener {
            // Shop and host users see the item list; players get the code-input dialog instead.
            if (userType == 2 || userType == 1) {
                val dialog = CustomServerItemFragment.getInstance(customServerInfo)
                dialog.show(parentFragmentManager)
            } else {
                val dialog = InputCustomItemCodeFragment.getInstance(customServerInfo)
                dialog.show(parentFragmentManager)
            }
        }
        binding.edtRoomDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The description is compared untrimmed and the name trimmed. Typing back to the
                // original values restores the no-change toast.
                if (editable.toString() == customServerInfo.csiDesc
                    && binding.edtServerName.text.toString().trim() == customServerInfo.csiName
                ) {
                    binding.layoutTitle.setConfirmListener { showToast("没有任何改动") }
                    return
                }
                binding.layoutTitle.setConfirmListener {
                    val result =
                        SensitiveWordFilter.getInstance()
                            .isHaveSensitiveWord(binding.edtServerName.text.toString())
                    if (result) {
                        showToast("输入名称含有敏感词汇")
                        return@setConfirmListener
                    }
                    // The description and the name are both sent trimmed. The callback resets
                    // confirm to the "no change" toast.
                    createRoomVM.updateCustomServerInfo(
                        customServerInfo,
                        binding.edtServerName.text.toString().trim(),
                        editable.toString().trim(),
                        userType
                    ) {
                        // After the save callback runs, confirm goes back to the no-change toast
                        // until the next edit.
                        binding.layoutTitle.setConfirmListener { showToast("没有任何改动") }
                    }
                }
            }
        })

        binding.edtServerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Same check as the description watcher. On save from this path the description is
                // sent untrimmed, while the description watcher trims it.
                if (editable.toString().trim() == customServerInfo.csiName
                    && binding.edtRoomDesc.text.toString() == customServerInfo.csiDesc
                ) {
                    binding.layoutTitle.setConfirmListener { showToast("没有任何改动") }
                } else {
                    binding.layoutTitle.setConfirmListener {
                        val result =
                            SensitiveWordFilter.getInstance()
                                .isHaveSensitiveWord(binding.edtServerName.text.toString())
                        if (result) {
                            showToast("输入名称含有敏感词汇")
                            return@setConfirmListener
                        }
                        createRoomVM.updateCustomServerInfo(
                            customServerInfo,
                            editable.toString().trim(),
                            binding.edtRoomDesc.text.toString(),
                            userType
                        ) {
                            // Resets confirm once the update callback fires, matching the
                            // description watcher.
                            binding.layoutTitle.setConfirmListener { showToast("没有任何改动") }
                        }
                    }
                }
            }
        })
        binding.layoutKey.setOnClickListener {
            val key = createRoomVM.key.value ?: return@setOnClickListener
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Label and text are both the key as a string. Nothing is copied while no key has arrived.
            val clip = ClipData.newPlainText("$key", "$key")
            clipboardManager.setPrimaryClip(clip)
            showToast("复制成功")
        }
        // Same as the first key row, but reads shopkey; nothing is copied while it is null.
        binding.layoutKeyShop.setOnClickListener {
            val key = createRoomVM.shopkey.value ?: return@setOnClickListener
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("$key", "$key")
            clipboardManager.setPrimaryClip(clip)
            showToast("复制成功")
        }

        // Enter on key-down hides the soft keyboard. Returning false lets the event continue to
        // the default handling. A null event would throw at the !!.
        binding.edtServerName.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v)
            }
            false
        }

        // Runs once during setup from the fixed argument record. A nonzero csiStt disables and
        // greys both inputs, and a tap on llHole then shows the frozen toast.
        if (customServerInfo.csiStt != 0) {
            binding.edtServerName.setEnabled(false)
            binding.edtRoomDesc.setEnabled(false)
            binding.edtServerName.setBackgroundResource(R.drawable.background_e8e8e8_r10)
            binding.edtRoomDesc.setBackgroundResource(R.drawable.background_e8e8e8_r10)
            binding.llHole.setOnClickListener {
                showToast("当前故事工坊已冻结，请联系门店工作人员")
            }
        }
    }

    /**
     * Defaults to 3 until initData runs; the save calls and the item-button branch read it.
     */
    var userType = 3 //1 门店，2 主持人，3 玩家
    override val dialogType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.fragment_manager_custom_server
    /**
     * Binds to requireView(), so it is only usable once the view exists, that is, from initView
     * onward.
     */
    val binding: FragmentManagerCustomServerBinding by FragmentBindingDelegate {
        FragmentManagerCustomServerBinding.bind(requireView())
    }
    /**
     * activityViewModels returns one instance shared by every fragment of the same activity, so
     * keys and countdowns can outlive this dialog.
     */
    val createRoomVM by activityViewModels<ManagerCustomServerViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    /**
     * The system back action matches the title back button: closeTime first, then dismiss.
     */
    override var onBackPressed: (() -> Unit)? = {
        createRoomVM.closeTime()
        dismiss()
    }
    /**
     * Read once when the fragment is constructed, so a mode change while it is open is not seen.
     */
    private var isGm = SpUtil.isGmMode()
    override val statusBarColor: Int?
        get() = Color.WHITE

    companion object {
        /**
         * Both go in the arguments, so a fragment the system recreates has them again. openType
         * defaults to 0, the host entry.
         */
        fun getInstance(
            customServerInfo: CustomServerResp,
            openType: Int = 0
        ): ManagerCustomServerFragment {
            // Uses the no-argument constructor and passes data only through the arguments bundle.
            val dialog = ManagerCustomServerFragment()
            dialog.setArguments("customServerInfo" to customServerInfo, "openType" to openType)
            return dialog
        }
    }
}
