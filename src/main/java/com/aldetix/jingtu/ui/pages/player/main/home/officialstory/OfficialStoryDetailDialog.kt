/*
 * Shows one official story's cover, name, type, description and level in a dialog, then passes the
 * story's styId to SpUtil.checkedOfficialStory. getInstance stores the model in the fragment
 * arguments under "storydetail", and the args delegate later reads that same key back through
 * OfficialStoryDetailFragmentArgs.fromBundle, so the two keys must stay equal. Both the system
 * back action and the back layout dismiss the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.FragmentOfficialStoryDetailBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class OfficialStoryDetailDialog : Hilt_OfficialStoryDetailDialog() {

    override val layoutId = R.layout.fragment_official_story_detail
    private val binding: FragmentOfficialStoryDetailBinding by viewBinding()
    override val statusBarColor: Int? = 0
    override val dialogType= 0
    /**
     * Read lazily on first access in initView; a missing or null "storydetail" argument throws at
     * that point.
     */
    private val args: OfficialStoryDetailFragmentArgs by navArgs()

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            args.storydetail.apply {
                // A "$" prefix marks a local drawable resource id instead of a remote file
                val uri = styHead.toJingTuFileUri()
                if (uri.startsWith("\$")) {
                    // Only the first "$" is dropped and the rest is parsed as an Int resource id;
                    // a non-numeric remainder makes toInt throw.
                    ivStoryCover.setImageResource(uri.replaceFirst("\$", "").toInt())
                } else {
                    Glide.with(ivStoryCover.context).load(uri).into(ivStoryCover)
                }
                tvStoryName.text = styName
                tvStoryType.text = styTypeName
                tvStoryDesc.text = styDesc
                // Uses the mapped label when STORY_LEVEL_MAP has a non-empty entry for styLevel;
                // otherwise it falls back to the raw number, so level 3 with no entry shows
                // "Lv.3".
                tvStoryLevel.text = if(StringUtils.isEmpty(Constant.STORY_LEVEL_MAP[styLevel]))
                    "Lv.$styLevel" else Constant.STORY_LEVEL_MAP[styLevel]
            }
        }

        setClicks()

        SpUtil.checkedOfficialStory(args.storydetail.styId)
    }

    private fun setClicks(){
        binding.layoutBack.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        fun getInstance(storydetail: GmStoryPlanModel): OfficialStoryDetailDialog {
            val model = OfficialStoryDetailDialog()
            model.setArguments("storydetail" to storydetail)
            return model
        }
    }
}
