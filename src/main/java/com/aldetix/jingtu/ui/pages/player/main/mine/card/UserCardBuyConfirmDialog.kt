/*
 * Confirms the purchase of one supply card, described by a UserCardModel passed in through the
 * fragment arguments. initView calls initData first, then builds the agreement link, the level
 * artwork and the price texts. The agreement checkbox state and the count of active cards live in
 * the activity-scoped UserCardViewModel, so they are shared with other fragments of the same
 * activity. Tapping confirm checks both values and then hands the price and card id to
 * RewardGmOptionsPopup.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUserCardBuyConfirmBinding
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmOptionsPopup
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class UserCardBuyConfirmDialog : Hilt_UserCardBuyConfirmDialog(){
    override val layoutId = R.layout.dialog_user_card_buy_confirm
    private val binding: DialogUserCardBuyConfirmBinding by FragmentBindingDelegate{
        DialogUserCardBuyConfirmBinding.bind(requireView())
    }

    override val dialogType = 1
    /**
     * activityViewModels returns the activity's instance, so the agreement flag set here is the
     * same one other fragments in that activity see.
     */
    private val vm: UserCardViewModel by activityViewModels()
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 267)
    private var title:String?=null

    private lateinit var cardInfo: UserCardModel

    private var confirmFunction: (()->Unit)? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This order matters: initView reads the lateinit cardInfo, and calling it before initData
        // throws UninitializedPropertyAccessException.
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData(){
        // Precondition: the dialog must be created through getInstance, otherwise the "cardInfo"
        // key is absent and the cast fails.
        cardInfo = requireArguments().getSerializable("cardInfo") as UserCardModel
    }

    private fun initView(){
        vm.agreementFlag.observe(viewLifecycleOwner){
            binding.ivSelected.visibility = if(it)View.VISIBLE else View.GONE
        }
        val text = "我已阅读并同意《服务协议》"
        val ss = SpannableString(text)
        // The span covers the six characters of 《服务协议》; here the index is 7, so both spans cover 7
        // to 13.
        val startPosition = text.indexOf("《服务协议》")
        ss.setSpan(UnderlineSpan(),startPosition,startPosition+6,0)
        ss.setSpan(object:ClickableSpan(){
            override fun onClick(widget: View) {
                UserCardAgreementDialog.getInstance(0).show(childFragmentManager)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ACC3F9")
            }
        },startPosition,startPosition+6,0)
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = ss

        // Levels 1 to 3 each have their own header art, and any other value, including 0, uses the
        // level-0 art.
        when(cardInfo.dciLevel){
            1-> binding.ivTitle.setBackgroundResource(R.drawable.bg_card_level_buy_1)
            2-> binding.ivTitle.setBackgroundResource(R.drawable.bg_card_level_buy_2)
            3-> binding.ivTitle.setBackgroundResource(R.drawable.bg_card_level_buy_3)
            else-> binding.ivTitle.setBackgroundResource(R.drawable.bg_card_level_buy_0)
        }

        binding.tvTitle.text = "确认购买"
        binding.tvContent.text = "90天"+cardInfo.dciNum+"次补给"
        // The same dciPrice/100 value is passed to the payment popup, so the label matches what is
        // charged.
        binding.tvConfirm.text = "支付${cardInfo.dciPrice/100}"
    }

    fun close(){
        dismiss()
    }

    private fun setClicks(){
        binding.tvConfirm.setOnClickListener {
            if(!vm.agreementFlag.value!!){
                "请先阅读并同意服务协议".showToast()
                return@setOnClickListener
            }

            // At most three cards may be active at once; at three or more, the purchase stops
            // before any popup opens.
            if(vm.userCardNus>=3){
                "最多同时激活3个补给".showToast()
                return@setOnClickListener
            }
            // The popup goes on the parent manager, so it is not a child of this dialog.
            RewardGmOptionsPopup.getInstance(cardInfo.dciPrice/100,cardInfo.dciId,1,"").show(parentFragmentManager)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivSelect.setOnClickListener {
            // The observer registered in initView reacts to the flag change by showing or hiding
            // ivSelected.
            vm.setAgreementFlag()
        }
    }
    private fun setBindings(){
    }

    fun setConfirmListener(confirmFunction:()->Unit){
        this.confirmFunction = confirmFunction
    }

    companion object {
        /**
         * The model is read back with getSerializable, so it is stored in the Bundle as a
         * Serializable.
         */
        fun getInstance(cardInfo: UserCardModel) : UserCardBuyConfirmDialog{
            val fragment = UserCardBuyConfirmDialog()
            fragment.setArguments(
                "cardInfo" to cardInfo
            )
            return fragment
        }
    }
}
