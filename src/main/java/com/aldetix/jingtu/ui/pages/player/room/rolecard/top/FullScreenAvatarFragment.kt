/*
 * Shows one role avatar in a dialog with the background dimmed to 0.6, and dismisses it on any
 * tap. getInstance stores the image reference under the "imageUri" argument. initView then runs
 * three steps in order: initData reads the argument, initViews draws the image, and setClicks
 * wires the taps. The reference is passed through toJingTuFileUri and then goes one of two ways.
 * It becomes either a local drawable resource id or a URI that Glide loads.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.FragmentRoleHeadviewBinding
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullScreenAvatarFragment: BaseDialogFragment() {
    override val dialogType: Int = 0
    override val layoutId: Int = R.layout.fragment_role_headview
    private val binding: FragmentRoleHeadviewBinding by viewBinding()
    private lateinit var imageUri: String
    override fun initView(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setDimAmount(0.6f)
        // This must run before initViews, because imageUri is lateinit and reading it before it is
        // assigned throws.
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        requireArguments().apply {
            // If the key is missing, imageUri becomes the empty string, and that string still goes
            // through the Glide branch.
            imageUri = getString("imageUri", "")
        }
    }

    private fun initViews() {
        with(binding) {
            val uri = imageUri.toJingTuFileUri()
            // A leading "$" marks a local drawable resource id
            if (uri.startsWith("\$")) {
                // Stripping the first "$" leaves the id, so "$2131230890" yields 2131230890. The
                // rest of the string must be a decimal integer.
                ivHeadView.setImageResource(uri.replaceFirst("\$", "").toInt())
            } else {
                Glide.with(ivHeadView.context)
                    .load(uri)
                    .into(ivHeadView)
            }
        }
    }

    private fun setClicks() {
        with(binding) {
            // With both the root and the image dismissing, a tap anywhere closes the dialog.
            root.setOnClickListener { dismiss() }
            ivHeadView.setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun getInstance(
            imageUri: String,
        ): FullScreenAvatarFragment = FullScreenAvatarFragment().apply {
            // This key must match the one initData reads.
            setArguments(
                "imageUri" to imageUri,
            )
        }
    }
}
