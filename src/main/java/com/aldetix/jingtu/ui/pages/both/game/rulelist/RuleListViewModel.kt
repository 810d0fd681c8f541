/*
 * Decides which game setting and handbook entries the rule list page shows, publishing each
 * decision as a Boolean LiveData flag. checkRoomMod runs on the view model's coroutine scope:
 * outside a game it turns on both setting flags, then it reads the room mode flag from the
 * repository and turns on the entries for that mode. Flags are only ever set to true.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.room.RoomInfoRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class RuleListViewModel @Inject constructor(
    val repo: RoomInfoRepo
) : BaseViewModel() {

    private val _showBewinSetting = MutableLiveData<Boolean>()
    val showBewinSetting: LiveData<Boolean> = _showBewinSetting
    private val _showBewinHandBook = MutableLiveData<Boolean>()
    val showBewinHandBook: LiveData<Boolean> = _showBewinHandBook
    private val _showSSSetting = MutableLiveData<Boolean>()
    val showSSSetting: LiveData<Boolean> = _showSSSetting
    private val _showSSHandBook = MutableLiveData<Boolean>()
    val showSSHandBook: LiveData<Boolean> = _showSSHandBook

    fun checkRoomMod() {
        viewModelScope.launch {
            // Because this runs before the mode lookup, both setting flags can be true when no
            // mode branch matches.
            if (!App.instance.isInGame) {
                _showSSSetting.value = true
                _showBewinSetting.value = true
            }
            when (repo.getRoomModFlag()) {
                "SAS_WZZF" -> _showSSSetting.value = true
                "BEWIN" -> {
                    _showBewinSetting.value = true
                    // The handbook also needs server type "O" and stored user info whose
                    // isOfficialGm is true; with null user info, only the setting flag is set.
                    if (spUtil.serverType == "O") {
                        spUtil.userInfoModel?.let {
                            if (it.isOfficialGm) {
                                _showBewinHandBook.value = true
                            }
                        }
                    }
                }
                "DULI" -> {
                }
            }
        }
    }
}
