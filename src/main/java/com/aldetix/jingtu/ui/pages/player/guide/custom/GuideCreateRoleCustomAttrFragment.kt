/*
 * Guided step where the user picks one or two attributes that describe them best. vm.initData()
 * loads the attributes, and the attrs observer feeds them into a multi-select adapter capped at
 * two. On next, the chosen attributes set the starting values of the models held in vm.attrs. The
 * selection is then passed to guideVM, and the flow moves to the Pfc0 step.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomAttrBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import me.jessyan.autosize.utils.AutoSizeUtils

class GuideCreateRoleCustomAttrFragment : BaseGuideCreateRoleFragment() {

    override val layoutId = R.layout.fragment_guide_create_role_custom_attr

    private val binding by FragmentBindingDelegate<FragmentGuideCreateRoleCustomAttrBinding> {
        FragmentGuideCreateRoleCustomAttrBinding.bind(requireView())
    }

    /**
     * Starts empty and is filled by the attrs observer; maxSelectable = 2 caps how many rows can
     * be chosen.
     */
    private val guideAttrAdapter = GuideAttrAdapter(mutableListOf(), maxSelectable = 2)

    private val vm by viewModels<GuideCustomAttrViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initViews()
        initAttrRv()
        setClicks()

        vm.initData()
    }

    fun initViews() {
        setAutoScrollText(
            binding.tvIntro,
            "“我们先做一个简单的测试，评估下你的能力。" +
                    "\n你觉得能更好地描述你的是（选1-2项）：”"
        )
    }
    private fun initAttrRv() {
        binding.rvAttr.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Adds 16dp of spacing between rows, converted to pixels through AutoSizeUtils with
            // the application context.
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        16F
                    )
                )
            )
            adapter = guideAttrAdapter
        }
        vm.apply {
            attrs.observe(viewLifecycleOwner) {
                // Each emission replaces the whole adapter list.
                guideAttrAdapter.setList(it)
            }
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener {
            // An empty selection blocks navigation; the upper bound of two is kept by the adapter,
            // not here.
            if (guideAttrAdapter.selectedItemSet.size == 0) {
                showToast("请选择1-2项能力")
                return@setOnClickListener
            }
            val chosenSet = guideAttrAdapter.selectedItemSet
            // Assumes attrs already holds a list; a null value throws at !!. The models are
            // changed in place, and no new value is posted.
            val allAtr = vm.attrs.value!!
            // One chosen attribute starts at 4, two chosen start at 3 each, the rest at 2
            if (chosenSet.size == 1) {
                allAtr.forEach {
                    // Matches by atrId, not by reference; return@forEach only skips to the next
                    // element. This keeps the chosen one at 4 instead of overwriting it with 2.
                    // Example: A, B, C, D with B chosen gives B=4 and the others 2.
                    if (it.atrId == chosenSet.single().atrId) {
                        it.nowValue = 4
                        it.maxValue = 4
                        return@forEach
                    }
                    it.nowValue = 2
                    it.maxValue = 2
                }
            } else {
                // Reached for any size other than 1, which the adapter cap makes two. Example:
                // chosen {A, C} gives A=3, C=3, B=2, D=2; with four attributes, both branches
                // total 10 points.
                allAtr.forEach {
                    var isSelected = false
                    // Checks every chosen item without breaking early; a match on any of them
                    // marks the attribute selected.
                    chosenSet.forEach { attr ->
                        if (it.atrId == attr.atrId) {
                            isSelected = true
                        }
                    }
                    if (isSelected) {
                        it.nowValue = 3
                        it.maxValue = 3
                    } else {
                        it.nowValue = 2
                        it.maxValue = 2
                    }
                }
            }
            // Passes the selected set rather than the modified attribute list; the new values live
            // on the shared AttrModel objects.
            guideVM.selectAttrs(guideAttrAdapter.selectedItemSet)
            findNavController().navigate(
                R.id.action_guideCreateRoleCustomAttrFragment_to_guideCreateRoleCustomPfc0Fragment
            )
        }
    }


    /**
     * Multi-select adapter for the item_guide_attr_desc rows; the selection hooks restyle the
     * description text.
     */
    class GuideAttrAdapter(list: MutableList<AttrModel>, maxSelectable: Int) :
        MultipleSelectableAdapter<AttrModel>(
            R.layout.item_guide_attr_desc,
            list,
            maxSelectable
        ) {
        override fun convert(holder: BaseViewHolder, item: AttrModel) {
            super.convert(holder, item)
            // Each row shows the model's guide description.
            holder.setText(R.id.tv_guide_attr_desc, item.getGuideDesc())
        }

        override fun convertSelected(holder: BaseViewHolder, item: AttrModel) {
            super.convertSelected(holder, item)
            // Selected rows use white text and the background_3d4456_r10 drawable; unselected rows
            // use #3F3D56 text and the background_f3f4f5_r10 drawable.
            holder.setTextColor(R.id.tv_guide_attr_desc, Color.parseColor("#FFFFFF"))
            holder.setBackgroundResource(R.id.tv_guide_attr_desc, R.drawable.background_3d4456_r10)
        }

        override fun convertUnSelected(holder: BaseViewHolder, item: AttrModel) {
            super.convertUnSelected(holder, item)
            holder.setTextColor(R.id.tv_guide_attr_desc, Color.parseColor("#3F3D56"))
            holder.setBackgroundResource(R.id.tv_guide_attr_desc, R.drawable.background_f3f4f5_r10)
        }
    }
}
