/*
 * Builds a filter popup whose content is one of two inflated layouts, chosen by filterNum, and
 * binds the tag groups in it to LiveData selections. Each setter titles a group and fills its
 * TagFlowLayout through setMultFilterInner or setSingleFilterInner, and most setters then install
 * the matching binding root as contentView. Selections are seeded from the LiveData's current
 * value and written back to it on every tag change, so callers observe the LiveData to read the
 * user's choice. Callers may only use the setters that match the binding created for their
 * filterNum.
 */
package com.aldetix.jingtu.ui.customview.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.databinding.PopupFilterTemplteMult1Binding
import com.aldetix.jingtu.databinding.PopupFilterTemplteMult2Binding
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.TagFilterAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * A filterNum of 1 selects the one-group layout; any other value selects the multi-group layout,
 * whose third group is shown only when filterNum is 3.
 */
class SimpleFilterPopup(val context: Context, filterNum: Int) : BaseAnglePopupWindow() {
    /**
     * Only one of binding1 and binding2 is initialized, so any setter that touches the other one
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding1: PopupFilterTemplteMult1Binding
    private lateinit var binding2: PopupFilterTemplteMult2Binding

    init {
        if (filterNum == 1) {
            binding1 = PopupFilterTemplteMult1Binding.inflate(LayoutInflater.from(context))
        } else {
            binding2 = PopupFilterTemplteMult2Binding.inflate(LayoutInflater.from(context)).apply {
                layoutFilter2.visibility = if (filterNum == 3) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 多选筛选
     */
    fun setMultFilterModel(filterTitle: String, selections: List<String>,
                           selectedLiveData: MutableLiveData<Set<String>>) {
        binding1.apply {
            tvFilter0.text = filterTitle
            setMultFilterInner(rvFilter0, selections, selectedLiveData)
        }
        // The popup content is switched to binding1's root only after its group has been bound.
        this.contentView = binding1.root
    }

    /**
     * This setter does not set contentView, so it must be paired with setMultFilterModel1 or
     * another setter that installs binding2.root.
     */
    fun setMultFilterModel0(filterTitle: String, selections: List<String>,
                            selectedLiveData: MutableLiveData<Set<String>>) {
        binding2.apply {
            tvFilter0.text = filterTitle
            setMultFilterInner(rvFilter0, selections, selectedLiveData)
        }
    }

    fun setMultFilterModel1(filterTitle: String, selections: List<String>,
                            selectedLiveData: MutableLiveData<Set<String>>) {
        binding2.apply {
            tvFilter1.text = filterTitle
            setMultFilterInner(rvFilter1, selections, selectedLiveData)
        }
        this.contentView = binding2.root
    }

    /**
     * 单选筛选
     */
    fun setSingleFilterModel(
        filterTitle: String,
        selections: List<String>,
        selectedLiveData: MutableLiveData<String>,
    ) {
        binding1.apply {
            tvFilter0.text = filterTitle
            setSingleFilterInner(rvFilter0, selections, selectedLiveData, false)
        }
        this.contentView = binding1.root
    }

    /**
     * Like setMultFilterModel0, this leaves contentView unset, so a later setter for group 1 or 2
     * has to install binding2.root.
     */
    @JvmOverloads
    fun setSingleFilterModel0(
        filterTitle: String,
        selections: List<String>,
        selectedLiveData: MutableLiveData<String>,
        isHaveDefault: Boolean = false,
    ) {
        binding2.apply {
            tvFilter0.text = filterTitle
            setSingleFilterInner(rvFilter0, selections, selectedLiveData, isHaveDefault)
        }
    }

    @JvmOverloads
    fun setSingleFilterModel1(
        filterTitle: String,
        selections: List<String>,
        selectedLiveData: MutableLiveData<String>,
        isHaveDefault: Boolean = false,
    ) {
        binding2.apply {
            tvFilter1.text = filterTitle
            setSingleFilterInner(rvFilter1, selections, selectedLiveData, isHaveDefault)
        }
        this.contentView = binding2.root
    }

    fun setSingleFilterModel2(
        filterTitle: String,
        selections: List<String>,
        selectedLiveData: MutableLiveData<String>,
    ) {
        binding2.apply {
            tvFilter2.text = filterTitle
            setSingleFilterInner(rvFilter2, selections, selectedLiveData, false)
        }
        this.contentView = binding2.root
    }

    private fun setMultFilterInner(
        tagLayout: TagFlowLayout,
        selections: List<String>,
        selectedSet: MutableLiveData<Set<String>>,
    ) {
        val adapter = TagFilterAdapter(selections)
        tagLayout.adapter = adapter
        selectedSet.value?.forEach { key ->
            adapter.setSelected(selections.indexOf(key), key)
        }

        // Rebuilds the whole set from the layout's selected positions on each change. For example,
        // positions {0, 2} of ["A", "B", "C"] become {"A", "C"}.
        tagLayout.setOnSelectListener {
            selectedSet.value = tagLayout.selectedList.map { adapter.getItem(it) as String }.toSet()
        }
    }

    private fun setSingleFilterInner(
        tagLayout: TagFlowLayout,
        selections: List<String>,
        selected: MutableLiveData<String>,
        isHaveDefault: Boolean,
    ) {
        val adapter = TagFilterAdapter(selections)
        tagLayout.apply {
            // Capping the selection at one lets the listener below read the selected list with
            // single().
            setMaxSelectCount(1)
            this.adapter = adapter
        }
        selected.value?.let { adapter.setSelected(selections.indexOf(it), it) }
        tagLayout.setOnSelectListener {
            // Deselecting the only chosen tag leaves the list empty, and that is published as null
            // rather than as a string.
            if (tagLayout.selectedList.isEmpty()) {
                selected.value = null
            } else {
                selected.value = adapter.getItem(tagLayout.selectedList.single()) as String
            }
        }
        tagLayout.requestLayout()
    }
}
