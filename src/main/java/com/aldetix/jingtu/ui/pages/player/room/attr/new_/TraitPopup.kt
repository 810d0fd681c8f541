/*
 * Shows one trait's name and scrollable text in a dialog, with a menu icon that offers edit and
 * delete. getInstance stores the trait in the arguments, and initView reads it back before filling
 * the views and wiring clicks. Edit opens CustomTraitFragment and closes this dialog. Delete goes
 * through the activity-scoped RoleCardViewModel and closes the dialog only when deleteTrait
 * returns true.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setScrollable
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupTraitBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TraitPopup : BaseDialogFragment(1, dp2px(265f)) {

    override val layoutId: Int = R.layout.popup_trait
    private lateinit var trait: RoleInfo.Basic
    private lateinit var binding: PopupTraitBinding

    companion object {

        /**
         * The key "trait" must match the one initData reads.
         */
        fun getInstance(trait: RoleInfo.Basic): TraitPopup {

            val popup = TraitPopup()
            popup.setArguments(
                "trait" to trait
            )
            return popup

        }

    }



    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = PopupTraitBinding.bind(view)
        // The order matters: initData must set the lateinit trait before initView and setClicks
        // read it, or an UninitializedPropertyAccessException is thrown.
        initData()
        initView()
        setClicks()

    }

    private fun initData() {

        trait = requireArguments().getSerializable("trait") as RoleInfo.Basic

    }

    private fun initView() {

        binding.tvTitle.text = trait.bscName
        binding.tvContent.run {
            setScrollable()
            text = trait.bscValue
        }

        // When isGM() is true, the menu icon is hidden, so edit and delete can't be reached from
        // this dialog.
        if (isGM()) binding.ivShowPopup.setInvisible()

    }

    private fun setClicks() {

        binding.ivShowPopup.setOnClickListener {

            val popup = FunctionPopup(requireContext())
            popup.setFunctionList(
                mutableListOf(
                    FunctionPopup.FunctionItem("编辑") {

                        // The fragment is shown on the parent manager rather than this dialog's
                        // own child manager, since this dialog is dismissed right after.
                        CustomTraitFragment.getInstance(1, trait)
                            .show(parentFragmentManager, "update_trait")
                        dismiss()

                    },
                    FunctionPopup.FunctionItem("删除") {

                        MainScope().launch {

                            // If deleteTrait returns false, the dialog stays open.
                            if (roleInfoVM.deleteTrait(trait)) this@TraitPopup.dismiss()

                        }

                    }
                )
            )
            popup.showAsDropDown(it, -dp2px(10f), -dp2px(10f), Gravity.LEFT or Gravity.BOTTOM)

        }

    }

    /**
     * The ViewModel is resolved lazily from the hosting activity's store, so it is shared with
     * other fragments of that activity that use the same class.
     */
    val roleInfoVM: RoleCardViewModel by lazy {

        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleCardViewModel::class.java)

    }

}
