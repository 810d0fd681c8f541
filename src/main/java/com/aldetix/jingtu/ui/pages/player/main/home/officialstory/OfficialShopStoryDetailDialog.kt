/*
 * Dialog that shows one story's details from its navigation arguments: the cover image, name,
 * type, description, level and an optional contact number. initView fills the views once the view
 * exists, wires the back row and passes the story id to SpUtil.checkedOfficialStory. getInstance
 * stores the model in the arguments bundle that navArgs later reads.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.FragmentOfficialShopStoryDetailBinding
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Hilt generates Hilt_OfficialShopStoryDetailDialog as a subclass of BaseDialogFragment, and this
 * class extends that generated base.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class OfficialShopStoryDetailDialog : Hilt_OfficialShopStoryDetailDialog() {


    @LayoutRes
    override val layoutId: Int = R.layout.fragment_official_shop_story_detail

    // 通过反射调用生成的 bind 方法绑定视图
    private val binding by FragmentBindingDelegate {
        // The static bind(View) is resolved lazily on requireView(), so binding must not be read
        // before the fragment's view has been created.
        FragmentOfficialShopStoryDetailBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentOfficialShopStoryDetailBinding
    }
    /**
     * navArgs builds the args from the fragment's arguments bundle, so the dialog must be created
     * with a "storydetail" entry.
     */
    private val args by navArgs<OfficialShopStoryDetailFragmentArgs>()

    @ColorInt
    override var statusBarColor: Int? = Color.TRANSPARENT

    companion object {
        /**
         * The "storydetail" key must match the argument name in
         * OfficialShopStoryDetailFragmentArgs, or args.storydetail cannot be read in initView.
         */
        fun getInstance(storydetail: GmStoryPlanModel): OfficialShopStoryDetailDialog {

            val instance = OfficialShopStoryDetailDialog()
            instance.setArguments(
                "storydetail" to storydetail

            )

            return instance
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            var storydetail = args.storydetail
            // The same URI is used for both the thumbnail and the full-screen viewer.
            val url = storydetail.styHead.toJingTuFileUri()
            // The corners are rounded with a 16dp radius converted to px and a margin of 0, and
            // one placeholder covers both loading and load failure.
            Glide.with(App.appContext).load(url)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            AutoSizeUtils.dp2px(BaseApplication.appContext, 16),
                            0
                        )
                    )
                ).placeholder(R.drawable.bg_official_story_placeholder)
                .error(R.drawable.bg_official_story_placeholder)
                .into(ivStoryCover)

            ivStoryCover.setOnClickListener {

                // The picture is shown on childFragmentManager, so it belongs to this dialog's
                // fragment manager.
                FullScreenPictureFragment.getInstance(
                    url
                ).show(childFragmentManager)

            }
            tvStoryName.text = storydetail.styName

            tvStoryType.text = storydetail.styTypeName

            // The trim is used only to test for emptiness, so a whitespace-only description shows
            // "暂无简介" while any other description is shown untrimmed.
            tvStoryDesc.text =
                if (StringUtils.isEmpty(storydetail.styDesc.trim())) "暂无简介" else storydetail.styDesc

            // Only isHiden == 0 hides the contact row, and any other value shows it.
            if (storydetail.isHiden == 0) {
                layoutShop.visibility = View.GONE
            } else {
                var phone = storydetail.styMobile
                btnShop.text =
                    "购买此剧本联系方式：${phone}"
                layoutShop.visibility = View.VISIBLE

                layoutShop.setOnClickListener {
                    val cmb =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The phone string is used as both the clip label and the copied text.
                    cmb.setPrimaryClip(ClipData.newPlainText(phone, phone))
                    showToast("复制成功")
                }
            }

            // When the map has no entry for the level, or an empty one, the raw number is shown
            // instead, for example "Lv.3" for level 3.
            tvStoryLevel.text =
                if (StringUtils.isEmpty(Constant.STORY_LEVEL_MAP[storydetail.styLevel])) {
                    "Lv.${storydetail.styLevel}"
                } else {
                    Constant.STORY_LEVEL_MAP[storydetail.styLevel]
                }


            setClicks()

            SpUtil.checkedOfficialStory(args.storydetail.styId)

        }

    }


    private fun setClicks() {
        with(binding) {

            layoutBack.setOnClickListener {
                back()
            }


        }


    }


    /**
     * The system back press dismisses the dialog directly, while the layoutBack row goes through
     * back().
     */
    override var onBackPressed: () -> Unit = {
        dismiss()
    }
}
