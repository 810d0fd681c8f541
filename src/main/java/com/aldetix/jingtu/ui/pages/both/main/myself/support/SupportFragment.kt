/*
 * Runs the support screen, where the user picks an amount to give. It requests a status from the
 * activity-shared SupportViewModel and shows it as an image, a duration text and a thumb placed
 * along a progress bar. Six preset amounts sit in a two-column grid. The pay button opens
 * PayOptionsPopup with the selected amount, and the custom entry opens a separate amount dialog.
 * Events from PayViewModel open the record screen, or show a success dialog and fetch the status
 * again.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.sp.JingJingStatusResp
import com.aldetix.jingtu.databinding.FragmentSupportBinding
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.support.record.SupportRecordFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import javax.inject.Inject
import com.example.common_base.base.BaseDialogFragment

/**
 * Hilt injects fields such as payVM only because the class extends the generated
 * Hilt_SupportFragment, whose base is BaseDialogFragment.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SupportFragment : Hilt_SupportFragment() {

    override val layoutId = R.layout.fragment_support
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    @Inject lateinit var payVM: PayViewModel
    /**
     * Bound from requireView(), so the binding is usable only while the fragment has a view.
     */
    private val binding: FragmentSupportBinding by FragmentBindingDelegate {
        FragmentSupportBinding.bind(requireView())
    }
    /**
     * activityViewModels() returns the activity-scoped instances, so other fragments in the same
     * activity see the same state.
     */
    private val supportVM: SupportViewModel by activityViewModels()
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    private val supportOptionsAdapter by lazy { SupportOptionsAdapter() }

    /**
     * Asks for the status first, then attaches observers, builds the grid and wires the clicks.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        initSupportChoiceRv()
        setClicks()
    }

    /**
     * The adapter lives in a lazy fragment field and outlives the view, so detaching it stops it
     * from holding on to the destroyed RecyclerView.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        with(binding) {
            rvSupportChoice.adapter = null
        }
    }

    private fun initData() {
        supportVM.getJingJingStatus()
    }

    fun initViews() {
        with(supportVM) {
            // Each new status updates the image, the date text and the thumb position together.
            jingJingStatusResp.observe(viewLifecycleOwner) { resp ->
                binding.ivJingjingStatus.setImageResource(resp.statusImageRes)
                binding.tvDurationDate.text = resp.durationDate
                updateStatusBar(resp)
            }
        }
        with(payVM) {
            toSupportRecord.runOnce(viewLifecycleOwner) {
                toSupportRecordFragment()
            }
            // After a payment succeeds, the status is fetched again so the screen shows the new
            // state.
            paySuccess.runOnce(viewLifecycleOwner) {
                toPaySuccessFragment()
                initData()
            }
        }
    }

    private fun setClicks() {

        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener { back() }
        binding.tvSupportRecord.setOnClickListener { toSupportRecordFragment() }
        binding.layoutPay.setOnClickListener { toPayOptionFragment() }
        // Only the entry whose desc equals customDesc opens the custom amount dialog; preset
        // entries do nothing in this listener.
        supportOptionsAdapter.setSingleItemClickListener { _, position, _ ->
            if (supportOptionsAdapter.getItem(position).desc ==
                SupportOption.customDesc
            ) {
                CustomPayAmountFragment().show(childFragmentManager)
            }
        }
    }

    private fun initSupportChoiceRv() {
        with(binding.rvSupportChoice) {
            layoutManager = GridLayoutManager(context, 2)
            // Spacing values of 4 and 6 dp are converted to pixels for the two-column grid.
            addItemDecoration(
                GridLayoutDecoration(
                        2,
                        AutoSizeUtils.dp2px(BaseApplication.appContext, 4),
                        AutoSizeUtils.dp2px(BaseApplication.appContext, 6)
                    )
            )
            adapter = supportOptionsAdapter
            with(supportOptionsAdapter) {
                // The first argument is the amount passed on to payment; the last entry is marked
                // as custom by its desc, not by its value of 100.
                setList(
                    mutableListOf(
                        SupportOption(1, "给镜镜买糖果"),
                        SupportOption(2, "给镜镜买头饰"),
                        SupportOption(5, "给镜镜买雪糕"),
                        SupportOption(10, "给镜镜买奶茶"),
                        SupportOption(50, "给镜镜买鲜花"),
                        SupportOption(100, SupportOption.customDesc)
                    )
                )
            }
        }
    }

    // Moves the status thumb along the progress bar once its width is known
    private fun updateStatusBar(stauts: JingJingStatusResp) {
        with(binding) {

            // Posting waits until layout has run, so width is the measured size rather than 0.
            ivJingjingStatusProgressbar.post {
                val width = binding.ivJingjingStatusProgressbar.width

                with(layoutJingjingStatusThumb.layoutParams as FrameLayout.LayoutParams) {
                    val offSet = AutoSizeUtils.dp2px(BaseApplication.appContext, 16).toFloat()

                    // The bar is split into stages of 25%, 50% and 25% of its width. For example,
                    // width 400, stage 1 and perCentInCurrent 0.5 give 100 + 200 × 0.5 = 200. Any
                    // other stage puts the thumb at the full width.
                    val move_distance = when (stauts.statusStage) {
                        0 -> {
                            width * 0.25f * stauts.perCentInCurrent
                        }
                        1 -> {
                            width * 0.25f +
                                (width * 0.5f * stauts.perCentInCurrent)
                        }
                        2 -> {
                            width * 0.75f +
                                (width * 0.25f * stauts.perCentInCurrent)
                        }
                        else -> {

                            width.toFloat()
                        }
                    }
                    // The 16 dp offset is added to every computed distance.
                    leftMargin = (offSet + move_distance).toInt()
                }
                // Assigning the same params object back requests a new layout, so the changed
                // leftMargin takes effect.
                layoutJingjingStatusThumb.layoutParams = layoutJingjingStatusThumb.layoutParams
            }
        }
    }

    private fun toPayOptionFragment() {

        val selectedItem = supportOptionsAdapter.selectedItem
        // A custom selection returns here, because its amount is entered through
        // CustomPayAmountFragment instead.
        if (selectedItem?.desc == SupportOption.customDesc) return
        PayOptionsPopup.getInstance(selectedItem!!.value).show(childFragmentManager)
    }

    private fun toSupportRecordFragment() {
        // When hosted inside SupportRecordFragment, navigating up returns to it instead of pushing
        // a second record screen.
        if (parentFragment is SupportRecordFragment) {
            findNavController().navigateUp()
        } else {
            findNavController()
                .navigate(R.id.action_supportFragment_to_supportRecordFragment)
        }
    }

    private fun toPaySuccessFragment() {
        PaySuccessDialogFragment.getInstance().show(childFragmentManager)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The grid selection is restored only when a saved bundle exists; the "rv_position" key
        // must match the one written in onSaveInstanceState.
        savedInstanceState?.let {
            supportOptionsAdapter.setSelected(it.getInt("rv_position"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("TestSaveInstanceState :${supportOptionsAdapter.nowSelectedItemPosition}")
        outState.putInt("rv_position", supportOptionsAdapter.nowSelectedItemPosition)
    }
}
