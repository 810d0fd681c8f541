/*
 * Shows a non-cancelable timeout dialog whose confirm button hands control to
 * GmTestTimeoutViewModel.completeTest. When the view is set up, the fragment passes its navigation
 * route and the activity-shared MainPagesViewModel into its own view model. It then installs the
 * click listener. The dialog is 297 dp wide and ignores back presses.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.timeout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGmTestTimeoutBinding
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmTestTimeoutFragment: BaseDialogFragment() {

    /**
     * Binds the view already returned by requireView, so the binding must not be read before the
     * fragment's view exists.
     */
    private val binding by FragmentBindingDelegate<DialogGmTestTimeoutBinding> {
        DialogGmTestTimeoutBinding.bind(requireView())
    }

    /**
     * Lazy, so findNavController runs only on first use, which is inside initBindings after the
     * view is created.
     */
    private val route by lazy {
        GmTestTimeoutFragmentRoute(
            findNavController()
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The safe call skips this when no dialog exists; otherwise a tap outside the dialog will
        // not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        // The bindings come before the click listener, so the route and main-page model are set
        // before any confirm click reaches completeTest.
        initBindings()
        setClicks()
    }

    private fun initBindings() {
        gmTestTimeoutVM.route = route
        gmTestTimeoutVM.mainPagesViewModel = mainPagesVM
    }

    fun setClicks() {
        binding.layoutConfirm.setOnClickListener {
            gmTestTimeoutVM.completeTest()
        }
    }

    override val layoutId: Int = R.layout.dialog_gm_test_timeout

    override val dialogType: Int = 1

    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 297f)

    private val gmTestTimeoutVM: GmTestTimeoutViewModel by viewModels()
    /**
     * Scoped to the activity, so it is the instance other screens share, unlike gmTestTimeoutVM,
     * which belongs to this dialog.
     */
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    /**
     * An empty lambda, so pressing back runs no action here.
     */
    override var onBackPressed: () -> Unit = {}
}
