/*
 * Second specialty step: lists the specialties matched to attributes the user did not pick, and
 * asks for exactly one. The observer works out the unpicked attributes by comparing guideVM.attrs
 * with selectedAttrs by atrId. On next, the pick is stored through selectPfcsSecond. Entries in
 * guideVM.pfcs are then marked by rolPfoId, level 3 for the first page's two picks and level 2 for
 * this one, before moving to the attribute-again page.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomPfc1Binding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.guide.MoreItemsNotifyPopup
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class GuideCreateRoleCustomPfc1Fragment :
    BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_custom_pfc1

    private val binding by viewBinding<FragmentGuideCreateRoleCustomPfc1Binding>()
    /**
     * Lazy, single-choice adapter. Its selectedItem stays null until the user taps an entry.
     */
    private val guidePfcAdapter: GuidePfc1Adapter by lazy { GuidePfc1Adapter() }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        initPfcRv()
        setClicks()
    }

    fun initView() {

        binding.tvIntro.setAutoScrollText("“下面哪些是你曾做过的，或者是你的长项？（选1项）”")
    }

    private fun initPfcRv() {
        val rvPfc = binding.rvPfc
        rvPfc.layoutManager = LinearLayoutManager(rvPfc.context)
        rvPfc.itemAnimator = DefaultItemAnimator()
        rvPfc.addItemDecoration(
            LinearLayoutDecoration(
                AutoSizeUtils.dp2px(BaseApplication.appContext, 16f)
            )
        )
        rvPfc.adapter = guidePfcAdapter
        guideVM.selectedAttrs.observe(viewLifecycleOwner) {
            val pfcs = mutableListOf<PfcModel>()
            val attrsLeft = mutableListOf<AttrModel>()
            // Keeps each attribute whose atrId is absent from the picked set. For example, with
            // attrs A, B, C, D and picks A and C, attrsLeft becomes B and D, and only their
            // matches are listed.
            guideVM.attrs.forEach { a ->
                var isSelected = false
                it.forEach {
                    if(a.atrId == it.atrId){isSelected = true}
                }
                if(!isSelected) attrsLeft.add(a)
            }
            attrsLeft.forEach {
                pfcs.addAll(guideVM.getMatchedPfc(it))
            }

            guidePfcAdapter.setList(pfcs)
            // Same check as the first page: after layout, a list taller than 500dp shows the popup
            // with the item count above the next-page layout.
            binding.rvPfc.post {
                Timber.d(binding.rvPfc.height.toString())
                Timber.d(AutoSizeUtils.dp2px(BaseApplication.appContext, 500f).toString())
                if(binding.rvPfc.height > AutoSizeUtils.dp2px(BaseApplication.appContext, 500f)){
                    MoreItemsNotifyPopup(requireContext(),pfcs.size).show(binding.layoutNextPage, 0, -AutoSizeUtils.dp2px(BaseApplication.appContext, 106f))
                }
            }
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener {
            // With no entry chosen, only the toast is shown and nothing is stored or marked.
            if (guidePfcAdapter.selectedItem == null){
                showToast("请选择一项专精")
                return@setOnClickListener
            }
            // The pick is recorded before the level marking below, which reads selectedPfcFirst
            // and selectedPfcSecond from guideVM.
            guideVM.selectPfcsSecond(guidePfcAdapter.selectedItem!!)
            //标注
            val pfcs = guideVM.pfcs
            // Every entry in guideVM.pfcs whose rolPfoId matches one of the first-page picks gets
            // level 3. For example, picks with ids 5 and 9 set those two entries to 3. If
            // selectedPfcFirst is null, this step is skipped.
            guideVM.selectedPfcFirst.value?.run {
                pfcs.forEach { pfc ->
                    this.forEach {
                        if(pfc.rolPfoId == it.rolPfoId) pfc.level = 3
                    }
                }
            }
            // Inside run, rolPfoId belongs to the second pick, not to the loop item. Because this
            // runs after the level-3 pass, an id present in both passes ends at level 2.
            guideVM.selectedPfcSecond.value?.run {
                pfcs.forEach {
                    if(it.rolPfoId == rolPfoId) it.level = 2
                }
            }



            // Navigation happens only after both marking passes have updated the shared pfcs list.
            findNavController().navigate(R.id.action_guideCreateRoleCustomPfc1Fragment_to_guideCreateRoleCustomAttrAgainFragment)
        }
    }
}
