/*
 * Shows one email attachment, with its image and name, and lets the user claim it. getInstance
 * stores the email info and detail as arguments, and initData reads them back before anything is
 * drawn. Confirm asks the activity-scoped EmailViewModel to claim the attachment. Only on success
 * does it mark the attachments as all claimed, show a toast, run the listener from
 * setConfirmListener and close. Tapping the root layout just closes.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.databinding.PopupEmailBigitemBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * 点击邮件包裹
 */
@AndroidEntryPoint
class EmailPopupBigitemDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.popup_email_bigitem
    override val dialogType: Int = 0

    private val binding by viewBinding<PopupEmailBigitemBinding>()
    /**
     * Scoped to the activity, so the claim goes through the same view model as other screens in
     * that activity.
     */
    val emailVM by activityViewModels<EmailViewModel>()
    /**
     * Defaults to a no-op, so confirm works even if no listener was set.
     */
    private var confirmListener: () -> Unit = {}
    private lateinit var emailDetail: EmailDetailModel
    internal lateinit var emailInfo: EmailInfoModel
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first, since initView and the click handlers read the lateinit fields
        // it fills.
        initData()
        initView()
        setBindings()
        setClicks()

    }

    private fun initData() {
        requireArguments().apply {
            emailDetail = getSerializable("email") as EmailDetailModel
            emailInfo = getSerializable("emailInfo") as EmailInfoModel
        }
    }

    private fun initView() {
        val item = binding.ivBigitem
        val itmUrl = emailDetail.itmUrl
        // A leading "$" marks a drawable resource id, and the rest must parse as an Int: "$123"
        // becomes setImageResource(123). Any other value is loaded by Glide as a URL.
        if (itmUrl.startsWith("$")) {
            item.setImageResource(itmUrl.replaceFirst("$", "").toInt())
        } else {
            Glide.with(item.context).load(itmUrl).into(item)
        }
        binding.tvBigitem.text = (emailDetail.geaName)
    }

    private fun close() {
        dismiss()
    }

    private fun setClicks() {
        binding.layoutRoot.setOnClickListener {
            this.dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The success callback sets geiAnnexCount to geiAnnexMax before notifying the
            // listener.
            emailVM.reciveEmailDetail(emailInfo, emailDetail, 0, "0", successFunction = {
                emailInfo.geiAnnexCount = emailInfo.geiAnnexMax
                showToast("领取后在相应的物品内查看")
                confirmListener.invoke()
                this.dismiss()
            })
        }
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    private fun setBindings() {


    }

    companion object {
        fun getInstance(emailInfo: EmailInfoModel, email: EmailDetailModel):
                EmailPopupBigitemDialog {
            return EmailPopupBigitemDialog().apply {

                // These keys must match the ones read in initData.
                setArguments("emailInfo" to emailInfo, "email" to email)
            }

        }
    }
}
