/*
 * Feeds the GM story items from the repository into the base view model's item list and looks one
 * up by name.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story

import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class GmItemStoryViewModel @Inject constructor(val repo: GmItemRepo):BaseItemViewModel(){
    override fun refreshItems(){
        viewModelScope.launch {
            _originalItems.value = repo.gmItemModel.storyItems
        }
    }

    fun getToShowModItem(toShowStoryItemName:String):ItemModel?{
        // A linear scan returns the first item whose name matches exactly, so any later item with
        // the same name is never reached.
        repo.gmItemModel.storyItems.forEach {
            if(it.name == toShowStoryItemName){
                return it
            }
        }
        return null
    }
}
