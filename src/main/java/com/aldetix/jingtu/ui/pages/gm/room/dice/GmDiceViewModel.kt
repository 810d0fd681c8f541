/*
 * Holds the GM dice-settings state: the chosen chat-mode position, which the private-mode popup
 * observes, and PfcModel lists taken from GmGameRepo.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.repo.room.GmGameRepo

import javax.inject.Inject

class GmDiceViewModel @Inject constructor(val repo: GmGameRepo) : BaseViewModel() {


    // 描述选择的是公共骰设置还是密骰设置
    val selectedChatModePosition: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Calls the repo on every access, so callers get the repo's current list rather than a stored
     * copy.
     */
    val allPfc: List<PfcModel>
        get() = repo.getAllPfcs()
    private val _pfcs = MutableLiveData<List<List<PfcModel>>>()
    val pfcs: LiveData<List<List<PfcModel>>> = _pfcs

    /**
     * pfcs stays empty until this runs. It assigns the value directly, so it must be called on the
     * main thread.
     */
    fun initData() {
        _pfcs.value = repo.getFormatedPfcs()
    }
}
