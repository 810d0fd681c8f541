/*
 * Shows a dialog where the player picks how many durability points to restore on the item passed
 * in its arguments, then either pays for the repair or submits it for review. The amount lives in
 * toFixedValue, which the minus and plus buttons and the text field change, and each refresh reads
 * it to set the confirm label and the bar's secondary progress (current durability plus amount).
 * The secret flag in the shared ItemMyViewModel, together with the sign of fixPrice, picks the
 * path. Both paths send durableValue + toFixedValue to the view model, then close the dialogs,
 * call afterSubmitFix and the caller's listener.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.DialogFixItemBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class FixItemFragment : BaseDialogFragment() {
    override val layoutId = R.layout.dialog_fix_item
    /**
     * The binding comes from calling the generated bind method by reflection on requireView, so it
     * can be read only once the view exists.
     */
    val binding: DialogFixItemBinding by FragmentBindingDelegate {
        DialogFixItemBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogFixItemBinding
    }
    override val dialogType = 1
    /**
     * A width of 265 dp, converted to pixels with the application context.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)

    /**
     * These are activity-scoped, so the secret flag and roomShopState are shared with other
     * fragments of the same activity.
     */
    private val vm by activityViewModels<FixItemViewModel>()
    val itemMyVM by activityViewModels<ItemMyViewModel>()
    val chatVM by activityViewModels<RoomChatViewModel>()

    /**
     * Defaults to a no-op. It runs last, after a repair or submission succeeds.
     */
    private var confirmListener: (() -> Unit) = {}
    /**
     * The number of points to add. The buttons and the text watcher keep it between 1 and
     * durableMax - durableValue. It is reset to 1 after a paid repair.
     */
    var toFixedValue = 1
    lateinit var itemModel: ItemModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first because initView and setClicks read itemModel.
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        itemModel = requireArguments().getSerializable("item") as ItemModel
        itemMyVM.setSecretStateFlase()
    }

    private fun initView() {
        // Style is reset on each emission before branching, because the grey shop-closed style
        // below is set in only one branch and would otherwise stay after a toggle.
        itemMyVM.isSecret.observe(viewLifecycleOwner) {
            binding.tvConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_3f3d56)
            binding.tvConfirm.setTextColor(Color.parseColor("#3F3D56"))

            if (it) {//按住：不允许花费修复
                //1.确定按钮：申请审核
                binding.tvConfirm.text = "提交审核"
                //2.开关
                binding.ivSecretBtn.setBackgroundResource(R.drawable.ic_select_role)
            } else {//未按住：允许
                //2.确定按钮：1.免费/花费
                if (itemModel.fixPrice < 0) {
                    binding.tvConfirm.text = "修复"

                    binding.laoutSecret.visibility = View.GONE
                } else {
                    // Example: toFixedValue 3 and fixPrice 10 give a cost of 30, followed by
                    // moneyUnit.
                    binding.tvConfirm.text =
                        "花费 ${toFixedValue * itemModel.fixPrice}${GameInfoLocalStorage.moneyUnit} 修复"


                    binding.laoutSecret.visibility = View.VISIBLE

                    // This only greys the button. The click handler is what blocks the repair
                    // while the shop is closed.
                    if (!itemMyVM.roomShopState) {
                        binding.tvConfirm.setBackgroundResource(R.drawable.background_c8c8c8_21)
                        binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                    }

                }

                //2.开关
                binding.ivSecretBtn.setBackgroundResource(R.drawable.circle_stoke_3f3d56)


            }
        }

        val edt_toFixedValue = binding.edtToFixedValue
        edt_toFixedValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Input that does not parse, such as an empty field or digits beyond Int range, leaves
            // toFixedValue unchanged. Example with durableMax 100 and durableValue 95: typing 20
            // is capped to 5, and with full durability the cap of 0 is raised back to 1.
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                //去掉空格、-、.、,
                var edited: String =
                    temp.replace(" ", "").replace("-", "")
                edited = edited.replace(".", "")
                edited = edited.replace(",", "")

                // A typed amount keeps the buttons' bounds: from 1 up to what durability lacks.
                edited.toIntOrNull()?.let { typed ->
                    toFixedValue = typed.coerceAtMost(itemModel.durableMax - itemModel.durableValue).coerceAtLeast(1)
                    edited = "$toFixedValue"
                    // In secret mode the label stays on the review text, so only the cost label is
                    // refreshed.
                    if (itemMyVM.isSecret.value != true) {
                        binding.tvConfirm.text = if (itemModel.fixPrice < 0) {
                            "修复"
                        } else {
                            "花费 ${toFixedValue * itemModel.fixPrice}${GameInfoLocalStorage.moneyUnit} 修复"
                        }
                    }
                    binding.pbDurable.setSecondaryProgress(toFixedValue + itemModel.durableValue)
                }
                // Rewriting only when the text changed ends the loop, because setText fires this
                // watcher again, and that second pass sees an equal string.
                if (edited != temp) {
                    edt_toFixedValue.setText(edited)
                    // Keeps the caret at the end after the text is replaced.
                    edt_toFixedValue.setSelection(edited.length)
                }
            }
        })
        binding.tvDurable.text = "${itemModel.durableValue}" + "/" + "${itemModel.durableMax}"
        binding.pbDurable.setMax(itemModel.durableMax)
        // The watcher is already attached, so this setText also runs the clamp on the starting
        // value.
        binding.edtToFixedValue.setText("$toFixedValue")
        binding.pbDurable.setSecondaryProgress(toFixedValue + itemModel.durableValue)

        // Also sets the primary progress to the current durability, which the lines above do not
        // set.
        updateSeekbar()
    }

    private fun setClicks() {
        binding.laoutSecret.setOnClickListener {
            itemMyVM.setSecretState()
        }


        binding.tvConfirm.setOnClickListener {
            // Full durability blocks both the paid path and the review path.
            if (itemModel.durableValue == itemModel.durableMax) {
                showToast("耐久已满")
                return@setOnClickListener
            }
            // When the secret flag is set, the dialog goes to review whatever the price.
            if (itemMyVM.isSecret.value!!) {//按住：不允许花费修复
                //1.确定按钮：申请审核
                toSubmitItemDialog()
            } else {//未按住：允许
                //2.确定按钮：1.免费/花费
                if (itemModel.fixPrice < 0) {
                    //无需花费修复物品，提交审核
                    toSubmitItemDialog()

                } else {
                    //花费修复物品
                    if (!itemMyVM.roomShopState) {
                        showToast("商店未开启，无法自助修复物品")
                        return@setOnClickListener
                    }
                    toFixItemDialog()
                }
            }
        }

        binding.btnCountReduce.setOnClickListener {
            if (toFixedValue <= 1) {
                return@setOnClickListener
            }
            --toFixedValue
            updateToFixedUI()
        }
        binding.btnCountIncrease.setOnClickListener {
            // Example: durableValue 95, durableMax 100 and toFixedValue 5 give 100 >= 100, so the
            // value does not grow.
            if (toFixedValue + itemModel.durableValue >= itemModel.durableMax) {
                return@setOnClickListener
            }
            ++toFixedValue
            updateToFixedUI()
        }
    }

    private fun updateToFixedUI() {
        if (!itemMyVM.isSecret.value!!) {
            binding.tvConfirm.text = if (itemModel.fixPrice < 0) {
                "修复"
            } else {
                "花费 ${toFixedValue * itemModel.fixPrice}${GameInfoLocalStorage.moneyUnit} 修复"
            }
        }
        // This setText fires the text watcher, which clamps the value again and refreshes the same
        // views.
        binding.edtToFixedValue.setText("$toFixedValue")
        binding.pbDurable.setSecondaryProgress(toFixedValue + itemModel.durableValue)

    }

    fun updateSeekbar() {
        //同步耐久文字与进度条
        binding.tvDurable.text = "${itemModel.durableValue}" + "/" + "${itemModel.durableMax}"
        binding.pbDurable.setMax(itemModel.durableMax)
        binding.pbDurable.progress = itemModel.durableValue
        binding.pbDurable.setSecondaryProgress(toFixedValue + itemModel.durableValue)

    }

    fun toFixItemDialog() {

        val confirmDialogFragment = BaseConfirmDialogFragment.getInstance()
        confirmDialogFragment.content = "是否消耗 ${toFixedValue * itemModel.fixPrice}${GameInfoLocalStorage.moneyUnit} 修复物品？"
        confirmDialogFragment.confirm = "确认"
        confirmDialogFragment.cancel = "取消"
        confirmDialogFragment.setConfirmListener {
            // The second argument is the target absolute durability, not the amount added. For
            // example, 95 + 5 gives 100.
            vm.fixItem(itemModel, toFixedValue + itemModel.durableValue) {
                updateSeekbar()

                toFixedValue = 1
                // The field is reset after toFixedValue so the two stay in step.
                binding.edtToFixedValue.setText("$toFixedValue")

                confirmDialogFragment.dialog?.dismiss()
                // Both the confirm dialog and this dialog are closed before the shared view model
                // and the caller are notified.
                dismiss()
                itemMyVM.afterSubmitFix()
                confirmListener()

            }
        }
        confirmDialogFragment.setCancelListener {
            confirmDialogFragment.dialog?.dismiss()
        }
        // The child fragment manager ties the confirm dialog to this dialog fragment.
        confirmDialogFragment.show(childFragmentManager)
    }

    fun toSubmitItemDialog() {

        val confirmDialogFragment = BaseConfirmDialogFragment.getInstance()
        confirmDialogFragment.content = "是否提交主持人审核修复物品？"
        confirmDialogFragment.confirm = "提交"
        confirmDialogFragment.cancel = "取消"
        confirmDialogFragment.setConfirmListener {
            // The value passed to the callback is forwarded as a chat message through
            // sendUnifiedMsg.
            vm.submitFixedItem(itemModel, toFixedValue + itemModel.durableValue) {
                //发送给服务器给主持人
                chatVM.sendUnifiedMsg(it)
                confirmDialogFragment.dialog?.dismiss()

                dismiss()
                itemMyVM.afterSubmitFix()
                confirmListener()
            }
        }
        confirmDialogFragment.setCancelListener {
            confirmDialogFragment.dialog?.dismiss()
        }
        confirmDialogFragment.show(childFragmentManager)
    }

    /**
     * Replaces any previous listener. Only one is kept.
     */
    fun setConfirmListener(unit: () -> Unit) {
        this.confirmListener = unit
    }

    companion object {
        fun getInstance(itemModel: ItemModel): FixItemFragment {
            // The model is stored under the "item" key that initData reads back with
            // getSerializable.
            return FixItemFragment().apply { setArguments("item" to itemModel) }
        }
    }
}
