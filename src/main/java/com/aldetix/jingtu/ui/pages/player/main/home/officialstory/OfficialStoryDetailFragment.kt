/*
 * Displays the same story detail as OfficialStoryDetailDialog, with the same layout and argument
 * class, but as a navigation destination rather than a dialog. The story model arrives through
 * navigation arguments, the views are filled from it, and its styId is then passed to
 * SpUtil.checkedOfficialStory. System back pops the back stack with navigateUp, while the
 * on-screen back layout calls the base class back().
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.FragmentOfficialStoryDetailBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class OfficialStoryDetailFragment : Hilt_OfficialStoryDetailFragment() {

    override val layoutId = R.layout.fragment_official_story_detail
    private val binding: FragmentOfficialStoryDetailBinding by viewBinding()
    override val statusBarColor = 0
    private val args: OfficialStoryDetailFragmentArgs by navArgs()

    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            args.storydetail.apply {
                // A "$" prefix marks a local drawable resource id instead of a remote file
                val uri = styHead.toJingTuFileUri()
                if (uri.startsWith("\$")) {
                    // As in the dialog, the text after the first "$" must parse as an Int resource
                    // id or toInt throws.
                    ivStoryCover.setImageResource(uri.replaceFirst("\$", "").toInt())
                } else {
                    Glide.with(ivStoryCover.context).load(uri).into(ivStoryCover)
                }
                tvStoryName.text = styName
                tvStoryType.text = styTypeName
                tvStoryDesc.text = styDesc
                // An empty or absent map entry shows "Lv." followed by styLevel.
                tvStoryLevel.text = if(StringUtils.isEmpty(Constant.STORY_LEVEL_MAP[styLevel]))
                    "Lv.$styLevel" else Constant.STORY_LEVEL_MAP[styLevel]
            }
        }

        setClicks()

        SpUtil.checkedOfficialStory(args.storydetail.styId)
    }

    private fun setClicks(){
        binding.layoutBack.setOnClickListener {
            back()
        }
    }

}
