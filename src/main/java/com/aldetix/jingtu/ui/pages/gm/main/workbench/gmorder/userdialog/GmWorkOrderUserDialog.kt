/*
 * Shows one work order's details and its user list in a dialog 298 dp wide, capped at 80% of the
 * app screen height. getInstance stores openType and the model in the fragment arguments. initView
 * then reads them in initData, which sets the lateinit model and adapter, before initViews touches
 * the binding. Reversing that order would throw UninitializedPropertyAccessException. openType is
 * handed unchanged to GmWorkOrderUserAdapter, which decides whether the row state labels appear.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGmWorkOrderUserBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
open class GmWorkOrderUserDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_gm_work_order_user
    override val dialogType: Int = 1
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 298)

    // Binds the fragment's view through the generated static bind(View) method
    val binding by FragmentBindingDelegate {
        // bind is static, so it is invoked with a null receiver. requireView throws if binding is
        // read before the view exists or after it is destroyed.
        DialogGmWorkOrderUserBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogGmWorkOrderUserBinding
    }
    /**
     * Evaluated once, when the fragment is constructed; for example, a 2000 px screen gives 1600.
     */
    override val maxDialogHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
    var openType = 0
    lateinit var labelAdapter: GmWorkOrderUserAdapter
    lateinit var gmWorkOrderModel: GmWorkOrderModel

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initBindings()
        initData()
        initViews()
        setClicks()
    }

    private fun initBindings() {
    }

    private fun initData() {
        // A missing "item" argument makes this cast throw, while a missing openType reads as 0.
        gmWorkOrderModel = requireArguments().getSerializable("item") as GmWorkOrderModel
        openType = requireArguments().getInt("openType")
        labelAdapter = GmWorkOrderUserAdapter(openType)
        labelAdapter.setList(gmWorkOrderModel.userList)
    }

    private fun initViews() {
        binding.run {
            tvOrderDate.apply {
                // msiDate must hold at least 8 characters, with the month at indexes 4-5 and the
                // day at 6-7. msiStartTime must hold at least 4, as HHmm, so "1930" gives "19:30".
                // Shorter strings throw StringIndexOutOfBoundsException.
                val month = gmWorkOrderModel.msiDate.substring(4, 6)
                val day = gmWorkOrderModel.msiDate.substring(6, 8)
                val hour = gmWorkOrderModel.msiStartTime.substring(0, 2)
                val minute = gmWorkOrderModel.msiStartTime.substring(2, 4)
                text = "$month-$day-$hour:$minute (" + gmWorkOrderModel.timeName + ")"
            }
            rvList.apply {
                addItemDecoration(
                    GridLayoutDecoration(
                        1,
                        AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                        AutoSizeUtils.dp2px(
                            BaseApplication.appContext,
                            -10
                        )
                    )
                )
                adapter = labelAdapter
            }

            tvOrderStory.text = "《" + gmWorkOrderModel.mriName + "》"
            tvOrderShop.text = gmWorkOrderModel.msiName
            // The GM row is shown only when a nickname is present.
            layoutGm.visibility =
                if (gmWorkOrderModel.gmNickName.isNotEmpty()) View.VISIBLE else View.GONE
            tvOrderGm.text = gmWorkOrderModel.gmNickName
            // Only orderLevel 1 and 2 get their own colours; every other value, including 0, falls
            // to the last one.
            when (gmWorkOrderModel.orderLevel) {
                1 -> {
                    ivOrderDate.setBackgroundColor(Color.parseColor("#928454"))
                }
                2 -> {
                    ivOrderDate.setBackgroundColor(Color.parseColor("#71A15C"))
                }
                else -> {
                    ivOrderDate.setBackgroundColor(Color.parseColor("#7E4242"))
                }
            }
        }
    }

    private fun setLabelRv() {

    }

    private fun setClicks() {
    }

    fun updateBagConfirmBtnByDurable() {
        binding.run {

        }
    }

    companion object {
        /**
         * Use this rather than the bare constructor: initData requires both arguments, and the
         * model must be Serializable to be read back with getSerializable.
         */
        fun getInstance(
            openType: Int,
            gmWorkOrderModel: GmWorkOrderModel
        ): GmWorkOrderUserDialog {
            val fragment = GmWorkOrderUserDialog()
            fragment.setArguments(
                Pair("openType", openType),
                Pair("item", gmWorkOrderModel)
            )
            return fragment
        }
    }
}
