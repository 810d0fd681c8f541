/*
 * Shows a potential value as three filled or empty circles plus an "n/3" label. The user changes
 * it with minus and plus buttons and saves it with confirm. A fragment-scoped UpdatePtViewModel
 * holds the working copy and publishes it through attrPt, which this dialog observes. The view
 * model is given a route that dismisses the dialog. When the dialog is destroyed, the
 * activity-scoped RoleCardViewModel is told to refresh the role card top.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupUpdatePotentialBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 修改潜能的弹窗
 */
@AndroidEntryPoint
class UpdatePotentialDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.popup_update_potential

    private val binding: PopupUpdatePotentialBinding by FragmentBindingDelegate {
        PopupUpdatePotentialBinding.bind(requireView())
    }

    override val dialogType: Int = 1

    /**
     * The 265dp width is converted to pixels with AutoSizeUtils, using the application context.
     */
    override val dialogWidth: Int =  AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 265f)

    /**
     * Scoped to this fragment, so each dialog instance edits its own copy of the potential.
     */
    private val vm: UpdatePtViewModel by viewModels()

    /**
     * Scoped to the activity, so the refresh in onDestroy reaches the role card that opened this
     * dialog.
     */
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    /**
     * The route is built lazily, and its back() dismisses this dialog.
     */
    private val route: CommonDialogFragmentRoute by lazy { CommonDialogFragmentRoute (backFun = { dismiss() },) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is assigned before any view model call, so a back() issued from the view model
        // can already dismiss the dialog.
        vm.route = route
        initData()
        updatePotentialView()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The refresh runs on every destroy, whether or not the user confirmed a change.
        roleCardVM.toRefreshRoleCardTop()
    }

    private fun initData() {
        vm.getCopyedPt()
    }

    private fun updatePotentialView() {
        binding.apply {
            // The observer is tied to viewLifecycleOwner, so updates stop when the dialog's view
            // is gone. For nowValue 2, circles one and two are filled, circle three is empty, and
            // the label reads "2/3". A value outside 0..3 leaves the circles as they were but
            // still updates the label.
            vm.attrPt.observe(viewLifecycleOwner) { potential ->
                when (potential.nowValue) {
                    0 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable_indialog)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_indialog)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_indialog)
                    }

                    1 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_indialog)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_indialog)
                    }

                    2 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_indialog)
                    }

                    3 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_available)
                    }
                }
                tvPtRate.text = "${potential.nowValue}/3"
            }
        }
    }

    private fun setClicks() {
        binding.apply {
            layoutMinus.setOnClickListener {// -
                vm.minusPt()
            }
            layoutPlus.setOnClickListener {// +
                vm.plusPt()
            }
            tvConfirm.setOnClickListener {// 确认
                // The GM flag is read at each tap, so the current mode picks the save call.
                if (SpUtil.isGmMode) {
                    vm.updatePtByGm()
                } else {
                    vm.updatePt()
                }
            }
        }
    }
}
