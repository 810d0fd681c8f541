/*
 * Shows the currency amount attached to an email and, on confirm, opens a role-selection dialog
 * for claiming it. getInstance stores both email models as arguments. initView reads them back,
 * fills the title, amount and unit, then wires the confirm button. When the nested dialog
 * confirms, the caller's listener runs and this dialog dismisses itself.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.databinding.PopupEmailMoneyBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class EmailPopupMoneyDialog : Hilt_EmailPopupMoneyDialog() {
    override val layoutId = R.layout.popup_email_money

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: PopupEmailMoneyBinding by FragmentBindingDelegate {
        // Calls requireView, so the binding can only be read once the fragment's view exists.
        PopupEmailMoneyBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as PopupEmailMoneyBinding
    }
    override val dialogType = 1
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)

    private lateinit var emailInfo: EmailInfoModel
    private lateinit var emailDetail: EmailDetailModel
    /**
     * Defaults to a no-op, so confirming still closes the dialog when no listener was set.
     */
    private var confirmListener: () -> Unit = {}

    companion object {
        fun getInstance(emailInfo: EmailInfoModel, email: EmailDetailModel): EmailPopupMoneyDialog =
            EmailPopupMoneyDialog().apply {
                setArguments("emailInfo" to emailInfo, "email" to email)
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first, because initView and setClicks read the lateinit models it
        // assigns.
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // These keys must match the ones written in getInstance, or the cast fails on a missing
        // value.
        emailDetail = requireArguments().getSerializable("email") as EmailDetailModel
        emailInfo = requireArguments().getSerializable("emailInfo") as EmailInfoModel
    }

    private fun initView() {
        with(binding) {
            tvTitle.text = "邮件货币"
            tvValue.text = emailDetail.gemCount.toString()
            // Only geaType 0 sets a unit name; any other type leaves tvName as the layout defines
            // it.
            if (emailDetail.geaType == 0) {
                tvName.text = GameInfoData.getMod(emailDetail.modFlag).moneyUnit
            }
        }
    }

    private fun setBindings() {}

    fun close() {
        dismiss()
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            val instance = EmailSelectRoleDialog
                .getInstance("请选择领取的角色", emailInfo, emailDetail, 0)
            // The caller's listener runs before this dialog closes, and only after the role dialog
            // confirms.
            instance.setConfirmListener {
                confirmListener()
                close()
            }
            instance.show(childFragmentManager)
        }
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }
}
