/*
 * Runs the GM room control panel: three buttons open dialogs on the child fragment manager, and
 * two checkboxes switch the shop and the storage on or off through GmFunctionViewModel. initView
 * sets up the LiveData observers and click listeners once per view. onResume asks the view model
 * to refresh the open states and the experience limit. The observers then write the results into
 * the checkboxes, their labels and the limit text, so the screen follows the view model's state.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGmFunctionBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp.GmAwardExpFragment
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanSkillFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmFunctionFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_gm_function

    /**
     * The binding is built from requireView(), so it must not be touched before the view exists;
     * initView is the earliest point it is used.
     */
    private val binding: FragmentGmFunctionBinding by FragmentBindingDelegate {
        FragmentGmFunctionBinding.bind(requireView())
    }

    @Inject
    lateinit var local: GameInfoLocalStorage

    private val gmFunctionVM: GmFunctionViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, not only on creation, so changes made in the dialogs or
        // elsewhere appear when the page becomes visible again.
        gmFunctionVM.checkStatus()
        gmFunctionVM.queryRomPriceLimit()
    }

    private fun initViews() {
        // The limit row is shown only for the official server. Its first text comes from the
        // locally stored room info until the observer below delivers the queried value.
        if (SpUtil.isOfficialServer()) {
            binding.layoutExpPriceLimit.visibility = View.VISIBLE
            binding.tvRomExpLimit.text =
                local.gameInfoModel.roomInfoModel.romExpLimit.toString()
        } else {
            binding.layoutExpPriceLimit.visibility = View.GONE
        }

        gmFunctionVM.getRomExpLimit().observe(viewLifecycleOwner) {
            binding.tvRomExpLimit.text = it.toString()
        }

        gmFunctionVM.isShopOpen().observe(viewLifecycleOwner) {
            // Setting isChecked from code does not fire the OnClickListener, so this update does
            // not loop back into openShop.
            binding.cbIsShopOpened.isChecked = it

            if (it) {
                binding.tvIsShopOpened.text = "开启商店"
            } else {
                binding.tvIsShopOpened.text = "关闭商店"
            }
        }

        gmFunctionVM.isStorageOpen().observe(viewLifecycleOwner) {
            binding.cbIsStorageOpen.isChecked = it

            if (it) {
                binding.tvIsStorageOpen.text = "开启仓库"
            } else {
                binding.tvIsStorageOpen.text = "关闭仓库"
            }
        }
    }

    private fun setClicks() {
        binding.btnScanSkill.setOnClickListener {
            GmScanSkillFragment().show(childFragmentManager)
        }

        binding.btnAwardExp.setOnClickListener @SingleClick(4000) {
            GmAwardExpFragment().show(childFragmentManager)
        }

        binding.btnSelectDefeatedRole.setOnClickListener {
            GmSelectDefeatedRoleFragment().show(childFragmentManager)
        }

        binding.cbIsShopOpened.setOnClickListener {
            // A CheckBox toggles itself before the click listener runs, so isChecked already holds
            // the newly requested state.
            gmFunctionVM.openShop(binding.cbIsShopOpened.isChecked)
        }

        binding.cbIsStorageOpen.setOnClickListener {
            gmFunctionVM.openStorage(binding.cbIsStorageOpen.isChecked)
        }
    }

}
