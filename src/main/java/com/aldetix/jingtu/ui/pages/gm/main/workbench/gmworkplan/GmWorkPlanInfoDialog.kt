/*
 * Shows a fixed-width dialog that describes one work plan entry passed in through its fragment
 * arguments. getInstance stores the model under the "workItem" key. When the view is set up, the
 * model is read back, four text fields are filled from it, and the OK button is set to dismiss the
 * dialog. The binding calls requireView(), so it can be used only after the view exists.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupWorkPlanInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class GmWorkPlanInfoDialog : Hilt_GmWorkPlanInfoDialog() {

    companion object {

        /**
         * Puts the model in the arguments as a Serializable under "workItem", the same key
         * initData reads back.
         */
        fun getInstance(workItem: GmWorkPlanModel): GmWorkPlanInfoDialog {
            return GmWorkPlanInfoDialog().apply {
                setArguments(
                    "workItem" to workItem
                )
            }
        }

    }

    override val layoutId = R.layout.popup_work_plan_info

    // Binds the layout through its generated static bind(View) method
    private val binding: PopupWorkPlanInfoBinding by FragmentBindingDelegate {
        PopupWorkPlanInfoBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as PopupWorkPlanInfoBinding
    }
    override val dialogType = 1
    /**
     * 298 dp is converted to pixels using the application context.
     */
    override val dialogWidth: Int =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 298)
    private lateinit var workItem: GmWorkPlanModel

    /**
     * initData must run first because the later steps read the lateinit workItem, which would
     * throw if it were still unset.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        workItem = requireArguments().getSerializable("workItem") as GmWorkPlanModel
    }

    private fun initView() {
        binding.run {
            // Expects mgwDate to have at least 8 characters and mgwStartTime at least 4; shorter
            // strings make substring throw. For example, "12345678", "0930" and timeName "AM" give
            // "1234-56-78-09:30(AM)".
            tvWorkTime.text = "${workItem.mgwDate.substring(0, 4)}-" +
                    "${workItem.mgwDate.substring(4, 6)}-" +
                    "${workItem.mgwDate.substring(6, 8)}-" +
                    "${workItem.mgwStartTime.substring(0, 2)}:" +
                    "${workItem.mgwStartTime.substring(2, 4)}" +
                    "(${workItem.timeName})"

            tvWorkAdress.text = workItem.msiName

            tvWorkStory.text = "《${workItem.mriName}》"

            tvWorkMember.text = workItem.msiCount.toString()
        }
    }

    private fun setClicks() {
        binding.run {
            tvOk.setOnClickListener {
                dismiss()
            }
        }
    }

}
