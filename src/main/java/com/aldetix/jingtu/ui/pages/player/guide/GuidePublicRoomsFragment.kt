/*
 * Shows the public-rooms guide as a dialog. It starts a scrolling intro on tvIntro and keeps the
 * returned thread so that a tap on the root can interrupt it. Tapping the input row navigates to
 * the room-ID input screen through the generated directions action.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.startAutoScroll
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuidePublicRoomsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GuidePublicRoomsFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_guide_public_rooms
    override val dialogType: Int = 0
    var outFunction: () -> Unit = {}
    /**
     * System back dismisses this dialog directly rather than going through back(), which the exit
     * label uses.
     */
    override var onBackPressed: () -> Unit = { dismiss() }

    private val binding: FragmentGuidePublicRoomsBinding by viewBinding()
    /**
     * Stays null until initViews runs, so the root tap reaches it through a null-checked call; it
     * is only ever interrupted, never joined.
     */
    var autoTextThread: Thread? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    fun initViews() {
        autoTextThread =
            binding.tvIntro.startAutoScroll("如果主持人已经安排好，在这里输入房间号和密码，就可以进入房间了。")
    }

    private fun setClicks() = binding.run {
        // Tapping anywhere stops the auto-scrolling intro text.
        root.setOnClickListener { autoTextThread?.interrupt() }
        tvExitGuide.setOnClickListener { back() }
        layoutInputNumber.setOnClickListener {
            // Uses the action ID from GuidePublicRoomsFragmentDirections, so the current nav graph
            // must define that action.
            findNavController()
                .navigate(GuidePublicRoomsFragmentDirections.actionGuidePublicRoomsFragmentToNavUsInputRoomid())
        }
    }

}
