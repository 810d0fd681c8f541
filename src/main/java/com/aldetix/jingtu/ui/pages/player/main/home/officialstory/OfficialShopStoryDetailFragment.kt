/*
 * Shows the detail page for the single story passed in the navigation arguments: it loads the
 * story cover with rounded corners and fills in the name, type, description and level text. It
 * also configures a shop row that can open a shop list dialog. Tapping the cover opens a
 * full-screen picture dialog. The back row calls back(), and the system back press navigates up.
 * The binding is resolved lazily from requireView(), so it is only usable once the view exists,
 * which is why all setup runs inside initView.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.FragmentOfficialShopStoryDetailBinding
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class OfficialShopStoryDetailFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_official_shop_story_detail

    // Binds the fragment's view reflectively through the generated static bind(View)
    private val binding: FragmentOfficialShopStoryDetailBinding by FragmentBindingDelegate {
        FragmentOfficialShopStoryDetailBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentOfficialShopStoryDetailBinding
    }

    private val args: OfficialShopStoryDetailFragmentArgs by navArgs()

    override val statusBarColor: Int? = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(args.storydetail) {
                // Glide is bound to the application context, not the fragment, so this load is not
                // cancelled with the fragment's lifecycle. The 16dp corner radius is converted to
                // pixels for the current screen. The same placeholder drawable covers both the
                // loading and the failed states.
                Glide.with(App.appContext)
                    .load(styHead.toJingTuFileUri())
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                AutoSizeUtils.dp2px(BaseApplication.appContext, 16f), 0
                            )
                        )
                    )
                    .placeholder(R.drawable.bg_official_story_placeholder)
                    .error(R.drawable.bg_official_story_placeholder)
                    .into(ivStoryCover)

                // The URI is computed again here so the click listener captures a plain value
                // instead of re-reading the arguments each time it is tapped.
                val storyHead = styHead.toJingTuFileUri()
                ivStoryCover.setOnClickListener {
                    FullScreenPictureFragment.getInstance(storyHead).show(childFragmentManager)
                }

                tvStoryName.text = styName
                tvStoryType.text = styTypeName
                // Trimming applies only to the emptiness test: a description of "   " shows the
                // fixed placeholder text, while "  abc " is shown untrimmed.
                tvStoryDesc.text = if (StringUtils.isEmpty(styDesc.trim())) "暂无简介" else styDesc

                // An isHiden value of exactly 0 removes the shop row entirely. Any other value,
                // including negatives, shows the row with a fixed label, hides the shop icon, and
                // opens the shop list dialog for the same story when tapped.
                if (isHiden == 0) {
                    layoutShop.visibility = View.GONE
                } else {
                    btnShop.text = "查看可约门店 →"
                    ivShop.visibility = View.GONE
                    layoutShop.setOnClickListener {
                        ShopStoryShopListDialog.getInstance(args.storydetail)
                            .show(childFragmentManager)
                    }
                }
                // Falls back to "Lv.<n>" when the level has no mapped name
                tvStoryLevel.text = if (StringUtils.isEmpty(Constant.STORY_LEVEL_MAP[styLevel]))
                    "Lv.${styLevel}" else Constant.STORY_LEVEL_MAP[styLevel]
            }
        }

        setClicks()

        // This runs after the views are set up and receives the story id from the same arguments.
        SpUtil.checkedOfficialStory(args.storydetail.styId)
    }

    private fun setClicks() {
        binding.layoutBack.setOnClickListener {
            back()
        }
    }

    /**
     * The back press goes up one level in the navigation graph rather than finishing the activity.
     */
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }
}
