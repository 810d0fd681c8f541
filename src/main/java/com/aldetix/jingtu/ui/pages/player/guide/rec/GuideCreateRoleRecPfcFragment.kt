/*
 * Shows a guide page that introduces the player's specialties with auto-scrolling text and hosts a
 * child fragment where they can be edited. On the next-page click, the edited list is pulled from
 * that child and passed to the view model. The first pager page's head view file is then handled,
 * and guideVM creates the role. When creation finishes, the guide flow is closed. The flag keeps
 * the intro from scrolling again on later resumes.
 */
package com.aldetix.jingtu.ui.pages.player.guide.rec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecPfcBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuidePfcsViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcFragment
import kotlinx.coroutines.launch

class GuideCreateRoleRecPfcFragment : BaseGuideCreateRoleFragment() {

    override val layoutId: Int = R.layout.fragment_guide_create_role_rec_pfc
    private val binding: FragmentGuideCreateRoleRecPfcBinding by viewBinding()
    private val vm: GuidePfcsViewModel by viewModels()

    /**
     * Set after the first onResume, so the intro scrolls only once for this fragment instance.
     */
    private var isTextScrolled: Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initView()

        setClicks()
    }

    override fun onResume() {
        super.onResume()

        if (!isTextScrolled) {
            val introText =
                "“这是我们登记的你的‘专精’。\n\n它们代表你在工作、修炼中习得能力，" +
                        "每个专精可以是0-5点，越高就说明这方面的能力越强。\n\n" +
                        "同样，你可以在这里查看它们的含义，如果有错漏可以自行更改。”"
            binding.tvIntro.setAutoScrollText(introText)
            isTextScrolled = true
        }
    }

    fun initView() {
        with(binding) {
            // Moves the popup pointer to the shared x offset from guideVM; observing with
            // viewLifecycleOwner ties this to the view's lifetime.
            guideVM.anglePopupAngleX.observe(viewLifecycleOwner) {
                aplIntro.setAngleMarginLeft(it)
                aplIntro.invalidate()
            }
        }
    }

    /**
     * 获取子页面中更新后的专精列表
     */
    fun getUpdatedPfcList(): List<PfcModel> {
        // Returns an empty list when no child sits at fragment_update_pfc, otherwise the list that
        // child reports.
        return (childFragmentManager.findFragmentById(R.id.fragment_update_pfc)
            ?: return ArrayList()).let {
            return@let (it as UpdateAllPfcFragment).getUpdatedPfcs()
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener @SingleClick {

            vm.updatePfcs(getUpdatedPfcList())

            // 获取第一页
            val basicFragment =
                (parentFragment as GuideCreateRoleRecEditFragment).viewPagerAdapter.fragments[0]

            if (basicFragment is GuideCreateRoleRecBasicFragment) {
                basicFragment.getHeadViewFile()
            }

            lifecycleScope.launch {
                // On completion, pops back to and including guideCreateRoleFirstFragment, selects
                // main tab 0, then completes the guide.
                guideVM.createGuideRole {
                    // 跳转
                    findNavController().popBackStack(R.id.guideCreateRoleFirstFragment, true)
                    mainPagesVM.toTabAt(0)
                    guideVM.toCompleteGuide()
                }
            }
        }
    }

}
