/*
 * Shows a dialog that holds the support layout and closes itself in two ways. A back press
 * dismisses it, and so does an event on toCloseSupportFragment in the activity's
 * MainPagesViewModel. Both paths use dismissAllowingStateLoss.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentSupportContainerBinding
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

class SupportContainerFragment : BaseDialogFragment(0) {

    private lateinit var binding: FragmentSupportContainerBinding

    override val layoutId = R.layout.fragment_support_container


    /**
     * dismissAllowingStateLoss does not throw if the host's state has already been saved, which a
     * plain dismiss would do.
     */
    override var onBackPressed: () -> Unit = {
        this.dismissAllowingStateLoss()
    }

    private val mainPagesVM by lazy {
        // Read only from initView, while the fragment is attached, so activity is non-null when
        // this cast runs.
        ViewModelProvider(activity as ViewModelStoreOwner)[MainPagesViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSupportContainerBinding.bind(view)

        // Observing with viewLifecycleOwner ties the listener to this dialog's view, not to the
        // fragment object.
        mainPagesVM.toCloseSupportFragment.runOnce(viewLifecycleOwner) {
            this.dismissAllowingStateLoss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun getInstance() = SupportContainerFragment()
    }

}
