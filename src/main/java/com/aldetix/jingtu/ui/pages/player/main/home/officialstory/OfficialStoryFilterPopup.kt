/*
 * A popup with two tag lists, mod and level, that write the user's pick into the view model's
 * selectedMod and selectedLevel. Tags are the keys of the view model's filter maps in their
 * iteration order. The view is built in init, so vm's maps must already be filled at construction.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.databinding.PopupOfficialStoryFilterBinding
import timber.log.Timber

class OfficialStoryFilterPopup(
    val context:Context?,
    val vm:OfficialStoryExhibitionViewModel
):BaseAnglePopupWindow(){
    init {
        setContentView(onCreatePopupView())
    }
    private lateinit var levelAdapter:TagFilterAdapter
    private lateinit var modAdapter:TagFilterAdapter
    fun onCreatePopupView(): View {
        val binding = PopupOfficialStoryFilterBinding.inflate(LayoutInflater.from(context))
        modAdapter = TagFilterAdapter(vm.modFilterSelections.keys.toMutableList()).apply {
            // The first tag starts out selected. This happens before the listener below is
            // attached.
            setSelectedList(intArrayOf(0))
        }
        binding.rvFilterMod.adapter = modAdapter
        binding.rvFilterMod.setOnSelectListener {
            Timber.d("setOnSelectListener"+it)

            // An empty selection, with nothing ticked, falls back to "全部".
            if(it.isEmpty()){
                vm.selectedMod.value = "全部"
            }else{
                // single() needs exactly one selected index and would throw on several. The index
                // maps back to its tag string.
                vm.selectedMod.value = modAdapter.getItem(it.single())
            }
        }

        levelAdapter = TagFilterAdapter(vm.levelFilterSelections.keys.toMutableList()).apply {
            setSelectedList(intArrayOf(0))
        }
        binding.rvFilterLevel.adapter = levelAdapter

        binding.rvFilterLevel.setOnSelectListener {
            Timber.d("setOnSelectListener${it}")
            if(it.isEmpty()){
                vm.selectedLevel.value = "全部"
            }else{
                // This mirrors the mod list: the one selected level index becomes the
                // selectedLevel string.
                vm.selectedLevel.value = levelAdapter.getItem(it.single())
            }
        }
        return binding.root
    }
}
