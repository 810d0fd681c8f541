/*
 * Shows a support page where the user picks a fixed amount from a two-column grid, or a custom
 * amount, and goes on to pay. initView binds the layout and asks SupportViewModel for the current
 * status. It then registers observers that draw the status image, the date text and a progress
 * thumb. Payment events from the app-wide WxPayViewModel open the record page or a success dialog,
 * and after a success the status is fetched again. The selected grid position is kept across
 * recreation through the saved-state bundle.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.loadRes
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.common.component.GridLayoutDecoration
import com.aldetix.jingtu.data.bean.sys.JingJingStatus
import com.aldetix.jingtu.databinding.FragmentSupportBinding
import com.aldetix.jingtu.ui.pages.both.login.WxPayViewModel
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.SupportViewModel
import timber.log.Timber

/**
 * Support to 镜镜
 */
class SupportFragment : BaseDialogFragment() {

  override val layoutId = R.layout.fragment_support
  private lateinit var binding: FragmentSupportBinding

  /**
   * Scoped to the hosting activity, so other fragments of that activity share this instance and
   * its status data.
   */
  private val supportVM by lazy {
    ViewModelProvider(activity as ViewModelStoreOwner).get(SupportViewModel::class.java)
  }

  /**
   * ViewModel that save data through all app.
   */
  private val wxPayVM by lazy {
    ViewModelProvider(App.appContext as ViewModelStoreOwner).get(WxPayViewModel::class.java)
  }
  private val mainPagesVM by lazy {
    ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
  }

  /**
   * Starts empty and is filled by initSupportChoiceRv; its selected position is saved and restored
   * across recreation.
   */
  private val supportOptionsAdapter = SupportOptionsAdapter(mutableListOf())


  override fun initView(view: View, savedInstanceState: Bundle?) {
    binding = FragmentSupportBinding.bind(view)

    initData()
    initViews()
    initSupportChoiceRv()
    setClicks()
  }

  private fun initData() {
    supportVM.getJingJingStatus()

  }

  // Closes the support page when there is nothing left to navigate up to
  override var onBackPressed: () -> Unit = {
    if (!findNavController().navigateUp()) {
      mainPagesVM.toCloseSupportFragment()
    }
  }

  fun initViews() {
    supportVM.run {
      jingJingStatus.observe(viewLifecycleOwner, Observer {
        binding.apply {
          // Each status update redraws the image and date, then moves the progress thumb.
          ivJingjingStatus.loadRes(it.statusImageRes)
          tvDurationDate.text = it.durationDate
        }

        updateStatusBar(it)
      })
    }

    wxPayVM.run {
      // Runs when the payment flow asks to show the record, taking the same path as the record
      // button.
      toSupportRecord.runOnce(viewLifecycleOwner) {
        toSupportRecordFragment()
      }

      paySuccess.runOnce(viewLifecycleOwner) {
        toPaySuccessFragment()

        // Fetches the status again after a successful payment, so the image, date and thumb
        // reflect the new support.
        initData()
      }
    }
  }


  private fun setClicks() {
    binding.ivBack.expandTouchRange()
    binding.ivBack.setOnClickListener {
      back()
    }

    binding.tvSupportRecord.setOnClickListener {
      toSupportRecordFragment()
    }

    binding.layoutPay.setOnClickListener {
      toPayOptionFragment()
    }


    supportOptionsAdapter.setSingleItemClickListener { inner ->
      val supportOption = supportOptionsAdapter.getItem(inner) as SupportOption
      // Only the custom option reacts on tap, opening a dialog to enter an amount. Fixed options
      // are paid for when the pay area is tapped, using the adapter's selection.
      if (supportOption.desc == SupportOption.customDesc) {
        CustomPayAmoutFragment.getInstance().show(childFragmentManager)
      }
    }
  }


  private fun initSupportChoiceRv() {
    binding.rvSupportChoice.run {
      // Two columns here must match columnSize in the decoration, or the spacing falls on the
      // wrong edges.
      layoutManager = GridLayoutManager(context, 2)
      addItemDecoration(
        GridLayoutDecoration(
          columnSize = 2,
          verticalPadding = dp2px(4F),
          horizontalPadding = dp2px(6F)
        )
      )

      adapter = supportOptionsAdapter
    }

    // Each option's value is the amount handed to PayOptionsPopup. The last option carries
    // customDesc, so its value of 100 is never sent from this page, because toPayOptionFragment
    // returns for it.
    supportOptionsAdapter.setList(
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


  private fun updateStatusBar(jingJingStatus: JingJingStatus) {
    // post waits until the bar has been laid out, because its width is zero before measuring.
    binding.ivJingjingStatusProgressbar.post {
      val progressBarRange = binding.ivJingjingStatusProgressbar.width
      val layoutParams =
        (binding.layoutJingjingStatusThumb.layoutParams) as FrameLayout.LayoutParams
      val innerPadding = dp2px(16F) // 约束

      val wholeProgressLength = progressBarRange

      // Stage 0 fills the first quarter of the bar, stage 1 the middle half and stage 2 the last
      // quarter. Any other stage puts the thumb at the end. perCentInCurrent is the fraction
      // within the stage. For example, with a width of 400 px, stage 1 and perCentInCurrent 0.5,
      // the position is (0.25 + 0.25) × 400 = 200, plus innerPadding.
      val endResult = when (jingJingStatus.statusStage) {
        0 -> innerPadding + (0.25F) * wholeProgressLength * jingJingStatus.perCentInCurrent
        1 -> innerPadding + (0.25F + 0.5F * jingJingStatus.perCentInCurrent) * wholeProgressLength
        2 -> innerPadding + (0.75F + 0.25F * jingJingStatus.perCentInCurrent) * wholeProgressLength
        else -> innerPadding + wholeProgressLength
      }
      // The float position is truncated to whole pixels for the margin.
      layoutParams.leftMargin = endResult.toInt()

      // Assigning the params back is what makes the thumb lay out again at the new margin.
      binding.layoutJingjingStatusThumb.layoutParams = layoutParams
    }
  }


  /**
   * 支付选择
   */
  private fun toPayOptionFragment() {
    val nowOption = supportOptionsAdapter.selectedItem

    // The custom option also returns here, because its amount comes from CustomPayAmoutFragment
    // instead.
    if (nowOption == null || nowOption.desc == SupportOption.customDesc) {
      return
    } else {
      PayOptionsPopup.getInstance(supportOptionsAdapter.selectedItem!!.value)
        .show(childFragmentManager)
    }
  }

  private fun toSupportRecordFragment() {
    // When this page is shown inside SupportRecordFragment, going up returns to that record page
    // instead of pushing another copy of it.
    if (parentFragment is SupportRecordFragment) {
      Timber.e("testParentFragment: top ${parentFragment?.tag}")
      findNavController().navigateUp()
    } else {
      Timber.e("testParentFragment: down ${parentFragment?.tag}")
      findNavController().navigate(R.id.action_supportFragment_to_supportRecordFragment)
    }
  }

  private fun toPaySuccessFragment() {
    PaySuccessDialogFragment.getInstance().show(childFragmentManager)
  }


  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    savedInstanceState?.run {
      // Reads the position that onSaveInstanceState wrote under the same key and selects it again
      // in the adapter.
      val selectedIndex = savedInstanceState.getInt("rv_position")
      supportOptionsAdapter.setSelected(selectedIndex)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    Timber.d("TestSaveInstanceState :" + supportOptionsAdapter.nowSelectedItemPosition)
    // The key must match the one read in onViewStateRestored.
    outState.putInt("rv_position", supportOptionsAdapter.nowSelectedItemPosition)

  }

}
