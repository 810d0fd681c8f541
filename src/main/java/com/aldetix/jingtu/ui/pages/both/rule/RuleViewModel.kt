/*
 * Holds the chapter a page should jump to, as a main-title index and a subtitle index.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.example.common_base.ext.LiveEvent

class RuleViewModel : BaseViewModel() {
    val currentPosition = MutableLiveData<LiveEvent<ChapterPosition>>()

    fun toChapterAt(mainTitlePosition: Int, subTitlePosition: Int) {
        // Setting value directly means this must be called on the main thread.
        currentPosition.value = LiveEvent(ChapterPosition(mainTitlePosition, subTitlePosition))
    }

    data class ChapterPosition(val mainTitlePosition: Int, val subTitlePosition: Int)
}
