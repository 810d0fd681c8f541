/*
 * Shows a dialog that lists three mod flags with their pending attachment counts and claims all
 * attachments of the tapped flag. Counts and claim calls come from the activity-scoped
 * EmailViewModel, so this dialog shares state with the email screen that opens it. The private
 * initView builds the list and adapter, observes the view model and wires the item clicks. A tap
 * either shows a toast, claims directly, or opens a role picker, depending on the flag and its
 * current count.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.databinding.PopupEmailReciveAllBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class EmailReciveAllDialog: Hilt_EmailReciveAllDialog() {

    override val layoutId: Int = R.layout.popup_email_recive_all
    override val dialogType: Int = 1
    /**
     * The width is 300 dp converted to pixels through the application context, so it does not need
     * this dialog to be attached to a context.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)
    companion object{
        fun getInstance() = EmailReciveAllDialog()
    }

    private val binding by viewBinding<PopupEmailReciveAllBinding>()
    private val vm by activityViewModels<EmailViewModel>()
    /**
     * This is assigned only in the private initView, and both the observer and the click listener
     * use it.
     */
    lateinit var labelAdapter: EmaillReciveAllAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initData() {
    }

    private fun setClicks() {}

    private fun setBindings() {}

    private fun initView() {

        // The observer is tied to the view lifecycle, and each new value of freshEmailGeiId
        // redraws every row.
        vm.freshEmailGeiId.observe(viewLifecycleOwner){
            labelAdapter.notifyDataSetChanged()
        }
        // The rows are fixed to three flags in this order, and geiAnnexCount holds the count read
        // when the list is built.
        val dataList = arrayListOf<EmailDetailModel>()
        dataList.add(
            EmailDetailModel(modFlag = "FAN", geiAnnexCount = vm.getModFlagNum("FAN"))
        )
        dataList.add(
            EmailDetailModel(modFlag = "BEWIN", geiAnnexCount = vm.getModFlagNum("BEWIN"))
        )
        dataList.add(
            EmailDetailModel(modFlag = "SAS_WZZF", geiAnnexCount = vm.getModFlagNum("SAS_WZZF"))
        )
        labelAdapter = EmaillReciveAllAdapter(dataList)
        binding.rvEmailRecive.apply {
            val layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            setLayoutManager(layoutManager)
            adapter = labelAdapter
        }
        //设置点击事件
        labelAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                lateinit var labelData: EmailDetailModel
                labelData = labelAdapter.getItem(position)
                //检查次数
                val ns = vm.getModFlagNum(labelData.modFlag)
                if (ns <= 0) {
                    showToast("已全部领取")
                } else if(labelData.modFlag == "FAN"){
                    // FAN is claimed with no role choice, and its callback shows where to find the
                    // items and then closes this dialog.
                    vm.reciveEmailAll(labelData.modFlag, "0"){
                        showToast("已成功领取，请在“自己”→“玩家背包”查看")
                        dismiss()
                    }
                }else{
                    //选取领取位置
                    val bean = EmailInfoModel(modFlag = labelData.modFlag)
                    val dialog = EmailSelectRoleDialog.getInstance("请选择领取的角色", bean, labelData, 2)
                    dialog.setConfirmListener {
                        dismiss()
                        dialog.dismiss()
                    }
                    dialog.show(childFragmentManager)
                }
            }
        })
    }

}
