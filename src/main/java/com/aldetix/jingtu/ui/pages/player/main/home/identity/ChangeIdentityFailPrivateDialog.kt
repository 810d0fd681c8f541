/*
 * Shows a fixed-width dialog with two buttons: one only closes it, and the other navigates along
 * action_changeIdentityFailPrivateDialog_to_nav_us_test_to_be_gm and then closes it. The listeners
 * are attached in initView because the binding calls requireView(). Before that point there is no
 * view to bind.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogChangeIdentityFailOfficialBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint

class ChangeIdentityFailPrivateDialog : BaseDialogFragment() {
    // Binds the fragment's view through the generated static bind(View) method
    private val binding: DialogChangeIdentityFailOfficialBinding by FragmentBindingDelegate {
        DialogChangeIdentityFailOfficialBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogChangeIdentityFailOfficialBinding
    }
    override val layoutId = R.layout.dialog_change_identity_fail_private
    override val dialogType = 1
    /**
     * 264 dp converted to pixels with the application context. It is evaluated once, at
     * construction, rather than per layout.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 264)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
    }

    private fun setClicks() = binding.run {
        tvConsume.setOnClickListener { dismiss() }
        tvContactUs.setOnClickListener {
            // The action id has to be defined for this dialog's destination in the current nav
            // graph, otherwise navigate() throws instead of moving.
            findNavController().navigate(R.id.action_changeIdentityFailPrivateDialog_to_nav_us_test_to_be_gm)
            dismiss()
        }

    }

}
