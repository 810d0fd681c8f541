/*
 * Dialog fragment with one confirm button whose behavior is chosen by the "openType" argument.
 * When it is 0, the button runs an optional confirm listener and closes the dialog. Any other
 * value makes the button open this app's system details settings screen and close the dialog.
 * Create it through getInstance so the argument exists, because setup reads it with
 * requireArguments.
 */
package com.aldetix.jingtu.ui.pages.both

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogRequestLocationBinding
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class RequestLocastionDialog : Hilt_RequestLocastionDialog() {
    override val layoutId = R.layout.dialog_request_location
    private val binding by FragmentBindingDelegate<DialogRequestLocationBinding> {
        DialogRequestLocationBinding.bind(requireView())
    }
    /**
     * Width is 80% of the app screen width, e.g. 1080 px gives 864 px.
     */
    override val dialogWidth = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
    override val dialogType = 1
    lateinit var appVM: AppViewModel
    private var openType = 0
    private var confirmListener: (() -> Unit)? = null

    companion object {
        fun getInstance(openType: Int = 0) =
            RequestLocastionDialog().also { it.setArguments("openType" to openType) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        setBindings()
        setClicks()
    }

    private fun initView() {
        // requireArguments throws if the dialog was built without arguments, so instances made
        // directly rather than through getInstance fail here.
        openType = requireArguments().getInt("openType", 0)
        if (openType == 0) {
            binding.tvConfirm.text = "确定"
            binding.tvConfirm.setOnClickListener {
                // Safe call: with no listener set, the button only dismisses.
                confirmListener?.invoke()
                dismiss()
            }
        } else {
            binding.tvConfirm.text = "开启定位"
            binding.tvConfirm.setOnClickListener {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The package name is a fixed string, not read from the context.
                val uri = Uri.fromParts("package", "com.aldetix.jingtu", null)
                intent.data = uri
                startActivity(intent)
                dismiss()
            }
        }
    }

    private fun initData() {
    }

    private fun setBindings() {
    }

    private fun setClicks() {

    }

    /**
     * Held in a plain field, so it is not restored with the arguments when the fragment is
     * recreated.
     */
    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }
}
