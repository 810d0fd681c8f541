/*
 * Shows a dialog for picking a city from a three-column grid. The city list and detected location
 * come from the activity-scoped UsHomeViewModel, and a tap on a grid item or on the
 * detected-location row writes the city back through setCityCode, then closes the dialog.
 * Observing locationCode shows or hides the detected-location row. getInstance stores msiName in
 * the arguments that initView reads.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.DialogUsGmPageLocationBinding
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageLocationAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * 选择所在城市的弹窗
 */
@AndroidEntryPoint
class UsHomeLocationDialog : BaseDialogFragment() {

    override val layoutId = R.layout.dialog_us_gm_page_location
    private val binding: DialogUsGmPageLocationBinding by viewBinding()
    override val dialogType = 1

    private lateinit var msiName: String

    private var openType = 0

    /**
     * Computed once when the dialog object is built: 90% of the app screen width, e.g. 1080 px
     * gives 972.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    private val usGmPageLocationAdapter by lazy {
        UsGmPageLocationAdapter()
    }

    /**
     * Scoped to the host activity, so the city set here is seen by other screens sharing this view
     * model.
     */
    private val vm by activityViewModels<UsHomeViewModel>()


    //键盘状态
    override val keyboardMode: Int? = SOFT_INPUT_ADJUST_NOTHING

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Falls back to an empty string when the key is absent; getInstance always supplies it.
        msiName = requireArguments().getString("msiName", "")

        initView()

        setClicks()

        initKeyBoard()
    }

    private fun initView() {

        //1. 城市集合
        usGmPageLocationAdapter.setList(vm.cityCodeList)

        // Tied to the view lifecycle; a null or empty code hides both the location row and its
        // title.
        vm.locationCode.observe(viewLifecycleOwner) {
            if (StringUtils.isEmpty(it)) {
                binding.layoutLocation.visibility = View.GONE
                binding.layoutChatModeTitle.visibility = View.GONE
            } else {
                binding.layoutLocation.visibility = View.VISIBLE
                binding.layoutChatModeTitle.visibility = View.VISIBLE
                // A code missing from cityMap gives null, leaving the text blank.
                binding.tvLocation.text = CityConstant.cityMap[it]
            }
        }

        binding.rvLocation.apply {
            layoutManager = GridLayoutManager(context, 3)
            itemAnimator = DefaultItemAnimator()
            adapter = usGmPageLocationAdapter
        }
    }

    private fun setClicks() {

        usGmPageLocationAdapter.setOnItemClickListener { adapter, view, position ->
            vm.setCityCode(usGmPageLocationAdapter.getItem(position))
            dismiss()
        }

        binding.layoutLocation.setOnClickListener {
            // The detected city is accepted only if it is in the offered list; otherwise the toast
            // shows and the dialog stays open.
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
     * Back press closes without changing the city, like the close icon.
     */
    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    private fun initKeyBoard() {}

    private var confirmFunction: (() -> Unit)? = null

    fun setConfirmListener(confirmFunction: (() -> Unit)) {
        this.confirmFunction = confirmFunction
    }

    companion object {
        fun getInstance(msiName: String): UsHomeLocationDialog =
            UsHomeLocationDialog().apply {
                setArguments(
                    "msiName" to msiName,
                )
            }
    }
}
