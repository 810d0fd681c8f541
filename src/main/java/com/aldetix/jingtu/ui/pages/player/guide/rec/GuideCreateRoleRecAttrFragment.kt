/*
 * Runs the attribute step of the guide. A child UpdateAllAttrFragment holds the editable attribute
 * list, and the intro bubble scrolls its explanation on the first resume only. The bubble's
 * pointer follows the angle X value observed from the shared guide view model. Tapping next reads
 * the child's current attributes, passes them to this page's GuideCustomAttrViewModel and then
 * asks the guide view model to advance.
 */
package com.aldetix.jingtu.ui.pages.player.guide.rec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecAttrBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuideCustomAttrViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrFragment

class GuideCreateRoleRecAttrFragment : BaseGuideCreateRoleFragment() {

    override val layoutId = R.layout.fragment_guide_create_role_rec_attr

    // Binds the fragment's view through the generated static bind(View) method
    private val binding by FragmentBindingDelegate<FragmentGuideCreateRoleRecAttrBinding> {
        FragmentGuideCreateRoleRecAttrBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideCreateRoleRecAttrBinding
    }

    /**
     * Scoped to this fragment, so the attribute data belongs to this page's own view model
     * instance.
     */
    private val vm by viewModels<GuideCustomAttrViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initViews()

        setClicks()

        vm.initData()
    }

    /**
     * onResume runs each time the page comes back, so this flag keeps the intro from re-scrolling.
     * It is a plain field, so a recreated fragment scrolls the text again.
     */
    private var isTextScrolled = false

    override fun onResume() {
        super.onResume()
        if (!isTextScrolled) {
            binding.tvIntro.setAutoScrollText(
                "“这是我们要登记的你的4项‘属性’。\n\n" +
                        "它们代表你的基础能力，每个属性可以是1-5点，越高说明你在这方面的能力越强。\n\n" +
                        "你可以在这里查看它们的含义，如果有错漏也可以自行更改。”"
            )
            isTextScrolled = true
        }
    }

    fun initViews() {
        val updateAttrFragment =
            childFragmentManager.findFragmentById(R.id.fragment_update_attr) as UpdateAllAttrFragment?
        updateAttrFragment?.attrAdapter?.data

        binding.run {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; invalidate
            // redraws the bubble with the new pointer margin.
            guideVM.anglePopupAngleX.observe(viewLifecycleOwner) {
                aplIntro.setAngleMarginLeft(it)
                aplIntro.invalidate()
            }
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener {
            // Attributes are handed over before advancing, so the view model has the edits when
            // the next page starts.
            vm.updateAttrs(getUpdateAttrList())
            guideVM.toNextPage()
        }
    }

    /**
     * Returns an empty list when the child fragment is not found; otherwise it returns the child
     * adapter's data list itself.
     */
    fun getUpdateAttrList(): MutableList<AttrModel> {
        val updateAttrFragment =
            childFragmentManager.findFragmentById(R.id.fragment_update_attr) as UpdateAllAttrFragment? ?: return mutableListOf()

        return updateAttrFragment.attrAdapter.data
    }
}
