/*
 * Shows a dialog where the user picks how many fragments to exchange one-for-one, then submits
 * through the activity-scoped UserMineViewModel. The amount field is the single entry point:
 * typing, the minus and plus buttons and the all button all just set its text. Two text watchers
 * clean and clamp that text before pushing the value into the view model's change number. An
 * observer on that number redraws the description and confirm button and rebinds its click
 * handler, which checks the minimums, calls the exchange, then runs confirmFunction and dismisses.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUpdateSuipianChangeJingchenBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class UserSuipianChangeJingchenDialog : Hilt_UserSuipianChangeJingchenDialog() {

    companion object {
        fun getInstance(): UserSuipianChangeJingchenDialog {
            val dialog = UserSuipianChangeJingchenDialog()
            dialog.setArguments()
            return dialog
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_update_suipian_change_jingchen
    /**
     * Resolved lazily by reflectively calling the generated static bind on requireView(), so it
     * must only be read once the view exists, as initView does.
     */
    val binding: DialogUpdateSuipianChangeJingchenBinding by FragmentBindingDelegate {
        DialogUpdateSuipianChangeJingchenBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogUpdateSuipianChangeJingchenBinding
    }
    override val dialogType: Int
        get() = 1
    /**
     * 265dp converted to pixels with the application context when the dialog is constructed.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265F)

    /**
     * Scoped to the host activity, so the change number and exchange call are shared with that
     * activity's other screens.
     */
    private val vm: UserMineViewModel by activityViewModels()

    /**
     * Run after the exchange callback fires, just before dismissing; set it through
     * setConfirmListener.
     */
    var confirmFunction: (() -> Unit)? = null

    /**
     * Order matters: initView registers the watchers and observer before setClicks wires the
     * buttons that change the text.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()

        initView()

        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        // Resets the shared number and the field to zero, so a reopened dialog does not inherit an
        // amount left in the activity-scoped view model.
        vm.setChangeNum(0)
        binding.etAttrRate.setText("0")

        // Strip spaces, signs and separators so only digits remain
        binding.etAttrRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val es = s.toString()
                // Setting the cleaned text re-enters both watchers with digits only, and the
                // cursor moves to the end. For example, "1,2 0" becomes "120".
                val ss = es.replace(" ", "")
                    .replace("-", "").replace(".", "").replace(",", "")
                if (ss != es) {
                    binding.etAttrRate.setText(ss)
                    binding.etAttrRate.setSelection(ss.length)
                }
            }
        })

        // Clamp the entered amount to the owned fragments and at most 9999
        binding.etAttrRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(c: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // An empty field is ignored, leaving the last change number in place.
                if ("" != editable.toString()) {
                    val parseInt = binding.etAttrRate.text.toString().toInt()
                    // Example: with 50 fragments owned, typing 80 fails the check and the field is
                    // rewritten to 50. With 12000 owned, typing 10000 is rewritten to 9999.
                    if (parseInt <= SpUtil.suipian && parseInt <= 9999) {
                        vm.setChangeNum(parseInt)
                    } else {
                        binding.etAttrRate.setText(if (SpUtil.suipian> 9999) 9999.toString() else SpUtil.suipian.toString())
                        vm.setChangeNum(if (SpUtil.suipian> 9999) 9999 else SpUtil.suipian)
                    }
                }
            }
        })

        // The click handler is replaced on every emission so it captures the current conValue.
        // Zero gets an empty listener and the inactive styling.
        vm.getChangeNum().observe(viewLifecycleOwner) { conValue ->
            if (conValue > 0) {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = "以${conValue}异界碎片兑换${conValue}镜尘"
                binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3f3d56_21)
                binding.tvConfirm.setOnClickListener {
                    // Values from 1 to 9 still enable the button but are rejected here, because
                    // the minimum per exchange is 10.
                    if (conValue <10) {
                        showToast("一次最低兑换10个哦~")
                        return@setOnClickListener
                    }

                    if(SpUtil.suipian<10){
                        showToast("已有碎片数量不足")
                        return@setOnClickListener
                    }

                    // The trailing lambda shows the success toast, notifies confirmFunction and
                    // dismisses; when it runs is up to the view model.
                    vm.suipianChangeJingchen(conValue) {
                        showToast("兑换成功！")
                        confirmFunction?.invoke()
                        dismiss()
                    }
                }
            } else {
                binding.tvDesc.visibility = View.INVISIBLE
                binding.tvConfirm.setTextColor(Color.parseColor("#3F3D56"))
                binding.tvConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_3f3d56)
                binding.tvConfirm.setOnClickListener {  }
            }
        }

        binding.tvSuipian.text = "异界碎片"
        binding.tvJingchen.text = "镜尘"
    }

    private fun setClicks() {
        binding.layoutMinus.setOnClickListener {
            // Decrements only above 10, so the button never goes below the minimum; lower values
            // come only from typing.
            if (vm.changeNum >10) {
                binding.etAttrRate.setText("${vm.changeNum - 1}")
            }
        }

        binding.layoutPlus.setOnClickListener {
            // Increments within both the owned count and 9999. At 9999 a toast explains the cap,
            // while reaching the owned count is silent.
            if (vm.changeNum < SpUtil.suipian && vm.changeNum < 9999) {
                binding.etAttrRate.setText("${vm.changeNum + 1}")
            }else if(vm.changeNum>=9999){
                showToast("一次最多兑换9999个")
            }
        }

        binding.ivControlAll.setOnClickListener {
            // Fills in everything owned, capped at 9999; the clamp watcher then updates the change
            // number.
            if(SpUtil.suipian<=9999){
                binding.etAttrRate.setText(SpUtil.suipian.toString())
            }else{
                binding.etAttrRate.setText("9999")
            }
        }
    }

    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }


    private fun initData() {

    }
}
