/*
 * Shows the support screen as a dialog that closes on back press or when the activity-scoped
 * MainPagesViewModel emits toCloseSupportFragment, so other screens of the same activity can close
 * it.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentSupportContainerBinding
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * 客服界面容器
 */
@AndroidEntryPoint
class SupportContainerFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_support_container

    override val dialogType: Int = 0

    private val binding by viewBinding<FragmentSupportContainerBinding>()

    /**
     * Scoped to the host activity, so every fragment there shares this instance and its close
     * signal.
     */
    private val mainPagesVM: MainPagesViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mainPagesVM.toCloseSupportFragment.runOnce(viewLifecycleOwner) {
            // Dismisses even after state is saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override var onBackPressed: () -> Unit = {
        dismissAllowingStateLoss()
    }

    companion object {

        fun getInstance() = SupportContainerFragment()

    }


}
