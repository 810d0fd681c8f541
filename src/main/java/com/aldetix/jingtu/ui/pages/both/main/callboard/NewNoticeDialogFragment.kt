/*
 * Shows a notice dialog whose text supports clickable links, with a confirm button. Callers set
 * content, imageUrl and the confirm listener before the view is created, because initView reads
 * them once at that point. A non-empty imageUrl hides the title layout and ssText.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogHomeNewNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class NewNoticeDialogFragment : BaseDialogFragment() {

    override val layoutId: Int get() = R.layout.dialog_home_new_notice

    override val dialogType: Int get() = 1

    /**
     * The 265 dp width is converted to pixels once, when the fragment is constructed, using the
     * application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)

    /**
     * This stays uninitialized unless setConfirmListener is called.
     */
    private lateinit var confirmListener: (() -> Unit)

    // Binds the dialog layout to the fragment's view via the generated static bind method
    private val binding: DialogHomeNewNoticeBinding by FragmentBindingDelegate {
        // requireView throws before the view exists, so binding can only be read from initView
        // onward.
        DialogHomeNewNoticeBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogHomeNewNoticeBinding
    }

    var content: String = ""
    var imageUrl: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = content
        // An empty imageUrl, the default, shows both the title layout and ssText.
        if (imageUrl.isNotEmpty()) {
            binding.layoutTitle.visibility = View.GONE
            binding.ssText.visibility = View.GONE
        } else {
            binding.layoutTitle.visibility = View.VISIBLE
            binding.ssText.visibility = View.VISIBLE
        }
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            // The isInitialized check prevents an access exception when no listener was set, so in
            // that case the click does nothing.
            if(::confirmListener.isInitialized) confirmListener.invoke()
        }
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }
}
