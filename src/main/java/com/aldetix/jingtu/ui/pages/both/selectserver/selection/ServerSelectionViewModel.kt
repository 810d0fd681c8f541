/*
 * Keeps the chosen server as a display label in LiveData and stores a matching one-letter type in
 * spUtil. Every method writes both values together.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServerSelectionViewModel @Inject constructor(
    val repo: UserInfoRepo,
): BaseViewModel() {

    /**
     * Starts as the prompt text. serverType is not written until one of the methods runs.
     */
    private val _selectedServer = MutableLiveData("选择服务器")
    val selectedServer: LiveData<String> = _selectedServer

    fun selectOfficialServer(){
        _selectedServer.value = "官方服"
        spUtil.serverType = "O"
    }

    fun selectPrivateServer(){
        _selectedServer.value = "自由服"
        spUtil.serverType = "P"
    }

    fun clearSelected(){
        _selectedServer.value = "选择服务器"
        // The label returns to the prompt, but the stored type is "P", the same as the private
        // choice.
        spUtil.serverType = "P"
    }
}
