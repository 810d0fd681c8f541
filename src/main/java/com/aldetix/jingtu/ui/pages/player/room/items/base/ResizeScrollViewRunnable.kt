package com.aldetix.jingtu.ui.pages.player.room.items.base

import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.databinding.FragmentItemInfoBinding

class ResizeScrollViewRunnable(
    private val binding: FragmentItemInfoBinding
): Runnable {
    // Caps the scroll view at 200dp once its content reaches that height
    override fun run() {
        // The child's height is valid only after layout, so this must run once it is measured.
        // Shorter content keeps its height.
        val view = binding.scrollview.getChildAt(0)
        if (view.height >= dp2px(200f)) {
            val layoutParams = binding.scrollview.layoutParams
            layoutParams.height = dp2px(200f)
            binding.scrollview.layoutParams = layoutParams
        }
    }
}
