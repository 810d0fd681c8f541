/*
 * Shows a list of official skills from the activity-scoped RoleCardViewModel, lets the user pick
 * one, and asks that view model to learn it on confirm. The used and maximum skill point labels
 * also come from RoleCardViewModel. A filter popup is opened from here, and changes to
 * SkillFilterViewModel's type-name set refilter the list, clear the selection and reset the
 * used-point label. initView must build the adapter in initTraitRecyclerView before setClicks
 * runs, because setClicks registers a listener on that adapter. The nested adapter styles each row
 * differently when selected and unselected, and skills of type "99" get an inverted type tag.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentOfficialSkillBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import com.aldetix.jingtu.ui.viewmodel.room.SkillFilterViewModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OfficialSkillFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_official_skill
    private lateinit var binding: FragmentOfficialSkillBinding
    lateinit var officialSkillAdapter: OfficialSkillAdapter
    /**
     * Mirrors whether the adapter currently holds a selected item; updateSkillRate reads it to
     * decide whether to add one to the used count.
     */
    private var isSelected = false

    companion object {
        fun getInstance(): OfficialSkillFragment = OfficialSkillFragment()
    }

    /**
     * Scoped to the activity, so its state is shared with anything else using that activity as
     * owner; being lazy, it must first be read only while the fragment is attached.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ).get(RoleCardViewModel::class.java)
    }

    /**
     * Also activity-scoped, so the chosen filter set outlives this dialog and is shared within the
     * activity.
     */
    private val skillFilterVM: SkillFilterViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(SkillFilterViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentOfficialSkillBinding.bind(view)
        initViews()
        initTraitRecyclerView()
        setClicks()
    }

    private fun initViews() {
        roleInfoVM.skillPointUsed.observe(viewLifecycleOwner) {
            binding.tvSkillUsed.text = it.toString()
        }
        roleInfoVM.skillPointMax.observe(viewLifecycleOwner) {
            binding.tvSkillMax.text = it.toString()
        }
    }

    private fun initTraitRecyclerView() {
        officialSkillAdapter = OfficialSkillAdapter(arrayListOf())
        binding.rvSkill.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = officialSkillAdapter
        }
        roleInfoVM.officialSkillList.observe(viewLifecycleOwner) {
            officialSkillAdapter.setList(it)
        }
        // A filter change drops the selection, so isSelected is reset and the label refreshed to
        // avoid showing a stale extra point.
        skillFilterVM.skillFilterTypeName.observe(viewLifecycleOwner) {
            officialSkillAdapter.setList(getFilteredSkillList(it))
            officialSkillAdapter.setUnSelectedAll()
            isSelected = false
            updateSkillRate()
        }
    }

    /**
     * An empty set returns the view model's own list object; otherwise skills whose typeName is in
     * the set are kept in their original order, e.g. set {"A"} over types A, B, A yields the two A
     * skills. Throws if the list has not been loaded yet.
     */
    fun getFilteredSkillList(skillTypeSet: HashSet<String>): MutableList<SkillInfo.SkillOneList> {
        if (skillTypeSet.size == 0) {
            return roleInfoVM.officialSkillList.value!!
        }
        val filteredSkillList = arrayListOf<SkillInfo.SkillOneList>()
        roleInfoVM.officialSkillList.value!!.forEach {
            if (skillTypeSet.contains(it.typeName)) {
                filteredSkillList.add(it)
            }
        }
        return filteredSkillList
    }

    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener {
            // With nothing selected, confirm just closes; otherwise learnSkill runs in a
            // main-scope coroutine and the dialog stays open when it returns false.
            MainScope().launch {
                val selectedSkill = officialSkillAdapter.getSelectedItem()
                if (selectedSkill == null) {
                    dismiss()
                } else {
                    val isLearned = roleInfoVM.learnSkill(selectedSkill, false, requireActivity())
                    if (isLearned) {
                        dismiss()
                    }
                }
            }
        }
        binding.layoutFilter.root.setOnClickListener {
            val popup = SkillFilterPopup(this)
            // The popup is anchored to the filter view, placed below-left of it and shifted 20dp
            // further left.
            popup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
            popup.setBackgroundColor(Color.TRANSPARENT)
            popup.setOffsetX(-dp2px(20f))
            popup.showPopupWindow(it)
        }
        // A tap can select or deselect, so the selection is re-read from the adapter each time
        // rather than toggled here.
        officialSkillAdapter.setSingleItemClickListener { _ ->
            isSelected = officialSkillAdapter.getSelectedItem() != null
            updateSkillRate()
        }
    }

    // Shows the used skill points, counting the currently selected skill as one more
    private fun updateSkillRate() {
        // For example, 3 used points with a skill selected shows 4. The value is parsed through
        // its string form, so skillPointUsed must hold a number here.
        if (isSelected) {
            binding.tvSkillUsed.text =
                (roleInfoVM.skillPointUsed.value.toString().toInt() + 1).toString()
        } else {
            binding.tvSkillUsed.text = roleInfoVM.skillPointUsed.value.toString()
        }
    }

    class OfficialSkillAdapter(list: MutableList<SkillInfo.SkillOneList>) :
        SimpleSingleSelectableAdapter<SkillInfo.SkillOneList>(
            R.layout.item_skill,
            list,
            false
        ) {
        /**
         * Fills name, description and type, then styles the type tag: type "99" gets dark text on
         * a light bordered background, every other type light text on a dark background.
         */
        override fun convert(holder: BaseViewHolder, item: SkillInfo.SkillOneList) {
            super.convert(holder, item)
            holder.setText(R.id.tv_name, item.skoName)
            holder.setText(R.id.tv_desc, item.skoDesc)
            holder.setText(R.id.tv_type, item.typeName)
            if (item.skoType == "99") {
                holder.setTextColor(R.id.tv_type, Color.parseColor("#3D4456"))
                holder
                    .setBackgroundResource(
                        R.id.tv_type,
                        R.drawable.background_f3f4f5_3d4456_r10_s05
                    )
            } else {
                holder.setTextColor(R.id.tv_type, Color.parseColor("#F3F4F5"))
                holder
                    .setBackgroundResource(
                        R.id.tv_type,
                        R.drawable.background_3d4456_r10
                    )
            }
        }

        /**
         * A selected row turns dark with white text, so the type tag swaps to the style opposite
         * its unselected look to stay visible against the row.
         */
        override fun convertSelected(helper: BaseViewHolder, item: SkillInfo.SkillOneList) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"))
            helper.setTextColor(R.id.tv_desc, Color.parseColor("#FFFFFF"))
            helper.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_3d4456_r8)
            if (item.skoType == "99") {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#F3F4F5"))
                helper
                    .setBackgroundResource(
                        R.id.tv_type,
                        R.drawable.background_3d4456_r10
                    )
            } else {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#3D4456"))
                helper
                    .setBackgroundResource(
                        R.id.tv_type,
                        R.drawable.background_f3f4f5_3d4456_r10_s05
                    )
            }
        }

        /**
         * Restores dark text on the light row background and gives the type tag the same style
         * convert applies.
         */
        override fun convertUnSelected(helper: BaseViewHolder, item: SkillInfo.SkillOneList) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
            helper.setTextColor(R.id.tv_desc, Color.parseColor("#333333"))
            helper.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_f3f4f5_r8)
            if (item.skoType == "99") {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#3D4456"))
                helper
                    .setBackgroundResource(
                        R.id.tv_type,
                        R.drawable.background_f3f4f5_3d4456_r10_s05
                    )
            } else {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#F3F4F5"))
                helper
                    .setBackgroundResource(
                        R.id.tv_type,
                        R.drawable.background_3d4456_r10
                    )
            }
        }
    }
}
