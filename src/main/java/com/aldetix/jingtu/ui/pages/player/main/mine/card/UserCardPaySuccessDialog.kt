/*
 * Shows a purchased card after a successful payment and closes when its main layout is tapped. The
 * card model travels through the fragment arguments: getInstance stores it under the key
 * "cardOwnModel", and the private initView reads it back and casts it. The dialog therefore has to
 * be created through getInstance. The overridden initView fills in the card first and then wires
 * the tap handler.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUserCardPaySuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UserCardPaySuccessDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_user_card_pay_success
    override val dialogType: Int = 0
    /**
     * Assigned only in the private initView from the arguments, so reading it earlier throws.
     */
    private lateinit var cardOwnModel: UserCardModel
    private val vm: UserCardViewModel by activityViewModels()
    private val binding: DialogUserCardPaySuccessBinding by viewBinding()

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    companion object {
        /**
         * Use this instead of the constructor, because initView expects the "cardOwnModel"
         * argument set here.
         */
        fun getInstance(cardOwnModel: UserCardModel): UserCardPaySuccessDialog {
            return UserCardPaySuccessDialog().apply {
                setArguments(
                    "cardOwnModel" to cardOwnModel
                )
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()

    }

    private fun initView() {
        // If the argument is missing or has another type, the cast fails and the dialog crashes
        // while building its view.
        cardOwnModel = requireArguments().getSerializable("cardOwnModel") as UserCardModel
        binding.run {
            includeCarList.tvDesc.text = cardOwnModel.dciDesc
            // The stored price is divided by 100 before display, so a dciPrice of 500 shows as
            // "¥5".
            includeCarList.tvPrice.text = "¥${cardOwnModel.dciPrice/100}"
            includeCarList.tvDate.text = ""
            // Levels 1 to 3 get matching background and title drawables, and any other level falls
            // back to the level 0 pair.
            when(cardOwnModel.dciLevel){
                1->{
                    includeCarList.layoutHole.setBackgroundResource(R.drawable.bg_card_level_1)
                    includeCarList.ivTitle.setBackgroundResource(R.drawable.iv_card_level_1)
                }
                2->{
                    includeCarList.layoutHole.setBackgroundResource(R.drawable.bg_card_level_2)
                    includeCarList.ivTitle.setBackgroundResource(R.drawable.iv_card_level_2)
                }
                3->{
                    includeCarList.layoutHole.setBackgroundResource(R.drawable.bg_card_level_3)
                    includeCarList.ivTitle.setBackgroundResource(R.drawable.iv_card_level_3)
                }
                else->{
                    includeCarList.layoutHole.setBackgroundResource(R.drawable.bg_card_level_0)
                    includeCarList.ivTitle.setBackgroundResource(R.drawable.iv_card_level_0)
                }
            }
        }
    }


    private var descColor = "#333333"

    private fun setClicks() {
        // This is the root binding's layoutHole, not the one inside the included card.
        binding.layoutHole.setOnClickListener{
            dismiss()
        }
    }


}
