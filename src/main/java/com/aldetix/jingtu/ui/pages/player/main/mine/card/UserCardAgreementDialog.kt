/*
 * Shows one of two static texts as an image under a titled header: the user agreement or the
 * supply station rules. The choice comes from an int "type" argument, which getInstance writes
 * into the fragment arguments and initView reads back. The header's back button and the system
 * back action both just dismiss the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUserCardAgreementBinding

class UserCardAgreementDialog : BaseDialogFragment(){
    override val layoutId = R.layout.dialog_user_card_agreement
    private val binding: DialogUserCardAgreementBinding by FragmentBindingDelegate{ DialogUserCardAgreementBinding.bind(requireView()) }

    private var type = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument falls back to 0, so the agreement page is the default.
        type = requireArguments().getInt("type", 0)

        // Only 0 selects the agreement; every other value, for example 1, shows the rules image
        // and title.
        if(type==0){
            binding.layoutTitle.updateTitle("用户协议")
            binding.ivImage1.setImageResource(R.drawable.content_user_card_aggrement)
        } else {
            binding.layoutTitle.updateTitle("补给站规则说明")
            binding.ivImage1.setImageResource(R.drawable.content_user_card_rule)
        }
        binding.layoutTitle.setBackListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Arguments survive fragment recreation, so type stays available to initView afterwards.
         */
        fun getInstance(type: Int) : UserCardAgreementDialog{
            val fragment = UserCardAgreementDialog()
            fragment.setArguments(
                "type" to type
            )
            return fragment
        }
    }

    /**
     * The system back action closes only this dialog rather than the host screen.
     */
    override var onBackPressed: () -> Unit = {
        dismiss()
    }
}
