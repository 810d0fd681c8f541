/*
 * Shows a dialog where the user types a custom amount and, on confirm, checks it and passes it to
 * PayOptionsPopup. A text watcher removes spaces, minus signs, dots and commas as the user types,
 * so the field never keeps those characters. Confirm turns down an empty entry, zero, or anything
 * above 500; otherwise it opens the popup and dismisses this dialog. Cancel only dismisses.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCustomPayAmoutBinding
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomPayAmountFragment : BaseDialogFragment() {

    @Inject
    lateinit var payVM: PayViewModel

    override val layoutId: Int
        get() = R.layout.dialog_custom_pay_amout

    /**
     * Built by calling the generated static bind method by reflection on requireView(), so it can
     * only be used once the fragment's view exists.
     */
    private val binding: DialogCustomPayAmoutBinding by FragmentBindingDelegate {
        DialogCustomPayAmoutBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogCustomPayAmoutBinding
    }

    override val dialogType: Int
        get() = 1
    /**
     * 301 dp converted to pixels with the app context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 301)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews() {
        val amountEdt = binding.amountEdt
        // Keep digits only: strip spaces, minus signs, dots and commas
        amountEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Calling setText runs this watcher again, but the second pass has nothing to strip,
            // so newStr equals str and it stops. For example, pasting "1,0.5" becomes "105".
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                val newStr = str.replace(" ", "").replace("-", "").replace(".", "").replace(",", "")
                if (newStr != str) {
                    amountEdt.setText(newStr)
                    // setText moves the cursor, so it is put back at the end of the cleaned text.
                    amountEdt.setSelection(newStr.length)
                }
            }
        })
        Timber.e("wxPayVM: ${payVM}")

    }

    private fun setClicks() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            goToPay()
        }
    }

    private fun goToPay() {
        val amountEdt = binding.amountEdt
        val amountStr = amountEdt.getTrimedString()
        if (amountStr.isEmpty()) {
            showToast("自定义金额不可为空")
            return
        }
        // For example, "0" gets the same message as an empty entry, "501" fails the limit check
        // below, and "500" goes through.
        val amount = amountStr.toInt()
        if (amount == 0) {
            showToast("自定义金额不可为空")
            return
        }
        if (amount > 500) {
            showToast("自定义金额不可超过500元")
            return
        }
        // Shown on parentFragmentManager, so the popup does not belong to this dialog and stays
        // open after the dismiss that follows.
        PayOptionsPopup.getInstance(amount).show(parentFragmentManager)
        dismiss()
    }

}
