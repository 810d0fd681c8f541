/*
 * Lets the user pick a city for the shared exhibition view model, either from a three-column grid
 * of the view model's city codes or from a row showing the current location code. Because the view
 * model is activity-scoped, a choice made through setCityCode reaches the screen that opened the
 * dialog. The framework's initView reads the msiName argument, fills and observes the views, then
 * wires the clicks. Each successful selection dismisses the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.DialogUsGmPageLocationBinding
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageLocationAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import kotlin.collections.contains

@AndroidEntryPoint(BaseDialogFragment::class)
class ShopStoryLocationDialog : Hilt_ShopStoryLocationDialog() {

    override val layoutId: Int = R.layout.dialog_us_gm_page_location
    private val binding by FragmentBindingDelegate<DialogUsGmPageLocationBinding> {
        DialogUsGmPageLocationBinding.bind(requireView())
    }
    private var confirmFunction: (() -> Unit)? = null
    override val dialogType: Int = 1
    /**
     * Evaluated once at construction as 90% of the app screen width, so 1080 px gives 972.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    // SOFT_INPUT_ADJUST_NOTHING
    override val keyboardMode: Int? = 48
    private var openType: Int = 0

    /**
     * Set from the arguments in initView, so reading it earlier throws.
     */
    private lateinit var msiName: String

    private val usGmPageLocationAdapter by lazy {
        UsGmPageLocationAdapter()
    }
    /**
     * Scoped to the host activity, so the grid list and the selected code are shared with other
     * fragments of that activity.
     */
    private val vm by activityViewModels<OfficialStoryExhibitionViewModel>()





    companion object {
        // Passing msiName through the arguments bundle keeps it across fragment recreation, which
        // constructor parameters would not.
        fun getInstance(
            msiName: String
        ): ShopStoryLocationDialog {
            return ShopStoryLocationDialog().apply {
                setArguments(
                    "msiName" to msiName
                )
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument yields an empty string rather than null.
        msiName = requireArguments().getString("msiName", "")
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        usGmPageLocationAdapter.setList(vm.cityCodeList)

        // Tied to viewLifecycleOwner so the observer is dropped with the view. A null or empty
        // code hides the location row and its title; otherwise the label comes from
        // CityConstant.cityMap.
        vm.locationCode.observe(viewLifecycleOwner) {
            if (StringUtils.isEmpty(it)) {
                binding.layoutLocation.visibility = View.GONE
                binding.layoutChatModeTitle.visibility = View.GONE
            } else {
                binding.layoutLocation.visibility = View.VISIBLE
                binding.layoutChatModeTitle.visibility = View.VISIBLE
                binding.tvLocation.text = CityConstant.cityMap[it]
            }
        }

        binding.rvLocation.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            itemAnimator = DefaultItemAnimator()
            adapter = usGmPageLocationAdapter
        }
    }

    /**
     * 设置监听器
     */
    private fun setClicks() {
        usGmPageLocationAdapter.setOnItemClickListener { _, _, position ->
            val location = usGmPageLocationAdapter.getItem(position)
            vm.setCityCode(location)
            dismiss()
        }

        binding.layoutLocation.setOnClickListener {
            // A location code can be chosen only if it is one of the grid's codes, so the non-null
            // assertion runs only after that match; otherwise a toast is shown and the dialog
            // stays open.
            if (vm.cityCodeList.contains(vm.locationCode.value)) {
                vm.setCityCode(vm.locationCode.value!!)
                dismiss()
            } else {
                showToast("您当前所在城市尚没有镜土线下店~")
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Back press closes the dialog the same way the close icon does.
     */
    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }



    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    private fun initKeyBoard() {
    }

}
