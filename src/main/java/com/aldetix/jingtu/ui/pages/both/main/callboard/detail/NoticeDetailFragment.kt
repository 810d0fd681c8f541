/*
 * Displays one callboard notice taken from the navigation argument "notice": its title in the
 * title bar, its subtitle, a description that scrolls inside its own view, and an optional image.
 * The image uses the same "$"-prefix rule as the notice dialog: a resource id after "$", otherwise
 * a uri that Glide loads. The system back press navigates up one destination, and the title bar's
 * back button calls back().
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard.detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.FragmentCallboardNoticeDetailBinding
import com.aldetix.jingtu.ui.pages.both.main.callboard.CallBoardViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment

@AndroidEntryPoint
class NoticeDetailFragment : BaseFragment(), OnBackPressedListenerAction {
    override val layoutId: Int = R.layout.fragment_callboard_notice_detail
    private val binding: FragmentCallboardNoticeDetailBinding by FragmentBindingDelegate {
        FragmentCallboardNoticeDetailBinding.bind(requireView())
    }
    private val vm: CallBoardViewModel by viewModels()
    /**
     * Built from the fragment's arguments through NoticeDetailFragmentArgs.fromBundle. A missing
     * or null notice throws IllegalArgumentException the first time args is read.
     */
    private val args: NoticeDetailFragmentArgs by navArgs()
    /**
     * Replaceable handler that pops this screen off the navigation back stack.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    fun initViews() {
        binding.layoutTitle.updateTitle(args.notice.title)
        binding.tvSubTitle.text = args.notice.subTitle
        // Lets the TextView scroll long text within its own bounds without an enclosing
        // ScrollView.
        binding.tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvDesc.text = args.notice.desc
        // An empty url hides the image view entirely.
        if (args.notice.url.isNotEmpty()) {
            val ivImage: ImageView = binding.ivImage
            val uri = args.notice.url.toJingTuFileUri()
            // A "$"-prefixed uri carries a drawable resource id
            if (uri.startsWith("\$")) {
                // For example, a uri of "$123" becomes resource id 123. A non-numeric remainder
                // throws NumberFormatException.
                ivImage.setImageResource(uri.replaceFirst("\$", "").toInt())
            } else {
                Glide.with(ivImage.context).load(uri).into(ivImage)
            }
            binding.ivImage.isVisible = true
        } else {
            binding.ivImage.isVisible = false
        }
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
    }

}
