/*
 * Shows a loading dialog that loads an image with Glide and starts an animation on it as soon as
 * the view is built. When beforeDismiss is called, it plays another animation on layoutItem and
 * makes that view visible. Only after that animation ends are the caller's callback and the real
 * dismiss run. getInstance is the factory, and it stores a descColor argument in the fragment's
 * arguments.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogLoadingTargetBinding

//加载图层
class TargetLoadingDialogFragment : BaseDialogFragment() {

    private val binding by viewBinding<DialogLoadingTargetBinding>()

    override val dialogType = 0

    override val isLodingDilog: Boolean
         get() = true


    override val layoutId: Int
        get() = R.layout.dialog_loading_target

    override var onBackPressed: () -> Unit = {}

    companion object {
        fun getInstance(): TargetLoadingDialogFragment {
            return TargetLoadingDialogFragment().apply {
                setArguments(
                    "descColor" to "#333333",
                )
            }
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        //图片加载
        Glide.with(requireContext()).load(R.drawable.loading_drawing)
            .into(binding.ivLoading)
        // This is the same animation resource the dismiss step uses, started on the image right
        // after Glide begins loading.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.gradually_out_anim)
        binding.ivLoading.startAnimation(animation)


    }
    override fun beforeDismiss(successFun: () -> Unit) {
        super.beforeDismiss(successFun);

        // A fresh Animation instance is loaded here, so the listener attached below belongs only
        // to this run on layoutItem.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.gradually_out_anim)

        binding.layoutItem.startAnimation(animation)
        binding.layoutItem.visibility = View.VISIBLE
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(anim: Animation) {

                // The callback runs before dismiss is requested, so the fragment is still attached
                // while it executes.
                successFun()
                // The qualified this is needed because a plain this would refer to the anonymous
                // listener.
                this@TargetLoadingDialogFragment.dismiss()
            }

            override fun onAnimationRepeat(anim: Animation) {
            }

            override fun onAnimationStart(anim: Animation) {}
        })
    }
}
