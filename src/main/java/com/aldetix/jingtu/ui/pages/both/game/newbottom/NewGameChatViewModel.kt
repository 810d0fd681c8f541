/*
 * Provides the story name of the current room to the chat screen as LiveData.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import javax.inject.Inject

class NewGameChatViewModel @Inject constructor(
    val repo : GameUIRepo
) :BaseViewModel() {

    /**
     * The liveData builder runs only once observed and emits a single value read from
     * repo.roomInfo.styName, so later changes there are not pushed.
     */
    val storyName : LiveData<String?> = liveData {
        emit(repo.roomInfo.styName)
    }
}
