/*
 * Shows a dialog for a trait whose popup menu lets the user edit or delete that trait. The factory
 * stores the trait in the fragment arguments under the key "trait". initView runs the base setup
 * first, then wires the clicks, and both menu actions end by dismissing this dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class UsGuideTraitDialog : BaseTraitDialog() {

    companion object {

        fun getInstance(trait: TraitModel): UsGuideTraitDialog {
            val fragment = UsGuideTraitDialog()
            fragment.setArguments(
                "trait" to trait,
            )
            return fragment
        }
    }

    /**
     * Scoped to this dialog through viewModels(), so it is created on first use and lives only as
     * long as this fragment.
     */
    internal val vm: CustomTraitViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    private fun initViews() {
        binding.apply {

        }
    }

    private fun setClicks() {
        binding.apply {
            ivShowPopup.setOnClickListener {
                FunctionPopup(context).apply {
                    setFunctionList(mutableListOf(
                        FunctionPopup.FunctionPopupItem("编辑") {
                            // Shown on parentFragmentManager rather than this dialog's child
                            // manager, so the editor stays open after the dismiss below closes
                            // this dialog.
                            CustomTraitFragment.getInstance(
                                1,
                                true,
                                trait
                            ).show(parentFragmentManager, "update_trait")

                            this@UsGuideTraitDialog.dismiss()
                        },
                        FunctionPopup.FunctionPopupItem("删除") {
                            lifecycleScope.launch {
                                vm.deleteGuideTrait(trait)
                                // Dismissing only after deleteGuideTrait returns keeps this
                                // fragment's lifecycleScope alive while the deletion runs, since
                                // destroying the fragment cancels that scope.
                                this@UsGuideTraitDialog.dismiss()
                            }
                        }
                    ))

                    // Anchors the popup to the tapped icon, with offsets of 52 dp and -5 dp
                    // converted to pixels.
                    show(
                        it, AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
                        -AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
                    )
                }
            }
        }
    }
}
