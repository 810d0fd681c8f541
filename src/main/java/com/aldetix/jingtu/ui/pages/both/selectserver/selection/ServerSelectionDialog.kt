/*
 * Shows a fixed-width dialog with two server choices. Each click records the choice in the
 * ViewModel and then closes the dialog. The ViewModel is scoped to the nav_select_server graph, so
 * any destination in that graph that uses the same ViewModel sees the new label.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.selection

import android.os.Bundle
import android.view.View

import androidx.navigation.navGraphViewModels

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogServerSelectionBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ServerSelectionDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_server_selection
    /**
     * Bound lazily from requireView(), so it must not be read before the view exists; initView is
     * its first use.
     */
    private val binding: DialogServerSelectionBinding by FragmentBindingDelegate {
        DialogServerSelectionBinding.bind(requireView())
    }
    override val dialogType: Int = 1
    /**
     * A width of 318 dp, converted to pixels with the application context.
     */
    override val dialogWidth: Int =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 318)

    /**
     * Graph-scoped rather than fragment-scoped, so the instance outlives this dialog.
     */
    private val serverSelectionVM: ServerSelectionViewModel by navGraphViewModels(R.id.nav_select_server) {
        defaultViewModelProviderFactory
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Giving the layout the ViewModel lets it bind to selectedServer.
        binding.vm = serverSelectionVM
        setClicks()
    }

    private fun setClicks() {
        binding.apply {
            //选择官方服并关闭对话框
            layoutOfficialServer.setOnClickListener {
                serverSelectionVM.selectOfficialServer()
                dismiss()
            }

            //选择自由服并关闭对话框
            layoutPrivateServer.setOnClickListener {
                serverSelectionVM.selectPrivateServer()
                dismiss()
            }
        }
    }
}
