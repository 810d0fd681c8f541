/*
 * Holds the pfc list for the scan dialog. initData copies repo.getAllPfcs() into a LiveData
 * synchronously, and getModFlag passes on the repo's flag.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.repo.room.GmGameRepo
import javax.inject.Inject

class GmScanPfcViewModel @Inject constructor(
    val repo: GmGameRepo,
) : BaseViewModel() {

    private val _pfcs = MutableLiveData<List<PfcModel>>()
    val pfcs: LiveData<List<PfcModel>> = _pfcs

    fun getModFlag(): String = repo.getModFlag()

    fun initData() {
        // Uses setValue, so this must run on the main thread.
        _pfcs.value = repo.getAllPfcs()
    }
}
