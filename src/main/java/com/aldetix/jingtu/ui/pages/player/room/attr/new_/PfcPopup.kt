/*
 * Shows a fixed-height dialog with the name, description and level of one PfcOneList passed in the
 * arguments bundle. getInstance stores it under the "pfc" key, and initData reads it back.
 * initView then fills the text fields, so initData must run before it.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupPfcBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

/**
 *   功法信息弹窗
 */
class PfcPopup : BaseDialogFragment(1, dp2px(283f)) {
    val roleInfoVM by lazy {
        val vmFactory = RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ViewModelProvider(activity as ViewModelStoreOwner, vmFactory).get(RoleCardViewModel::class.java)
    }

    private lateinit var binding: PopupPfcBinding
    private lateinit var pfc: PfcInfo.PfcOneList
    override val layoutId = R.layout.popup_pfc

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupPfcBinding.bind(view)
        initData()
        initView()
        setClicks()
    }


    private fun initData() {
        // Throws if the arguments are missing or "pfc" does not hold a PfcOneList; only
        // getInstance puts it there.
        pfc = requireArguments().getSerializable("pfc") as PfcInfo.PfcOneList
    }

    private fun initView() {
        binding.tvName.text = pfc.pfoName
        binding.tvDesc.text = pfc.pfoDesc
        // The level is turned into a string so it shows as a number.
        binding.tvLevel.text = pfc.pfoLevel.toString()
    }

    private fun setClicks() {

    }

    companion object {
        /**
         * Arguments are set before the dialog is shown, so they survive the fragment being
         * recreated.
         */
        fun getInstance(pfc: PfcInfo.PfcOneList): PfcPopup = PfcPopup()
            .apply { setArguments("pfc" to pfc) }
    }
}
