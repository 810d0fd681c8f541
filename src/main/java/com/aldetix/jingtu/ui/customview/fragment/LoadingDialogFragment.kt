/*
 * Shows a fixed-width loading dialog that loads the loading drawable into its image view through
 * Glide. Pressing back dismisses it instead of passing the press on.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogLoadingNewBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class LoadingDialogFragment : BaseDialogFragment() {
    private val binding by FragmentBindingDelegate { DialogLoadingNewBinding.bind(requireView()) }
    override val dialogType = 1
    override val isLodingDilog: Boolean = true
    /**
     * 131 dp converted to pixels with the application context, computed once when the fragment is
     * constructed.
     */
    override val dialogWidth: Int =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 131f)
    override val layoutId = R.layout.dialog_loading_new
    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /**
     * Runs on every view creation, so a recreated dialog loads the image again.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        Glide
            .with(requireContext())
            .load(R.drawable.loading)
            .into(binding.ivLoading)
    }
}
