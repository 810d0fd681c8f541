/*
 * Shows a dialog with a fixed text explaining the order colours. Orders are grey for their first 7
 * days, then coloured by player retention around 40% and 20%. The initView(view,
 * savedInstanceState) override calls initData, the no-argument initView, setBindings and setClicks
 * in that order. Only initData does anything.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupGmWorkColorExplainBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GmWorkColorExplainDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.popup_gm_work_color_explain

    /**
     * The binding is created from requireView(), so it can only be used once the view exists, from
     * initView onward.
     */
    private val binding: PopupGmWorkColorExplainBinding by FragmentBindingDelegate<PopupGmWorkColorExplainBinding> {
        PopupGmWorkColorExplainBinding.bind(requireView())
    }

    override val dialogType: Int = 1

    /**
     * This is computed when the instance is constructed, converting 300dp to pixels using the
     * application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // trimIndent removes the shared leading indentation, so each line of the explanation
        // starts flush.
        binding.tvContent.text =
                """
                    开团7天之内暂时显示为:【灰色】。
                    开团7天之后根据当前筛选后“玩家实际留存”改变颜色：
                    【绿色】：留存率 > 40%
                    【黄色】：留存率 < 40%
                    【红色】：留存率 < 20%
                """.trimIndent()
    }

    private fun initView() {

    }

    private fun setBindings() {

    }

    private fun setClicks() {

    }

    companion object {
        /**
         * Returns a new dialog without setting any arguments.
         */
        fun getInstance(): GmWorkColorExplainDialog {
            return GmWorkColorExplainDialog()
        }
    }
}
