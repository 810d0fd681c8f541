/*
 * Shows a dialog with a fixed list of report reasons. Tapping a reason stores it in the
 * ReportViewModel shared across the activity, then opens ReportDescFragment as a child dialog. The
 * list's adapter is kept in a field for the fragment's whole life, so it is detached when the view
 * is destroyed.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentReportReasonBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ReportReasonFragment: Hilt_ReportReasonFragment() {
    override val dialogType: Int = 0
    override val layoutId: Int = R.layout.fragment_report_reason
    override var onBackPressed : () -> Unit = {dismiss()}

    // Binds the fragment's view reflectively through the generated static bind(View) method
    private val binding: FragmentReportReasonBinding by FragmentBindingDelegate {
        FragmentReportReasonBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentReportReasonBinding
    }
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and its selected reason.
     */
    internal val reportVM: ReportViewModel by activityViewModels()

    private val reportReasonAdapter = ReportReasonAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    fun initViews(){
        initRv()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter field outlives the view, so it is detached here before the view hierarchy is
        // dropped.
        binding.rvReportReason.adapter = null
    }

    private fun initRv(){
        // Replaces the adapter's items with these hard-coded reasons in display order; a tapped
        // row's position is its index here.
        reportReasonAdapter.setList(mutableListOf("违规使用镜土app盈利",
            "恶意挂机", "恶意刷屏", "恶意引战/人身攻击", "政治敏感",
            "色情低俗", "广告营销", "其他"))
        binding.rvReportReason.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reportReasonAdapter
        }
    }

    fun setClicks(){
        binding.layoutTitle.setBackListener{back()}

        reportReasonAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Position maps straight to the list, e.g. position 1 gives "恶意挂机"; the reason is
                // stored before the next dialog opens.
                reportVM.selectReportReason(reportReasonAdapter.getItem(position))
                // Shown through childFragmentManager, so it is nested under this dialog.
                ReportDescFragment().show(childFragmentManager)
            }
        })
    }
}
