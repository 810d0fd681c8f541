/*
 * Shows a dialog where the user picks a city from a three-column grid filled from the city codes
 * in a view model shared with the host activity. When the view model's location code is non-empty,
 * a separate location row and its title appear, labelled with the city name looked up in
 * CityConstant.cityMap. When the code is empty, both are hidden. Tapping a grid city or the
 * location row stores the code through setCityCode, runs the callback given to setConfirmListener,
 * and dismisses the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.os.Bundle
import android.view.View
import android.view.WindowManager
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
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * GM页 位置 弹窗
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class UsGmPageLocationDialog : Hilt_UsGmPageLocationDialog() {

    private var confirmFunction: (() -> Unit)? = null

    companion object {
        //key
        private const val KEY_MSINAME = "msiName"

        /**
         * Puts the shop name into the fragment arguments so it survives re-creation; initView
         * reads it back, defaulting to an empty string.
         */
        fun getInstance(
            msiName: String,
        ): UsGmPageLocationDialog {
            val usGmPageLocationDialog = UsGmPageLocationDialog()
            usGmPageLocationDialog.setArguments(
                KEY_MSINAME to msiName,
            )
            return usGmPageLocationDialog
        }
    }

    override val layoutId: Int = R.layout.dialog_us_gm_page_location

    private val binding: DialogUsGmPageLocationBinding by viewBinding()

    override val dialogType: Int = 1

    /**
     * Computed once when the fragment is created, at 90% of the app screen width; a 1080 px wide
     * screen gives 972 px.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    private var msiName = ""

    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING


    private var openType: Int = 0

    private val usGmPageLocationAdapter by lazy { UsGmPageLocationAdapter() }

    /**
     * Scoped to the host activity, so a code stored here through setCityCode is seen by other
     * screens using the same view model.
     */
    private val vm: UsGmPageViewModel by activityViewModels()



    /**
     * Reads the arguments first, then builds the list and observer before the click listeners are
     * attached.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        msiName = requireArguments().getString(KEY_MSINAME, "")

        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView(){
        // Grid items are the city codes themselves, taken from cityCodeList when the view is
        // built.
        usGmPageLocationAdapter.setList(vm.cityCodeList)
        // Tied to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed.
        vm.locationCode.observe(viewLifecycleOwner){
            if(StringUtils.isEmpty(it)){
                binding.layoutLocation.visibility = View.GONE
                binding.layoutChatModeTitle.visibility = View.GONE
            }else{
                binding.layoutLocation.visibility = View.VISIBLE
                binding.layoutChatModeTitle.visibility = View.VISIBLE
                // A code with no entry in cityMap leaves the row visible but with no name shown.
                binding.tvLocation.text = CityConstant.cityMap[it]
            }
        }

        binding.rvLocation.apply {
            layoutManager = GridLayoutManager(context, 3)
            itemAnimator = DefaultItemAnimator()
            adapter = usGmPageLocationAdapter
        }


    }

    private fun setClicks(){
        // Picking a city writes it to the shared view model, notifies the confirm listener and
        // closes the dialog.
        usGmPageLocationAdapter.setOnItemClickListener { adapter, view, position ->
            val item = usGmPageLocationAdapter.getItem(position)
            vm.setCityCode(item)
            confirmFunction?.invoke()
            dismiss()
        }

        binding.layoutLocation.setOnClickListener {
            // The current location is accepted only if it is among the offered cities; otherwise a
            // toast is shown and the dialog stays open.
            if(vm.cityCodeList.contains(vm.locationCode.value)){
                vm.setCityCode(vm.locationCode.value!!)
                confirmFunction?.invoke()
                dismiss()
            }else{
                showToast("您当前所在城市尚没有镜土线下店~")
            }

        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Not invoked when the dialog is closed with the close icon or the back key, only after a city
     * is chosen.
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }


    private fun initKeyBoard(){

    }

}
