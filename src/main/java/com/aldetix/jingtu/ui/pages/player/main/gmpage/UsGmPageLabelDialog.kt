/*
 * Shows the fixed label list GameConstant.GM_SELECT_LABEL in a three-column grid and pre-selects
 * the positions already stored in the activity-scoped UsGmPageViewModel. Confirm writes the
 * adapter's selected positions back to the view model, runs the optional callback, then dismisses.
 * Reset only clears the adapter's selection, and close dismisses without writing anything.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.GameConstant
import com.aldetix.jingtu.databinding.DialogUsGmPageLabelBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * UsGmPageLabelDialog : 类型选择dialog
 *
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class UsGmPageLabelDialog: Hilt_UsGmPageLabelDialog() {

    companion object{
        /**
         * The name goes into the fragment arguments rather than a field, so initView can read it
         * back with requireArguments.
         */
        fun getInstance(msiName: String): UsGmPageLabelDialog {
            return UsGmPageLabelDialog().apply {
                setArguments("msiName" to msiName)
            }
        }
    }

    /**
     * Bound lazily from requireView, so it may only be touched once the view exists, as in
     * initView.
     */
    private val binding by FragmentBindingDelegate {
        DialogUsGmPageLabelBinding.bind(requireView())
    }

    private lateinit var msiName: String

    override val layoutId: Int = R.layout.dialog_us_gm_page_label

    override val dialogType: Int = 1

    /**
     * Computed once when the dialog is created: a 1080 px app width gives 972.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override val keyboardMode: Int = 48

    /**
     * The adapter is built before setClicks because the click listeners use it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing key yields the given default instead of null, which lateinit needs.
        msiName = requireArguments().getString("msiName", "")
        initView()
        setClicks()
        initKeyBoard()
    }

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /** activity viewModel */
    private val vm: UsGmPageViewModel by activityViewModels()

    private lateinit var usGmPageSelectLabelAdapter: UsGmPageSelectLabelAdapter

    private fun initView(){
        usGmPageSelectLabelAdapter = UsGmPageSelectLabelAdapter(GameConstant.GM_SELECT_LABEL, vm)

        usGmPageSelectLabelAdapter.setList(GameConstant.GM_SELECT_LABEL)

        // When this is null, no earlier selection is applied.
        val preSelect = vm.filterTypePositionSet.value
        if(preSelect != null){
            usGmPageSelectLabelAdapter.selectPositions(preSelect)
        }

        binding.rvLabel.run {
            layoutManager = GridLayoutManager(context, 3)
            itemAnimator = DefaultItemAnimator()
            adapter = usGmPageSelectLabelAdapter
        }
    }

    private fun setClicks(){
        binding.tvReset.setOnClickListener {
            usGmPageSelectLabelAdapter.unSelectAll()
        }

        binding.tvConfirm.setOnClickListener {
            // The view model is updated before the callback runs, so the callback sees the new
            // filter.
            vm.setFilteredType(usGmPageSelectLabelAdapter.getSelectedPositionSet())
            confirmFunction?.invoke()
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This can stay null, and then confirm only updates the view model.
     */
    private var confirmFunction: (() -> Unit)? = null

    fun setConfirmListener(confirmFunction: () -> Unit){
        this.confirmFunction = confirmFunction
    }

    private fun initKeyBoard(){}
}
