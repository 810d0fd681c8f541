/*
 * Confirmation dialog for a GM marking a room member's role as defeated. It reads the member and a
 * defeat message from its arguments, shows the level and price before and after, and on confirm
 * hands the member to the view model's defeatRole. Cancel only dismisses. The arguments must be
 * read before the labels are filled, because the labels read msg.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.DialogGmDefeatRoleConfirmBinding
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmDefeatedRoleConfirmFragment : BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.dialog_gm_defeat_role_confirm
    private val binding by FragmentBindingDelegate<DialogGmDefeatRoleConfirmBinding> { DialogGmDefeatRoleConfirmBinding.bind(requireView()) }
    override val dialogType: Int
        get() = 1
    /**
     * Converted from 281 dp when the fragment is constructed, which is before it has a context, so
     * the application context is used.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 281)
    private val vm by viewModels<GmDefeatedRoleConfirmViewModel>()

    private var role: RoomMember? = null
    private var msg: IMRoleDefeatMessage? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        // These keys must match the ones set in getInstance. A missing or wrongly typed argument
        // throws here rather than leaving the field null.
        role = requireArguments().getSerializable("role") as RoomMember
        msg = requireArguments().getSerializable("msg") as IMRoleDefeatMessage
    }

    private fun initView() {
        binding.includeRoleDefeatedDesc.apply {
            // msg is non-null here because initData has already cast it successfully.
            tvLevelNow.text = "LV.${msg!!.oldRolLevel}"
            tvLevelNext.text = "LV.${msg!!.rolLevel}"
            // The price is followed by the currency unit kept in local storage, with no separator.
            tvMoneyNow.text = "${msg!!.oldRolPrice}${GameInfoLocalStorage.moneyUnit}"
            tvMoneyNext.text = "${msg!!.rolPrice}${GameInfoLocalStorage.moneyUnit}"
        }
    }

    private fun setClicks() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            role?.let { re ->
                vm.defeatRole(re) {
                    // The dialog closes only when defeatRole calls back, so it stays open until
                    // that callback runs. The view model outlives this instance: one the system
                    // has since replaced is left alone, and one whose state is saved still closes.
                    if (isAdded) dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        /**
         * The member and message travel as fragment arguments, so the dialog can read them again
         * when the system re-creates it.
         */
        fun getInstance(role: RoomMember, msg: IMRoleDefeatMessage): GmDefeatedRoleConfirmFragment =
            GmDefeatedRoleConfirmFragment().apply { setArguments("role" to role, "msg" to msg) }
    }

}
