/*
 * Dialog that shows an item identification code and copies it to the clipboard when tapped.
 * Arguments built by getInstance decide how the code is requested. For SINGLE_ITEM the view
 * model's getItemCode receives the id; for any other type its setItemCode does. Each emission of
 * itemCode fills the content text. For official items it also replaces the description with
 * transfer guidance.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCustomItemDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomItemCodeDialog : BaseDialogFragment() {
    override val dialogType: Int = 1
    /**
     * 265 dp is converted to pixels once, when the dialog object is created.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)
    override val layoutId: Int = R.layout.dialog_custom_item_dialog
    private val vm: CustomServerItemViewModel by viewModels()

    // Binds the dialog's view through the generated static bind(View) method
    private val binding: DialogCustomItemDialogBinding by FragmentBindingDelegate {
        // bind is static, so it is invoked with a null receiver. requireView means the binding can
        // only be read after the view exists.
        DialogCustomItemDialogBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogCustomItemDialogBinding
    }
    /**
     * The window is neither resized nor panned when the soft keyboard appears.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    private var openType: Int = SINGLE_ITEM
    private var isHaveOfficialItem = false
    private lateinit var rolItmId: String

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        // getInt returns 0 for a missing key, so an absent openType behaves as SINGLE_ITEM.
        openType = requireArguments().getInt("openType")
        rolItmId = requireArguments().getString("rolItmId").toString()
        isHaveOfficialItem = requireArguments().getBoolean("isHaveOfficialItem", false)
        // Any value other than 0, such as MULTY_ITEMS, takes the setItemCode branch.
        if (openType == SINGLE_ITEM) {
            vm.getItemCode(rolItmId)
        } else {
            vm.setItemCode(rolItmId)
        }
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        vm.itemCode.observe(viewLifecycleOwner) {
            binding.tvContent.text = it
            // Without the flag, the description keeps whatever text the layout gives it.
            if (isHaveOfficialItem) {
                binding.tvDesc.text = "如果将该物品转到其他故事工坊，请友善征得目标故事工坊玩家坊主的认可，" +
                        "并复制物品识别码发给ta。\n" +
                        "注：\n" +
                        "官方物品会在官方服留下备份，转移成功的物品会进入仓库。"
            }
        }
    }

    private fun initKeyBoard() {
        // The description is shown whether or not the official-item text was set.
        binding.tvDesc.visibility = View.VISIBLE
    }

    private fun setClicks() {
        binding.apply {
            layoutContent.setOnClickListener {
                // Nothing is copied while no code has arrived yet.
                val code = vm.itemCode.value?.toString() ?: return@setOnClickListener
                val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The code serves as both the clip label and its text.
                val clipData: ClipData = ClipData.newPlainText(code, code)
                cm.setPrimaryClip(clipData)
                "复制成功".showToast()
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val SINGLE_ITEM = 0
        const val MULTY_ITEMS = 1
        /**
         * These argument keys must match the ones read in initView.
         */
        fun getInstance(rolItmId: String, openType: Int, isHaveOfficialItem: Boolean): CustomItemCodeDialog {
            return CustomItemCodeDialog().apply {
                setArguments(
                    "rolItmId" to rolItmId,
                    "openType" to openType,
                    "isHaveOfficialItem" to isHaveOfficialItem
                )
            }
        }
    }
}
