/*
 * Holds the selected skill filter types as LiveData sets, both by name and by list position.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel

class SkillFilterViewModel : BaseViewModel() {
    val skillFilterTypeName = MutableLiveData<HashSet<String>>()
    val skillFilterTypePosition = MutableLiveData<HashSet<Int>>()
}
