/*
 * Shows an item-info dialog for a mail attachment and lets the user claim it. getInstance packs
 * the mail info, mail detail, item and role flag into arguments, and initView reads them back.
 * Each time the item view model emits, initView turns the inherited layout into a claim view. On
 * confirm, role items go through EmailSelectRoleDialog, while other items are claimed directly
 * through the activity-scoped EmailViewModel. Both paths then call the caller's confirm listener
 * and dismiss, and they rely on the lateinit fields that initView sets first.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.DialogItemInfoBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint
class EmailPopupItemDialog :
    BaseItemInfoDialog() {

    /**
     * Scoped to this dialog; its item LiveData drives the layout changes in initView.
     */
    override val itemInfoVM: UsPickItemInfoViewModel by viewModels()

    lateinit var emailInfo: EmailInfoModel

    lateinit var emailDetail: EmailDetailModel

    var isRoleItem = false

    /**
     * Shared with the hosting activity rather than owned by this dialog.
     */
    val emailVM by activityViewModels<EmailViewModel>()

    companion object {
        fun getInstance(
            emailInfo: EmailInfoModel,
            email: EmailDetailModel,
            itemModel: ItemModel,
            isRoleItem: Boolean
        ): EmailPopupItemDialog {
            val dialog = EmailPopupItemDialog()
            dialog.setArguments(
                "emailInfo" to emailInfo,
                "email" to email,
                "item" to itemModel,
                "isRoleItem" to isRoleItem
            )
            return dialog
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first, then argument reading and layout overrides, then click handlers,
        // which read the fields that initView sets.
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        val bundle = requireArguments()
        // These casts throw if the key is absent or holds another type, so the dialog must be
        // built through getInstance.
        emailInfo = bundle.getSerializable("emailInfo") as EmailInfoModel
        emailDetail = bundle.getSerializable("email") as EmailDetailModel
        // getBoolean returns false when the key is missing, which sends the claim down the direct
        // path.
        isRoleItem = bundle.getBoolean("isRoleItem")
        binding.apply {
            // Runs on every emission and reapplies the same settings; the emitted value itself is
            // not read.
            itemInfoVM.item.observe(viewLifecycleOwner) {
                layoutSelectCount.visibility = View.VISIBLE
                tvBuyDesc.visibility = View.GONE
                btnConfirm.visibility = View.VISIBLE
                ivShowPopup.visibility = View.GONE
                btnConfirm.text = "领取"
                laoutSecret.visibility = View.VISIBLE
                ivSecretBtn.visibility = View.GONE

                tvSecretDesc.text = if (isRoleItem) {
                    "领取后将放入仓库"
                } else {
                    "领取后将放入“自己”→“玩家背包”"
                }
                // 可选范围
                layoutSelectCount.visibility = View.GONE
                btnConfirm.setTextColor(Color.parseColor("#ffffff"))
                btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)

                // Both info rows show only when gemType is 0; any other value hides them.
                layoutItemInfo1.visibility =
                    if (emailDetail.gemType == 0) View.VISIBLE else View.GONE
                layoutItemInfo2.visibility =
                    if (emailDetail.gemType == 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setClicks() {
        binding.apply {
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View) {
                    if (isRoleItem) {
                        //如果是角色物品则选择角色
                        val selectDialog = EmailSelectRoleDialog.getInstance(
                            "请选择领取的角色", emailInfo, emailDetail, 0
                        )
                        // Once a role is confirmed, this dialog's listener fires, then both
                        // dialogs close.
                        selectDialog.setConfirmListener {
                            confirmListener()
                            dismiss()
                            selectDialog.dismiss()
                        }
                        selectDialog.show(childFragmentManager)
                    } else {
                        // The callback runs after the claim and sets geiAnnexCount to geiAnnexMax
                        // on emailInfo, marking the attachment as fully taken.
                        emailVM.reciveEmailDetail(
                            emailInfo, emailDetail, 0, "0"
                        ) {
                            emailInfo.geiAnnexCount = emailInfo.geiAnnexMax
                            showToast("已成功领取，请在“自己”→“玩家背包”查看")
                            confirmListener()
                            // Qualified so the call targets the dialog and not the anonymous click
                            // listener.
                            this@EmailPopupItemDialog.dismiss()
                        }
                    }
                }
            })
        }
    }

    /**
     * Starts as a no-op so both click paths can call it even when no caller has set one.
     */
    private var confirmListener: (() -> Unit) = {

    }

    /**
     * Replaces any earlier listener, so only the last one set is called.
     */
    fun setConfirmListener(unit: () -> Unit) {
        this.confirmListener = unit
    }
}
