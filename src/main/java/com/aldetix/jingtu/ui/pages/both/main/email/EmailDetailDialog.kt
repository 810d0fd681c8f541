/*
 * Shows one mail's details in a dialog: sender, formatted time, body text, a horizontal list of
 * attachments, and a single bottom button that either claims the attachments or deletes the mail.
 * The mail model arrives through the "email" argument and is read first, then the views are filled
 * from it. Attachment taps open a different sub-dialog depending on the item's type fields. The
 * collect state, the receive state and all claim and delete calls go through an EmailViewModel
 * scoped to the host activity, so other screens of that activity share it.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.databinding.PopupEmailDetailBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class EmailDetailDialog : BaseDialogFragment() {
    override val layoutId = R.layout.popup_email_detail
    override val dialogType = 1
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 330)
    /**
     * Bound lazily from requireView(), so it can only be used once the dialog's view exists.
     */
    private  val binding by FragmentBindingDelegate<PopupEmailDetailBinding> { PopupEmailDetailBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so the receive flag and refresh events are shared with the list
     * screen that opened this dialog.
     */
    private val vm by activityViewModels<EmailViewModel>()
    lateinit var labelAdapter:EmaillDetailAdapter

    override fun onResume() {
        super.onResume()
    }
    lateinit var emailInfo:EmailInfoModel
    private fun initData() {
        emailInfo =   requireArguments().getSerializable("email") as EmailInfoModel
    }

    /**
     * initData must run first because initView and setClicks both read emailInfo.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initView() {
        vm.freshEmailGeiId.observe(viewLifecycleOwner){
            labelAdapter.notifyDataSetChanged()
        }
        binding.tvEmailName.text = emailInfo.geiName
        binding.tvSendUser.text = "发件人： ${emailInfo.geiUsrName}"
        // geiDate is split as yyyyMMdd and geiTime as HHmm. For example, date digits "yyyyMMdd"
        // become "yyyy-MM-dd", and time "HHmm" becomes "HH:mm". A geiDate shorter than 8
        // characters or a geiTime shorter than 4 would make substring throw.
        binding.tvEmailDate.text = "时间： ${emailInfo.geiDate.substring(0,4)}-${emailInfo.geiDate.substring(4,6)}-${emailInfo.geiDate.substring(6,8)} ${emailInfo.geiTime.substring(0,2)}:${emailInfo.geiTime.substring(2,4)}"
        binding.tvEmailContent.text = emailInfo.geiDesc
        binding.tvButtom.text = "1.角色物品领取后将放入仓库；\n2.物品绘影领取后在相应物品内查看；\n3.玩家物品领取后将放入 “自己”→ “玩家背包”。"
        // An isCollect of 0 shows icon_email_collect, and any other value shows the uncollect
        // icon. The click handler below uses the same rule.
        binding.ivCollect.setImageResource(if (emailInfo.isCollect ==0)R.drawable.icon_email_collect else R.drawable.icon_email_uncollect)
        labelAdapter = EmaillDetailAdapter(emailInfo.emailDetailList.toMutableList())
        // A geiAnnexMax of 0 means the mail has no attachments. In that case the attachment area
        // is hidden and the mail is treated as not receivable.
        if (emailInfo.geiAnnexMax != 0){
            binding.rvEmailDetail.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = labelAdapter
            }
            labelAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val itemInfo = labelAdapter.getItem(position)
                    // Only items whose gemSts is 1 react to a tap. gemType 4 opens the big-item
                    // dialog. Otherwise geaType picks the dialog: 0 is money, and 1 or 2 is an
                    // item or 绘影 parsed from its JSON string.
                    if (itemInfo.gemSts == 1){
                        if (itemInfo.gemType == 4) {
                            val showDialog = EmailPopupBigitemDialog.getInstance(emailInfo,itemInfo)
                            showDialog.show(childFragmentManager)
                        }else{
                            when(itemInfo.geaType){
                                0 -> { //金钱
                                    val showDialog = EmailPopupMoneyDialog.getInstance(emailInfo,itemInfo)
                                    showDialog.show(childFragmentManager)
                                }
                                1,2-> { //物品和绘影
                                    var  itemDetail= vm.changeJson(itemInfo.geaObjectStr)
                                    itemDetail.count = itemInfo.gemCount
                                    // The global moneyUnit is set from the item's mod before the
                                    // dialog is shown, presumably for that dialog to read.
                                    GameInfoLocalStorage.moneyUnit = GameInfoData.getMod(itemDetail.modFlag).moneyUnit
                                    val showDialog = EmailPopupItemDialog.getInstance(emailInfo,itemInfo,itemDetail,if (itemInfo.gemType == 0)true else false)
                                    showDialog.show(childFragmentManager)
                                }
                            }
                        }
                    }
                }
            })
            // The mail is receivable while fewer attachments have been claimed than exist. For
            // example, max 3 and count 1 gives true, and max 3 and count 3 gives false.
            vm.setIsReciveEamil(emailInfo.geiAnnexMax>emailInfo.geiAnnexCount)
        }else{
            binding.laoutDesc.visibility = View.GONE
            vm.setIsReciveEamil(false)
        }
        // The button look follows the receive flag. When something can be received it shows a dark
        // "全部领取" (claim all). Otherwise it shows an outlined "删除" (delete) and hides the bottom
        // instructions.
        runOnce(vm.isReciveEamil,viewLifecycleOwner){isReciveEamil->
            if (isReciveEamil){
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                binding.tvConfirm.setTextColor(Color.parseColor("#ffffff"))
                binding.tvConfirm.text = "全部领取"
            }else {
                //删除
                binding.tvConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_3f3d56)
                binding.tvConfirm.setTextColor(Color.parseColor("#3D4456"))
                binding.tvConfirm.text = "删除"
                binding.layoutButtom.visibility = View.GONE
            }
        }

    }

    private fun setClicks() {
        binding.ivCollect.setOnClickListener(object :View.OnClickListener{
            @SingleClick
            override fun onClick(v: View) {
                // Toggles between 0 and 1. The callback recomputes the icon from
                // emailInfo.isCollect, so the icon changes only if that field has been updated by
                // the time the callback runs.
                vm.updateEmailCollectSts(emailInfo,if (emailInfo.isCollect==0)1 else 0){
                    binding.ivCollect.setImageResource(if (emailInfo.isCollect ==0)R.drawable.icon_email_collect else R.drawable.icon_email_uncollect)
                }
            }
        })
        binding.tvConfirm.setOnClickListener(object :View.OnClickListener{
            @SingleClick(4000)
            override fun onClick(v: View) {
                // Adds up gemSts over all attachments and notes whether any has gemType 0. A
                // positive total therefore implies the list is non-empty, which keeps the [0]
                // index below in range.
                var hasReciveCount = 0 //可领取
                var isHasMoney = false
                emailInfo.emailDetailList.forEach {
                    hasReciveCount +=  it.gemSts
                    if (it.gemType == 0){
                        isHasMoney = true
                    }
                }
                if (hasReciveCount>0){ //领取
                    // An attachment with gemType 0 needs a target role, so a role picker opens.
                    // Otherwise everything is claimed directly with type 1 and role "0".
                    if (isHasMoney){
                        val instance = EmailSelectRoleDialog.getInstance(
                            title = "请选择领取的角色",
                            emailInfo = emailInfo,
                            emailDetail = emailInfo.emailDetailList[0],
                            type =1
                        )
                        instance.setConfirmListener {
                        }
                        instance.show(childFragmentManager)

                    }else{
                        vm.reciveEmailDetail(emailInfo,emailInfo.emailDetailList[0],1,"0"){
                            showToast("已成功领取\n物品绘影领取后在相应物品内查看\n玩家物品请在“自己”→“玩家背包”查看")
                        }
                    }
                }else{
                    // Nothing is left to claim, so the button acts as delete. After the user
                    // confirms, the mail is removed by geiId and the dialog closes.
                    val instance = BaseConfirmDialogFragment.getInstance()
                    instance.apply {
                        this.title = "操作确认"
                        this.content = "确定要删除此邮件吗? "
                    }
                    instance.setConfirmListener{
                        vm.deleteRecivedEmailById(emailInfo.geiId)
                        backup()
                    }
                    instance.show(childFragmentManager)

                }
            }
        })
    }
    fun backup(){
        dismiss()
    }

    private fun setBindings() {

    }

    companion object{
        /**
         * Stores the model under "email", the key initData reads back. EmailInfoModel must
         * therefore travel as a Serializable.
         */
        fun getInstance(
            email: EmailInfoModel
        ): EmailDetailDialog {
            val emailDetailDialog = EmailDetailDialog()
            emailDetailDialog.setArguments(
                "email" to email
            )
            return emailDetailDialog
        }
    }
}
