/*
 * Shows a fixed-width dialog with an optional image, a close button and a confirm button. The
 * caller sets imageUrl and registers a confirm callback before the view is built, because initView
 * reads imageUrl only once when it fills the layout and then wires the clicks. Close dismisses the
 * dialog. Confirm runs the registered callback, or does nothing if none was set.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.DialogHomeNewNoticeWithImageBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class NewNoticeWithImageDialogFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_home_new_notice_with_image
    override val dialogType: Int = 1
    /**
     * 315 dp is converted to pixels once, when the fragment is constructed, using the application
     * context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 315)
    /**
     * The bind lambda calls requireView, so it must not run before the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate {
        DialogHomeNewNoticeWithImageBinding.bind(requireView())
    }

    private var confirmListener: (() -> Unit)? = null


    var content: String = ""
    /**
     * Read once, when the view is built. An empty value hides the image view.
     */
    var imageUrl: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {

        if (imageUrl.isNotEmpty()) {
            val ivImage: ImageView = binding.ivImage
            // A uri such as "$123" is shown as drawable resource 123. Anything after "$" that is
            // not an integer throws NumberFormatException. Any other uri is loaded by Glide.
            val uri = imageUrl.toJingTuFileUri()
            // A "$"-prefixed uri carries a drawable resource id
            if (uri.startsWith("\$")) {
                ivImage.setImageResource(uri.replaceFirst("\$", "").toInt())
            } else {
                Glide.with(ivImage.context).load(uri).into(ivImage)
            }
            binding.ivImage.isVisible = true
        } else {
            binding.ivImage.isVisible = false
        }
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            confirmListener?.invoke()
        }
    }

    /**
     * Only one callback is held, so each call replaces the previous one.
     */
    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }
}
