/*
 * Abstract Hilt dialog fragment with the dialog_trait layout and a width of 265dp. It shows one
 * trait's name and description. In initView it first reads the "trait" argument into trait and
 * then fills the title and content views. This order is needed because initViews reads the
 * lateinit trait.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.DialogTraitBinding
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint(BaseDialogFragment::class)
abstract class BaseTraitDialog : Hilt_BaseTraitDialog() {
    override val layoutId: Int = R.layout.dialog_trait

    // Binds the dialog's root view through the generated static DialogTraitBinding.bind(View)
    val binding: DialogTraitBinding by FragmentBindingDelegate<DialogTraitBinding> {
        DialogTraitBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogTraitBinding
    }

    /**
     * Set only in initData. Reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var trait: TraitModel

    override val dialogType: Int = 1
    /**
     * Converted from dp once, when the dialog is constructed, using the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
    }

    private fun initData() {
        // Throws if the fragment has no arguments or if "trait" is missing or is not a TraitModel.
        trait = requireArguments().getSerializable("trait") as TraitModel
        Timber.d("Trait___$trait")
    }

    private fun initViews() {
        with(binding) {
            tvTitle.text = trait.name
            tvContent.text = trait.desc
        }
    }
}
